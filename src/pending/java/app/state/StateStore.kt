package app.state

import app.callbacks.StateDispatcher
import ji.i1_2
import ji.r0_2

class StateStore(initialState: Map<String, Any?> = emptyMap()) {
    /**
     * Copies initialState into a new map, so later writes never change the caller's map.
     */
    internal val state = mutableMapOf<String, Any?>().apply { putAll(initialState) }
    internal val observers = mutableMapOf<String, Any>()

    /** Entries updated together with [state], keyed by property name. */
    internal val keyListeners = mutableMapOf<String, r0_2>()

    /** A second set of entries updated together with [state], also keyed by property name. */
    internal val globalListeners = mutableMapOf<String, r0_2>()

    internal val dispatcher = StateDispatcher(this, 2)

    /**
     * Sets the [key] value in [state] and passes the new value on to the entries
     * registered for this property.
     *
     * @param value The new value to store.
     * @param key The name of the property to update.
     */
    fun putAndNotify(value: Any?, key: String) {
        // The state map is written before either entry is called, so an entry reading state during
        // h already sees the new value. A key missing from a map is skipped.
        state[key] = value
        (keyListeners[key] as i1_2?)?.h(value)
        (globalListeners[key] as i1_2?)?.h(value)
    }
}
