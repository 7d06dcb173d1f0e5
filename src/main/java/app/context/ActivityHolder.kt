/*
 * Wraps one Activity in a read-only property for passing around.
 */
package app.context

import android.app.Activity

class ActivityHolder(val activity: Activity) {}
