/*
 * Lists the user's notifications and, when opened from a notification, can forward to a promo
 * video first. onCreate reads the navigation type and launches PromoVideoActivity for notification
 * type 17. It then sets up the toolbar, back handling and swipe refresh, requests
 * notification?platform=app with ManageNotificationListener, and emits a notification-read socket
 * event. refreshList rebinds the adapter from notificationList, stops the refresh spinner and
 * updates the empty state; it reads binding, so onCreate must have run first.
 */
package com.tellevel.ui.activity.dashboard.sideMenu.notifications

import refresh.SwipeRefreshType
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import network.ApiClient
import com.tellevel.model.notification.NotificationDataModel
import com.tellevel.ui.adapter.home.sideMenu.notification.NotificationManageAdapter
import com.tellevel.ui.base.BaseActivity
import com.tellevel.ui.base.BaseThemeActivity
import app.binding.ActivityManageNotificationBinding
import app.ui.dispatch.ClickHandler
import app.ui.empty.EmptyResultHelper
import emptystate.EmptyStateType
import app.pointer.setToolbarTitle
import app.notification.listeners.ManageNotificationListener
import com.tellevel.model.notification.NotificationManageList
import app.ui.navigation.ActivityBackHandler
import notificationkeys.NotificationKeys
import org.json.JSONObject
import app.recycler.ViewHelpers
import app.callbacks.CallbackDispatcher
import screen.ScreenCode
import app.socket.SocketHolder
import viewbinding.AppLogger

class ManageNotificationActivity : BaseActivity() {

    lateinit var binding: ActivityManageNotificationBinding
    var trackingAction: SwipeRefreshType? = null
    var notificationList: ArrayList<NotificationManageList> = arrayListOf()
    
    val apiClient = ApiClient()
    val emptyStateHelper = EmptyResultHelper()
    
    var selectedNotification: NotificationDataModel? = null
    val TAG = "tagManageNotification"

    var navigationType: Int = 0

    // Launcher for the promo video screen
    val promoLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityManageNotificationBinding.inflate(layoutInflater)
        
        setContentView(binding.root)
        BaseThemeActivity.applyWindowInsets(binding.root)
        trackingAction = SwipeRefreshType.ACTION_USER_ENTER

        if (intent.hasExtra("keyAppNavigationNotification")) {
            navigationType = intent.getIntExtra("keyAppNavigationNotification", 0)
        }
        // navigationType stays 0 when the extra is absent, so this branch needs an explicit 3.
        if (navigationType == 3) {
            val extras = intent.extras
            // Resolves to 0 when there are no extras or the type key is missing.
            val notificationType = if (extras != null) {
                AppLogger.log(TAG, "Bundles Not Null")
                if (extras.containsKey(NotificationKeys.KEY_NOTIFICATION_TYPE))
                    extras.getInt(NotificationKeys.KEY_NOTIFICATION_TYPE, 0) else 0
            } else {
                AppLogger.log(TAG, "Bundles Null")
                0
            }
            AppLogger.log(TAG, "NotificationType$notificationType")
            // Only type 17 is acted on; any other value falls through to the normal screen setup.
            when (notificationType) {
                17 -> {
                    val intent = Intent(this, PromoVideoActivity::class.java)
                    intent.putExtra("keyAppNavigationNotification", 3)
                    // The local intent shadows Activity.intent, so getIntent() is needed to copy
                    // the incoming extras. Those extras already carry keyAppNavigationNotification
                    // as 3, so the value put above is unchanged.
                    getIntent().extras?.let { intent.putExtras(it) }
                    // Launching does not end onCreate: this screen still finishes its setup and
                    // loads its list underneath.
                    promoLauncher.launch(intent)
                }
            }
        }
        binding.toolbar.ivRefresh.visibility = View.GONE
        onBackPressedDispatcher.addCallback(this, ActivityBackHandler(this, 3))
        binding.toolbar.llBack.setOnClickListener(ClickHandler(this, 19))
        setToolbarTitle(this, binding.toolbar, ScreenCode.NOTIFICATION)
        
        notificationList = arrayListOf()
        ViewHelpers.setVerticalLayout(this, binding.notificationList)
        binding.swipeRefresh.setOnRefreshListener(
            CallbackDispatcher(this, 19)
        )

        notificationList = arrayListOf()
        apiClient.getResultAdapter(
            this,
            "notification?platform=app",
            callback = ManageNotificationListener(this)
        )

        // userId is sent as a string; if SocketHolder.socket is null, the safe call skips the emit
        // entirely.
        val jsonObject = JSONObject()
        jsonObject.put("userId", AppLogger.getUserId(this).toString())
        jsonObject.put("deviceId", AppLogger.getDeviceId(this))
        AppLogger.log("tagSocketManager", "emit::- notification-read  $jsonObject")
        SocketHolder.socket?.emit("notification-read", jsonObject)
    }

    companion object {
        /**
         * Exposed as a static method to Java callers. Replaces the adapter wholesale from
         * notificationList and sets isRefreshing to false whether the load came from a swipe or
         * from onCreate. The empty-state helper gets the list size, so an empty list shows the
         * NOTIFICATION_LIST state.
         */
        @JvmStatic
        fun refreshList(activity: ManageNotificationActivity) {
            activity.binding.notificationList.adapter = NotificationManageAdapter(
                activity.hostActivity,
                activity.notificationList,
                ManageNotificationListener(activity)
            )
            activity.binding.swipeRefresh.isRefreshing = false
            activity.emptyStateHelper.bindEmptyState(
                activity,
                activity.binding.emptyController,
                EmptyStateType.NOTIFICATION_LIST,
                activity.notificationList.size,
                ManageNotificationListener(activity)
            )
        }
    }
}
