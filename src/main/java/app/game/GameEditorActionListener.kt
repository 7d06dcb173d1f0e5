package app.game

import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.TextView

/** Runs [action] when the keyboard's Done key is pressed in a bid input; other actions are left to the IME. */
class GameEditorActionListener(private val action: (() -> Any?)?) : TextView.OnEditorActionListener {
    override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        if (actionId != EditorInfo.IME_ACTION_DONE) return false
        action?.invoke()
        return true
    }
}
