/*
 * Handles two buttons of the add-UPI screen, chosen by kind. 0 goes back, and any other value
 * checks the typed id; if the id passes, it is posted as upiId to api/add-upi-id, with
 * UpiAddCallback handling the reply.
 */
package app.unified.upi

import android.view.View
import com.tellevel.R
import com.tellevel.ui.activity.dashboard.fund.unified.AddUnifiedActivity
import app.game.launch.JsonParser
import network.ApiClient
import org.json.JSONObject
import java.util.regex.Pattern

class UpiClickListener(
    private val activity: AddUnifiedActivity,
    private val kind: Int,
) : View.OnClickListener {

    override fun onClick(v: View) {
        when (kind) {
            // navigates back
            0 -> activity.onBackPressedDispatcher.onBackPressed()
            // validates the entered UPI id and submits it
            else -> {
                val binding = activity.binding
                val getUPIId = JsonParser.textOf(binding.edtUPIId)
                val simCheckUPIId =
                    Pattern.compile("^[\\w.-]+@[\\w]+$").matcher(getUPIId)
                if (simCheckUPIId.matches()) {
                    val params = JSONObject()
                    params.put("upiId", getUPIId)
                    ApiClient.request(
                        activity.helper,
                        activity,
                        "api/add-upi-id",
                        params,
                        UpiAddCallback(activity),
                    )
                } else {
                    // Nothing is sent when the pattern fails; the user only sees the invalid-id
                    // alert.
                    val invalidUpiId = activity.getString(R.string.alert_invalid_upi_id)
                    activity.showAlert(invalidUpiId)
                }
            }
        }
    }

}
