package app.notification.listeners

import android.view.View
import com.tellevel.ui.activity.dashboard.sideMenu.notifications.PromoVideoActivity

/**
 * Action 0 toggles playback only while the completion overlay is hidden. Action 1 always toggles.
 * Action 2 flips the mute flag, then calls toggleMute. Action 3 and any other value close the
 * screen.
 */
class PromoVideoClickListener(val activity: PromoVideoActivity, val action: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when(action) {
            0 -> {
                if (activity.binding.completionContainer.visibility != View.VISIBLE) {
                    activity.togglePlayPause()
                }
            }
            1 -> {
                activity.togglePlayPause()
            }
            2 -> {
                activity.isMuted = !activity.isMuted
                activity.toggleMute()
            }
            3 -> {
                activity.finish()
            }
            else -> {
                activity.finish()
            }
        }
    }
}
