/*
 * A clickable span that opens an add-account screen and draws itself as an underlined link in the
 * primary colour. Link type 0 expects a BankHistoryActivity host and any other value expects a
 * UnifiedHistoryActivity. Each branch launches through that screen's own launcher, so the result
 * goes back to the callback registered there.
 */
package app.ui.fund

import android.content.Intent
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import androidx.core.content.ContextCompat
import com.tellevel.R
import com.tellevel.ui.activity.dashboard.fund.bank.AddBankActivity
import com.tellevel.ui.activity.dashboard.fund.bank.BankHistoryActivity
import com.tellevel.ui.activity.dashboard.fund.unified.AddUnifiedActivity
import com.tellevel.ui.activity.dashboard.fund.unified.UnifiedHistoryActivity
import com.tellevel.ui.base.BaseActivity

// linkType 0 opens the add-bank screen, any other value the add-unified screen
internal class ActivityLinkSpan(
    private val activity: BaseActivity,
    private val linkType: Int,
) : ClickableSpan() {
    /**
     * A host that does not match the link type makes the cast throw. Each branch sends its own
     * KEY_WHERE_FROM value, 6 or 13, to the opened screen.
     */
    override fun onClick(widget: View) {
        when (linkType) {
            0 -> {
                (activity as BankHistoryActivity).activityLauncher.launch(
                    Intent(activity, AddBankActivity::class.java).apply { putExtra("KEY_WHERE_FROM", 6) })
            }

            else -> {
                (activity as UnifiedHistoryActivity).resultLauncher.launch(
                    Intent(activity, AddUnifiedActivity::class.java).apply { putExtra("KEY_WHERE_FROM", 13) })
            }
        }
    }

    override fun updateDrawState(ds: TextPaint) {
        when (linkType) {
            0 -> {
                // super runs first so that the colour and underline set afterwards replace the
                // default link styling.
                super.updateDrawState(ds)
                ds.color = ContextCompat.getColor((activity as BankHistoryActivity).getHostActivity(), R.color.primary_color)
                ds.isUnderlineText = true
            }

            else -> {
                super.updateDrawState(ds)
                ds.color = ContextCompat.getColor((activity as UnifiedHistoryActivity).getHostActivity(), R.color.primary_color)
                ds.isUnderlineText = true
            }
        }
    }
}
