/*
 * Collects a new MPIN twice and posts it with the user id to one of two auth endpoints. onCreate
 * reads KEY_WHERE_FROM and userId from the launching intent and sets the title from whereFrom. It
 * also wires both pin views through PinViewStyler with MPinFieldCallback, tagged 0 and 1. The save
 * button calls submitMPin, which reads only the mPin and confirmMPin fields, never the pin view
 * text, so those fields must be filled before saving.
 */
package com.tellevel.ui.activity.auth

import alert.AlertCategory
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.WindowInsets
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import app.auth.callback.MPinRegistrationCallback
import com.tellevel.R
import com.tellevel.ui.base.BaseActivity
import com.tellevel.ui.base.BaseThemeActivity
import com.tellevel.ui.dialog.alert.DialogAlertMessageDisplay
import app.binding.ActivityMpinRegistrationBinding
import app.ui.navigation.ActivityBackHandler
import network.ApiClient
import org.json.JSONObject
import app.pinview.PinViewStyler
import app.session2.LoginSessionUtils
import app.util.ViewUtils
import app.auth.callback.MPinFieldCallback

class MPinRegistrationActivity : BaseActivity() {
    /**
     * Assigned in onCreate; touching it before then throws UninitializedPropertyAccessException.
     */
    lateinit var binding: ActivityMpinRegistrationBinding
    var alertDialog: DialogAlertMessageDisplay? = null
    var mPin: String = ""
    var confirmMPin: String = ""
    var userId: String = ""
    val apiClient = ApiClient()
    /**
     * Stays 1 when the extra is absent; 2 switches both the title and the endpoint used by
     * submitMPin.
     */
    var whereFrom: Int = 1
    val pinInputState = LoginSessionUtils()

    companion object {
        const val UNSET_INT = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMpinRegistrationBinding.inflate(layoutInflater)
        setContentView(binding.rootView)
        BaseThemeActivity.applyWindowInsets(binding.rootView)

        if (intent.hasExtra("KEY_WHERE_FROM")) {
            whereFrom = intent.getIntExtra("KEY_WHERE_FROM", 1)
        }

        if (intent.hasExtra("userId")) {
            // getStringExtra returns String?, so a present but null extra becomes the text "null"
            // through toString().
            userId = intent.getStringExtra("userId").toString()
        }

        // Tied to this activity's lifecycle, so the dispatcher drops the callback when the
        // activity is destroyed.
        onBackPressedDispatcher.addCallback(
            this,
            ActivityBackHandler(this, 11)
        )

        // Routing the header tap through the dispatcher makes it run the same ActivityBackHandler
        // as the system back gesture.
        binding.incBack.llBack.setOnClickListener { onBackPressedDispatcher.onBackPressed() }
        // 2: opened from the forgot-MPIN flow
        if (whereFrom == 2) {
            binding.tvMpinTitle.text = getString(R.string.forgot_m_pin)
        } else {
            binding.tvMpinTitle.text = getString(R.string.m_pin_registration)
        }

        // Next on the first field and Done on the re-entry field give the keyboard a two-step
        // order.
        binding.incMPin.pinView.setImeOptions(EditorInfo.IME_ACTION_NEXT)
        binding.incRenterMPin.pinView.setImeOptions(EditorInfo.IME_ACTION_DONE)

        PinViewStyler.getInstance().setupPinView(
            this,
            binding.incMPin.pinView,
            MPinFieldCallback(this, 0),
            binding.ivMPinHide
        )

        PinViewStyler.getInstance().setupPinView(
            this,
            binding.incRenterMPin.pinView,
            MPinFieldCallback(this, 1),
            binding.ivConfirmMPinHide
        )

        binding.incButton.buttonText.text = getString(R.string.btn_save)
        binding.incButton.buttonText.setOnClickListener { submitMPin() }
    }

    /**
     * Checks run in a fixed order and stop at the first failure: first field empty or shorter than
     * 4, then the second field, then equality. For example, mPin "12" only shows the length alert
     * and confirmMPin is never looked at; "1234" against "1243" reaches the mismatch branch.
     */
    fun submitMPin() {
        if (TextUtils.isEmpty(mPin)) {
            val noMpinMessage = getString(R.string.alert_m_pin_empty)
            showSimpleAlertMessage(
                this, noMpinMessage ?: "", AlertCategory.MPIN_REGISTER
            )
            return
        } else if (mPin.length < 4) {
            val noMpinMessage = getString(R.string.alert_m_pin_length)
            showMessage(noMpinMessage)
            return
        }

        if (TextUtils.isEmpty(confirmMPin)) {
            val noMpinMessage = getString(R.string.alert_m_pin_reenter_empty)
            showSimpleAlertMessage(
                this, noMpinMessage ?: "", AlertCategory.MPIN_REGISTER
            )
            return
        } else if (confirmMPin.length < 4) {
            val noMpinMessage = getString(R.string.alert_m_pin_length)
            showMessage(noMpinMessage)
            return
        }

        // A mismatch wipes both entries so the user retypes them from scratch.
        if (!TextUtils.equals(mPin, confirmMPin)) {
            clearInputs()
            showAlertMessage(
                this,
                getString(R.string.your_mpin_registration_did_match),
                AlertCategory.MPIN_REGISTER_DID_NOT_MATCH
            )
            return
        }

        // Both branches send the same body of userId and mPin; only the path differs, and
        // MPinRegistrationCallback handles either answer.
        if (whereFrom == 2) {
            val submitJsonObject = JSONObject()
            submitJsonObject.put("userId", userId)
            submitJsonObject.put("mPin", mPin)
            apiClient.postRequest(this, "auth/forget-mpin", submitJsonObject, MPinRegistrationCallback(this))
        } else {
            val submitJsonObject = JSONObject()
            submitJsonObject.put("userId", userId)
            submitJsonObject.put("mPin", mPin)
            apiClient.postRequest(this, "auth/app-register", submitJsonObject, MPinRegistrationCallback(this))
        }
    }

    fun showMessage(message: String?) {
        showAlertMessage(
            this, message ?: "", AlertCategory.MPIN_REGISTER
        )
    }

    /**
     * Clears the views and the backing fields together, so a stale mPin cannot pass the next
     * submitMPin. It then puts focus back on the first field with the keyboard open.
     */
    fun clearInputs() {
        binding.incMPin.pinView.setText("")
        binding.incRenterMPin.pinView.setText("")
        mPin = ""
        confirmMPin = ""
        binding.incMPin.pinView.requestFocus()
        ViewUtils.showKeyboard(this)
    }

    /**
     * On API 30 and above the IME is shown through the window insets controller, posted so it runs
     * after the focus request settles. Older versions fall back to InputMethodManager with
     * SHOW_IMPLICIT.
     */
    fun showKeyboard(view: View) {
        view.requestFocus()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            view.post { view.windowInsetsController?.show(WindowInsets.Type.ime()) }
            return
        }
        val inputMethodManager = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        inputMethodManager.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
    }
}
