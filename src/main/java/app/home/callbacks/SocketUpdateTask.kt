package app.home.callbacks

import android.text.TextUtils

import app.callback.CallbackDispatcher

import com.tellevel.service.LocalBroadcastActions
import com.tellevel.ui.fragment.FragmentHome
import com.tellevel.ui.fragment.game.FragmentGameMainMarket

import org.json.JSONException
import org.json.JSONObject

import viewbinding.AppLogger

/**
 * Socket update work run on the UI thread by [SocketListener]. [MODE_WALLET_REFRESH] refreshes
 * the wallet; any other mode handles a db_update and reloads the game list when its "api" is "game_list".
 */
class SocketUpdateTask(
    val host: FragmentHome,
    val data: Any?,
    val mode: Int
) : Runnable {

    override fun run() {
        when (mode) {
            MODE_WALLET_REFRESH -> {
                if (!host.isHostAttached) return
                AppLogger.log("tagSocketManager", host.logTag + " wallet_update:->\n" + data)
                LocalBroadcastActions.sendBroadcast(host.requireActivity())
            }
            else -> {
                // Checked again on the UI thread, because the fragment can detach between posting
                // and running.
                if (!host.isHostAttached) return
                AppLogger.log("tagSocketManager", host.logTag + " db_update:->\n" + data)
                if (!AppLogger.isActivityAlive(host.requireActivity())) return
                val str = data.toString()
                // A null data becomes the string "null". That text, or any other text that is not
                // a JSON object, is treated as no object, so nothing is reloaded.
                val obj: JSONObject? = if (!TextUtils.isEmpty(str)) {
                    try { JSONObject(str) } catch (e: JSONException) { null }
                } else null
                // A missing "api" key gives an empty string, so nothing is reloaded.
                val api = if (obj != null && obj.has("api")) {
                    obj.getString("api")
                } else ""

                if ("game_list" == api) {
                    if (host.isHostAttached) {
                        // The shown main-market list is loaded again; the CMS entries are
                        // refreshed through eventTracker with a CallbackDispatcher built with 25.
                        (host.childFragmentManager.fragments.firstOrNull() as? FragmentGameMainMarket)?.loadData()
                        host.eventTracker.track(
                            host.requireActivity(),
                            CallbackDispatcher(host, 25)
                        )
                    }
                }
            }
        }
    }

    companion object {
        const val MODE_WALLET_REFRESH = 0
        /**
         * Any mode other than MODE_WALLET_REFRESH takes the db_update branch.
         */
        const val MODE_DB_LOG = 1
    }
}
