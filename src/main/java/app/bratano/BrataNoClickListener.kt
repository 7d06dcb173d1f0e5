/*
 * One listener class serves two buttons on the idea screen, and the index given at construction
 * picks which one. The text is read through JsonParser.getText, and only non-empty input reaches
 * the network. That request uses the activity's apiService and goes to the "api/user-idea" path.
 */
package app.bratano

import android.text.TextUtils
import android.view.View
import alert.AlertType
import network.ApiClient
import app.game.launch.JsonParser
import com.tellevel.R
import com.tellevel.ui.activity.dashboard.sideMenu.brataNo.BrataNoActivity
import org.json.JSONObject

class BrataNoClickListener(val activity: BrataNoActivity, val index:Int):View.OnClickListener{

    override fun onClick(v: View?) {
        // 0: toolbar back, any other index: submit the idea
        when(index){
            0 ->{
                activity.onBackPressedDispatcher.onBackPressed()
            }
            else ->{
                val description : String = JsonParser.getText(activity.binding.edtBrataNo)

                // An empty field never starts a request. The failure alert text comes from a
                // string resource rather than from the server.
                if (TextUtils.isEmpty(description)){
                    val errorString : String = activity.getString(R.string.user_idea_submit_message_alert)
                    activity.showBrataNoMessage(errorString, AlertType.ALERT_FAILED)
                }else{
                    // Service Call
                    val jsonObject = JSONObject().apply {
                        // The request body is a JSON object holding this single key, with the
                        // user's text as its value.
                        put("description",description)
                    }
                    // The response, loading dialog and errors are all handled by
                    // BrataNoSubmitCallback.
                    ApiClient.getPrivateDataRequestCall(activity.apiService, activity, "api/user-idea",jsonObject,BrataNoSubmitCallback(activity))
                }

            }

        }
    }
}
