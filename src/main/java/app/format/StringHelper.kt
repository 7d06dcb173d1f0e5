/*
 * Returns string1 unless it is null, empty or the text "null" in any letter case, in which case
 * string2 is returned, so ("NULL","x") gives "x".
 */
package app.format

import android.text.TextUtils

class StringHelper {
    companion object {
        fun ifBlankUse(string1: String?, string2: String): String {
            var string1Value = string1
            string1Value = if (string1 == null || TextUtils.isEmpty(string1)
                || string1.equals("null", ignoreCase = true)
            ) "" else string1
            return if (TextUtils.isEmpty(string1Value)) string2 else string1Value
        }
    }
}
