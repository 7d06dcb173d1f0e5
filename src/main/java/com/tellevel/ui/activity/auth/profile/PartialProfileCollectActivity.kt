/*
 * Collects a user's first name, last name and spoken languages, with state and city selections,
 * and enables the save button only when the form is complete. `languages` starts empty, so the
 * loading section shows, and onCreate sends a GET to api/get-languages. Once `languages` is
 * non-empty, updateLanguageVisibility shows the language list, pre-selects up to two entries and
 * recomputes `selectedLanguages` from their isSelected flags. getSelectedLanguageNames both
 * formats that list and can add a default entry to it. Clicks, text changes, insets and back
 * presses go through dispatcher objects built with this activity and an integer tag.
 */
package com.tellevel.ui.activity.auth.profile

import alert.AlertCategory
import android.app.Activity
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.core.view.ViewCompat
import network.ApiClient
import app.callbacks.CallbackDispatcher
import com.tellevel.R
import com.tellevel.model.home.sideMenu.profile.ChooseLanguageModel
import com.tellevel.model.home.sideMenu.profile.ChooseStateCityModel
import com.tellevel.ui.adapter.auth.ChooseLanguageAdapter
import com.tellevel.ui.base.BaseActivity
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.FlexDirection
import app.binding.PartialProfileCollectBinding
import app.ui.dispatch.LambdaDispatcher
import app.ui.util.trimmedText
import input.InputFilterFactory
import app.ui.navigation.ActivityBackHandler
import app.ui.profile.ProfileActionClickListener
import app.ui.profile.ProfileTextCallback
import app.ui.util.setButtonEnabled
import app.dialog.click.ActivityTextWatcher

class PartialProfileCollectActivity : BaseActivity() {

    lateinit var binding: PartialProfileCollectBinding

    /**
     * Country code from the launching intent, which stays 0 when the extra is absent.
     */
    var countryCode: Int = 0

    /**
     * A non-null state or city with a name makes updateLocationView show the pin info row.
     */
    var selectedState: ChooseStateCityModel? = null
    var selectedCity: ChooseStateCityModel? = null
    var languageAdapter: ChooseLanguageAdapter? = null

    /**
     * Read from the KEY_WHERE_FROM extra, and 1 when that extra is missing.
     */
    var whereFrom = 1
    var phoneNumber = ""

    var userId = ""

    val apiClient = ApiClient()

    /**
     * Rebuilt from the isSelected flags of `languages`, the full list the adapter shows.
     */
    var selectedLanguages: ArrayList<ChooseLanguageModel> = ArrayList()
    var languages = ArrayList<ChooseLanguageModel>()

    /**
     * Joins the selected names with a comma and space, so Hindi and English give "Hindi, English".
     * When nothing is selected but languages exist, it appends the first language to
     * selectedLanguages without setting its isSelected flag and returns its name. It returns an
     * empty string only while `languages` is empty.
     */
    fun getSelectedLanguageNames(): String {
        var names = ""
        for ((index, language) in selectedLanguages.withIndex()) {
            names += language.name
            if (index != selectedLanguages.size - 1) {
                names += ", "
            }
        }
        // If no languages are selected but we have some languages, select the first one
        if (names.isEmpty() && languages.isNotEmpty()) {
            selectedLanguages.add(languages[0])
            names += languages[0].name
        }
        return names
    }

    fun setupLanguageList() {
        // Row direction lets the language items wrap across lines.
        val flexboxLayoutManager = FlexboxLayoutManager(this)
        flexboxLayoutManager.flexDirection = FlexDirection.ROW
        binding.rvChooseLanguage.layoutManager = flexboxLayoutManager

        // The adapter receives the current `languages` list object, so notifyDataSetChanged shows
        // later changes made to that same list.
        languageAdapter = ChooseLanguageAdapter(
            activity = this,
            adapterList = languages,
            callBack = LambdaDispatcher(this, 21)
        )
        binding.rvChooseLanguage.adapter = languageAdapter

        // Update visibility based on language data
        updateLanguageVisibility()
    }

    /**
     * Rebuilt from scratch on each call, so it keeps the list order of the flagged entries.
     */
    fun updateSelectedLanguages() {
        selectedLanguages = if (languages.isNotEmpty()) {
            ArrayList(languages.filter { it.isSelected })
        } else {
            ArrayList()
        }
        updateSaveButtonState()
    }

    fun updateSaveButtonState() {
        val firstName = binding.edtFirstName.trimmedText()
        val lastName = binding.edtLastName.trimmedText()
        // Because of the first-language fallback, this is empty only while no languages are
        // loaded.
        val languages = getSelectedLanguageNames()

        // For example, first name "A" and last name "B" keep the button disabled until at least
        // one language exists.
        val isFormValid = firstName.isNotEmpty() &&
                lastName.isNotEmpty() &&
                languages.isNotEmpty()

        binding.incButton.btnAction.setButtonEnabled(isFormValid)
    }

    fun updateLanguageVisibility() {
        if (languages.isEmpty()) {
            // Show loading UI
            binding.llSectionLanguage.visibility = View.GONE
            binding.llSectionLoading.visibility = View.VISIBLE
        } else {
            // Show language selection UI
            binding.llSectionLanguage.visibility = View.VISIBLE
            binding.llSectionLoading.visibility = View.GONE

            // Auto-select the first two languages
            if (languages.size >= 2) {
                languages[0].isSelected = true
                languages[1].isSelected = true
            } else if (languages.isNotEmpty()) {
                languages[0].isSelected = true
            }

            // Update UI
            updateSelectedLanguages()
            // languageAdapter is null until setupLanguageList runs, and the ?. call then skips the
            // refresh.
            languageAdapter?.notifyDataSetChanged()
        }
    }

    fun updateLocationView() {
        // Called for its side effect of defaulting selectedLanguages to the first language, and
        // the returned string is ignored.
        getSelectedLanguageNames()

        var state = ""
        if (selectedState != null) {
            state = selectedState?.name!!
        }

        var city = ""
        if (selectedCity != null) {
            city = selectedCity?.name!!
        }
        val pin = binding.edtPinCode.text.toString().trim()

        if (!TextUtils.isEmpty(pin)) {
            pin.length
        }

        // The pin info row is visible when either a state name or a city name is present.
        if (state.isNotEmpty() || city.isNotEmpty()) {
            binding.llPinInfo.visibility = View.VISIBLE
        } else {
            binding.llPinInfo.visibility = View.GONE
        }

        updateSaveButtonState()
    }

    /**
     * A null status is shown as an empty message.
     */
    fun sendProfileUpdate(status: String?) {
        showAlertMessage(
            status.orEmpty(),
            AlertCategory.USER_PROFILE_SET
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // `binding` is lateinit, so it must be assigned here before setContentView and before any
        // method that reads its views.
        binding = PartialProfileCollectBinding.inflate(layoutInflater)
        setContentView(binding.root)

        ViewCompat.setOnApplyWindowInsetsListener(binding.llContent, CallbackDispatcher(this, 28))
        if (intent.hasExtra("KEY_WHERE_FROM")) {
            whereFrom = intent.getIntExtra("KEY_WHERE_FROM", 1)
        }
        if (intent.hasExtra("userId")) {
            intent.getStringExtra("userId")
            // If the extra exists but holds null, toString gives the text "null".
            userId = intent.getStringExtra("userId").toString()
        }
        if (intent.hasExtra("countryCode")) {
            countryCode = intent.getIntExtra("countryCode", 0)
        }

        if (intent.hasExtra("phoneNumber")) {
            phoneNumber = intent.getStringExtra("phoneNumber").toString()
        }

        // The back row is hidden, and system back presses go to the handler registered with this
        // activity as lifecycle owner.
        binding.incBack.llBack.visibility = View.GONE
        onBackPressedDispatcher.addCallback(this, ActivityBackHandler(this, 17))
        binding.incBack.llBack.setOnClickListener(ProfileActionClickListener(this, 0))

        InputFilterFactory.applyFilter(binding.edtFirstName, ProfileTextCallback(this, 0))
        InputFilterFactory.applyFilter(binding.edtLastName, ProfileTextCallback(this, 1))
        binding.incButton.btnAction.text = getString(R.string.btn_save_continue)

        // This first call leaves the button disabled, because the name fields start empty and no
        // languages are loaded.
        updateSaveButtonState()
        binding.incButton.btnAction.setOnClickListener(ProfileActionClickListener(this, 1))
        binding.edtPinCode.addTextChangedListener(ActivityTextWatcher(this, 18))

        // Initialize languages list
        languages = ArrayList()

        // Initially show loading UI
        updateLanguageVisibility()

        // Fetch languages from API
        val hostActivity: Activity = getHostActivity()
        // The loading section stays visible until `languages` becomes non-empty and
        // updateLanguageVisibility runs again.
        apiClient.get(
            host = hostActivity,
            apiUrl = "api/get-languages",
            callback = app.callback.CallbackDispatcher(this, 18)
        )
    }

    companion object {
        const val DEFAULT_CODE = 0
    }
}
