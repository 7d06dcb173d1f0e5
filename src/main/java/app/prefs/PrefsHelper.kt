/*
 * Deletes a named SharedPreferences file through the context and returns the platform's success
 * flag.
 */
package app.prefs

import android.content.Context

object PrefsHelper {
  @JvmStatic
  fun deletePrefs(context: Context, prefsName: String): Boolean {
    return context.deleteSharedPreferences(prefsName)
  }
}
