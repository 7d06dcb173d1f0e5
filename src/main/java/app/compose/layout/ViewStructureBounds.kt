/*
 * Writes edge coordinates into a ViewStructure as position, zero scroll, and width and height
 * taken from edge differences.
 */
package app.compose.layout

import android.view.ViewStructure

private class ViewStructureBounds(
    private val structure: ViewStructure
) : (Int, Int, Int, Int) -> Unit {
    override fun invoke(left: Int, top: Int, right: Int, bottom: Int) {
        structure.setDimens(left, top, 0, 0, right - left, bottom - top)
    }
}
