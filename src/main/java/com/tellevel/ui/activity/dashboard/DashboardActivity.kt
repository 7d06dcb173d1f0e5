/*
 * Runs the main signed-in screen, which is a four-page ViewPager2 driven by a custom bottom menu,
 * with a side drawer, an account-balance header and a notification badge. onCreate sets things up
 * in a fixed order. It resets the session tracker, creates the shared socket in SocketHolder and
 * the chat socket in SocketManager when they are still null, and asks the chat socket for the open
 * ticket. It then routes notification launch intents, builds the pager and registers local
 * broadcast receivers. Ticket events feed the ticket and ticketId fields through
 * handleTicketUpdate, and handleOpenTicket later reads them to pick the chat, the rating dialog or
 * the support tab. onDestroy removes the receivers and listeners, then closes and nulls the chat
 * socket.
 */
package com.tellevel.ui.activity.dashboard

import android.app.NotificationManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.view.GravityCompat
import androidx.core.view.ViewCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.api.ApiUrls
import app.dashboard.DashboardClickListener
import app.net.AppInfoProvider
import app.ui.navigation.ActivityBackHandler
import app.ui.util.setAppLogo
import com.tellevel.R
import com.tellevel.model.support.SocketModelObjectWrapper
import com.tellevel.model.support.createTicket.CreateTicketModel
import com.tellevel.service.LocalBroadcastActions
import com.tellevel.service.NetworkStatusService
import com.tellevel.ui.activity.dashboard.sideMenu.notifications.ManageNotificationActivity
import com.tellevel.ui.activity.dashboard.support.SupportChatActivity
import com.tellevel.ui.base.BaseActivity
import com.tellevel.ui.dialog.DialogLogoutApp
import com.tellevel.ui.dialog.permission.DialogAppPermission
import com.tellevel.ui.dialog.support.DialogThanksForSupport
import com.tellevel.ui.fragment.FragmentFunds
import com.tellevel.ui.fragment.FragmentHome
import com.tellevel.ui.fragment.FragmentMyBids
import com.tellevel.ui.fragment.FragmentSupport
import com.bumptech.glide.ViewFileHelpers
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import app.binding.ActivityDashboardBinding
import app.bid2.ExitReason
import extensions.handleNotificationIntent
import io.socket.client.IO
import io.socket.client.Socket
import io.socket.emitter.Emitter
import java.net.URISyntaxException
import java.util.Locale
import app.recycler.MoneyFormatting
import notification.NotificationConstants
import org.json.JSONObject
import app.permission.PermissionDialogs
import app.permission.PermissionHelper
import app.session2.LoginSessionUtils
import app.session2.ProfileBinder.NameFormatter
import app.session.SessionActivityTracker
import app.socket.SocketHolder
import app.socket.SocketManager
import app.dashboard.SocketEventListener
import app.image2.CompositeHandler
import app.util.ToastUtils
import app.permission.type.AppPermissionType
import viewbinding.AppLogger

class DashboardActivity : BaseActivity() {
    /**
     * Tag used by logTop and by the broadcast receiver when it logs incoming actions.
     */
    override val logTag: String = "tagDashboard"
    /**
     * Assigned at the start of onCreate; every receiver, listener and helper below touches views
     * through it, so none of them may run before that assignment.
     */
    lateinit var binding: ActivityDashboardBinding
    /**
     * Built in onCreate; refreshHomeFragment uses its list as a fallback when the fragment manager
     * does not yet hold a FragmentHome.
     */
    var pagerAdapter: DashboardPagerAdapter? = null
    /**
     * Mirrors the page last chosen through selectTab; it starts at 1, the index of FragmentHome in
     * the adapter, and handleOpenTicket reads it to avoid reselecting the support tab.
     */
    var selectedTab = 1
    private val loginSessionUtils = LoginSessionUtils()
    /**
     * Copied from the "keyAppNavigation" launch extra and left at 0 when the extra is absent; only
     * the value 3 starts the notification-type routing in onCreate.
     */
    private var navigationId: Int = 0
    /**
     * Dismissed in onRequestPermissionsResult once every permission requested under code 2 is
     * granted.
     */
    var bottomSheet: BottomSheetDialogFragment? = null
    val permissionHelper: PermissionHelper = PermissionHelper()
    /**
     * Id of the latest ticket passed to handleTicketUpdate, or empty when that ticket has no id or
     * none has arrived yet.
     */
    var ticketId: String = ""
    /**
     * Latest ticket model from the chat socket; its status steers handleOpenTicket, and null makes
     * that method fall through to the channel or the support tab.
     */
    var ticket: CreateTicketModel? = null
    /**
     * Event names are held in fields so that emit, on and off in this class all use the same
     * strings.
     */
    val eventGetOpenTicket = "get-open-ticket"
    val eventCreateTicket = "create-ticket"
    val eventTicketUpdated = "ticket-updated"
    val eventReceiveMessage = "receive-message"
    val eventSubmitRating = "submit-rating"

    private val chatRepository = SocketManager
    /**
     * A single listener instance serves both count events, and onDestroy removes it by this same
     * reference. Socket.IO callbacks run on the client's own thread, so the badge update is posted
     * to the UI thread.
     */
    private val notificationCountListener =
        Emitter.Listener { args -> runOnUiThread { updateNotificationBadge(firstArgAsString(args)) } }

    // 1 = main market
    var selectedGameType = 1

    /**
     * Reads the balance that AppLogger stores and shows it formatted as rupees; runs once in
     * onCreate and again on each account-balance broadcast.
     */
    fun refreshAccountBalance() {
        val accountBalance = AppLogger.getAccountBalance(this)
        binding.includedAccountBalance.tvAccountBalance.text =
            MoneyFormatting.formatRupees(accountBalance)
    }

    /**
     * One receiver handles three local actions. onCreate registers it once per action with its own
     * filter, and onDestroy unregisters it once, which removes all three registrations.
     */
    private val receiverAccountBalanceDisplay =
        object : BroadcastReceiver() {
            override fun onReceive(
                context: Context,
                intent: Intent,
            ) {
                // Actions are compared against names from LocalBroadcastActions.buildActionName,
                // the same builder used for the filters, so senders must build their names the
                // same way.
                val strActions = intent.action
                AppLogger.log(logTag, strActions!!)
                if (!TextUtils.isEmpty(strActions)) {
                    if (
                        TextUtils.equals(
                            strActions,
                            LocalBroadcastActions.buildActionName(LocalBroadcastActions.accountBalanceDisplayAction),
                        )
                    ) {
                        refreshAccountBalance()
                    } else if (
                        TextUtils.equals(
                            strActions,
                            LocalBroadcastActions.buildActionName(LocalBroadcastActions.userProfilePicUpdateAction),
                        )
                    ) {
                        // A profile update refreshes only the side-menu name and initials, not the
                        // balance.
                        updateUserNameAndInitials()
                    } else if (
                        TextUtils.equals(
                            strActions,
                            LocalBroadcastActions.buildActionName(LocalBroadcastActions.applicationLanguageChangeAction),
                        )
                    ) {
                        // The activity is not recreated here; the labels are re-read from a
                        // context set to the new language and written into the existing views.
                        AppLogger.log("ApplicationLanguage", "Changed")

                        val activityContext = getHostActivity()
                        val languageCode = AppLogger.getLanguage(activityContext)
                        val locale = Locale.forLanguageTag(languageCode)
                        // Locale.setDefault changes the process-wide default, so later
                        // locale-dependent formatting anywhere in the app follows the new
                        // language.
                        Locale.setDefault(locale)

                        // Copies the configuration so the activity's own resources keep their
                        // configuration while the copy gets the new locale.
                        val config = Configuration(activityContext.resources.configuration)
                        config.setLocale(locale)

                        // Strings read through this context resolve for the new locale, while
                        // getString on the activity itself keeps the old language until the
                        // activity is recreated.
                        val lContext = activityContext.createConfigurationContext(config)
                        val appVersion = lContext.getString(R.string.app_version)
                        AppLogger.log("ApplicationLanguage", appVersion)

                        val labelCurrentBidHistory = lContext.getString(R.string.menu_my_bids_history)
                        val labelPassbook = lContext.getString(R.string.menu_passbook)
                        val labelHome = lContext.getString(R.string.menu_home)
                        val labelFunds = lContext.getString(R.string.menu_funds)
                        val labelSupport = lContext.getString(R.string.menu_support)

                        // Bottom-menu labels; the home item's label is not updated here.
                        binding.tvHistory.text = labelCurrentBidHistory
                        binding.tvPassbook.text = labelPassbook
                        binding.tvFund.text = labelFunds
                        binding.tvChat.text = labelSupport

                        // Side Menu...!
                        val labelMyProfile = lContext.getString(R.string.sm_my_profile)
                        val labelChangeMpin = lContext.getString(R.string.sm_change_mpin)
                        val labelCharts = lContext.getString(R.string.sm_charts)
                        val labelNotification = lContext.getString(R.string.sm_notification)
                        val labelHowToPlay = lContext.getString(R.string.sm_how_to_play)
                        val labelBrataNo = lContext.getString(R.string.sm_user_idea)
                        val labelGamesRates = lContext.getString(R.string.sm_games_rates)
                        val labelPrivacyPolicy = lContext.getString(R.string.sm_privacy_policy)
                        val labelTnc = lContext.getString(R.string.sm_t_n_c)
                        val labelSetting = lContext.getString(R.string.sm_setting)
                        val labelShareApp = lContext.getString(R.string.sm_share_application)
                        val labelRateApp = lContext.getString(R.string.title_theme_dark_mode)
                        val labelLogout = lContext.getString(R.string.sm_logout)
                        val labelVersion = lContext.getString(R.string.app_version)

                        // Side-menu row labels, written into the included side-menu layout.
                        binding.includedSideMenu.tvChangeMpin.text = labelChangeMpin
                        binding.includedSideMenu.tvCharts.text = labelCharts
                        binding.includedSideMenu.tvNotification.text = labelNotification
                        binding.includedSideMenu.tvHowToPlay.text = labelHowToPlay
                        binding.includedSideMenu.tvBrataNo.text = labelBrataNo
                        binding.includedSideMenu.tvGamesRates.text = labelGamesRates
                        binding.includedSideMenu.tvPrivacyPolicy.text = labelPrivacyPolicy
                        binding.includedSideMenu.tvTnc.text = labelTnc
                        binding.includedSideMenu.tvSetting.text = labelSetting
                        binding.includedSideMenu.tvShareApp.text = labelShareApp
                        binding.includedSideMenu.tvDarkMode.text = labelRateApp
                        binding.includedSideMenu.tvLogout.text = labelLogout
                        // The version row is rebuilt through updateVersionText so the localized
                        // label keeps the version name after it.
                        updateVersionText(labelVersion)
                    }
                }
            }
        }

    /**
     * Launchers are registered while the activity is being constructed, because ActivityResult
     * registration must happen before the activity is started. This one serves the permission
     * dialog and the app-settings screen, and its result is ignored.
     */
    private val launcherTicket =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { }

    init {
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { }
    }

    /**
     * Shared by both chat paths in handleOpenTicket; a RESULT_OK from the chat returns the
     * dashboard to page 0.
     */
    val launcherChat =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == RESULT_OK) {
                selectTab(0)
            }
        }
    private val launcherRating =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { }
    val launcherNoResult =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { }

    /**
     * Setup order matters: binding first, then the sockets, then launch-intent routing, and only
     * then the pager, receivers, menus and permission prompt.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityDashboardBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Session tracker
        SessionActivityTracker.getInstance().run {
            // Arriving here clears the tracker's redirect flag and any session dialog still shown,
            // and the session timer is then restarted.
            isRedirecting = false
            dismissSessionDialog()
        }
        AppLogger.log(SessionActivityTracker.TAG, "Session state reset")
        resetSessionTimer()

        // The listener hands the insets back untouched, so the root view adds no padding of its
        // own for system bars.
        ViewCompat.setOnApplyWindowInsetsListener(binding.main) { _, insets ->
            insets
        }

        AppLogger.setSessionActive(this, false)
        // The shared socket authenticates with the stored "AuthorizationToken" preference, empty
        // when missing, sent as a query parameter.
        val token = AppLogger.getPreferences(this).getString("AuthorizationToken", "")
        try {
            val url = ApiUrls.saHostUrl
            AppLogger.log("tagSocketManager", "URL : $url")
            // Only whether a token exists is logged; the token itself is masked.
            AppLogger.log("tagSocketManager", "authorizationToken : " + if (token.isNullOrEmpty()) "" else "****")

            // Prevent multiple initializations
            if (SocketHolder.socket == null) {
                // Reconnects without limit every 1000 ms and uses the websocket transport only,
                // with no HTTP polling.
                val opts =
                    IO.Options().apply {
                        reconnection = true
                        reconnectionAttempts = Int.MAX_VALUE
                        reconnectionDelay = 1000L
                        transports = arrayOf("websocket")
                        query = "token=$token"
                    }

                // IO.socket throws URISyntaxException for a malformed URL; the catch below then
                // only logs, and SocketHolder.socket stays null.
                SocketHolder.socket = IO.socket(url, opts)
                SocketHolder.socket?.connect()
                // These handlers only log; they are attached once because this block runs only
                // while SocketHolder.socket is null.
                SocketHolder.socket
                    ?.on(Socket.EVENT_CONNECT) {
                        AppLogger.log("tagSocketManager", "Connected")
                    }?.on(Socket.EVENT_DISCONNECT) { args ->
                        AppLogger.log("tagSocketManager", "Disconnected : ${firstArgAsString(args)}")
                    }?.on(Socket.EVENT_CONNECT_ERROR) { args ->
                        AppLogger.log("tagSocketManager", "Connect error : ${firstArgAsString(args)}")
                    }
            }
        } catch (e: URISyntaxException) {
            AppLogger.log(
                "tagSocketManager",
                "URISyntaxException : ${e.message}",
            )
        }

        setAppLogo(binding.incAppNameLogo)

        // The chat socket authenticates with the JWT from AppLogger rather than the preference
        // token used above.
        val jwtToken = AppLogger.getJwtToken(this)
        try {
            val url = ApiUrls.caHostUrl
            AppLogger.log("tagSocketManagerChat", "URL : $url")
            AppLogger.log("tagSocketManagerChat", "jwtToken : " + if (jwtToken.isNullOrEmpty()) "" else "****")

            // Unlike the shared socket, an existing chat socket that is not connected is told to
            // reconnect instead of being left alone.
            if (SocketManager.socket == null) {
                val opts =
                    IO.Options().apply {
                        reconnection = true
                        reconnectionAttempts = Int.MAX_VALUE
                        reconnectionDelay = 1000L
                        transports = arrayOf("websocket")
                        query = "token=$jwtToken"
                    }

                SocketManager.socket = IO.socket(url, opts)
                SocketManager.socket?.connect()

                SocketManager.socket
                    ?.on(Socket.EVENT_CONNECT) {
                        AppLogger.log("tagSocketManagerChat", "Connected")
                    }?.on(Socket.EVENT_DISCONNECT) { args ->
                        AppLogger.log("tagSocketManagerChat", "Disconnected : ${firstArgAsString(args)}")
                    }?.on(Socket.EVENT_CONNECT_ERROR) { args ->
                        AppLogger.log("tagSocketManagerChat", "Connect error : ${firstArgAsString(args)}")
                    }
            } else if (SocketManager.socket?.connected() == false) {
                AppLogger.log("tagSocketManagerChat", "Re-connecting existing socket...")
                SocketManager.socket!!.connect()
            }
        } catch (e: URISyntaxException) {
            AppLogger.log("tagSocketManagerChat", "URISyntaxException : ${e.message}")
        }

        // Emits at once when connected; otherwise the emit is deferred through whenConnected. The
        // reply is handled by the eventGetOpenTicket listener registered just below.
        SocketManager.logEmit(eventGetOpenTicket, "")
        if (SocketManager.socket != null && SocketManager.socket!!.connected()) {
            SocketManager.socket?.emit(eventGetOpenTicket, "")
            SocketManager.logEmitSuccess(eventGetOpenTicket)
        } else {
            AppLogger.log("tagSocketManagerChat", "Socket disconnected. Reconnecting before emit...")
            SocketManager.whenConnected {
                SocketManager.socket?.emit(eventGetOpenTicket, "")
                SocketManager.logEmitSuccess(eventGetOpenTicket)
            }
        }
        SocketManager.logConnectionState()
        // Each listener logs the payload and hands it to its DashboardSocketRunnable action.
        SocketManager.on(eventGetOpenTicket, SocketEventListener(this, 1))
        SocketManager.on(eventCreateTicket, SocketEventListener(this, 5))
        SocketManager.on(eventTicketUpdated, SocketEventListener(this, 3))
        SocketManager.on(eventSubmitRating, SocketEventListener(this, 4))
        SocketManager.on(eventReceiveMessage, SocketEventListener(this, 2))

        // ✅ Get notificationId from Intent and cancel it when valid
        intent?.let { launchIntent ->
            if (launchIntent.hasExtra("notificationId")) {
                // getIntExtra also returns the -1 default when the extra holds a non-Int value, so
                // such launches cancel nothing and log -1.
                val notificationId = launchIntent.getIntExtra("notificationId", -1)
                if (notificationId != -1) {
                    val notificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
                    notificationManager.cancel(notificationId) // Clears notification in status bar
                }
                AppLogger.log("CancelNotification", notificationId.toString())
            } else {
                AppLogger.log("CancelNotification", "No Key Found...!")
            }
        }

        // Without this extra, navigationId stays 0 and no notification routing happens.
        if (intent.hasExtra("keyAppNavigation")) {
            navigationId = intent.getIntExtra("keyAppNavigation", 0)
        }
        AppLogger.log("whereNavigationId", navigationId.toString())
        if (navigationId == 3) {
            val EXTRA_NOTIFICATION_TYPE = NotificationConstants.KEY

            // Safely get notification data
            val bundle = intent.extras
            // The type may arrive as an Int or as text. getInt returns its 0 default when the
            // value is a String, so the fallback re-reads it: "16" gives 0, then 16 through
            // toIntOrNull, while "abc" gives 0.
            val notificationType: Int =
                if (bundle != null) {
                    AppLogger.log("notificationDataHome", "Bundles Not Null")
                    if (bundle.containsKey(EXTRA_NOTIFICATION_TYPE)) {
                        AppLogger.log("notificationDataHome", "containsKey found")
                        // Try Int first
                        val intValue = bundle.getInt(EXTRA_NOTIFICATION_TYPE, 0)
                        if (intValue != 0) {
                            intValue
                        } else {
                            // Fallback: try Object and convert safely
                            try {
                                // Bundle.get returns the raw value, and each branch turns it into
                                // an Int or 0 so the when below always receives a number.
                                when (val obj = bundle.get(EXTRA_NOTIFICATION_TYPE)) {
                                    is Int -> obj
                                    is String -> obj.toIntOrNull() ?: 0
                                    is Number -> obj.toInt()
                                    else -> 0
                                }
                            } catch (e: Exception) {
                                e.printStackTrace()
                                // In this branch intValue is 0, so any failure while reading the
                                // value means no routing.
                                intValue
                            }
                        }
                    } else {
                        AppLogger.log("notificationDataHome", "containsKey Not found")
                        0
                    }
                } else {
                    AppLogger.log("notificationDataHome", "Bundles Null")
                    0
                }

            AppLogger.log("notificationType", notificationType.toString())

            // Type 1 opens the support chat; 3, 16 and 17 open the notification page with value 3;
            // 0 and every other type leave the dashboard as it is.
            when (notificationType) {
                1 -> {
                    val intent =
                        Intent(this, SupportChatActivity::class.java)
                            .putExtra("keyAppNavigation", 3)
                    // getIntent() is needed here because the local val named intent hides the
                    // activity's intent property.
                    intent.handleNotificationIntent(getIntent().extras)
                    startActivity(intent)
                }
                3 -> {
                    openNotifications(3)
                }

                16, 17 -> {
                    openNotifications(3)
                }
            }
        }

        // Registered with this activity as lifecycle owner, so the dispatcher drops the callback
        // when the activity is destroyed.
        onBackPressedDispatcher.addCallback(
            this,
            ActivityBackHandler(this, 18),
        )
        refreshAccountBalance()
        // Tapping the balance header goes to page 2, which holds FragmentFunds.
        ViewFileHelpers.setThrottledClickListener(binding.includedAccountBalance.llAccountBalance) { selectTab(2) }
        // The order of addFragment calls fixes the page indices: 0 FragmentMyBids, 1 FragmentHome,
        // 2 FragmentFunds, 3 FragmentSupport. selectTab and refreshHomeFragment rely on these
        // positions.
        pagerAdapter =
            DashboardPagerAdapter(this).apply {
                addFragment(FragmentMyBids())
                addFragment(FragmentHome())
                addFragment(FragmentFunds())
                // The callback casts its value to Intent, so a non-Intent value arrives as null
                // and handleOpenTicket decides by ticket status alone.
                FragmentSupport().apply {
                    // ✅ Receive communication from Fragment
                    channelCallback = { handleOpenTicket(it as? Intent) }
                    addFragment(this)
                }
            }
        // Fragments restored from saved state are not built by createFragment, so they get the
        // same callback here.
        supportFragmentManager.fragments.filterIsInstance<FragmentSupport>().forEach { restored ->
            restored.channelCallback = { handleOpenTicket(it as? Intent) }
        }
        // With swiping off, pages change only through selectTab, which keeps the bottom-menu
        // highlight in step with the page.
        binding.viewPager.isUserInputEnabled = false
        binding.viewPager.adapter = pagerAdapter
        // ✅ Keep all fragments alive (don't recreate)
        binding.viewPager.offscreenPageLimit = 4 // keep max fragment alive
        // The same receiver is registered under three separate filters, one per action it handles.
        LocalBroadcastManager.getInstance(this).registerReceiver(
            receiverAccountBalanceDisplay,
            IntentFilter(LocalBroadcastActions.buildActionName(LocalBroadcastActions.accountBalanceDisplayAction)),
        )
        LocalBroadcastManager.getInstance(this).registerReceiver(
            receiverAccountBalanceDisplay,
            IntentFilter(LocalBroadcastActions.buildActionName(LocalBroadcastActions.userProfilePicUpdateAction)),
        )
        LocalBroadcastManager.getInstance(this).registerReceiver(
            receiverAccountBalanceDisplay,
            IntentFilter(LocalBroadcastActions.buildActionName(LocalBroadcastActions.applicationLanguageChangeAction)),
        )
        // Passbook is not a pager page; its tap goes to DashboardClickListener.
        ViewFileHelpers.setThrottledClickListener(binding.llPassbook) {
            DashboardClickListener(this, 3).onClick(it)
        }
        ViewFileHelpers.setThrottledClickListener(binding.ivNotification) {
            startActivity(Intent(this, ManageNotificationActivity::class.java))
        }

        // Restores the last bottom-menu position, defaulting to 1 (home) when
        // "bottom_menu_positions" was never stored.
        val prefs = AppLogger.getPreferences(this)
        val savedPosition = prefs.getInt("bottom_menu_positions", 1)
        selectTab(savedPosition)

        // Each bottom item selects its page by adapter index: chat 3, funds 2, history 0, home 1.
        binding.llChat.setOnClickListener {
            selectTab(3)
        }

        binding.llFund.setOnClickListener {
            selectTab(2)
        }

        binding.llHistory.setOnClickListener {
            selectTab(0)
        }

        binding.llHome.setOnClickListener {
            selectTab(1)
        }
        // The side-menu button opens the drawer, which drives the slide and dim handlers below.
        binding.llSideMenu.setOnClickListener {
            binding.rootLayout.open()
        }

        // The side menu shows the localized version label followed by the version name.
        val appVersion = getString(R.string.app_version)
        updateVersionText(appVersion)

        // A scrim colour of 0 is fully transparent; the dimming comes from the mainContainer alpha
        // set in the drawer callbacks instead.
        binding.rootLayout.setScrimColor(0)
        binding.rootLayout.addDrawerListener(
            object : DrawerLayout.DrawerListener {
                override fun onDrawerSlide(
                    drawerView: View,
                    slideOffset: Float,
                ) {
                    // called continuously while dragging
                    AppLogger.log("onCalled", "==>> onDrawerSlide")
                    // slideOffset runs from 0 (closed) to 1 (open). At 0.5 the content moves 500
                    // px and the container alpha becomes 0.9. When the drawer is fully open,
                    // onDrawerOpened replaces that value with 0.5.
                    val scrollView = binding.scrollViewContent
                    val container = binding.mainContainer

                    // Slide content
                    val translateX = slideOffset * 1000
                    // Zero-duration animations apply at once, so the content follows the finger on
                    // every slide callback.
                    scrollView.animate().translationX(translateX).setDuration(0).start()

                    // Blink effect: change alpha during drag
                    val alpha = 1f - (slideOffset * 0.2f) // dims to 80% alpha
                    container.animate().alpha(alpha).setDuration(0).start()

                    binding.rootLayout.bringChildToFront(drawerView) // important for overlay
                }

                override fun onDrawerOpened(drawerView: View) {
                    AppLogger.log("onCalled", "==>> onDrawerOpened")
                    // when drawer fully opened
                    binding.mainContainer.alpha = 0.5f // dim background for focus

                    // Disable clicks on the underlying content
                    binding.scrollViewContent.isEnabled = false
                    // Disabling the scroll content keeps taps from reaching it while the drawer
                    // covers the screen.
                    binding.scrollViewContent.isClickable = false
                    binding.scrollViewContent.isFocusable = false
                }

                override fun onDrawerClosed(drawerView: View) {
                    AppLogger.log("onCalled", "==>> onDrawerClosed")
                    // when drawer fully closed
                    binding.mainContainer.alpha = 1f
                    // Restores the state that onDrawerOpened turned off, so the content takes
                    // input again.
                    binding.scrollViewContent.isEnabled = true
                    binding.scrollViewContent.isClickable = true
                    binding.scrollViewContent.isFocusable = true
                }

                override fun onDrawerStateChanged(newState: Int) {
                    AppLogger.log("onCalled", "==>> onDrawerStateChanged")
                    // called when drawer state changes (dragging, settling, idle)
                }
            },
        )

        // ✅ Side Menu..!
        val sideMenuBinding = binding.includedSideMenu
        // The side menu gets the same logo and the name and initials that the profile broadcast
        // later refreshes.
        setAppLogo(sideMenuBinding.incAppNameLogo)
        updateUserNameAndInitials()
        // Most rows pass an action code to DashboardClickListener; the notification and logout
        // rows instead close the drawer first and act directly.
        sideMenuBinding.llMyProfile.setOnClickListener(DashboardClickListener(this, 12))
        sideMenuBinding.llCharts.setOnClickListener(DashboardClickListener(this, 11))
        sideMenuBinding.llChangeMpin.setOnClickListener(DashboardClickListener(this, 10))

        sideMenuBinding.llGamesRates.setOnClickListener(DashboardClickListener(this, 16))
        sideMenuBinding.llHowToPlay.setOnClickListener(DashboardClickListener(this, 14))
        sideMenuBinding.llBrataNo.setOnClickListener(DashboardClickListener(this, 15))

        // The drawer is closed before the notification screen opens, so it is not left open on
        // return.
        sideMenuBinding.llNotification.setOnClickListener {
            binding.rootLayout.closeDrawer(GravityCompat.START)
            startActivity(Intent(this, ManageNotificationActivity::class.java))
        }
        sideMenuBinding.llPrivacyPolicy.setOnClickListener(DashboardClickListener(this, 18))
        sideMenuBinding.llTnc.setOnClickListener(DashboardClickListener(this, 17))
        sideMenuBinding.llSetting.setOnClickListener(DashboardClickListener(this, 6))

        sideMenuBinding.llLogout.setOnClickListener {
            binding.rootLayout.closeDrawer(GravityCompat.START)
            // The logout dialog receives FROM_LOG_OUT_APP, and its callback here does nothing.
            showLogoutDialog(ExitReason.FROM_LOG_OUT_APP)
        }
        sideMenuBinding.llShareApp.setOnClickListener(DashboardClickListener(this, 7))
        sideMenuBinding.llRateApp.setOnClickListener(DashboardClickListener(this, 9))
        // Shows the phone number formatted by LoginSessionUtils.
        sideMenuBinding.tvMobileNumber.text = loginSessionUtils.getFormattedPhone(this)

        // Sets the toggle icon from the stored UI mode before its click handler is attached.
        updateDarkModeToggle()
        // The theme toggle uses the same action code, 9, as the rate-app row.
        sideMenuBinding.ivThemeToggle.setOnClickListener {
            DashboardClickListener(this, 9).onClick(it)
        }

        // Reset the selected game types...
        AppLogger.setLastGameType(this, "game", "")
        AppLogger.setLastGameType(this, "starline", "")
        AppLogger.setLastGameType(this, "jackpot", "")

        // The room payload carries userId as a string plus the deviceId and is sent on the shared
        // socket as "join-room".
        val objUserWiseRoom = JSONObject()
        objUserWiseRoom.put("userId", AppLogger.getUserId(this).toString())
        objUserWiseRoom.put("deviceId", AppLogger.getDeviceId(this))
        SocketHolder.emit(objUserWiseRoom, "join-room")

        // Code 2 is the permission set checked here and in onRequestPermissionsResult. Allow in
        // the sheet leads to handlePermissionDialogAction with launcherTicket, and the system
        // answer returns in onRequestPermissionsResult.
        if (!permissionHelper.hasPermissions(this, 2)) {
            val onDialogAction: (AppPermissionType) -> Unit = { type ->
                PermissionDialogs.permissionDialog?.dismiss()
                PermissionDialogs.permissionDialog = null

                when (type) {
                    // Only the notification type has an action; other types only dismiss the
                    // sheet.
                    AppPermissionType.PERMISSION_NOTIFICATION -> {
                        permissionHelper.handlePermissionDialogAction(
                            this@DashboardActivity,
                            type,
                            launcherTicket,
                            2,
                        )
                    }
                    else -> {}
                }
            }
            // Allow goes on to the system prompt; Deny or close only closes the sheet.
            DialogAppPermission(AppPermissionType.PERMISSION_NOTIFICATION) { allowed ->
                if (allowed == true) onDialogAction(AppPermissionType.PERMISSION_NOTIFICATION) else PermissionDialogs.permissionDialog?.dismiss()
            }
                .also { PermissionDialogs.permissionDialog = it }
                .show(supportFragmentManager, "tagAppPermission")
        }
        // An empty JSON object requests the count. The reply comes on the same event name, and
        // "notification-read" updates feed the same badge listener.
        val objNotificationRequest = JSONObject()
        SocketHolder.emit(objNotificationRequest, "get-notification-count")
        SocketHolder.on("get-notification-count", notificationCountListener)
        SocketHolder.on("notification-read", notificationCountListener)

        // ✅ Start service at app launch...
        try {
            // startService can throw, for example IllegalStateException when a background start is
            // not allowed, so a failure is only printed.
            startService(Intent(this, NetworkStatusService::class.java))
        } catch (exception: Exception) {
            exception.printStackTrace()
        }
    }

    /**
     * Removes the receiver and the badge listeners by the same references used to add them, then
     * shuts the chat socket down.
     */
    override fun onDestroy() {
        super.onDestroy()
        LocalBroadcastManager.getInstance(this).unregisterReceiver(receiverAccountBalanceDisplay)
        SocketHolder.socket?.off("get-notification-count", notificationCountListener)
        SocketHolder.socket?.off("notification-read", notificationCountListener)
        SocketManager.off(eventGetOpenTicket)
        SocketManager.off(eventReceiveMessage)
        SocketManager.off(eventSubmitRating)
        SocketManager.off(eventTicketUpdated)
        try {
            // With no chat socket there is nothing to close, so the method returns here.
            val chatSocket = SocketManager.socket ?: return
            chatSocket.off() // remove all listeners
            chatSocket.disconnect()
            chatSocket.close()
            // Nulling the holder makes the next onCreate build a new chat socket instead of
            // reconnecting this closed one.
            SocketManager.socket = null
            AppLogger.log("tagSocketManagerChat", "Socket disconnected and listeners removed")
        } catch (e: Exception) {
            AppLogger.log("tagSocketManagerChat", "Socket disconnect error: ${e.message}")
        }
    }

    override fun onPause() {
        super.onPause()
        // ToastUtils reads this flag to know whether the app is in the foreground; onResume sets
        // it back to true.
        ToastUtils.isAppForeground = false
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray,
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        when (requestCode) {
            2 -> {
                // An empty grantResults array, as when the request is interrupted, is treated like
                // a denial.
                if (grantResults.isNotEmpty() && grantResults.all { it == PackageManager.PERMISSION_GRANTED }) {
                    bottomSheet?.dismiss()
                    return
                }
                // Permission denied
                if (permissionHelper.shouldShowRationale(this, 2)) {
                    // User didn't tick "Don't ask again"
                    permissionHelper.requestPermissions(this, 2)
                } else {
                    // User ticked "Don't ask again" → open settings
                    launcherTicket.launch(permissionHelper.appSettingsIntent(this))
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Marks the app as foreground again for ToastUtils and AppLogger.
        ToastUtils.isAppForeground = true
        AppLogger.isActive = true
    }

    /**
     * Moves the pager without animation, resets all four bottom icons and labels to default, then
     * highlights the one for index. For example, selectTab(2) shows FragmentFunds and colours the
     * fund item. Any index without a branch only resets.
     */
    fun selectTab(index: Int) {
        selectedTab = index
        binding.viewPager.setCurrentItem(index, false)

        // Reset all icons to default
        binding.ivHistory.setImageResource(R.drawable.ic_menu_my_bids_default)
        binding.ivFund.setImageResource(R.drawable.ic_menu_fund_default)
        binding.ivPassbook.setImageResource(R.drawable.ic_menu_passbook_default)
        binding.ivChat.setImageResource(R.drawable.ic_menu_chat_default)

        // Reset all texts to default color
        val defaultColor = ContextCompat.getColor(this, R.color.bottom_menu_default_color)
        binding.tvHistory.setTextColor(defaultColor)
        binding.tvFund.setTextColor(defaultColor)
        binding.tvPassbook.setTextColor(defaultColor)
        binding.tvChat.setTextColor(defaultColor)

        val selectedColor = ContextCompat.getColor(this, R.color.bottom_menu_selected_color)

        // The home tab (1) has no highlighted bottom menu item
        when (index) {
            0 -> {
                binding.ivHistory.setImageResource(R.drawable.ic_menu_my_bids_select)
                binding.tvHistory.setTextColor(selectedColor)
            }

            2 -> {
                binding.ivFund.setImageResource(R.drawable.ic_menu_fund_select)
                binding.tvFund.setTextColor(selectedColor)
            }

            4 -> {
                binding.ivPassbook.setImageResource(R.drawable.ic_menu_passbook_select)
                binding.tvPassbook.setTextColor(selectedColor)
            }

            3 -> {
                binding.ivChat.setImageResource(R.drawable.ic_menu_chat_select)
                binding.tvChat.setTextColor(selectedColor)
            }
        }
    }

    fun refreshHomeFragment() {
        try {
            // The fragment manager is searched first so that an instance restored from saved state
            // is found; otherwise the adapter's page 1 is used. Any exception, such as an empty
            // list, is printed and ignored.
            val homeFragment = supportFragmentManager.fragments.firstOrNull { it is FragmentHome } ?: pagerAdapter?.fragments?.get(1) // same index as HOME tab
            if (homeFragment is FragmentHome) {
                homeFragment.resetGameTypeSelection()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /** Shown when a home support shortcut is switched off in the CMS. */
    fun showDisabledMessage() = showAlertMessage(getString(R.string.msg_support_option_disabled))

    /**
     * The dialog gets the exit reason, and the close callback passed here does nothing.
     */
    fun showLogoutDialog(exitReason: ExitReason) {
        val dialog = DialogLogoutApp(exitReason) { }
        dialog.show(supportFragmentManager, "tagLogoutApp")
    }

    fun handleTicketUpdate(data: SocketModelObjectWrapper<*>) {
        // The payload's ticket is cast to CreateTicketModel, so a payload of another type throws.
        // A null ticket clears the ticket field but leaves ticketId at its previous value.
        val ticketModel = data.ticket as CreateTicketModel?
        ticket = ticketModel
        if (ticket != null) {
            ticketId = ticket?.ticketId.orEmpty()
            ticket?.recipientId
        }
    }

    /**
     * Forwards this activity's launch extras through handleNotificationIntent, then adds the page
     * value under "keyAppNavigationNotification".
     */
    fun openNotifications(forWhichAlertActiveOpenNotificationPage: Int) {
        val notificationIntent = Intent(this, ManageNotificationActivity::class.java)
        notificationIntent.handleNotificationIntent(intent.extras)
        notificationIntent.putExtra("keyAppNavigationNotification", forWhichAlertActiveOpenNotificationPage)
        startActivity(notificationIntent)
    }

    /**
     * Status is compared ignoring case. "open" goes to the chat, "rating-pending" shows the rating
     * dialog (its rating goes out through CompositeHandler), a chosen topic ([channel]) opens the
     * chat for a new ticket, and anything else shows the support tab.
     */
    fun handleOpenTicket(channel: Intent? = null) {
        // A missing ticket or status becomes an empty string, which matches neither status and
        // falls through to the channel or the support tab.
        val status = ticket?.status.orEmpty()

        if (status.equals("open", ignoreCase = true)) {
            val intent =
                Intent(this, SupportChatActivity::class.java)
                    .putExtra("keyAppNavigation", 4)
            launcherChat.launch(intent)
        } else if (status.equals("rating-pending", ignoreCase = true)) {
            val dialog = DialogThanksForSupport()
            val bundle =
                Bundle().apply {
                    // The KEY_IS_CHAT_CLOSED argument is set to true for this dialog.
                    putBoolean("KEY_IS_CHAT_CLOSED", true)
                }
            dialog.arguments = bundle
            dialog.feedbackCallback = CompositeHandler(0, dialog, this)
            dialog.show(supportFragmentManager, "tagThanksForSupport")
        } else if (channel != null) {
            // A topic chosen on the support tab opens the chat for a new ticket.
            launcherChat.launch(channel)
        } else {
            // Skips selectTab when the support tab is already shown, so its icons are not reset
            // again.
            if (selectedTab != 3) {
                selectTab(3)
            }
        }
    }

    /**
     * The initials are derived from the same display name shown above them.
     */
    fun updateUserNameAndInitials() {
        binding.includedSideMenu.tvUserName.text = NameFormatter.displayNameOf(this)
        val fullName = NameFormatter.displayNameOf(this)
        binding.includedSideMenu.tvUserInitials.text = NameFormatter.initialsOf(fullName)
    }

    /**
     * Expects JSON with a "count" field; a missing count shows 0, and text that is not JSON is
     * printed and leaves both badges as they were.
     */
    fun updateNotificationBadge(data: String) {
        logTop("TopNotification$data")
        try {
            val jsonObject = JSONObject(data)
            val count = jsonObject.optInt("count", 0)
            ViewFileHelpers.showCountBadge(binding.rlCount, binding.tvNotificationCount, count)
            ViewFileHelpers.showCountBadge(binding.includedSideMenu.rlNotificationBadge, binding.includedSideMenu.tvNotificationBadge, count)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun updateDarkModeToggle() {
        // The label is reset from resources each time the toggle icon is refreshed.
        binding.includedSideMenu.tvDarkMode.text = getString(R.string.title_theme_dark_mode)
        val mode = AppLogger.getUiMode(this)
        // 1 = day mode
        if (mode == 1) {
            // Day mode shows the "off" icon, and every other stored mode shows "on".
            binding.includedSideMenu.ivThemeToggle.setImageResource(R.drawable.ic_theme_toggle_off)
        } else {
            binding.includedSideMenu.ivThemeToggle.setImageResource(R.drawable.ic_theme_toggle_on)
        }
    }

    fun updateVersionText(appVersion: String) {
        // Joins the given label, a space and the version name from AppInfoProvider.
        val versionString = "$appVersion ${AppInfoProvider.getVersionName(this)}"
        binding.includedSideMenu.tvVersion.text = versionString
    }

    fun logTop(
        data: String,
    ) {
        // Logs the text unchanged under logTag; the badge update routes its payload through here.
        val message = "" + data
        AppLogger.log(logTag, message)
    }

    /**
     * Holds fragments built ahead of time. createFragment returns the stored instance for a
     * position, so each page is created once and must be added before the adapter is attached.
     */
    class DashboardPagerAdapter(fragmentActivity: FragmentActivity) : FragmentStateAdapter(fragmentActivity) {
        val fragments = ArrayList<Fragment>()

        override fun createFragment(position: Int): Fragment = fragments[position]

        override fun getItemCount(): Int = fragments.size

        fun addFragment(fragment: Fragment) {
            fragments.add(fragment)
            // Reports the newly appended position; the third add, for example, notifies index 2.
            notifyItemInserted(fragments.size - 1)
        }
    }

    companion object {
        const val UNSET_INT = 0

        // First socket event argument as text, or empty when there is none
        @JvmStatic
        fun firstArgAsString(args: Array<out Any?>): String {
            if (args.isEmpty()) {
                return ""
            }
            // Kotlin's toString on a null first argument yields "null" rather than throwing.
            return args[0].toString()
        }
    }
}
