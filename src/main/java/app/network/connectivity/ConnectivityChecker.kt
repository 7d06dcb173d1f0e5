/*
 * Reports whether the device can reach the internet, in two stages. First it checks that the
 * active network has a Wi-Fi or cellular transport, and reports false at once if it does not.
 * Then, on an IO coroutine, it requests a generate_204 URL and counts only an empty 204 reply as
 * online. The result reaches the listener on the main thread.
 */
package app.network.connectivity

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ConnectivityChecker {

    companion object {
        fun checkConnectivity(
            context: Context,
            callback: ConnectivityListener
        ) {
            // The safe cast gives null when the service is not a ConnectivityManager, and the code
            // below then reports no connection.
            val cm = context.getSystemService(
                Context.CONNECTIVITY_SERVICE
            ) as? ConnectivityManager

            val activeNetwork = cm?.activeNetwork
            val capabilities = activeNetwork?.let { cm?.getNetworkCapabilities(it) }

            // && binds tighter than ||, so the result is false when capabilities are null or when
            // neither Wi-Fi nor cellular is present; an Ethernet-only network, for example, counts
            // as offline.
            if (capabilities == null ||
                !capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) &&
                !capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)
            ) {
                callback.onConnectionChanged(false)
                return
            }

            // Fire extra actual network check only if interface exists
            CoroutineScope(Dispatchers.IO).launch {
                var conn: HttpURLConnection? = null
                val hasInternet = try {
                    // The tellevel.server system property, with /generate_204 appended, overrides
                    // the default Google endpoint when set.
                    val url = URL(System.getProperty("tellevel.server")?.plus("/generate_204") ?: "http://clients3.google.com/generate_204")
                    conn = url.openConnection() as HttpURLConnection
                    conn.setRequestProperty("User-Agent", "Android")
                    conn.setRequestProperty("Connection", "close")
                    // Connect and read each time out after 3000 ms, so the probe can take about 6
                    // seconds at most before reporting false.
                    conn.connectTimeout = 3000
                    conn.readTimeout = 3000
                    conn.connect()
                    // Both conditions must hold; a captive portal that answers 200 with a login
                    // page, or a 204 with a body, counts as offline.
                    conn.responseCode == 204 && conn.contentLength == 0
                } catch (e: IOException) {
                    false
                } finally {
                    // The connection is closed in finally, so it is released on success and on
                    // failure alike.
                    conn?.disconnect()
                }

                // The listener is switched to the main thread, so it can touch views directly.
                withContext(Dispatchers.Main) {
                    callback.onConnectionChanged(hasInternet)
                }
            }
        }
    }

}
