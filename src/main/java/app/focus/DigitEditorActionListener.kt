/*
 * Moves keyboard focus between digit input rows of four RecyclerView adapters when the IME reports
 * its next action. The mode picks the adapter, holder and model types the constructor arguments
 * are cast to, and which edit field gets focus. Each branch finds the current row by its gameDigit
 * and computes a target position. It then focuses that row's field directly if its holder is
 * bound, or else scrolls there and posts a DigitFocusRunnable. The branches pass modes 0, 1, 2 and
 * 3 to it, and its branches pick the same holder types.
 */
package app.focus

import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.tellevel.model.home.sugGame.SingleDigitModel
import com.tellevel.model.home.sugGame.TriplePanaGameModel
import com.tellevel.model.home.sugGame.jackpot.JackpotDigitModel
import com.tellevel.ui.adapter.home.jaskpot.jackpotDigit.JackpotDigitAdapter
import com.tellevel.ui.adapter.home.jaskpot.jackpotDigit.JackpotDigitNewAdapter
import com.tellevel.ui.adapter.subGame.SingleDigitAdapter
import com.tellevel.ui.adapter.subGame.TriplePanaGameAdapter
import kotlin.jvm.internal.Ref

/**
 * The adapter, holder and model must be the types that the mode expects, because the unchecked
 * casts throw ClassCastException otherwise.
 */
class DigitEditorActionListener(
    private val adapter: RecyclerView.Adapter<*>,
    private val holder: RecyclerView.ViewHolder,
    private val model: Any,
    private val mode: Int
) : TextView.OnEditorActionListener {

    // On IME "next", focuses the input two positions further on (position 1 after the
    // wrap-around digit), scrolling there first when that row is not laid out yet.
    override fun onEditorAction(
        textView: TextView?,
        actionId: Int,
        keyEvent: KeyEvent?
    ): Boolean {
        // Modes 0 and 1 read rows through getAdapterList() and cast each element, while the other
        // modes use the typed adapterList.
        when (mode) {
            0 -> {
                // The casts run before the action check, so a type mismatch throws for every
                // editor action, not only for next.
                val adapterCast = adapter as JackpotDigitAdapter
                val holderCast = holder as JackpotDigitAdapter.ViewHolder
                val modelCast = model as JackpotDigitModel

                if (actionId == EditorInfo.IME_ACTION_NEXT) {
                    // The current row is the first whose gameDigit equals this row's model, so
                    // duplicate digits resolve to the earliest row.
                    val currentIndex = adapterCast.getAdapterList().indexOfFirst {
                        (it as JackpotDigitModel).gameDigit == modelCast.gameDigit
                    }

                    // The target is boxed in an IntRef so that the same box reaches
                    // DigitFocusRunnable, which reads element only when it runs. Example: current
                    // index 4 gives target 6, while a current digit of 555 gives position 1.
                    val targetPosition = Ref.IntRef().apply {
                        element = currentIndex + 2
                        if ((adapterCast.getAdapterList()[currentIndex] as JackpotDigitModel).gameDigit == 555) {
                            element = 1
                        }
                    }

                    // Targets past the end do nothing. With 6 rows and current index 4, target 6
                    // fails this check and focus stays put, yet the action is still consumed.
                    if (targetPosition.element < adapterCast.getAdapterList().size) {
                        val rv = holderCast.itemView.parent as? RecyclerView
                        // findViewHolderForAdapterPosition returns null when the row is not laid
                        // out, and the safe casts yield null if the parent is not a RecyclerView.
                        val targetVH = rv?.findViewHolderForAdapterPosition(targetPosition.element) as? JackpotDigitAdapter.ViewHolder
                        if (targetVH != null) {
                            targetVH.binding.editText.requestFocus()
                        } else {
                            // Posting after the scroll defers the lookup to a later turn of the UI
                            // thread's message queue, which gives the RecyclerView a chance to lay
                            // out the target row first.
                            rv?.scrollToPosition(targetPosition.element)
                            rv?.post(DigitFocusRunnable(rv, targetPosition, 0))
                        }
                    }

                    // Returning true marks the next action as handled, so the IME's default focus
                    // move does not also run.
                    return true
                }
            }

            // Same steps as mode 0, but with JackpotDigitNewAdapter types and the
            // edtValueSingleDigit field.
            1 -> {
                val adapterCast = adapter as JackpotDigitNewAdapter
                val holderCast = holder as JackpotDigitNewAdapter.ViewHolder
                val modelCast = model as JackpotDigitModel

                if (actionId == EditorInfo.IME_ACTION_NEXT) {
                    val currentIndex = adapterCast.getAdapterList().indexOfFirst {
                        (it as JackpotDigitModel).gameDigit == modelCast.gameDigit
                    }

                    val targetPosition = Ref.IntRef().apply {
                        element = currentIndex + 2
                        if ((adapterCast.getAdapterList()[currentIndex] as JackpotDigitModel).gameDigit == 555) {
                            element = 1
                        }
                    }

                    if (targetPosition.element < adapterCast.getAdapterList().size) {
                        val rv = holderCast.itemView.parent as? RecyclerView
                        val targetVH = rv?.findViewHolderForAdapterPosition(targetPosition.element) as? JackpotDigitNewAdapter.ViewHolder
                        if (targetVH != null) {
                            targetVH.binding.edtValueSingleDigit.requestFocus()
                        } else {
                            rv?.scrollToPosition(targetPosition.element)
                            rv?.post(DigitFocusRunnable(rv, targetPosition, 1))
                        }
                    }

                    return true
                }
            }

            // Here the special digit is 5 rather than 555, and the list is typed, so the elements
            // need no casts.
            2 -> {
                val adapterCast = adapter as SingleDigitAdapter
                val holderCast = holder as SingleDigitAdapter.ViewHolder
                val modelCast = model as SingleDigitModel

                if (actionId == EditorInfo.IME_ACTION_NEXT) {
                    val currentIndex = adapterCast.adapterList.indexOfFirst {
                        it.gameDigit == modelCast.gameDigit
                    }

                    val targetPosition = Ref.IntRef().apply {
                        element = currentIndex + 2
                        if (adapterCast.adapterList[currentIndex].gameDigit == 5) {
                            element = 1
                        }
                    }

                    if (targetPosition.element < adapterCast.adapterList.size) {
                        val rv = holderCast.itemView.parent as? RecyclerView
                        val targetVH = rv?.findViewHolderForAdapterPosition(targetPosition.element) as? SingleDigitAdapter.ViewHolder
                        if (targetVH != null) {
                            targetVH.binding.edtValueSingleDigit.requestFocus()
                        } else {
                            rv?.scrollToPosition(targetPosition.element)
                            rv?.post(DigitFocusRunnable(rv, targetPosition, 2))
                        }
                    }

                    return true
                }
            }

            else -> {
                // Any mode other than 0 to 2 is treated as TriplePanaGameAdapter and hands mode 3
                // to the runnable.
                val adapterCast = adapter as TriplePanaGameAdapter
                val holderCast = holder as TriplePanaGameAdapter.ViewHolder
                val modelCast = model as TriplePanaGameModel

                if (actionId == EditorInfo.IME_ACTION_NEXT) {
                    val currentIndex = adapterCast.adapterList.indexOfFirst {
                        it.gameDigit == modelCast.gameDigit
                    }

                    val targetPosition = Ref.IntRef().apply {
                        element = currentIndex + 2
                        if (adapterCast.adapterList[currentIndex].gameDigit == 5) {
                            element = 1
                        }
                    }

                    if (targetPosition.element < adapterCast.adapterList.size) {
                        val rv = holderCast.itemView.parent as? RecyclerView
                        val targetVH = rv?.findViewHolderForAdapterPosition(targetPosition.element) as? TriplePanaGameAdapter.ViewHolder
                        if (targetVH != null) {
                            targetVH.binding.edtValueSingleDigit.requestFocus()
                        } else {
                            rv?.scrollToPosition(targetPosition.element)
                            rv?.post(DigitFocusRunnable(rv, targetPosition, 3))
                        }
                    }

                    return true
                }
            }
        }

        // Any action other than IME_ACTION_NEXT returns false, which leaves it to the default
        // editor handling.
        return false
    }
}
