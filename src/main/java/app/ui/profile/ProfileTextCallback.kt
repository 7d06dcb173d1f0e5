/*
 * Text-change callback that, for any action value, asks the activity to recheck its save button;
 * the typed text is ignored.
 */
package app.ui.profile

import com.tellevel.ui.activity.auth.profile.PartialProfileCollectActivity

class ProfileTextCallback(
    private val activity: PartialProfileCollectActivity,
    private val action: Int
) : (String) -> Unit {
    override fun invoke(text: String) {
        when (action) {
            0 -> activity.updateSaveButtonState()
            else -> activity.updateSaveButtonState()
        }
    }

}
