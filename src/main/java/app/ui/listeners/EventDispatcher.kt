/*
 * Acts as a one-argument callback whose behavior depends on kind. Kinds 0 and 1 pass a stored item
 * and position to the callBack of a KycStatusAdapter or an UploadedDocumentAdapter. Any other kind
 * prunes entries from a Compose recompose scope's tracked map. The public constructor stores an
 * adapter, an item and a position, while the internal one fixes kind to 2 and stores a scope, a
 * token and an object-to-int map. Private extension getters at the end read scope and composition
 * fields by reflection, and the pruning branch compares and changes these fields.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui.listeners

import android.view.View
import androidx.collection.MutableObjectIntMap as p0_2
import androidx.compose.runtime.CompositionImpl as z_2
import androidx.compose.runtime.Composition as v_2
import androidx.compose.runtime.DerivedState as n0_2
import androidx.compose.runtime.RecomposeScopeImpl as i2_2
import androidx.recyclerview.widget.RecyclerView
import com.tellevel.model.auth.DocumentIds
import com.tellevel.model.home.bottomMenu.fund.uploadKyc.KYCStatusModel
import com.tellevel.ui.adapter.home.bottomMenu.fund.uploadKyc.KycStatusAdapter
import com.tellevel.ui.adapter.home.bottomMenu.fund.uploadKyc.UploadedDocumentAdapter

class EventDispatcher : Function1<Any?, Any?> {
    /**
     * Selects the branch of invoke: 0, 1, or any other value, which takes the pruning path.
     */
    val kind: Int
    val target: Any?
    val payload: Any?
    val position: Int

    /**
     * Kind 0 expects a KycStatusAdapter with a KYCStatusModel item, and kind 1 an
     * UploadedDocumentAdapter with a DocumentIds item; otherwise the casts in invoke throw.
     */
    constructor(position: Int, kind: Int, adapter: RecyclerView.Adapter<*>, item: Any?) {
        this.kind = kind
        this.target = adapter
        this.payload = item
        this.position = position
    }

    /**
     * The position field holds index, and pruning keeps only map entries whose int value equals
     * it.
     */
    internal constructor(
        scope: i2_2,
        index: Int,
        composition: p0_2<Any>
    ) {
        this.kind = 2
        this.target = scope
        this.position = index
        this.payload = composition
    }


    /**
     * Every branch returns Unit; kind 0 and 1 cast view to View and throw if it is not one.
     */
    override fun invoke(view: Any?): Any? {
        when (this.kind) {
            0 -> {
                val holder = target as KycStatusAdapter
                val item = payload as KYCStatusModel
                val v = view as View
                val position = position
                // The viewType lookup only wraps the call: the callback runs once with the stored
                // item and position, and nothing happens when callBack is null.
                KycStatusAdapter.ViewHolder.viewType.let {
                    holder.callBack?.invoke(
                        item, position
                    )
                }

            }
            1 -> {
                val holder = target as UploadedDocumentAdapter
                val item = payload as DocumentIds
                val v = view as View
                val position = position
                UploadedDocumentAdapter.ViewHolder.viewType.let {
                    holder.callBack?.invoke(
                        item, position
                    )
                }
            }
            else -> {
                    val owner = target as i2_2
                    val composition = payload as p0_2<Any>
                    val object3 = view as v_2

                    // Pruning happens only for the owner's current position and composition and a
                    // z_2 view; otherwise this returns Unit untouched.
                    if (owner.e == this.position && composition == owner.f && object3 is z_2) {
                        // Scan the map's control bytes group by group and remove every
                        // entry whose stored token differs from this position.
                        val metadata = composition.metadata
                        // lastIndex is the last metadata word to visit; a metadata array of fewer
                        // than two words leaves nothing to scan.
                        val lastIndex = metadata.size - 2
                        if (lastIndex >= 0) {
                            var index = 0
                            while (true) {
                                var slot = metadata[index]
                                // A group is skipped whole when the masked expression equals the
                                // mask.
                                if ((-9187201950435737472L and (slot.inv() shl 7) and slot) != -9187201950435737472L) {
                                    // For index 2 and lastIndex 3, (2 - 3).inv() is 0 and ushr 31
                                    // gives 0, so slotCount is 8; at index 3, 0.inv() is -1 and
                                    // ushr 31 gives 1, so slotCount is 7.
                                    val slotCount = 8 - ((index - lastIndex).inv() ushr 31)
                                    for (bitIndex in 0 until slotCount) {
                                        // Only slots whose current low byte is below 128 are
                                        // treated as holding an entry.
                                        if ((255L and slot) < 128L) {
                                            // Each group covers eight entries, so group 2, bit 5
                                            // maps to entry 21.
                                            val entryIndex = (index shl 3) + bitIndex
                                            val value = composition.keys[entryIndex]
                                            val recomposeTargets = composition.values[entryIndex]
                                            val hasPending = recomposeTargets != this.position
                                            if (hasPending) {
                                                // The key is first unregistered from the composition
                                                // for this scope, and derived states then get extra
                                                // cleanup.
                                                object3.removeObservation(value!!, owner)
                                                if (value is n0_2<*>) {
                                                    val invalidations = object3.o
                                                    // The derived observation is dropped only when
                                                    // object3.o.containsKey(value) reports false.
                                                    if (!invalidations.containsKey(value)) {
                                                        object3.removeDerivedStateObservation(value)
                                                    }
                                                    owner.g?.remove(value)
                                                }
                                            }
                                            if (hasPending) {
                                                // slot is a local copy of the metadata word, so
                                                // removing an entry here does not change the bits
                                                // still to be read in this group.
                                                composition.removeValueAt(entryIndex)
                                            }
                                        }
                                        // The shift moves the next slot's byte into the low eight
                                        // bits for the check above.
                                        slot = slot shr 8
                                    }
                                    // Only the final group has fewer than eight slots, so the scan
                                    // ends there.
                                    if (slotCount != 8) {
                                        return Unit
                                    }
                                }
                                if (index == lastIndex) {
                                    return Unit
                                }
                                ++index
                            }
                        }
                    }

            }
        }
        // Also reached when the pruning conditions fail or when metadata is too short to scan.
        return Unit
    }
}

// RecomposeScopeImpl's currentToken, trackedInstances and trackedDependencies and CompositionImpl's
// observations are library private members reached by reflection.
private fun Any.privateField(name: String): Any? =
    javaClass.getDeclaredField(name).apply { isAccessible = true }.get(this)

/**
 * Each getter looks up the field by name on every access, so a missing field throws
 * NoSuchFieldException and a mismatched type throws ClassCastException.
 */
private val i2_2.e: Int get() = privateField("currentToken") as Int
private val i2_2.f: Any? get() = privateField("trackedInstances")
@Suppress("UNCHECKED_CAST")
private val i2_2.g: androidx.collection.MutableScatterMap<n0_2<*>, Any>? get() = privateField("trackedDependencies") as androidx.collection.MutableScatterMap<n0_2<*>, Any>?
private val z_2.o: androidx.collection.MutableScatterMap<Any, Any> get() = @Suppress("UNCHECKED_CAST") (privateField("observations") as androidx.collection.MutableScatterMap<Any, Any>)
