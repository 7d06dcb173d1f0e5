/*
 * Sets up a screen with a text field and a submit button. onCreate inflates the binding, pads the
 * root for window insets, registers a back handler and fills the toolbar title. The back row and
 * the submit button each get a BrataNoClickListener, and text changes go to an
 * ActivityTextWatcher; each helper is built from this activity and an int code. Alerts raised
 * through showBrataNoMessage are always filed under USER_IDEA.
 */
package com.tellevel.ui.activity.dashboard.sideMenu.brataNo

import alert.AlertCategory
import alert.AlertType
import android.os.Bundle
import network.ApiClient
import com.tellevel.R
import com.tellevel.ui.base.BaseActivity
import com.tellevel.ui.base.BaseThemeActivity
import app.binding.ActivityBrataNoBinding
import app.ui.navigation.ActivityBackHandler
import screen.ScreenCode
import app.dialog.click.ActivityTextWatcher
import app.pointer.setToolbarTitle
import app.bratano.BrataNoClickListener
import app.ui.util.ViewExtensions.setButtonEnabled

/**
 * Screen for sending an idea. Back and submit taps go to BrataNoClickListener, and text changes
 * go to ActivityTextWatcher.
 */
class BrataNoActivity : BaseActivity() {
    lateinit var binding: ActivityBrataNoBinding
    val apiService = ApiClient()
    /**
     * Read once in onCreate, when the button is first drawn; changing it later does not redraw the
     * button by itself.
     */
    var submitEnabled = false
    companion object { const val DEFAULT_VALUE7 = 0 }
    /**
     * The category is fixed to USER_IDEA, so callers only supply the text and the alert status.
     */
    fun showBrataNoMessage(message: String?, status: AlertType) {
        showAlertMessage(message, AlertCategory.USER_IDEA, status)
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityBrataNoBinding.inflate(layoutInflater)
        setContentView(binding.rootView)
        BaseThemeActivity.applyWindowInsets(binding.rootView)
        // Passing the activity as lifecycle owner removes this back callback automatically when
        // the activity is destroyed.
        onBackPressedDispatcher.addCallback(this, ActivityBackHandler(this, 8))
        setToolbarTitle(activity = this, toolbarBinding = binding.incToolbar, screenCode = ScreenCode.USER_IDEA)
        binding.incToolbar.llBack.setOnClickListener(BrataNoClickListener(this, 0))
        binding.edtBrataNo.addTextChangedListener(ActivityTextWatcher(this, 12))
        setButtonEnabled(binding.incButton.btnAction, submitEnabled)
        binding.incButton.btnAction.text = getString(R.string.btn_submit_your_idea)
        binding.incButton.btnAction.isAllCaps = true
        binding.incButton.btnAction.setOnClickListener(BrataNoClickListener(this, 1))
    }

}
