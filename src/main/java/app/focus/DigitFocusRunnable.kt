/*
 * Deferred focus step that DigitEditorActionListener posts after scrolling a RecyclerView toward a
 * target row. When run, it looks up the holder at the position in the shared IntRef. If that
 * holder has the type the mode selects, it focuses the holder's digit field. Mode 0 expects
 * JackpotDigitAdapter holders and their editText. Mode 1 expects JackpotDigitNewAdapter, mode 2
 * SingleDigitAdapter, and any other value TriplePanaGameAdapter, and these three all use
 * edtValueSingleDigit.
 */
package app.focus

import androidx.recyclerview.widget.RecyclerView
import com.tellevel.ui.adapter.home.jaskpot.jackpotDigit.JackpotDigitAdapter
import com.tellevel.ui.adapter.home.jaskpot.jackpotDigit.JackpotDigitNewAdapter
import com.tellevel.ui.adapter.subGame.SingleDigitAdapter
import com.tellevel.ui.adapter.subGame.TriplePanaGameAdapter
import kotlin.jvm.internal.Ref

class DigitFocusRunnable(
    private val view: RecyclerView,
    private val position: Ref.IntRef,
    private val mode: Int
) : Runnable {

    override fun run() {
        when (mode) {
            0 -> {
                // If the row is still not laid out, or a holder of another type sits there, the
                // type check fails and focus is left unchanged, with no retry.
                val viewInstance = view.findViewHolderForAdapterPosition(position.element)
                if (viewInstance is JackpotDigitAdapter.ViewHolder) {
                    val secondEditText = viewInstance.binding?.editText
                    secondEditText?.requestFocus()
                }
            }

            1 -> {
                val viewInstance = view.findViewHolderForAdapterPosition(position.element)
                if (viewInstance is JackpotDigitNewAdapter.ViewHolder) {
                    val secondEditText = viewInstance.binding?.edtValueSingleDigit
                    secondEditText?.requestFocus()
                }
            }

            2 -> {
                val viewInstance = view.findViewHolderForAdapterPosition(position.element)
                if (viewInstance is SingleDigitAdapter.ViewHolder) {
                    val secondEditText = viewInstance.binding?.edtValueSingleDigit
                    secondEditText?.requestFocus()
                }
            }

            else -> {
                val viewInstance = view.findViewHolderForAdapterPosition(position.element)
                if (viewInstance is TriplePanaGameAdapter.ViewHolder) {
                    val secondEditText = viewInstance.binding?.edtValueSingleDigit
                    secondEditText?.requestFocus()
                }
            }
        }
    }
}
