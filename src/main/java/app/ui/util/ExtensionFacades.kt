/*
 * Gives the package's extension functions static entry points for callers that cannot use
 * extension syntax. Each member takes the receiver as its first argument and forwards the rest
 * unchanged, so behaviour lives only in the extensions.
 */
package app.ui.util

import android.content.Context
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.tellevel.model.home.jackpot.subGame.BidSubmitGameModel

/** The view helpers of ViewExtensions.kt, called by name from the screens. */
object ViewExtensions {
    fun setButtonEnabled(view: TextView, enable: Boolean) = view.setButtonEnabled(enable)

    /**
     * Fully qualified so the call reaches the top-level function; unqualified, it would resolve to
     * this member and recurse forever.
     */
    fun setGameTypeStyle(activity: Context, selected: Boolean, linearLayout: View, textView: TextView) =
        app.ui.util.setGameTypeStyle(activity, selected, linearLayout, textView)

    fun setOnDoneAction(editText: EditText, action: (() -> Any?)?) = editText.setOnDoneAction(action)

    /**
     * Same as setOnDoneAction: both install the action through the same extension.
     */
    fun onDoneExecuteAction(editText: EditText, action: (() -> Any?)?) = editText.setOnDoneAction(action)

    fun setVisible(view: View, visible: Boolean) = view.setVisible(visible)

    fun setVisibleIf(view: View, visible: Boolean) = view.setVisibleIf(visible)

    fun setVisibleOrGone(view: View, visible: Boolean) = view.setVisibleOrGone(visible)
}

/** The list helpers of ListExtensions.kt, called by name from the screens. */
object ListExtensions {
    fun notifyItemsChanged(adapter: RecyclerView.Adapter<*>, list: List<*>?) = adapter.notifyItemsChanged(list)

    fun setEvenFlags(list: List<BidSubmitGameModel>) = list.setEvenFlags()
}
