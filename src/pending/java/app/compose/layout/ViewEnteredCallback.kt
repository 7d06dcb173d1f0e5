package app.compose.layout

import android.graphics.Rect

private class ViewEnteredCallback(
    private val owner: ComposeOwner,
    private val virtualId: Int
) : (Int, Int, Int, Int) -> Unit {
    /**
     * The cast throws ClassCastException unless owner.node is an AutofillManagerHolder; edges
     * become a Rect for this virtual child.
     */
    override fun invoke(left: Int, top: Int, right: Int, bottom: Int) {
        (owner.node as AutofillManagerHolder).view.notifyViewEntered(
            owner.view,
            virtualId,
            Rect(left, top, right, bottom)
        )
    }
}
