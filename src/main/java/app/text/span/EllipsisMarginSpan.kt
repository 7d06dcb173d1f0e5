/*
 * Moves the last line of ellipsized text sideways by the padding that Compose's internal ellipsis
 * helpers compute, and adds no margin of its own. The suppression lets this file call those
 * internal functions.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.text.span

import android.graphics.Canvas
import android.graphics.Paint
import android.text.Layout
import android.text.style.LeadingMarginSpan
import androidx.compose.ui.text.android.style.getEllipsizedLeftPadding
import androidx.compose.ui.text.android.style.getEllipsizedRightPadding

class EllipsisMarginSpan : LeadingMarginSpan {
    override fun getLeadingMargin(first: Boolean): Int = 0

    override fun drawLeadingMargin(
        c: Canvas?, p: Paint?, x: Int, dir: Int, top: Int, baseline: Int, bottom: Int,
        text: CharSequence?, start: Int, end: Int, first: Boolean, layout: Layout?
    ) {
        layout ?: return
        p ?: return
        // Only the final line is moved, and only when it holds ellipsized characters. Zero total
        // padding leaves the canvas untouched.
        val line = layout.getLineForOffset(start)
        if (line == layout.lineCount - 1) {
            if (layout.getEllipsisCount(line) > 0) {
                val s = layout.getEllipsizedLeftPadding(line, p)
                val w = layout.getEllipsizedRightPadding(line, p)
                if (w + s == 0F) return
                c!!.translate(s + w, 0F)
            }
        }
    }
}
