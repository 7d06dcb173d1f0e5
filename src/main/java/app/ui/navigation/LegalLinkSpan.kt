/*
 * Makes a link span in text shown by PrivacyPolicyActivity start mail and web intents itself, and
 * draw in the primary colour without an underline. Clicks are routed by the wrapped URLSpan's url
 * string, and the activity is used only to resolve the colour.
 */
package app.ui.navigation

import android.content.Intent
import android.net.Uri
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.text.style.URLSpan
import android.view.View
import com.tellevel.R
import com.tellevel.ui.activity.dashboard.sideMenu.cms.PrivacyPolicyActivity
import strings.StringUtils
import androidx.core.content.ContextCompat

class LegalLinkSpan(
    val urlSpan: URLSpan,
    val activity: PrivacyPolicyActivity
) : ClickableSpan() {
    override fun onClick(widget: View) {
        // The url is force-unwrapped, so a span with a null url throws NullPointerException on
        // click. "action_manage" is matched exactly and starts no intent.
        when (val tag = urlSpan.url!!) {
            "action_manage" -> {
            }

            else -> {
                when {
                    StringUtils.startsWith(tag, "mailto:") -> {
                        widget.context.startActivity(Intent(Intent.ACTION_SENDTO).apply {
                            data = Uri.parse(tag)
                        })
                    }

                    // The "http" prefix also matches "https" links. Any other value, such as
                    // "tel:", does nothing.
                    StringUtils.startsWith(tag, "http") -> {
                        widget.context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(tag)))
                    }
                }
            }
        }
    }

    override fun updateDrawState(ds: TextPaint) {
        // super applies the default link colour and underline first, and the two lines after it
        // override both.
        super.updateDrawState(ds)
        // Remove default link underline
        ds.isUnderlineText = false
        // Apply primary color
        ds.color = ContextCompat.getColor(activity, R.color.primary_color)
    }

}
