/*
 * Lets the user change their MPIN using two pin fields: the old pin and the new one. onCreate
 * styles both fields, giving them PinInputListener indexes 0 and 1, and hooks the save button to
 * ClickCallback index 0. submitChange reads oldMpin and newMpin, checks them in a fixed order and
 * posts them to auth/change-mpin with ChangeMPinRequestCallback. clearInputs empties both the
 * views and the stored strings so that nothing stale is resent.
 */
package com.tellevel.ui.activity.dashboard.sideMenu

import android.os.Bundle
import android.text.TextUtils
import android.view.inputmethod.EditorInfo
import app.binding.ActivityChangeMpinBinding
import app.callbacks3.ChangeMPinRequestCallback
import menucallbacks.ClickCallback
import app.callbacks3.PinInputListener
import network.ApiClient
import app.pinview.PinViewStyler
import app.pointer.setToolbarTitle
import screen.ScreenCode
import alert.AlertCategory
import app.session2.LoginSessionUtils
import app.util.ViewUtils
import app.ui.dispatch.BackPressHandler
import com.tellevel.R
import com.tellevel.ui.base.BaseActivity
import com.tellevel.ui.base.BaseThemeActivity
import com.tellevel.ui.dialog.base.DialogBaseFragment
import org.json.JSONObject

class ChangeMPinActivity : BaseActivity() {
    lateinit var changeMpinBinding: ActivityChangeMpinBinding
    /**
     * Starts empty and is filled from outside this class. submitChange rejects it while it is
     * empty or shorter than 4 characters, and newMpin is held to the same rule.
     */
    var oldMpin = ""
    var newMpin = ""
    private val sessionHelper = LoginSessionUtils()
    val requestHelper = ApiClient()
    val tag = "tagChangeMPin"
    var dialogFragment: DialogBaseFragment? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        changeMpinBinding = ActivityChangeMpinBinding.inflate(layoutInflater)
        setContentView(changeMpinBinding.rootView)
        BaseThemeActivity.applyWindowInsets(changeMpinBinding.rootView)
        onBackPressedDispatcher.addCallback(this, BackPressHandler(this, 25))
        setToolbarTitle(this, changeMpinBinding.incToolbar, ScreenCode.CHANGE_M_PIN)
        changeMpinBinding.incToolbar.llBack.setOnClickListener(ClickCallback(this, 1))
        // NEXT on the old-pin field moves input on to the new-pin field. DONE on the new-pin field
        // ends entry.
        changeMpinBinding.incMPin.firstPinView.imeOptions = EditorInfo.IME_ACTION_NEXT
        changeMpinBinding.incRenterMPin.firstPinView.imeOptions = EditorInfo.IME_ACTION_DONE
        changeMpinBinding.incMPin.firstPinView.imeOptions = EditorInfo.IME_ACTION_NEXT
        changeMpinBinding.incRenterMPin.firstPinView.imeOptions = EditorInfo.IME_ACTION_DONE
        // Each field gets its own listener index and its own hide toggle: ivOldPinHide for the old
        // pin, ivNewPinHide for the new one.
        PinViewStyler.getInstance().setupPinView(this, changeMpinBinding.incMPin.firstPinView, PinInputListener(this, 0), changeMpinBinding.ivOldPinHide)
        PinViewStyler.getInstance().setupPinView(this, changeMpinBinding.incRenterMPin.firstPinView, PinInputListener(this, 1), changeMpinBinding.ivNewPinHide)
        changeMpinBinding.incButton.button.text = getString(R.string.btn_save)
        changeMpinBinding.incButton.button.setOnClickListener(ClickCallback(this, 0))
    }

    /**
     * Checks run in order and stop at the first failure, each with its own message. Empty is
     * tested before length, so a blank field reports "empty" and not "too short".
     */
    fun submitChange() {
        if (TextUtils.isEmpty(oldMpin)) {
            showMessage(getString(R.string.old_mpin_empty))
            return
        }
        // Only a minimum length is checked here. "123" fails, while "1234" and anything longer
        // pass.
        if (oldMpin.length < 4) {
            showMessage(getString(R.string.alert_m_pin_length))
            return
        }
        if (TextUtils.isEmpty(newMpin)) {
            showMessage(getString(R.string.new_mpin_empty))
            return
        }
        if (newMpin.length < 4) {
            showMessage(getString(R.string.alert_new_m_pin_length))
            return
        }
        // Equal pins clear both fields and use a different alert category from the other checks,
        // so the user has to type both again.
        if (TextUtils.equals(oldMpin, newMpin)) {
            clearInputs()
            showAlertMessage(getString(R.string.old_new_m_pin_same), AlertCategory.MPIN_REGISTER_DID_NOT_MATCH)
            return
        }
        // The request body carries the two pins under the keys oldMpin and newMpin.
        val mainObject = JSONObject().apply {
            put("oldMpin", oldMpin)
            put("newMpin", newMpin)
        }
        val callback = ChangeMPinRequestCallback(this)
        requestHelper.post(this, "auth/change-mpin", mainObject, callback)
    }

    /**
     * Resets the views and the fields together, so a later submitChange sees empty strings and
     * stops at the first check.
     */
    fun clearInputs() {
        changeMpinBinding.incMPin.firstPinView.setText("")
        changeMpinBinding.incRenterMPin.firstPinView.setText("")
        oldMpin = ""
        newMpin = ""
        // Focus returns to the old-pin field with the keyboard open, ready for new entry.
        changeMpinBinding.incMPin.firstPinView.requestFocus()
        ViewUtils.showKeyboard(this)
    }

    /**
     * A null message becomes an empty string, and every message from this helper shares the
     * MPIN_CHANGE category.
     */
    fun showMessage(message: String?) {
        showAlertMessage(message.orEmpty(), AlertCategory.MPIN_CHANGE)
    }
}
