/*
 * Handles taps on the profile screen's buttons; the action number picks between going back and
 * submitting. Submitting checks first name, last name and chosen languages in that order, shows
 * the message for the first check that fails and stops there. When all pass, it sends the names,
 * user id and language ids as JSON to the add-profile endpoint. UpdateProfileCallback then handles
 * the loader, errors and the move to the next screen.
 */
package app.ui.profile

import android.view.View
import app.game.launch.JsonParser
import network.ApiClient
import app.recycler.ViewHelpers
import com.tellevel.R
import com.tellevel.ui.activity.auth.profile.PartialProfileCollectActivity
import org.json.JSONArray
import org.json.JSONObject

class ProfileActionClickListener(
    private val activity: PartialProfileCollectActivity,
    private val action: Int
) : View.OnClickListener {

    override fun onClick(v: View) {
        when (action) {
            // Action 0 goes back; any other action validates and submits the profile
            0 -> {
                activity.onBackPressedDispatcher.onBackPressed()
            }

            else -> {

                val firstName = JsonParser.textOf(activity.binding.edtFirstName)
                val lastName = JsonParser.textOf(activity.binding.edtLastName)
                // Only this joined name string decides whether any language is chosen; the ids
                // sent later come from selectedLanguages.
                val selectedLanguageNames: String = activity.getSelectedLanguageNames()

                // Only one message is shown per tap, because the first matching branch wins.
                when {
                    firstName.isEmpty() -> {
                        activity.sendProfileUpdate(activity.getString(R.string.alert_enter_first_name))
                    }

                    lastName.isEmpty() -> {
                        activity.sendProfileUpdate(activity.getString(R.string.alert_enter_last_name))
                    }

                    selectedLanguageNames.isEmpty() -> {
                        activity.sendProfileUpdate(activity.getString(R.string.alert_select_communication_language))
                    }

                    else -> {

                        // Each chosen language adds its id, so two chosen languages give an array
                        // such as [3, 7].
                        val ids = JSONArray()
                        for (model in activity.selectedLanguages) {
                            ids.put(model.id)
                        }

                        val param = JSONObject()
                        param.put("firstName", firstName)
                        param.put("userId", activity.userId)
                        param.put("lastName", lastName)
                        param.put("languagesKnown", ids)

                        // The keyboard is hidden before the request, so it does not cover the
                        // loader or later alerts.
                        ViewHelpers.hideKeyboard(activity, activity.binding.edtFirstName)

                        ApiClient.postRequest(
                            activity.apiClient,
                            activity,
                            "auth/add-user-profile",
                            param,
                            UpdateProfileCallback(activity)
                        )
                    }
                }
            }
        }
    }
}
