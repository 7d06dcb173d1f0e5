/*
 * Registers a component that attaches to a SavedStateRegistryOwner while that owner is still
 * initializing. attach checks that the owner's lifecycle is still INITIALIZED and that it has not
 * attached before, runs the onAttach function, then adds a LifecycleStateObserver built with this
 * attacher. The saved-state fields hold the restored bundle, components keyed by name, and the
 * restore and enable flags.
 */
package app.provider

import app.provider.c_2
import android.os.Bundle
import androidx.lifecycle.Lifecycle
import androidx.savedstate.SavedStateRegistryOwner
import java.util.LinkedHashMap
import observer.LifecycleStateObserver

/**
 * onAttach defaults to a ProviderSupplier built with DEFAULT_VALUE.
 */
class SavedStateAttacher(private val owner: SavedStateRegistryOwner, private val onAttach : () -> Any? = ProviderSupplier(DEFAULT_VALUE)
) {

    companion object{
        const val DEFAULT_VALUE : Int = 0
    }
    private val registry = c_2()

    private var restoredState : Bundle? = null

    private  val components = LinkedHashMap<String, Any>()
    private var isRestored = false
    private var isAttached = false
    private var isEnabled = true

    fun attach() {
        val lifecycle = owner.lifecycle
        // Throws IllegalStateException once the owner's lifecycle has moved past INITIALIZED.
        check(lifecycle.currentState ==  Lifecycle.State.INITIALIZED) {
            "Restarter must be created only during owner's initialization stage"
        }
        check(!isAttached) { "SavedStateRegistry was already attached." }
        onAttach.invoke()
        lifecycle.addObserver(LifecycleStateObserver(this,2))
        // Set only after onAttach and addObserver return, so a throw from either leaves the
        // attacher unattached.
        isAttached = true
    }
}
