package app.common

import action.DialogActionResult

/**
 * Result handler of a permission dialog (DialogAppPermission.callback), which calls it with a
 * [DialogActionResult]. Kind 7 (record-audio request from the chat) runs [onAllowed] when the user allows;
 * the other answers leave it at the dialog closing.
 */
class ActionCallback(private val onAllowed: () -> Unit, private val kind: Int) : (Any) -> Unit {
    override fun invoke(result: Any) {
        if (kind == 7 && result == DialogActionResult.ACTION_ALLOW) {
            onAllowed()
        }
    }
}
