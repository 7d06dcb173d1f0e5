/*
 * On a long press it shows a popup with two options above a text message. The touch position
 * arrives through shared FloatRef holders that a touch listener fills on finger down, so the popup
 * can be centred over the finger. Without a position it is centred on the message bubble. Both
 * options go to ChatMenuItemClickListener with the popup, the message content and an index of 0 or
 * 1.
 */
package app.chat.listeners

import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.OvershootInterpolator
import android.widget.PopupWindow
import app.binding.LayoutChatTypeTextBinding
import app.binding.PopupMenuBinding
import app.context.ActivityHolder
import app.context.ChatMenuItemClickListener
import app.support.SupportChatCallback
import com.tellevel.model.support.MessageSupportModelNew
import com.tellevel.ui.adapter.support.ChatAdapter
import kotlin.jvm.internal.Ref.FloatRef
import viewbinding.AppLogger

class MessageLongClickListener(
    private val manager: ChatAdapter,
    private val binding: LayoutChatTypeTextBinding,
    private val message: MessageSupportModelNew,
    private val rawX: FloatRef,
    private val rawY: FloatRef
) : View.OnLongClickListener {

    override fun onLongClick(p0: View): Boolean {
        val chatActivity = (manager.callBack as SupportChatCallback).activity
        AppLogger.f(chatActivity.chatTag, "More Menu Click")
        val contextHolder = ActivityHolder(chatActivity.activityMy)
        // Null or empty content still consumes the long press by returning true, but no menu is
        // shown.
        val content = message.content ?: return true
        if (content.isEmpty()) return true

        val activity = contextHolder.activity
        // A finishing or destroyed activity gets no popup, and the press is still consumed.
        if (activity.isFinishing || activity.isDestroyed) return true

        try {
            val menuBinding = PopupMenuBinding.inflate(LayoutInflater.from(activity))
            val popupView = menuBinding.root

            val popupWindow = PopupWindow(
                popupView,
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT,
                true
            )
            popupWindow.elevation = 10f

            menuBinding.optionOne.setOnClickListener(
                ChatMenuItemClickListener(contextHolder, popupWindow, content, 0)
            )

            menuBinding.optionTwo.setOnClickListener(
                ChatMenuItemClickListener(contextHolder, popupWindow, content, 1)
            )

            // Measuring with UNSPECIFIED gives the popup's natural size before it is shown, which
            // the placement math below needs.
            popupView.measure(
                View.MeasureSpec.UNSPECIFIED,
                View.MeasureSpec.UNSPECIFIED
            )
            val popupWidth = popupView.measuredWidth
            val popupHeight = popupView.measuredHeight

            // The popup starts transparent at 70% scale and grows to full size over 250 ms,
            // overshooting slightly.
            popupView.alpha = 0f
            popupView.scaleX = 0.7f
            popupView.scaleY = 0.7f

            popupView.animate()
                .alpha(1f)
                .scaleX(1f)
                .scaleY(1f)
                .setDuration(250)
                .setInterpolator(OvershootInterpolator())
                .start()

            // Nothing is shown while the message view is not attached to a window.
            if (binding.message.isAttachedToWindow) {
                if (rawX.element > 0 && rawY.element > 0) {
                    // With a touch at (500, 900) and a 300 by 120 popup, the popup is placed at
                    // (350, 740), centred on the finger and 40 px above it.
                    val x = (rawX.element - popupWidth / 2f).toInt()
                    val y = (rawY.element - popupHeight - 40).toInt()
                    popupWindow.showAtLocation(binding.message, Gravity.NO_GRAVITY, x, y)
                } else {
                    // With no recorded touch, the popup is centred horizontally on the bubble, so
                    // a 400-wide bubble and a 300-wide popup give x = 50. It is then lifted by
                    // half the bubble height plus half the popup height from the drop-down anchor.
                    val x = (binding.message.width - popupWidth) / 2
                    val y = -(binding.message.height / 2 + popupHeight / 2)
                    popupWindow.showAsDropDown(binding.message, x, y, Gravity.TOP)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return true
    }
}
