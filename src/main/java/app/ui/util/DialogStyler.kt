/*
 * Colours a dialog by a screen code: one branch picks a title colour, a close-button tint and a
 * background drawable, and the three are then applied together to the given views.
 */
package app.ui.util

import android.content.res.ColorStateList
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import com.tellevel.R

class DialogStyler {

    fun applyDialogStyle(
        activity: FragmentActivity,
        screenCode: Int,
        btnClose: View,
        llDialogBg: View,
        tvTitle: TextView
    ) {
        // These are assigned once in every branch; Kotlin's definite-assignment check rejects a
        // new branch that leaves any of them unset.
        val titleColor: Int
        val buttonTint: Int
        val bgRes: Int

        // Codes 5 and 1 are green, 3 and 4 use the title colour, everything else is red
        when (screenCode) {
            5 -> {
                titleColor = ContextCompat.getColor(activity, R.color.dialog_tg_green)
                buttonTint = ContextCompat.getColor(activity, R.color.dialog_tg_green)
                bgRes = R.drawable.bg_dialog_app_color_green
            }

            1 -> {
                titleColor = ContextCompat.getColor(activity, R.color.dialog_tg_green)
                buttonTint = ContextCompat.getColor(activity, R.color.dialog_tg_green)
                bgRes = R.drawable.bg_dialog_app_color_green
            }

            3 -> {
                titleColor = ContextCompat.getColor(activity, R.color.dialog_title)
                buttonTint = ContextCompat.getColor(activity, R.color.dialog_title)
                bgRes = R.drawable.bg_dialog_app_color
            }

            4 -> {
                titleColor = ContextCompat.getColor(activity, R.color.dialog_title)
                buttonTint = ContextCompat.getColor(activity, R.color.dialog_title)
                bgRes = R.drawable.bg_dialog_app_color
            }

            // Code 6 gives the same red result as any unlisted code, such as 0 or 7.
            6 -> {
                titleColor = ContextCompat.getColor(activity, R.color.dialog_tg_red)
                buttonTint = ContextCompat.getColor(activity, R.color.dialog_tg_red)
                bgRes = R.drawable.bg_dialog_app_color_red
            }

            else -> {
                titleColor = ContextCompat.getColor(activity, R.color.dialog_tg_red)
                buttonTint = ContextCompat.getColor(activity, R.color.dialog_tg_red)
                bgRes = R.drawable.bg_dialog_app_color_red
            }
        }
        // valueOf makes a single-colour list, so the button keeps the same tint in every state.
        btnClose.backgroundTintList = ColorStateList.valueOf(buttonTint)
        llDialogBg.setBackgroundResource(bgRes)
        tvTitle.setTextColor(titleColor)
    }
}
