/*
 * Builds the display text for one field of one row, marking each match that belongs to that row
 * and field. The current match gets the orange search colour and the others the yellow one, both
 * with black text. In vertical mode every character sits on its own line, so match offsets are
 * remapped to the new positions.
 */
package app.chart.search

import android.content.Context
import android.graphics.Color
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.BackgroundColorSpan
import android.text.style.ForegroundColorSpan
import androidx.core.content.ContextCompat
import com.tellevel.R
import com.tellevel.model.home.sideMenu.chart.SearchMatch

object SearchHighlighter {
    fun buildHighlightedText(
        context: Context,
        text: String?,
        searchQuery: String,
        allMatches: List<SearchMatch>,
        fieldType: Int,
        position: Int,
        isVertical: Boolean,
    ): CharSequence {
        if (text.isNullOrEmpty()) return ""

        // Vertical text puts a newline between characters, so "123" becomes "1\n2\n3".
        val displayText = if (isVertical) {
            buildString {
                append("")
                text.toCharArray().forEachIndexed { i, c ->
                    if (i > 0) append("\n")
                    append(c)
                }
                append("")
            }
        } else text

        // Without a query or any matches the text comes back without spans.
        if (searchQuery.isEmpty() || allMatches.isEmpty()) return displayText

        val ssb = SpannableStringBuilder(displayText)

        // Filtering here means callers can pass the full match list for every cell.
        allMatches
            .filter { it.position == position && it.fieldType == fieldType }
            .forEach { match ->
                val bgColor = if (match.isCurrent) {
                    ContextCompat.getColor(context, R.color.color_orange_search)
                } else {
                    ContextCompat.getColor(context, R.color.color_yellow_search)
                }

                // In vertical text, character i sits at offset 2i; a match at 1 of length 2 in
                // "1\n2\n3" spans 2 to 5, covering "2\n3" but not the newline after it.
                val (start, end) = if (isVertical) {
                    val s = match.startIndex * 2
                    val e = (match.startIndex + match.length) * 2 - 1
                    s to e
                } else {
                    val s = match.startIndex
                    val e = s + match.length
                    s to e
                }

                // A match whose range falls outside the built text is skipped instead of making
                // setSpan throw.
                if (start >= 0 && end <= ssb.length) {
                    ssb.setSpan(BackgroundColorSpan(bgColor), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                    ssb.setSpan(ForegroundColorSpan(Color.BLACK), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                }
            }

        return ssb
    }
}
