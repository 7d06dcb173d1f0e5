/*
 * Receives API, refresh, loader and item-click callbacks for ManageNotificationActivity and acts
 * on that activity's state. A response is parsed into a wrapper, and when status is 1 its docs are
 * appended to the activity's notificationList through selectedNotification. Both the response path
 * and the error path end with ManageNotificationActivity.refreshList, so the screen redraws either
 * way. Opening an item builds an Intent for a promo screen chosen by notification code and
 * launches it through the activity's promoLauncher.
 */
package app.notification.listeners

import android.content.Intent
import com.androidnetworking.error.ANError
import com.tellevel.model.base.ResponseObjectWrapper
import com.tellevel.model.notification.NotificationDataModel
import com.tellevel.model.notification.NotificationManageList
import com.tellevel.ui.activity.dashboard.sideMenu.notifications.ManageNotificationActivity
import com.tellevel.ui.activity.dashboard.sideMenu.notifications.PromoImageActivity
import com.tellevel.ui.activity.dashboard.sideMenu.notifications.PromoVideoActivity
import com.google.gson.reflect.TypeToken
import app.game.launch.JsonParser
import app.api.ErrorHandler
import notificationkeys.NotificationKeys
import app.ui.empty.LoaderView
import app.callback.ApiCallback
import app.notification.callbacks.NotificationCallback
import app.util.ToastUtils

class ManageNotificationListener(private val activity: ManageNotificationActivity) : ApiCallback, NotificationCallback, LoaderView {
    override fun onError(anError: ANError) {
        with(activity) {
            ErrorHandler.handleApiError(
                this, this, anError
            )
            // Refreshes even after an error, so the list redraws with whatever it already holds.
            ManageNotificationActivity.refreshList(this)
        }
    }

    override fun onRefreshStart() {
        with(activity) { ToastUtils.startRefreshing(this, trackingAction) }
    }

    override fun onRefreshStop() {
        with(activity) { ToastUtils.stopRefreshing(this, trackingAction) }
    }

    override fun openNotification(mNotificationList: NotificationManageList) {
        val notificationCode = mNotificationList.notificationCode

        with(activity) {
            // The video screen is the default target. Code 16 switches to the image screen with
            // imageUrl, and code 17 keeps the video screen and adds videoUrl. Any other code opens
            // the video screen with no URL extra.
            var displayActivityIntent = Intent(getHostActivity(), PromoVideoActivity::class.java)
            if (notificationCode == 16) {
                displayActivityIntent = Intent(getHostActivity(), PromoImageActivity::class.java)
                // Null URLs are sent as empty strings, so the extra is always present for codes 16
                // and 17.
                displayActivityIntent.putExtra("imageUrl", mNotificationList.imageUrl ?: "")
            } else {
                if (notificationCode == 17) {
                    displayActivityIntent.putExtra("videoUrl", mNotificationList.videoUrl ?: "")
                }
            }
            displayActivityIntent.putExtra(
                "title", mNotificationList.title.orEmpty()
            )
            displayActivityIntent.putExtra(
                NotificationKeys.KEY_MESSAGE, mNotificationList.message.orEmpty()
            )
            displayActivityIntent.putExtra(
                "keyAppNavigationNotification", 12
            )
            promoLauncher.launch(displayActivityIntent)
        }
    }

    override fun showLoader() {
        // 0 is View.VISIBLE.
        activity.binding.notificationList.setVisibility(0)
    }

    override fun hideLoader() {
        // 8 is View.GONE.
        activity.binding.notificationList.setVisibility(8)
    }

    override fun onResponse(result: String) {
        // The TypeToken supplies the full generic type for parsing, and the result is cast
        // unchecked to a wrapper with nullable data.
        val responseData = JsonParser.parse(
            result,
            object : TypeToken<ResponseObjectWrapper<NotificationDataModel>>() {}.type,
            "fromJson(...)"
        ) as ResponseObjectWrapper<NotificationDataModel?>

        val status = responseData.status

        with(activity) {
            // A null status or any value other than 1 adds nothing. Docs are appended and never
            // deduplicated, so repeated responses accumulate.
            if (status != null && status == 1) {
                selectedNotification = responseData.dataObject
                notificationList.addAll(selectedNotification?.docs!!)
            }
            ManageNotificationActivity.refreshList(this)
        }
    }
}
