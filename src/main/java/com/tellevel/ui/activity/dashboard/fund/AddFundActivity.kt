/*
 * Runs the add-money screen, which shows a welcome-bonus panel or an add-fund panel, never both,
 * chosen through setViewState and the companion's showWelcomeBonus. onCreate hides both panels,
 * wires the listeners and requests the terms endpoint with AddFundResponseHandler. It also
 * registers a local balance receiver, which onDestroy unregisters. Helper objects built with this
 * activity get its public fields (amount limits, order ids, dialogs, flags) and share state with
 * it through them. The two status methods turn a raw UPI response string into a JSON report that
 * is posted back to the server, keyed by an order id that must be set beforehand.
 */
package com.tellevel.ui.activity.dashboard.fund

import alert.AlertType
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.animation.AnimationUtils
import androidx.activity.result.contract.ActivityResultContracts
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import network.ApiClient
import app.binding.AddFundBinding
import bonus.CloseType
import app.fund.callback.AddFundActionHandler
import app.fund.callback.AddFundCommonCallback
import app.fund.callback.AddFundResponseHandler
import app.fund.callback.AddFundResultHandler
import app.fund.callback.AddFundUPIHandler
import app.fund.callback.AddFundWelcomeBonusHandler
import app.fund.callback.AddFundClickHandler
import app.fund.callback.AddFundStatusCallback
import app.fund.callback.ClickListenerAdapter
import app.dialog.click.ActivityTextWatcher
import com.tellevel.R
import com.tellevel.healper.account.AccountBalanceDisplayHelper
import com.tellevel.model.home.bottomMenu.fund.addFund.chips.AddChipsAmountModel
import com.tellevel.model.home.bottomMenu.fund.withdraw.WelcomeBonusModel
import com.tellevel.model.paymentGetway.PaymentGatewayInfoKt.parseUpiIntentResponse
import com.tellevel.service.LocalBroadcastActions
import com.tellevel.ui.adapter.home.bottomMenu.fund.chips.AddChipsAmountAdapter
import com.tellevel.ui.base.BaseGamePlayActivity
import com.tellevel.ui.dialog.alert.paymentGetway.DialogPaymentStatus
import com.tellevel.ui.dialog.alert.paymentGetway.DialogSelectPaymentGetWayProvider
import com.bumptech.glide.ViewFileHelpers
import app.ui.dispatch.BoundArgument
import app.ui.util.textValue
import kotlin.jvm.internal.Ref
import app.ui.navigation.ActivityBackHandler
import org.json.JSONObject
import app.pointer.setToolbarText
import app.recycler.MoneyFormatting
import screen.ScreenCode
import app.session2.LoginSessionUtils
import app.session2.ProfileBinder
import app.util.ToastUtils
import viewbinding.AppLogger
import app.ui.util.setButtonEnabled

class AddFundActivity : BaseGamePlayActivity()
{
    /**
     * Log tags: TAG_ADD_FUND covers deposits, the receiver and the companion's dialog message, and
     * TAG_WELCOME_BONUS covers bonus payment reports.
     */
    val TAG_ADD_FUND = "tagAddFund"
    val TAG_WELCOME_BONUS = "tagWelcomeBonus"
    lateinit var binding: AddFundBinding
    /**
     * Backing list for chipsAdapter; selectChipsAmount keeps at most one entry flagged as
     * selected.
     */
    val chipsAmounts: ArrayList<AddChipsAmountModel> = arrayListOf()

    /**
     * One client shared by the terms fetch and both status posts.
     */
    val apiManager = ApiClient()
    val profileUtilityManager = ProfileBinder

    /**
     * Rebinds the toolbar balance each time updateMobileNumber runs.
     */
    val balanceDisplayHelper = AccountBalanceDisplayHelper()

    val amountWatcher = ActivityTextWatcher(this, 19)

    /**
     * All three launchers are registered as field initializers, so registration happens during
     * construction, before the activity starts, as the Activity Result API requires. They differ
     * only in the handler that receives the result.
     */
    val activityResultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), AddFundResultHandler(this))

    /**
     * Listens for the account-balance broadcast and refreshes the phone line and toolbar balance.
     * The filter in onCreate admits only that action, and the equality check guards the same
     * condition again.
     */
    val receiverAccountBalanceDisplay = object : BroadcastReceiver()
    {
        override fun onReceive(context: Context, intent: Intent)
        {
            val mAction: String? = intent.action
            AppLogger.log(TAG_ADD_FUND, mAction!!)
            if (!TextUtils.isEmpty(mAction))
            {
                // refresh mobile number and balance
                if (TextUtils.equals(mAction, LocalBroadcastActions.buildActionName(LocalBroadcastActions.accountBalanceDisplayAction)))
                {
                    updateMobileNumber()
                }
            }
        }
    }

    val paymentResultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), AddFundUPIHandler(this))

    val welcomeBonusResultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), AddFundWelcomeBonusHandler(this))

    /**
     * Read by setupAmountFields to enable the add-cash button; starts false, so the button starts
     * disabled.
     */
    var isInputEnabled = false
    var isAmountValid = false

    var chipsAdapter: AddChipsAmountAdapter? = null
    /**
     * Holds the latest status dialog. onCreate reattaches a restored one found under the tag that
     * showPaymentStatusDialog uses.
     */
    var paymentStatusDialog: DialogPaymentStatus? = null

    var welcomeBonusModel: WelcomeBonusModel? = null

    var paymentGatewayDialog: DialogSelectPaymentGetWayProvider? = null

    /**
     * Set by showWelcomeBonus; it is true only for a flexible close type, which also shows the
     * close icon.
     */
    var isFlexibleClose = false
    /**
     * Deposit bounds for validateAmount, inclusive at both ends: with the defaults, 100 and 10000
     * pass, while 99 and 10001 fail.
     */
    var minAmount: Int = 100
    var maxAmount: Int = 10000
    var paymentOptions: List<Any> = emptyList()
    /**
     * Written into the status reports as orderId; each is empty unless set before a payment result
     * is reported.
     */
    var welcomeBonusOrderId: String = ""
    var orderId: String = ""

    /**
     * Panel codes for setViewState; any code other than NONE or WELCOME_BONUS falls through to the
     * add-fund panel.
     */
    private object ViewState
    {
        const val NONE = 1
        const val WELCOME_BONUS = 2
        const val ADD_FUND = 3
    }

    override fun onCreate(savedInstanceState: Bundle?)
    {
        super.onCreate(savedInstanceState)
        binding = AddFundBinding.inflate(layoutInflater)
        // A status dialog restored with the screen reports to this screen, as showPaymentStatusDialog's does.
        paymentStatusDialog = (supportFragmentManager.findFragmentByTag("tagAlertMessage") as? DialogPaymentStatus)
            ?.also { it.listener = BoundArgument(10, this, it.alertType) }
        setContentView(binding.rootView)
        applyWindowInsets(binding.rootView)
        // Initially hide both until API decides
        setViewState(ViewState.NONE)
        // Falls back to 1 when the extra is missing; getIntExtra also returns that 1 when the
        // extra exists but is not an int.
        val dashboardRequestViewType =
            if (intent.hasExtra("KEY_WHERE_FROM")) intent.getIntExtra(
                "KEY_WHERE_FROM",
                1
            )
            else 1
        // Registered with this activity as lifecycle owner, so the back callback is removed when
        // the activity is destroyed.
        onBackPressedDispatcher.addCallback(this, ActivityBackHandler(this, 19))
        // Back
        binding.incToolbar.back.setOnClickListener(ClickListenerAdapter(this, 0))
        // Title
        setToolbarText(binding.incToolbar, ScreenCode.ADD_FUND)
        // Paired with the unregister in onDestroy, so the receiver lives exactly as long as the
        // activity.
        LocalBroadcastManager.getInstance(this).registerReceiver(receiverAccountBalanceDisplay, IntentFilter(LocalBroadcastActions.buildActionName(LocalBroadcastActions.accountBalanceDisplayAction)))
        apiManager.fetch(getHostActivity(), "api/withdraw-terms-and-conditions", callback = AddFundResponseHandler(this, 0))
        updateMobileNumber()
        // setupAmountFields below reads the current text once; later edits reach amountWatcher.
        binding.incEnterAmount.amountInput.addTextChangedListener(amountWatcher)
        setupAmountFields()
        binding.incButton.button.text = getString(R.string.btn_add_cash)
        ViewFileHelpers.setThrottledClickListener(binding.incButton.button, AddFundClickHandler(this))
        binding.incWelcomeBonus.tvClaimBonus.setOnClickListener(ClickListenerAdapter(this, 1))
    }

    override fun onDestroy()
    {
        LocalBroadcastManager.getInstance(this).unregisterReceiver(receiverAccountBalanceDisplay)
        super.onDestroy()
    }

    /**
     * Clears every flag, then marks the first chip whose amount equals the given value, so at most
     * one chip ends up selected. An amount with no matching chip leaves all chips unselected. The
     * whole adapter is refreshed afterwards.
     */
    fun selectChipsAmount(amount: Long)
    {
        // Unselect all
        for (model in chipsAmounts)
            model.isSelected = false

        // Find newly selected
        for ((index, model) in chipsAmounts.withIndex())
        {
            if (model.chipsAmount == amount.toInt())
            {
                chipsAmounts[index].isSelected = true
                break
            }
        }
        chipsAdapter?.notifyDataSetChanged()
    }

    /**
     * Prefixes the session's formatted phone with "Mobile: " and rebinds the toolbar balance; runs
     * at start and on each balance broadcast.
     */
    fun updateMobileNumber()
    {
        val data = LoginSessionUtils().getFormattedPhone(this)
        binding.incEnterAmount.tvUserMobileNo.text = "Mobile: " + data
        balanceDisplayHelper.bindToolbar(this, binding.incToolbar)
    }

    /**
     * Builds the deposit status report from a raw UPI response and posts it. A blank response
     * skips parsing, so only orderId, the raw text and status UNKNOWN_FAILURE are sent. Otherwise
     * status takes the parsed Status value and the four reference fields default to empty strings.
     * For example, a parsed map that has txnId but no Status still reports UNKNOWN_FAILURE with
     * that txnId.
     */
    fun updatePaymentStatus(paymentData: String)
    {
        val fullString = "Payment Response-> $paymentData"
        AppLogger.log(TAG_ADD_FUND, fullString)
        AppLogger.log(TAG_ADD_FUND, "Payment Response-> $paymentData")

        // Create model
        val paymentResultModel = JSONObject().apply {

            var status = "UNKNOWN_FAILURE"

            if (!paymentData.isBlank())
            {
                // First parse response String
                val parsed = parseUpiIntentResponse(paymentData)

                status = parsed["Status"] ?: status
                put("txnId", parsed["txnId"].orEmpty())
                put("responseCode", parsed["responseCode"].orEmpty())
                put("approvalRefNo", parsed["ApprovalRefNo"].orEmpty())
                put("txnRef", parsed["txnRef"].orEmpty())
            }

            put("orderId", orderId)
            put("responseUpiIntent", paymentData)
            put("status", status)

        }

        // Alert type shared with the callback, which may change it
        val alertType = Ref.ObjectRef<AlertType>()
        // ALERT_FAILED is the starting value the callback sees. The ObjectRef lets the callback
        // write a different type that stays visible to anyone holding the same reference.
        alertType.element = AlertType.ALERT_FAILED

        apiManager.post<JSONObject, Any>(this,
                "api/update-transaction-status",
                request = paymentResultModel,
                callback = AddFundCommonCallback(this, alertType))
    }

    /**
     * Builds the same report shape as updatePaymentStatus, but it is keyed by welcomeBonusOrderId,
     * sent to the welcome-bonus status endpoint and answered by AddFundStatusCallback without a
     * shared alert type.
     */
    fun updateWelcomeBonusStatus(paymentData: String)
    {
        val welcomeBonusRawData = " Welcome Bonus rawData $paymentData"
        AppLogger.log(TAG_WELCOME_BONUS, welcomeBonusRawData)

        // Create model
        val paymentResultModel = JSONObject().apply {

            var status = "UNKNOWN_FAILURE"

            if (!paymentData.isBlank())
            {
                // First parse response String
                val parsed = parseUpiIntentResponse(paymentData)

                status = parsed["Status"] ?: status
                put("txnId", parsed["txnId"].orEmpty())
                put("responseCode", parsed["responseCode"].orEmpty())
                put("approvalRefNo", parsed["ApprovalRefNo"].orEmpty())
                put("txnRef", parsed["txnRef"].orEmpty())
            }

            put("orderId", welcomeBonusOrderId)
            put("responseUpiIntent", paymentData)
            put("status", status)

        }

        apiManager.post<JSONObject, Any>(this,
                "api/welcome-bonus/payment-status",
                request = paymentResultModel,
                callback = AddFundStatusCallback(this))

    }

    /* ---------------- Amount input ---------------- */
    fun clearAmountInput()
    {
        // Setting empty text notifies amountWatcher just like a user edit.
        binding.incEnterAmount.amountInput.setText("")
    }

    /**
     * Applies isInputEnabled only at call time, so it must run again after that flag changes. The
     * current amount text and the error view go to ToastUtils.showMessage.
     */
    fun setupAmountFields()
    {
        binding.incButton.button.setButtonEnabled(isInputEnabled)
        ToastUtils.showMessage(binding.incEnterAmount.errorView, this, binding.incEnterAmount.amountInput.textValue())
    }

    /**
     * Returns true only for a positive amount within minAmount..maxAmount. Zero or a negative
     * amount reports the enter-amount message, then calls onAction. An amount above the maximum
     * reports the range: 20000 with the defaults gives the deposit-range text followed by 100 and
     * 10000 formatted as rupees. An amount below the minimum, such as 50, returns false without
     * calling either callback.
     */
    fun validateAmount(
        amount: Long,
        onError: (String) -> Unit,
        onAction: () -> Unit
    ): Boolean
    {
        // 1. Empty / invalid amount
        if (amount <= 0)
        {
            onError(getString(R.string.please_enter_amount))
            onAction()
            return false
        }

        // 2. Below minimum
        if (amount < minAmount)
        {
            return false
        }
        // 3. Above maximum
        if (amount > maxAmount)
        {
            val minFmt = MoneyFormatting.formatRupees(minAmount.toString())
            val maxFmt = MoneyFormatting.formatRupees(maxAmount.toString())
            onError("${getString(R.string.deposit_amount_must_be)} $minFmt - $maxFmt")
            onAction()
            return false
        }
        // 4. Valid
        return true
    }

    /**
     * Every branch sets both panels, so no visibility from the previous state carries over.
     */
    fun setViewState(state: Int)
    {
        when (state)
        {
            ViewState.NONE ->
            {
                binding.llWelcomeBonus.visibility = View.GONE
                binding.llAddFund.visibility = View.GONE
            }

            ViewState.WELCOME_BONUS ->
            {
                binding.llWelcomeBonus.visibility = View.VISIBLE
                binding.llAddFund.visibility = View.GONE
            }

            else ->
            {
                binding.llWelcomeBonus.visibility = View.GONE
                binding.llAddFund.visibility = View.VISIBLE
            }
        }
    }

    companion object
    {
        const val DEFAULT_VALUE = 0

        // Picks the panel from the bonus model. When the bonus panel wins, it fills that panel's
        // texts, close behaviour and click wiring. A null model shows the bonus panel without
        // filling anything.
        fun showWelcomeBonus(activity: AddFundActivity, model: WelcomeBonusModel?)
        {
            if (model == null)
            {
                activity.setViewState(ViewState.WELCOME_BONUS)
                return
            }
            val welcomeBonusEnabled = model.isWelcomeBonusEnabled
            val claimed = model.isClaimed
            val canRegrant = model.canRegrant
            // Reduces to "disabled, or claimed and not regrantable". An enabled bonus that is
            // unclaimed, or claimed with canRegrant true, reaches the bonus panel.
            if (!welcomeBonusEnabled || (claimed && (!claimed || !canRegrant)))
            {
                activity.setViewState(ViewState.ADD_FUND)
                return
            }
            activity.setViewState(ViewState.WELCOME_BONUS)

            val closeTypeParam = model.closeType
            val rawCloseType = closeTypeParam.orEmpty().lowercase()

            // Only "flexible", in any letter case, gives a flexible close; null, empty or any
            // other value gives FORCED and hides the close icon.
            val closeType: CloseType = if (rawCloseType == "flexible") CloseType.FLEXIBLE
            else CloseType.FORCED

            activity.isFlexibleClose = closeType == CloseType.FLEXIBLE

            // 2. Read strings
            val note = model.note
            val title = model.title
            val message = model.message
            val buttonText = model.buttonText

            // 3. Get binding views
            val views = activity.binding

            // 4. Set note text
            views.incWelcomeBonus.tvNote.text = note
            // A null or empty note hides the line so it takes no space.
            views.incWelcomeBonus.tvNote.setVisibility(if (note.isNullOrEmpty()) View.GONE else View.VISIBLE)

            // 5. Set other text fields
            views.incWelcomeBonus.tvBonusTitle.text = title
            views.incWelcomeBonus.tvBonusSubtitle.text = message
            views.incWelcomeBonus.tvClaimBonus.text = buttonText

            // 6. Button animation
            val animHot = AnimationUtils.loadAnimation(activity, R.anim.scale_pulse)
            // The pulse restarts every time the bonus panel is filled.
            views.incWelcomeBonus.tvClaimBonus.startAnimation(animHot)

            // 7. Close icon visibility
            if (activity.isFlexibleClose) views.incWelcomeBonus.ivClose.visibility = View.VISIBLE
            else views.incWelcomeBonus.ivClose.visibility = View.GONE

            // 8. Close icon click
            views.incWelcomeBonus.ivClose.setOnClickListener(ClickListenerAdapter(activity, 2))
        }

        // Replaces the stored dialog with a new one carrying the message and alert type, using the
        // tag and listener form that onCreate reattaches after recreation. The dialog is shown
        // only while the fragment manager has not saved state, since show commits a transaction
        // that would throw after a save. Otherwise the dialog stays in the field undisplayed, and
        // only a log line is written.
        fun showPaymentStatusDialog(activity: AddFundActivity, msg: String?, alertType: AlertType)
        {
            activity.paymentStatusDialog = DialogPaymentStatus("", msg, alertType, listener = BoundArgument(10, activity, alertType))

            if (!activity.supportFragmentManager.isStateSaved)
            {
                activity.paymentStatusDialog?.show(activity.supportFragmentManager, "tagAlertMessage")
            }
            else
            {
                AppLogger.log(
                    activity.TAG_ADD_FUND,
                    "isStateSaved true, dialog state lost, using commitAllowingStateLoss accountBlockedManagement"
                )
            }
        }
    }
}
