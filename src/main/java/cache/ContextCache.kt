package cache

import android.content.Context
import com.bumptech.glide.util.GlideSuppliers

/**
 * Reads a system service of [context] when asked; [kind] 2 is the connectivity manager.
 */
class ContextCache(private val context: Context?, private val kind: Int) : GlideSuppliers.GlideSupplier<Any?> {

    override fun get(): Any? =
        when (kind) {
            2 -> context!!.getSystemService(Context.CONNECTIVITY_SERVICE)
            else -> throw IllegalArgumentException("Unknown kind $kind")
        }
}
