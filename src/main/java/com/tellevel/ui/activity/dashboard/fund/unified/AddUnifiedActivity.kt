/*
 * Sets up the screen for adding a UPI entry: it inflates the layout, applies window insets, reads
 * the launch source into whereFrom and hides the toolbar refresh icon. It routes the system back
 * press, the toolbar back button and the submit button to handler objects built around this
 * activity. A success dialog restored under its tag has its callback set again. showAlert shows a
 * message under the ADD_UPI alert category.
 */
package com.tellevel.ui.activity.dashboard.fund.unified

import android.os.Bundle
import android.view.View
import app.binding.AddUnifiedBinding
import network.ApiClient
import app.pointer.setToolbarTitle
import alert.AlertCategory
import app.ui.navigation.ActivityBackHandler
import screen.ScreenCode
import app.unified.upi.UnifiedAddHandler
import app.unified.upi.UpiClickListener
import com.tellevel.R
import com.tellevel.ui.base.BaseActivity
import com.tellevel.ui.base.BaseThemeActivity
import com.tellevel.ui.dialog.alert.paymentGetway.DialogUnifiedAdd

class AddUnifiedActivity : BaseActivity() {
    lateinit var binding: AddUnifiedBinding
    val helper = ApiClient()
    var whereFrom: Int = 0
    /**
     * Set only in onCreate, to the dialog found under the tag when the screen is recreated, or
     * null when there is none.
     */
    var addDialog: DialogUnifiedAdd? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = AddUnifiedBinding.inflate(layoutInflater)
        setContentView(binding.rootView)
        BaseThemeActivity.applyWindowInsets(binding.rootContainer)

        if (intent.hasExtra("KEY_WHERE_FROM")) {
            // whereFrom stays 0 when the extra is absent, and getIntExtra also falls back to 0.
            whereFrom = intent.getIntExtra("KEY_WHERE_FROM", 0)
        }
        // A success dialog restored with the screen reports to this screen, as UpiAddCallback's does.
        addDialog = (supportFragmentManager.findFragmentByTag("tagAlertMessage") as? DialogUnifiedAdd)
            ?.also { it.callback = UnifiedAddHandler(this, 1) }

        binding.incToolbar.ivRefresh.visibility = View.GONE

        onBackPressedDispatcher.addCallback(this, ActivityBackHandler(this, 25))
        binding.incToolbar.llBack.setOnClickListener(UpiClickListener(this, 0))
        setToolbarTitle(this, binding.incToolbar, ScreenCode.ADD_UPI)
        binding.incButton.btnAction.text = getString(R.string.btn_submit)
        binding.incButton.btnAction.setOnClickListener(UpiClickListener(this, 1))
        observeLayout(this, UnifiedAddHandler(this, 0))
    }

    /**
     * msg may be null and is passed to the base alert unchanged.
     */
    fun showAlert(msg: String?) {
        showAlertMessage(
            message = msg,
            alertCategory = AlertCategory.ADD_UPI
        )
    }
}
