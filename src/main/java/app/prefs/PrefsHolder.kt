/*
 * Pairs a SharedPreferences instance with an optional set of key names.
 */
package app.prefs

import android.content.SharedPreferences

class PrefsHolder(
    @JvmField val prefs: SharedPreferences, @JvmField val keys: Set<String>?
)
