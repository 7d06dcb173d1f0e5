/*
 * Builds a settings screen with three vertical lists: notification toggles, one biometric toggle
 * and the app languages. onCreate inflates the binding, sets the titles, and then calls
 * setupNotificationItems. That method fills the notification and biometric lists, attaches their
 * adapters and copies the saved on/off states from the stored user info. The language list is
 * filled last, and the current language is marked before its adapter is attached. localizedContext
 * must be assigned before setupTitles or setupNotificationItems runs, because both read strings
 * through it.
 */
package com.tellevel.ui.activity.dashboard.sideMenu.setting

import android.content.Context
import android.app.KeyguardManager
import android.os.Bundle
import android.view.View
import app.binding.SettingNewBinding
import app.pointer.setToolbarTitle
import app.recycler.ViewHelpers
import app.session2.LoginSessionUtils
import app.ui.dispatch.ClickHandler
import app.ui.navigation.ActivityBackHandler
import listener.SettingItemListener
import languages.LanguageProvider
import com.tellevel.R
import com.tellevel.model.home.sideMenu.setting.SettingBiometricModel
import com.tellevel.model.home.sideMenu.setting.SettingLanguageModel
import com.tellevel.model.home.sideMenu.setting.SettingMainNotificationModel
import com.tellevel.ui.adapter.home.sideMenu.setting.BiometricSettingAdapter
import com.tellevel.ui.adapter.home.sideMenu.setting.LanguagesSettingAdapter
import com.tellevel.ui.adapter.home.sideMenu.setting.MainNotificationSettingAdapter
import com.tellevel.ui.base.BaseActivity
import com.tellevel.ui.base.BaseThemeActivity
import strings.StringUtils
import network.ApiClient
import screen.ScreenCode
import viewbinding.AppLogger
import app.biometric.BiometricSessionHolder

class SettingNewActivity : BaseActivity() {
   internal lateinit var binding: SettingNewBinding
   var mainNotificationAdapter: MainNotificationSettingAdapter? = null
   var biometricAdapter: BiometricSettingAdapter? = null
   var languagesAdapter: LanguagesSettingAdapter? = null
   /**
    * Assigned to the activity itself in onCreate; reading it before then throws
    * UninitializedPropertyAccessException.
    */
   lateinit var localizedContext: Context
   var mainNotificationList: ArrayList<SettingMainNotificationModel> = ArrayList()
   var biometricList: ArrayList<SettingBiometricModel> = ArrayList()

   val scopeHelper = ApiClient()
   val eventHelper = LoginSessionUtils()

   var languageList: ArrayList<SettingLanguageModel> = ArrayList()

   /**
    * Clears every flag first so that at most one entry ends up selected. Only the first matching
    * code is flagged, so a duplicate code stays unselected, and with no match nothing is selected.
    */
   fun selectCurrentLanguage() {
      languageList.forEach { it.isLanguageSelect = false }
      val currentLanguageCode = AppLogger.getSelectedLanguage(this)
      languageList.firstOrNull { StringUtils.matches(it.languageCode, currentLanguageCode) }?.isLanguageSelect = true
   }

   /**
    * Only the first item named "Biometric" is updated. If there is no stored user info, the item
    * keeps its earlier flag, but the adapter is still told to redraw.
    */
   fun refreshBiometricState() {
      val loginCredentials = AppLogger.getUserInfo(this)
      if (loginCredentials != null) {
         biometricList.firstOrNull { it.name == "Biometric" }
            ?.isBiometricOn = loginCredentials.isBiometricFingerprintEnabled
      }
      biometricAdapter?.notifyItemRangeChanged(0, biometricList.size)
   }
   /**
    * Replaces both lists with new instances on every call, so adapters built earlier would still
    * hold the old lists. That is why both adapters are rebuilt further down.
    */
   fun setupNotificationItems() {
      mainNotificationList = ArrayList()
      biometricList = ArrayList()

      // The type codes "main", "game", "starline" and "jackpot" must match the strings that
      // syncNotificationSettings searches for. Every toggle starts off until that sync runs.
      mainNotificationList.add(
         SettingMainNotificationModel(
            localizedContext.getString(R.string.setting_main_notification),
            localizedContext.getString(R.string.setting_main_notification_sub_title),
            "main",
            false,
            R.drawable.ic_home_notification
         )
      )
      mainNotificationList.add(
         SettingMainNotificationModel(
            localizedContext.getString(R.string.setting_market_notification),
            localizedContext.getString(R.string.setting_market_notification_sub_title),
            "game",
            false,
            R.drawable.ic_setting_main_market_noti
         )
      )
      mainNotificationList.add(
         SettingMainNotificationModel(
            localizedContext.getString(R.string.setting_starline_notification),
            localizedContext.getString(R.string.setting_starline_notification_sub_title),
            "starline",
            false,
            R.drawable.ic_setting_star_noti
         )
      )
      mainNotificationList.add(
         SettingMainNotificationModel(
            localizedContext.getString(R.string.setting_jackpot_notification),
            localizedContext.getString(R.string.setting_jackpot_notification_sub_title),
            "jackpot",
            false,
            R.drawable.ic_setting_jackpot_noti
         )
      )

      // The adapter is created and attached before the sync, so the notify call at the end of
      // syncNotificationSettings reaches it.
      mainNotificationAdapter = MainNotificationSettingAdapter(getActivity(), mainNotificationList, SettingItemListener(this, 2))
      binding.rvMainNotificationSetting.adapter = mainNotificationAdapter
      // biometricList is still empty at this point, so the biometric lookup inside the sync finds
      // nothing. refreshBiometricState at the end of this method sets that flag instead.
      syncNotificationSettings()

      //Biometric setting
      BiometricSessionHolder.get()
      // isDeviceSecure is true only when the device has a secure lock set. Without one the section
      // is hidden, but its list and adapter are still built below.
      val keyguardManager = getSystemService(Context.KEYGUARD_SERVICE) as KeyguardManager
      val isSecure = keyguardManager.isDeviceSecure
      if (isSecure) {
         binding.llBiometricSetting.visibility = View.VISIBLE
      } else {
         binding.llBiometricSetting.visibility = View.GONE
      }

      // "Biometric" is the name that both refreshBiometricState and syncNotificationSettings use
      // to find this item.
      biometricList.add(
         SettingBiometricModel(
            localizedContext.getString(R.string.setting_biometric),
            localizedContext.getString(R.string.setting_biometric_sub_title),
            "Biometric",
            false,
            R.drawable.ic_setting_biomatric
         )
      )

      biometricAdapter = BiometricSettingAdapter(getActivity(), biometricList, SettingItemListener(this, 1))
      binding.rvBiometricSetting.adapter = biometricAdapter
      refreshBiometricState()
   }
   /**
    * Missing user info leaves every flag as it is. A missing notificationSettings skips only the
    * four notification toggles. Only the notification adapter is notified here, so a biometric
    * change made by this method is not redrawn until refreshBiometricState runs.
    */
   fun syncNotificationSettings() {
      val loginCredentials = AppLogger.getUserInfo(this)
      if (loginCredentials != null) {
         val notificationSettings = loginCredentials.notificationSettings
         if (notificationSettings != null) {
            mainNotificationList.firstOrNull { it.notificationType == "main" }
               ?.isNotificationOn = notificationSettings.main
            mainNotificationList.firstOrNull { it.notificationType == "game" }
               ?.isNotificationOn = notificationSettings.game
            mainNotificationList.firstOrNull { it.notificationType == "starline" }
               ?.isNotificationOn = notificationSettings.starline
            mainNotificationList.firstOrNull { it.notificationType == "jackpot" }
               ?.isNotificationOn = notificationSettings.jackpot
         }

         biometricList.firstOrNull { it.name == "Biometric" }
            ?.isBiometricOn = loginCredentials.isBiometricFingerprintEnabled
      }

      mainNotificationAdapter?.notifyItemRangeChanged(0, mainNotificationList.size)
   }
   fun setupTitles() {
      // The remaining titles are read through localizedContext, so this method must run after
      // onCreate assigns it.
      setToolbarTitle(this, binding.toolbar, ScreenCode.SETTING)
      binding.tvNotificationTitle
         .setText(localizedContext.getString(R.string.notification_setting))
      binding.tvBiometricSettingTitle
         .setText(localizedContext.getString(R.string.biometric_setting))
      binding.
      tvLanguageSettingTitle
         .setText(localizedContext.getString(R.string.language_settings))
   }

   override fun onCreate(savedInstanceState: Bundle?) {
      super.onCreate(savedInstanceState)
      binding = SettingNewBinding.inflate(layoutInflater)
      setContentView(binding.root)

      BaseThemeActivity.applyWindowInsets(binding.root)

      // Assigned before setupTitles and setupNotificationItems, which both call getString on it.
      localizedContext = this
      // The back handler is registered with this activity as owner, so it is removed when the
      // activity is destroyed.
      onBackPressedDispatcher.addCallback(this, ActivityBackHandler(this, 6))

      binding.toolbar.llBack
         .setOnClickListener(ClickHandler(this, 23))
      setupTitles()
      // Layout managers are set before any adapter is attached, so each list can lay out on its
      // first pass.
      ViewHelpers.setVerticalLayout(this, binding.rvMainNotificationSetting)
      ViewHelpers.setVerticalLayout(this, binding.rvBiometricSetting)
      ViewHelpers.setVerticalLayout(this, binding.rvLanguageList)

      //Setup normal Notification tabs
      setupNotificationItems()


      // Language Setting
      languageList = ArrayList()
      // The list is rebuilt from LanguageProvider, and selectCurrentLanguage runs before the
      // adapter exists, so the first bind already shows the selected language.
      languageList.addAll(LanguageProvider.getLanguages())
      selectCurrentLanguage()
      languagesAdapter = LanguagesSettingAdapter(getActivity(), languageList, SettingItemListener(this, 0))
      binding.rvLanguageList.adapter = languagesAdapter
   }
}
