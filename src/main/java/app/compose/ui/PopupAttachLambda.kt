/*
 * Calls isAttachedToWindow on the given popup layout and discards the result; a null argument
 * throws.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.compose.ui

import androidx.compose.ui.window.PopupLayout

internal object PopupAttachLambda : (PopupLayout?) -> Unit {
    override operator fun invoke(popupLayout: PopupLayout?) {
        popupLayout!!.isAttachedToWindow()
    }
}
