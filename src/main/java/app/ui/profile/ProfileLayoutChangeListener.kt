/*
 * Turns the window's bottom inset into bottom padding on the scroll view, after subtracting the
 * space the continue bar takes.
 */
package app.ui.profile

import android.view.View
import android.view.ViewGroup
import com.tellevel.ui.activity.auth.profile.PartialProfileCollectActivity
import androidx.core.graphics.Insets

class ProfileLayoutChangeListener (
    private val activity: PartialProfileCollectActivity,
    private val insets: Insets
) : View.OnLayoutChangeListener {
    override fun onLayoutChange(
        v: View,
        left: Int,
        top: Int,
        right: Int,
        bottom: Int,
        oldLeft: Int,
        oldTop: Int,
        oldRight: Int,
        oldBottom: Int
    ) {
        // Removing itself first makes the listener run once, so the padding change cannot set it
        // off again.
        v.removeOnLayoutChangeListener(this)
        val lp = activity.binding.llContinue.layoutParams as ViewGroup.MarginLayoutParams
        // Margins count too, since they take space above the inset as well.
        val totalH = activity.binding.llContinue.height + lp.topMargin + lp.bottomMargin
        // Only the inset beyond the continue bar becomes padding. For example, bottom=120 and totalH=80
        // give 40; otherwise 0.
        val extraBottom = if (insets.bottom > totalH) insets.bottom - totalH else 0
        activity.binding.scrollView.setPadding(0, 0, 0, extraBottom)
    }
}
