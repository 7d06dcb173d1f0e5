package app.ui.chat

import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.view.animation.AnimationSet
import android.view.animation.ScaleAnimation
import app.binding.SupportChatBinding
import com.tellevel.R
import com.tellevel.ui.activity.dashboard.support.SupportChatActivity

/**
 * Stateless helper. All visible state lives in the binding's views, so each call fully redraws the
 * status.
 */
object AgentStatusUpdater {

    /**
     * Updates the agent status UI (text + dot color) and its pulsing "ripple"
     * ring under the dot. The ring is shown and animated for "online",
     * "stopTyping" and "typing"; for every other state it is hidden.
     */
    fun updateAgentStatus(
        activity: SupportChatActivity,
        status: String?,
        bindingChat: SupportChatBinding,
    ) {
        val ripple: View = bindingChat.viewRipple

        // "stopTyping" shows the agent as ONLINE (green + pulse).
        val (text, statusColorRes, animatePulse) = when (status) {
            "online", "stopTyping" -> Triple(activity.getString(R.string.agent_status_online), R.drawable.bg_chat_agent_online, true)
            "offline" -> Triple(activity.getString(R.string.agent_status_off_online), R.drawable.bg_chat_agent_off_line, false)
            "away" -> Triple(activity.getString(R.string.agent_status_away), R.drawable.bg_chat_agent_away, false)
            "typing" -> Triple(activity.getString(R.string.agent_status_typing), R.drawable.bg_chat_agent_typing, true)
            else -> Triple("", R.drawable.bg_chat_agent_online, false)
        }

        // A null or unknown status leaves the text empty but still shows the online drawable, with
        // no pulse.
        bindingChat.ivAgentStatus.text = text

        bindingChat.ivAgentMarkStatus.setImageResource(statusColorRes)

        // The ring reuses the dot's drawable, so the pulse always matches the dot colour.
        ripple.setBackgroundResource(statusColorRes)

        // Show the ring only while it is animating.
        ripple.visibility = if (animatePulse) View.VISIBLE else View.GONE

        // Always stop any running pulse first; restart it only for the animated states.
        ripple.clearAnimation()

        if (animatePulse) {
            // The ring grows from 1x to 2.5x around its centre while fading from 0.6 to 0 over
            // 1500 ms. Each cycle ends invisible at full size, and it repeats until the next call
            // clears it.
            val scaleAnim = ScaleAnimation(
                1f, 2.5f,   // scale X: 1x -> 2.5x
                1f, 2.5f,   // scale Y: 1x -> 2.5x
                Animation.RELATIVE_TO_SELF, 0.5f,  // pivot X: center
                Animation.RELATIVE_TO_SELF, 0.5f   // pivot Y: center
            ).apply {
                duration = 1500
                repeatCount = Animation.INFINITE
                interpolator = AccelerateDecelerateInterpolator()
            }

            val alphaAnim = AlphaAnimation(0.6f, 0f).apply {
                duration = 1500
                repeatCount = Animation.INFINITE
                interpolator = AccelerateDecelerateInterpolator()
            }

            // Passing false lets each child keep its own interpolator. Repeats are set on the
            // children, not on the set.
            val animSet = AnimationSet(false).apply {
                addAnimation(scaleAnim)
                addAnimation(alphaAnim)
            }
            ripple.startAnimation(animSet)
        }
    }
}
