package androidx.appcompat.app

import android.text.TextUtils
import com.tellevel.ui.activity.dashboard.home.StarLineGamesActivity
import com.tellevel.ui.fragment.game.FragmentGameJackpot
import org.json.JSONException
import org.json.JSONObject
import viewbinding.AppLogger

/**
 * A socket "db_update" handled on the UI thread for app.socket.SocketEventHandler (the app's own
 * class in the package its caller uses; not an AppCompat class). Kind 14 reloads the
 * jackpot list of a FragmentGameJackpot, any other kind the game list of a StarLineGamesActivity,
 * when the event's "api" is "game_list" (the rule FragmentHome's SocketUpdateTask applies).
 */
class GameListUpdateTask(private val kind: Int, private val target: Any, private val data: Any?) : Runnable {

    override fun run() {
        when (kind) {
            14 -> {
                val fragment = target as FragmentGameJackpot
                // The fragment can detach between posting and running.
                if (!fragment.isAdded || fragment.activityMy.isFinishing) return
                AppLogger.log("tagSocketManager", "jackpot db_update:->\n$data")
                if (isGameListUpdate()) fragment.loadData()
            }
            else -> {
                val activity = target as StarLineGamesActivity
                if (activity.isFinishing || activity.isDestroyed) return
                AppLogger.log("tagSocketManager", "starline db_update:->\n$data")
                if (isGameListUpdate()) activity.fetchAllGames()
            }
        }
    }

    /** True when the event data is a JSON object whose "api" is "game_list". */
    private fun isGameListUpdate(): Boolean {
        val str = data?.toString()
        if (TextUtils.isEmpty(str)) return false
        return try {
            "game_list" == JSONObject(str).optString("api")
        } catch (e: JSONException) {
            false
        }
    }
}
