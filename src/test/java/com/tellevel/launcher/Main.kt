package com.tellevel.launcher

import org.junit.runner.JUnitCore
import org.junit.runner.Request
import kotlin.system.exitProcess

/**
 * The start command: runs [AppLauncher] (the app under Robolectric, its host here) outside Surefire.
 * `-Dtellevel.run.seconds=N` sets how long the app runs (default 60).
 */
object Main {
    @JvmStatic
    fun main(args: Array<String>) {
        val result = JUnitCore().run(Request.aClass(AppLauncher::class.java))
        result.failures.forEach { println(it.trace) }
        exitProcess(if (result.wasSuccessful()) 0 else 1)
    }
}
