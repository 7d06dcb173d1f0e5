/*
 * Runs one of six bodies against one untyped target, chosen by the case number given at
 * construction, and casts the target to the type that case expects. Case 0 only fetches the work
 * logger and stringifies a work spec; ConstraintWorkerUtils.countProgress invokes it for each
 * tracked event. Case 1 creates a notification channel and sets the default night mode. Cases 2–4
 * reload a game fragment's data, and any other value rebuilds a live activity's adapter. Every
 * case returns Unit.
 */
package app.worker

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.os.Build
import androidx.appcompat.app.AppCompatDelegate
import androidx.work.Logger
import androidx.work.impl.model.WorkSpec
import com.tellevel.R
import com.tellevel.Boss777Application
import com.tellevel.service.MyFirebaseMessagingService
import com.tellevel.ui.activity.dashboard.home.StarLineGamesActivity
import com.tellevel.ui.fragment.game.FragmentGameJackpot
import com.tellevel.ui.fragment.game.FragmentGameMainMarket
import com.tellevel.ui.fragment.game.FragmentGameStarline
import java.util.Objects
import app.bid2.ThemeMode
import viewbinding.AppLogger

/**
 * Several coroutine bodies sharing one class; [classId] selects which one runs.
 */
class StartupTaskLambda(
    private val target: Any?,
    private val classId: Int
) : suspend (Any?) -> Any? {

    /**
     * A target that does not match the chosen case throws ClassCastException, so callers must pair
     * classId with the right target.
     */
    override suspend fun invoke(p1: Any?): Any? {
        when (classId) {
            0 -> {
                val spec = target as WorkSpec
                Logger.get()
                Objects.toString(spec)
            }
            1 -> {
                val context: Context = target as Boss777Application
                // Notification channels exist only from API 26, so on older devices this step is
                // skipped and only the theme is applied.
                if (Build.VERSION.SDK_INT >= 26) {
                    val channelName: CharSequence = context.getString(R.string.app_name)
                    val channel = NotificationChannel(MyFirebaseMessagingService.CHANNEL_ID, channelName, NotificationManager.IMPORTANCE_HIGH)
                    channel.enableLights(true)
                    channel.enableVibration(true)
                    channel.setShowBadge(true)
                    context.getSystemService(NotificationManager::class.java).createNotificationChannel(channel)
                }
                val uiMode = AppLogger.getUiMode(context)
                val dayMode = ThemeMode.UI_MODE_DAY
                // A ui mode of 2 maps to MODE_NIGHT_YES (2), and every other value maps to
                // MODE_NIGHT_NO (1).
                AppCompatDelegate.setDefaultNightMode(if (uiMode != 2) 1 else 2)
            }
            2 -> {
                val fragment = target as FragmentGameJackpot
                // The refresh is skipped while the fragment is detached or its activity is
                // finishing.
                if (fragment.isAdded && !fragment.activityMy.isFinishing) {
                    fragment.onDataLoaded()
                }
            }
            3 -> {
                val fragment = target as FragmentGameMainMarket
                if (fragment.isFragmentReady()) {
                    fragment.onDataLoaded()
                }
            }
            4 -> {
                val fragment = target as FragmentGameStarline
                if (fragment.isAdded && !fragment.activityMy.isFinishing) {
                    fragment.onDataLoaded()
                }
            }
            else -> {
                val activity = target as StarLineGamesActivity
                if (!activity.isFinishing && !activity.isDestroyed) {
                    StarLineGamesActivity.setupAdapter(activity)
                }
            }
        }
        return Unit
    }
}
