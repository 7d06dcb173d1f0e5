/*
 * Applies one socket payload to the dashboard; SocketEventListener posts it with runOnUiThread and
 * chooses the action from the event. Each branch ignores an empty payload. It then parses the
 * payload either with Gson into a SocketModelObjectWrapper or with CommonUtils.parseJsonObject
 * into a JSON object. Depending on the action, it updates the activity's ticket, shows a toast or
 * opens the support chat. Actions 0 and 3 share the same handling.
 */
package app.dashboard

import android.content.Intent
import android.text.TextUtils
import app.pointer.CommonUtils
import com.tellevel.common.chat.ChatSocketResType
import com.tellevel.model.support.MessageSupportModelNew
import com.tellevel.model.support.SocketModelObjectWrapper
import com.tellevel.ui.activity.dashboard.DashboardActivity
import com.tellevel.ui.activity.dashboard.support.SupportChatActivity
import com.google.gson.Gson
import strings.StringUtils
import app.util.ToastUtils
import viewbinding.AppLogger

/**
 * payload is the raw JSON string. action picks the branch, and any value other than 0 to 3 is
 * parsed with the createTicket type.
 */
class DashboardSocketRunnable(val payload: String, val dashboard: DashboardActivity, val action: Int) : Runnable {
    override fun run() {
        val actionCode = action
        val activity = dashboard
        val json = payload

        when (actionCode) {
            0 -> {
                // An empty string skips the branch, so an empty event changes nothing.
                if (!TextUtils.isEmpty(json)) {
                    val gson = Gson()
                    // The Type from ChatSocketResType tells Gson which generic wrapper to build,
                    // and the cast lets success be read from it.
                    val wrapper = gson.fromJson(json, ChatSocketResType.createAndOpenTicket()) as SocketModelObjectWrapper<*>
                    if (wrapper.success) activity.handleTicketUpdate(wrapper)
                }
            }

            1 -> {
                if (!TextUtils.isEmpty(json)) {
                    // A null result from parseJsonObject skips the update.
                    val jsonObject = CommonUtils.parseJsonObject(json)
                    if (jsonObject != null) {
                        val ticketId = jsonObject.optString("ticketId")
                        val status = jsonObject.optString("status")
                        // Only the ticket the activity tracks is updated. An event for another
                        // ticketId is dropped, and a null ticket makes the assignment a no-op.
                        if (StringUtils.isSame(ticketId, activity.ticketId)) activity.ticket?.status = status
                    }
                }

            }

            2 -> {
                if (!TextUtils.isEmpty(json)) {
                    val jsonObject = CommonUtils.parseJsonObject(json)
                    if (jsonObject != null) {
                        // Unlike optString above, getBoolean and getString need both keys present
                        // with the right types, and throw JSONException otherwise.
                        val success = jsonObject.getBoolean("success")
                        val value = jsonObject.getString("message")
                        if (success) {
                            // A successful rating marks the tracked ticket closed locally and
                            // shows the server's message; a failed one changes nothing.
                            activity.ticket?.status = "closed"

                            ToastUtils.showToast(activity, value)
                        }
                    }
                }
            }

            3 -> {
                if (!TextUtils.isEmpty(json)) {
                    val gson = Gson()
                    val wrapper = gson.fromJson(json, ChatSocketResType.createAndOpenTicket()) as SocketModelObjectWrapper<*>
                    if (wrapper.success) activity.handleTicketUpdate(wrapper)
                }
            }

            else -> {
                if (!TextUtils.isEmpty(json)) {
                    val gson = Gson()
                    val wrapper = gson.fromJson(json, ChatSocketResType.createTicket()) as SocketModelObjectWrapper<*>
                    val secondGson = Gson()
                    val model = secondGson.fromJson(json, ChatSocketResType.createTicket()) as SocketModelObjectWrapper<*>
                    val messageDocCreateTicket: MessageSupportModelNew? =
                        model.messageDocCreateTicket as MessageSupportModelNew?
                    if (messageDocCreateTicket != null && wrapper.success) {
                        // The chat opens only when the payload carries a message doc, reports
                        // success, belongs to the tracked ticket and the activity is visible.
                        // Otherwise the event is only logged or dropped.
                        if (StringUtils.isSame(messageDocCreateTicket.ticketId, activity.ticketId)) {
                            AppLogger.log("isActivityVisible", ToastUtils.isActivityVisible.toString())
                            if (ToastUtils.isActivityVisible) activity.launcherChat.launch(
                                Intent(activity, SupportChatActivity::class.java).putExtra(
                                    "keyAppNavigation",
                                    4
                                )
                            )
                        }
                    }
                }
            }
        }
    }
}
