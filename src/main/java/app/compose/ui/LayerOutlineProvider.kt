/*
 * Fills a view's shadow outline in one of three ways, picked by the integer passed at
 * construction. Mode 0 gives a fully transparent rectangle the size of the view. Mode 1 copies the
 * outline already computed for a Compose platform ViewLayer. Any other mode copies a
 * graphics-layer ViewLayer's outline, but only when the view is that type and its outline is
 * non-null; otherwise the outline is left as it is.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.compose.ui

import android.graphics.Outline
import android.view.View
import android.view.ViewOutlineProvider

import androidx.compose.ui.platform.ViewLayer

internal class LayerOutlineProvider(val outlineType: Int) : ViewOutlineProvider() {
    override fun getOutline(view: View, outline: Outline) {
        when (this.outlineType) {
            0 -> {
                outline.setRect(0, 0, view.width, view.height)
                outline.setAlpha(0f)
            }

            1 -> {
                val viewLayer = view as ViewLayer
                val targetOutline = (ViewLayer::class.java.getDeclaredField("outlineResolver").apply { isAccessible = true }.get(viewLayer) as androidx.compose.ui.platform.OutlineResolver).androidOutline // library private member (ViewLayer.outlineResolver) reached by reflection
                // Mode 1 requires a platform ViewLayer whose resolver has an outline; a different
                // view type fails the cast and a null outline throws at the non-null assertion.
                outline.set(targetOutline!!)
            }

            else -> {
                if (view is androidx.compose.ui.graphics.layer.ViewLayer) {
                    val layerOutline = androidx.compose.ui.graphics.layer.ViewLayer::class.java.getDeclaredField("layerOutline").apply { isAccessible = true }.get(view) as Outline? // library private member (ViewLayer.layerOutline) reached by reflection
                    if (layerOutline != null) {
                        outline.set(layerOutline)
                    }
                }
            }
        }
    }
}
