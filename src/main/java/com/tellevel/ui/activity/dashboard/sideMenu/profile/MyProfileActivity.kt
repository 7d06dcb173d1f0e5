/*
 * Shows the user's formatted name, initials and phone number, and holds the state, city and
 * language choices that a profile form needs. onCreate sets up the layout, insets, back handling
 * and toolbar, fills the header, then starts pickerHelper with a callback object coded 3.
 * joinLanguageNames and validateForm turn the selections and the PIN code field into text and
 * empty-field flags. Four activity-result launchers are registered during construction. A denied
 * permission request with code 1 is either asked again or routed to app settings through the last
 * of these launchers.
 */
package com.tellevel.ui.activity.dashboard.sideMenu.profile

import app.ui.dispatch.ActionDispatcher
import android.content.pm.PackageManager
import android.os.Bundle
import android.text.TextUtils
import network.ApiClient
import com.tellevel.model.home.sideMenu.profile.ChooseLanguageModel
import com.tellevel.model.home.sideMenu.profile.ChooseStateCityModel
import com.tellevel.ui.base.BaseActivity
import com.tellevel.ui.base.BaseThemeActivity
import com.bumptech.glide.ViewFileHelpers
import app.binding.ActivityMyProfileBinding
import app.callback.CallbackDispatcher
import androidx.activity.result.contract.ActivityResultContracts
import app.ui.navigation.ActivityBackHandler
import app.permission.PermissionHelper
import com.tellevel.presenter.helper.userData.FetchUserDataPresenter
import results.ResultCallback
import screen.ScreenCode
import app.session2.LoginSessionUtils
import app.session2.ProfileBinder
import app.pointer.setToolbarTitle
import viewbinding.AppLogger

class MyProfileActivity : BaseActivity() {
    lateinit var binding: ActivityMyProfileBinding
    /**
     * Null until chosen; validateForm treats null as an empty name.
     */
    var selectedState: ChooseStateCityModel? = null
    var selectedCity: ChooseStateCityModel? = null
    var selectedLanguages: ArrayList<ChooseLanguageModel> = arrayListOf()
    private val apiClient = ApiClient()
    private val profileHelper = LoginSessionUtils()
    private val pickerHelper = FetchUserDataPresenter()
    private val permissionHelper = PermissionHelper()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMyProfileBinding.inflate(layoutInflater)
        setContentView(binding.rootView)
        BaseThemeActivity.applyWindowInsets(binding.rootView)
        // Registered with this activity as lifecycle owner, so the callback is removed when the
        // activity is destroyed.
        onBackPressedDispatcher.addCallback(
            this,
            ActivityBackHandler(this, 5)
        )
        setToolbarTitle(this, binding.incToolbar, ScreenCode.MY_PROFILE)
        ViewFileHelpers.setThrottledClickListener(binding.incToolbar.llBack, ActionDispatcher(this, 28))

        // Resets the list on each creation, dropping any selection the field held.
        selectedLanguages = arrayListOf()

        showProfileDetails()


        pickerHelper.show(
            this@MyProfileActivity,
            CallbackDispatcher(this, 3)
        )
    }

    /**
     * The name is formatted once and reused, so the initials come from exactly the displayed text.
     */
    fun showProfileDetails() {
        val formattedName = ProfileBinder.NameFormatter.displayNameOf(this@MyProfileActivity)
        binding.apply {
            tvUserName.text = formattedName
            tvMobileNo.text = profileHelper.getFormattedPhone(this@MyProfileActivity)
            tvProfileName.text = ProfileBinder.NameFormatter.initialsOf(formattedName)
        }
    }

    /**
     * Puts ", " between entries but not after the last. For example, languages A, B and C give "A,
     * B, C", while an empty list gives "", which validateForm reads as a language error.
     */
    fun joinLanguageNames(): String {
        return buildString {
            selectedLanguages.forEachIndexed { index, language ->
                append(language.name)
                if (index != selectedLanguages.size - 1) {
                    append(", ")
                }
            }
        }
    }

    fun validateForm() {
        val languageNames = joinLanguageNames()
        // A null selection becomes "", so a missing state or city counts as an error just like a
        // blank name.
        val stateText = selectedState?.name ?: ""
        val cityText = selectedCity?.name ?: ""
        // Trimmed first, so a PIN field holding only spaces counts as empty.
        val pinCode = binding.edtPinCode.text.toString().trim()

        // Error states
        val pinCodeError = TextUtils.isEmpty(pinCode)
        val languageError = TextUtils.isEmpty(languageNames)
        val stateError = TextUtils.isEmpty(stateText)
        val cityError = TextUtils.isEmpty(cityText)

    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        AppLogger.log("permissions","onRequestPermissionsResult")
        // Only request code 1 is handled; any other code only logs.
        if (requestCode == 1) {
            // Nothing to do when every permission was granted
            if (grantResults.isNotEmpty() && grantResults.all { it == PackageManager.PERMISSION_GRANTED }) {
                return
            }
            // Reached when any permission was denied or the result array was empty, as on a
            // cancelled request. If permissionHelper reports that a rationale applies, code 1 is
            // requested again.
            if (permissionHelper.shouldShowRationale(this, 1)) {
                permissionHelper.requestPermissions(this, 1)
                return
            }
            // Otherwise the app settings intent is launched, and its result goes to the
            // ResultCallback coded 3.
            permissionLauncher.launch(permissionHelper.appSettingsIntent(this))
        }
    }


    init {
        // Launchers must be registered before the activity reaches STARTED, so this runs at
        // construction. Kotlin runs this block after the fields above and before
        // permissionLauncher below, giving the registration order 0, 1, 2, then 3.
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), ResultCallback(this, 0))
        registerForActivityResult(ActivityResultContracts.PickVisualMedia(), ResultCallback(this, 1))
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), ResultCallback(this, 2))
    }

    // Permission Launcher
    private val permissionLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult(), ResultCallback(this, 3))

    companion object {
        const val NO_REQUEST_CODE = 0
    }

}
