package com.tellevel

import android.os.Looper
import org.json.JSONObject
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.net.HttpURLConnection
import java.net.ServerSocket
import java.net.URL
import java.time.Duration
import java.util.concurrent.TimeUnit

/**
 * Starts the stand-in server (stubs/server, Node.js) on a free loopback port for the tests that need it,
 * installs its npm package first on a clean checkout, points the app at it (-Dtellevel.server) and stops it
 * when the JVM ends.
 */
object StandInServer {
    val baseUrl: String by lazy { start() }

    private fun start(): String {
        val dir = File("stubs/server").absoluteFile
        if (!File(dir, "node_modules").isDirectory) {
            // Not inheritIO(): npm would share the forked JVM's stdin, surefire's command channel, and corrupt it.
            val npm = ProcessBuilder("npm", "ci", "--no-audit", "--no-fund").directory(dir)
                .redirectErrorStream(true).redirectOutput(File("target/npm-ci.log")).start()
            check(npm.waitFor(5, TimeUnit.MINUTES) && npm.exitValue() == 0) { "npm ci failed in $dir, see target/npm-ci.log" }
        }
        val port = ServerSocket(0).use { it.localPort }
        val process = ProcessBuilder("node", "server.js", port.toString()).directory(dir)
            .redirectErrorStream(true).redirectOutput(File("target/stand-in-server.log")).start()
        Runtime.getRuntime().addShutdownHook(Thread { process.destroy() })
        val base = "http://127.0.0.1:$port"
        val deadline = System.currentTimeMillis() + 20_000
        while (true) {
            val up = runCatching {
                (URL("$base/generate_204").openConnection() as HttpURLConnection).responseCode == 204
            }.getOrDefault(false)
            if (up) break
            check(process.isAlive && System.currentTimeMillis() < deadline) { "stand-in server did not start" }
            Thread.sleep(200)
        }
        System.setProperty("tellevel.server", base)
        return base
    }

    /** GET on the server's admin side, e.g. "/admin/last-otp?countryCode=%2B91&phoneNumber=9876543210". */
    fun get(path: String): String =
        (URL(baseUrl + path).openConnection() as HttpURLConnection).inputStream.bufferedReader().readText()

    /** POST of [body] as JSON to [path] (e.g. "/admin/credit"), as the user of [token] when given; the answer must be 200. */
    fun post(path: String, body: JSONObject, token: String? = null): JSONObject {
        val c = URL(baseUrl + path).openConnection() as HttpURLConnection
        c.requestMethod = "POST"
        c.doOutput = true
        c.setRequestProperty("Content-Type", "application/json")
        token?.let { c.setRequestProperty("Authorization", "Bearer $it") }
        c.outputStream.use { it.write(body.toString().toByteArray()) }
        check(c.responseCode == 200) { "$path: ${c.responseCode} ${c.errorStream?.bufferedReader()?.readText()}" }
        return JSONObject(c.inputStream.bufferedReader().readText())
    }

    /** Runs the app's main looper until [done] holds (network answers arrive on it), or fails after [seconds]. */
    fun waitFor(seconds: Long = 20, done: () -> Boolean) {
        val end = System.currentTimeMillis() + seconds * 1000
        while (!done()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(50)
        }
    }
}
