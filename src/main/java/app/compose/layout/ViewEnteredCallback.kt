@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.compose.layout

import android.graphics.Rect
import android.view.View
import androidx.compose.ui.autofill.AndroidAutofillManager
import androidx.compose.ui.autofill.PlatformAutofillManagerImpl

private class ViewEnteredCallback(
    private val owner: AndroidAutofillManager,
    private val virtualId: Int
) : (Int, Int, Int, Int) -> Unit {
    /**
     * The cast throws ClassCastException unless owner.platformAutofillManager is a PlatformAutofillManagerImpl; edges
     * become a Rect for this virtual child.
     */
    override fun invoke(left: Int, top: Int, right: Int, bottom: Int) {
        (owner.platformAutofillManager as PlatformAutofillManagerImpl).platformAndroidManager.notifyViewEntered(
            AndroidAutofillManager::class.java.getDeclaredField("view").apply { isAccessible = true }.get(owner) as View, // library private member (AndroidAutofillManager.view) reached by reflection
            virtualId,
            Rect(left, top, right, bottom)
        )
    }
}
