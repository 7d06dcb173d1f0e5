/*
 * Shows the welcome-bonus screen: onCreate wires the toolbar and claim clicks and requests the
 * withdraw terms. sendPaymentStatus turns a raw UPI intent response plus orderId into JSON and
 * posts it. paymentLauncher receives a launched activity's result through RefreshListener. orderId
 * is shared state and must be set before sendPaymentStatus runs, or an empty order id is posted.
 */
package com.tellevel.ui.activity.dashboard.fund.welcomeBonus

import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import app.callbacks4.MultiCallback
import network.ApiClient
import com.tellevel.model.home.bottomMenu.fund.withdraw.WelcomeBonusModel
import com.tellevel.model.paymentGetway.PaymentGatewayInfoKt.parseUpiIntentResponse
import com.tellevel.ui.base.BaseGamePlayActivity
import com.tellevel.ui.base.BaseThemeActivity
import com.tellevel.ui.dialog.alert.paymentGetway.DialogPaymentStatus
import app.binding.ActivityWelcomeBonusBinding
import app.ui.history.RefreshListener
import app.ui.navigation.ActivityBackHandler
import org.json.JSONObject
import screen.ScreenCode
import app.pointer.setToolbarTitle
import viewbinding.AppLogger
import welcome.PaymentStatusCallback
import welcome.WelcomeBonusClickListener

class WelcomeBonusActivity : BaseGamePlayActivity() {
    lateinit var binding: ActivityWelcomeBonusBinding
    var welcomeBonusModel: WelcomeBonusModel? = null

    var paymentStatusDialog: DialogPaymentStatus? =null

    val apiClient2 = ApiClient()
    var orderId = ""

    val tag = "tagWelcomeBonus"

    companion object {
        const val defaultIndex = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityWelcomeBonusBinding.inflate(layoutInflater)
        setContentView(binding.rootView)
        BaseThemeActivity.applyWindowInsets(binding.rootView)

        if (intent.hasExtra("KEY_WHERE_FROM")) {
           intent.getIntExtra("KEY_WHERE_FROM",1)
        }

        // Back press navigation
        onBackPressedDispatcher.addCallback(
            this,
           ActivityBackHandler(this,29)
        )

        // Set top bar back navigation
        binding.incToolbar.llBack.setOnClickListener(WelcomeBonusClickListener(this, 0))
        binding.incWelcomeBonus.tvClaimBonus.setOnClickListener(WelcomeBonusClickListener(this, 1))
        setToolbarTitle(this, binding.incToolbar, ScreenCode.WELCOME_BONUS)


        //Api call for terms and conditions
        val context = getHostActivity()
        // Terms are requested once per onCreate; the response is handled by MultiCallback with
        // index 9.
        apiClient2.getRequest(
            context,
            "api/withdraw-terms-and-conditions",
            callback = MultiCallback(this@WelcomeBonusActivity, 9)
        )


    }

    /**
     * Blank rawData skips parsing, so only orderId, the raw text and status "UNKNOWN_FAILURE" are
     * posted; e.g. parsed Status=SUCCESS, txnId=abc with no txnRef sends status SUCCESS, txnId abc
     * and txnRef "".
     */
    fun sendPaymentStatus(rawData: String) {
        AppLogger.log(tag, " Welcome Bonus rawData $rawData")
        val jsonData = JSONObject()
        var status = "UNKNOWN_FAILURE"

        if (rawData.isNotBlank()) {

            val map = parseUpiIntentResponse(rawData)

            // A missing Status key keeps the failure default, so the server always receives a
            // status value.
            status = map["Status"] ?: "UNKNOWN_FAILURE"
            val txnId = map["txnId"] ?: ""
            val responseCode = map["responseCode"] ?: ""
            // The lookup uses ApprovalRefNo while the JSON field is approvalRefNo.
            val approvalRefNo = map["ApprovalRefNo"] ?: ""
            val txnRef = map["txnRef"] ?: ""

            jsonData.put("txnId", txnId)
            jsonData.put("responseCode", responseCode)
            jsonData.put("approvalRefNo", approvalRefNo)
            jsonData.put("txnRef", txnRef)
        }
        // Added whether or not rawData was blank.
        jsonData.put("orderId", orderId)
        jsonData.put("responseUpiIntent", rawData)
        jsonData.put("status", status)


        apiClient2.postRequest(
            this,
            "api/welcome-bonus/payment-status",
            jsonData,
            PaymentStatusCallback(this)
        )
    }

    /**
     * Registered at construction for the same lifecycle reason as any activity-result launcher.
     */
    val paymentLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult(), RefreshListener(this, 6))

}
