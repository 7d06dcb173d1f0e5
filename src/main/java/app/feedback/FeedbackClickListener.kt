package app.feedback

import android.view.View
import com.tellevel.ui.dialog.support.DialogThanksForSupport

/**
 * The two buttons of the support rating sheet: action 0 submits the selected rating (the button
 * is enabled only while one is selected), any other action closes without a rating.
 */
class FeedbackClickListener(private val dialog: DialogThanksForSupport, private val action: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        val callback = dialog.feedbackCallback
        when (action) {
            0 -> {
                val selected = dialog.ratingModels.firstOrNull { it.isSelected } ?: return
                if (callback != null) callback.submitRating(selected) else dialog.dismiss()
            }

            else -> if (callback != null) callback.closeWithResult() else dialog.dismiss()
        }
    }
}
