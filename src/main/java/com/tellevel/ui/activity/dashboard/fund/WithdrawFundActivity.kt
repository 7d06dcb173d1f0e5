/*
 * Runs the withdraw-funds screen: onCreate binds the layout, wires system and toolbar back
 * handlers, asks the API for the withdraw terms and conditions, and fills in the user's formatted
 * phone and wallet balance. A local broadcast receiver is registered in onCreate and removed in
 * onDestroy. Each time the account-balance action is sent, it repeats the phone and balance
 * refresh, so those two reads must work at any time after binding is set. Amount edits pass
 * through amountWatcher and the send button through a throttled WithdrawClickHandler. Accepting
 * the terms leads through onAcceptTerms to an alert carrying submittedMessage.
 */
package com.tellevel.ui.activity.dashboard.fund

import alert.AlertCategory
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.text.TextUtils
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import network.ApiClient
import app.callbacks.CallbackDispatcher
import com.tellevel.R
import com.tellevel.model.auth.BankAccountsModel
import com.tellevel.service.LocalBroadcastActions
import com.tellevel.ui.base.BaseActivity
import com.tellevel.ui.base.BaseThemeActivity
import com.tellevel.ui.dialog.alert.paymentGetway.DialogSelectPaymentGetWayProvider
import com.tellevel.ui.dialog.fund.DialogWithdrawTermsConditions
import com.bumptech.glide.ViewFileHelpers
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult
import app.binding.WithdrawFundBinding
import app.ui.dispatch.ClickHandler
import com.tellevel.presenter.helper.userData.FetchUserDataPresenter
import viewbinding.AppLogger
import app.util.ToastUtils
import app.ui.navigation.ActivityBackHandler
import app.recycler.MoneyFormatting
import screen.ScreenCode
import app.session2.LoginSessionUtils
import app.session2.ProfileBinder
import app.util.ViewUtils
import app.dialog.click.ActivityTextWatcher
import app.pointer.setToolbarText
import app.ui.util.setButtonEnabled
import app.ui.util.setVisibleIf
import app.fund.callback.WithdrawClickHandler
import app.fund.callback.WithdrawFundResponseHandler

class WithdrawFundActivity : BaseActivity() {
    /**
     * Set in onCreate before any view access; the receiver and the view helpers all read it, so
     * none of them may run before inflation.
     */
    lateinit var binding: WithdrawFundBinding
    /**
     * Log tag written with every action the receiver gets.
     */
    val tag: String = "tagWithdrawFund"
    val apiHelper = ApiClient()
    private val profileBinder = ProfileBinder
    val callbackHelper = FetchUserDataPresenter()
    /**
     * Replaced with a fresh empty list in onCreate, so every creation starts with no entries.
     */
    var historyList: ArrayList<BankAccountsModel> = ArrayList()
    var minAmount = 500
    var maxAmount = 100000
    /**
     * Empty until onCreate loads the already-submitted-today string; onAcceptTerms hands it to the
     * alert.
     */
    var submittedMessage = ""
    var providerDialog: DialogSelectPaymentGetWayProvider? = null

    // ---- Withdraw terms ----
    var termsDialog: DialogWithdrawTermsConditions? = null
    /**
     * Starts false; onAcceptTerms shows the submitted-today alert only while this is true.
     */
    var isTermsAccepted = false

    var isPasswordVisible = false
    companion object {
        const val DEFAULT_FLAG = 0
    }
    /**
     * Built with this activity at construction, then attached to the amount field in onCreate.
     */
    val amountWatcher = ActivityTextWatcher(
        this,
        20
    )
    /**
     * Only an action equal to the built name for accountBalanceDisplayAction refreshes phone and
     * balance; any other action is logged and ignored.
     */
    val receiverAccountBalanceDisplay = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            val action = intent.action
            AppLogger.log(tag, action!!)

            if (!TextUtils.isEmpty(action) && TextUtils.equals(
                    action, LocalBroadcastActions.buildActionName(
                        LocalBroadcastActions.accountBalanceDisplayAction
                    )
                )
            ) {
                showMobileNumber()
                updateAccountBalance()
            }
        }
    }
    /**
     * Registered as a field initializer so it exists before the activity starts, as the Activity
     * Result API requires; results go to CallbackDispatcher with code 29.
     */
    val activityResultLauncher = registerForActivityResult(
        StartActivityForResult(),
        CallbackDispatcher(this, 29)
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = WithdrawFundBinding.inflate(layoutInflater)
        setContentView(binding.rootView)

        BaseThemeActivity.applyWindowInsets(binding.rootView)

        // Hides the generic balance block and shows the account balance layout, which
        // updateAccountBalance writes into.
        binding.incToolbar.accountBalance.llAccountBalance.setVisibleIf(false)
        binding.incToolbar.account.accountBalanceLayout.setVisibleIf(true)

        onBackPressedDispatcher.addCallback(this, ActivityBackHandler(
            this, 20)
        )
        binding.incToolbar.back.setOnClickListener(
            ClickHandler(
                this, 29
            )
        )

        setToolbarText(binding.incToolbar, ScreenCode.WITHDRAW_FUND)
        // Read here, not in a field initializer, because getString needs the resources the
        // activity only has once it is created.
        submittedMessage =
            getString(R.string.you_have_already_submitted_a_withdrawal_request_for_today)
        // Registered before the first balance read, so a broadcast sent during setup still
        // triggers a refresh; onDestroy unregisters this same instance.
        LocalBroadcastManager
            .getInstance(this)
            .registerReceiver(
                receiverAccountBalanceDisplay, IntentFilter(
                    LocalBroadcastActions.buildActionName(
                        LocalBroadcastActions.accountBalanceDisplayAction
                    )
                )
            )
        // Both path arguments name the same endpoint; the reply goes to
        // WithdrawFundResponseHandler with code 1, distinct from the code 0 handler registered
        // further down.
        apiHelper.execute(
            getHostActivity(), "api/withdraw-terms-and-conditions", "api/withdraw-terms-and-conditions",
            null, WithdrawFundResponseHandler(
                this, 1
            )
        )

        showMobileNumber()
        updateAccountBalance()
        // The watcher is attached before the single refreshWithdrawState call, so the button and
        // amount status start from the field's current text.
        binding.enterAmount.amountInput.addTextChangedListener(amountWatcher)
        refreshWithdrawState()
        binding.button.btnAction.text = getString(R.string.btn_send_request)
        // Throttled, so rapid repeat taps on send do not each reach WithdrawClickHandler.
        ViewFileHelpers.setThrottledClickListener(binding.button.btnAction, WithdrawClickHandler(this, 0))
        historyList = ArrayList()
        callbackHelper.register(this, WithdrawFundResponseHandler(
            this, 0
        ))
        observeLayout(this, WithdrawClickHandler(this, 1))
    }


    fun showMobileNumber() {
        val phone = LoginSessionUtils().getFormattedPhone(this)
        binding.enterAmount.tvUserMobileNo.text = "Mobile: $phone"
    }

    fun clearAmountInput() {
        binding.enterAmount.amountInput.setText("")
    }

    fun updateAccountBalance() {
        // Reads the stored balance, formats it without a currency symbol, and writes the result to
        // the toolbar balance text.
        val wallet = AppLogger.getBalance(this)
        val cleanWallet = MoneyFormatting.CurrencyFormat.formatAmountNoSymbol(wallet)
        binding.incToolbar.account.accountBalanceText.text = cleanWallet.toString()
    }


    fun refreshWithdrawState() {
        val isValid = isPasswordVisible

        binding.button.btnAction.setButtonEnabled(isValid)

        // The current amount text goes to ToastUtils.showMessage together with the amountStatus
        // view it reports into.
        val amountText = ViewUtils.getText(binding.enterAmount.amountInput)

        ToastUtils.showMessage(binding.enterAmount.amountStatus, this, amountText)
    }

    /**
     * Runs when the withdraw terms are accepted: a user who already requested a withdrawal today
     * (isTermsAccepted holds todayWithdrawRequest) is told so right away.
     */
    fun onAcceptTerms() {
        // Clears the stored dialog reference before the check, so the field is null whether or not
        // the alert follows.
        termsDialog = null
        if (isTermsAccepted) {
            requestWithdrawFund(submittedMessage)
        }
    }

    fun requestWithdrawFund(message: String?) {
        // Makes no request itself: it shows a WITHDRAWAL_FUND alert with the given message,
        // passing null for the last two arguments.
        showAlertMessage(message, AlertCategory.WITHDRAWAL_FUND, null, null)
    }

    override fun onDestroy() {
        // Unregistered before super.onDestroy, so the receiver, which reads binding, gets no
        // broadcast once the activity is torn down.
        LocalBroadcastManager.getInstance(this).unregisterReceiver(receiverAccountBalanceDisplay)
        super.onDestroy()
    }
}
