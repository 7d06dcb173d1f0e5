package app.compose.ui

import androidx.compose.runtime.a0_2
import androidx.compose.runtime.m_2
import androidx.compose.runtime.p_2
import androidx.compose.ui.platform.AbstractComposeView
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.window.PopupLayout

import app.indexed.IndexedContent
import app.item.ContentItem

internal class SwitchingComposeLambda(val target: Any?, val kind: Int) :
    (Any?, Any?) -> Unit {

    // The middle argument is not stored.
    constructor(view: AbstractComposeView, flags: Int, kind: Int) : this(view, kind)

    override operator fun invoke(p0: Any?, p1: Any?) {
        when (this.kind) {
            0 -> {
                val composer = p0 as m_2?
                (p1 as Number).toInt()
                (this.target as PopupLayout).a(composer, a0_2.k(1))
            }

            1 -> {
                val composer = p0 as m_2?
                val i = (p1 as Number).toInt()
                val composerImpl = composer as p_2
                // F gets the low bit and a check of whether the low two bits equal 2. Example: i =
                // 2 gives 0 and false, and i = 3 gives 1 and true.
                if (composerImpl.F(i and 1, (i and 3) != 2)) {
                    (this.target as AbstractComposeView).a(composerImpl, 0)
                } else {
                    composerImpl.I()
                }
            }

            2 -> {
                val composer = p0 as m_2?
                (p1 as Number).toInt()
                (this.target as ComposeView).a(composer, a0_2.k(1))
            }

            else -> {
                // In this branch p0 is an integer index rather than a composer, and p1 may be
                // null.
                val intValue: Int = (p0 as Number).toInt()
                val item: ContentItem? = p1 as ContentItem?
                val content = this.target as IndexedContent
                content.bind(intValue, item)
            }
        }
    }
}
