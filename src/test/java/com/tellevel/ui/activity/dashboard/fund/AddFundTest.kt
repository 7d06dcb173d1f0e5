/*
 * Opens add funds from the Funds tab and drives the chip, typed-amount, gateway and welcome-bonus
 * paths up to the payment-app chooser. The chooser intent is taken from the activity's
 * started-for-result queue and answered by hand with a cancelled or OK result, after which
 * paymentStatusDialog shows the outcome. payWithoutApp holds the shared unpaid path and returns
 * the UPI link so each test can check the amount in it. Deposit limits are checked through the
 * button's enabled state and a refusal dialog.
 */
package com.tellevel.ui.activity.dashboard.fund

import alert.AlertType
import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.tellevel.Bidding
import com.tellevel.FundsTab
import com.tellevel.R
import com.tellevel.SignedIn
import com.tellevel.StandInServer
import com.tellevel.ui.adapter.home.bottomMenu.fund.chips.AddChipsAmountAdapter
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** D1–D3: add funds from the Funds tab; no payment app answers, so every payment ends unpaid. */
@RunWith(RobolectricTestRunner::class)
class AddFundTest {
    companion object {
        @BeforeClass @JvmStatic fun server() { StandInServer.baseUrl }
    }

    /**
     * setUp runs inside SignedIn.dashboard and receives the string the tests put under userId. The
     * screen is returned only after its chip amounts load, because the chip test clicks row 1.
     */
    private fun addFund(phone: String, setUp: (String) -> Unit = {}): AddFundActivity {
        val add = FundsTab.open<AddFundActivity>(SignedIn.dashboard(phone, setUp), 1)
        StandInServer.waitFor { add.chipsAmounts.isNotEmpty() }
        return add
    }

    /** The UPI link handed to the payment-app chooser, after which the user comes back with no answer. */
    private fun payWithoutApp(add: AddFundActivity): String {
        var pay: org.robolectric.shadows.ShadowActivity.IntentForResult? = null
        // Polls the for-result queue, keeping the latest pop, until the started intent is the
        // chooser. The payment link is the data of the intent it wraps.
        StandInServer.waitFor { pay = shadowOf(add).nextStartedActivityForResult; pay?.intent?.action == Intent.ACTION_CHOOSER }
        val link = pay!!.intent.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.data.toString()
        // Returns RESULT_CANCELED with no data to the activity.
        shadowOf(add).receiveResult(pay!!.intent, Activity.RESULT_CANCELED, null)
        StandInServer.waitFor { add.paymentStatusDialog?.isAdded == true }
        assertEquals(AlertType.ALERT_FAILED, add.paymentStatusDialog!!.alertType)
        // The failure message must state that nothing was credited.
        assertTrue(add.paymentStatusDialog!!.message!!.contains("Nothing was credited"))
        return link
    }

    @Test
    fun chipAmountGoesToPaymentAppAndUnpaidResultCreditsNothing() {
        val add = addFund("9100000101")
        // Closing the welcome-bonus offer reveals the add-fund panel.
        add.binding.incWelcomeBonus.ivClose.performClick()
        assertEquals(View.VISIBLE, add.binding.llAddFund.visibility)
        // Row 1 of the chip list fills the amount field with 500.
        FundsTab.row<AddChipsAmountAdapter.ViewHolder>(add.binding.rvAddChipAmount, 1).binding.addFundChipsText.performClick()
        assertEquals("500", add.binding.incEnterAmount.amountInput.text.toString())
        FundsTab.click(add.binding.incButton.button)
        assertTrue(payWithoutApp(add).startsWith("upi://pay?") )
    }

    @Test
    fun specialUserPaysThroughTheChosenGateway() {
        // Granting special-permission during sign-in makes the pay button open the gateway sheet
        // instead. Its provider list loads asynchronously, so the wait covers both isAdded and a
        // non-empty list.
        val add = addFund("9100000102") { FundsTab.admin("special-permission", JSONObject().put("userId", it)) }
        add.binding.incWelcomeBonus.ivClose.performClick()
        add.binding.incEnterAmount.amountInput.setText("1000")
        FundsTab.click(add.binding.incButton.button)
        val sheet = add.paymentGatewayDialog!!
        StandInServer.waitFor { sheet.isAdded && sheet.providerList.isNotEmpty() }
        FundsTab.row<RecyclerView.ViewHolder>(sheet.binding.rvProviderList, 0).itemView.findViewById<View>(R.id.llChoosePg).performClick()
        // am=1000 in the link shows the typed amount reached the link built for the chosen
        // gateway.
        assertTrue(payWithoutApp(add).contains("am=1000"))
    }

    @Test
    fun welcomeBonusClaimWithoutPaymentStaysOnOffer() {
        val add = addFund("9100000103")
        // A new user sees the bonus offer on open. Claiming it starts a payment of 500 without
        // typing an amount.
        assertEquals(View.VISIBLE, add.binding.llWelcomeBonus.visibility)
        add.binding.incWelcomeBonus.tvClaimBonus.performClick()
        assertTrue(payWithoutApp(add).contains("am=500"))
        // An unpaid claim leaves the offer in place.
        assertEquals(View.VISIBLE, add.binding.llWelcomeBonus.visibility)
    }

    @Test
    fun welcomeBonusPaidShowsGoodLuckAndTheAddFundPanel() {
        val add = addFund("9100000210")
        add.binding.incWelcomeBonus.tvClaimBonus.performClick()
        var pay: org.robolectric.shadows.ShadowActivity.IntentForResult? = null
        StandInServer.waitFor { pay = shadowOf(add).nextStartedActivityForResult; pay?.intent?.action == Intent.ACTION_CHOOSER }
        // An OK result whose response carries Status=SUCCESS must turn the status dialog into the
        // good-luck success alert.
        shadowOf(add).receiveResult(pay!!.intent, Activity.RESULT_OK, Intent().putExtra("response", "txnId=T1&Status=SUCCESS"))
        StandInServer.waitFor { add.paymentStatusDialog?.isAdded == true }
        assertEquals(AlertType.ALERT_SUCCESS_GOOD_LUCK, add.paymentStatusDialog!!.alertType)
        assertEquals(View.VISIBLE, add.binding.llAddFund.visibility)
    }

    @Test
    fun thePaidResultStaysWhenTheScreenTurns() {
        val add = addFund("9100000211")
        add.binding.incWelcomeBonus.tvClaimBonus.performClick()
        var pay: org.robolectric.shadows.ShadowActivity.IntentForResult? = null
        StandInServer.waitFor { pay = shadowOf(add).nextStartedActivityForResult; pay?.intent?.action == Intent.ACTION_CHOOSER }
        shadowOf(add).receiveResult(pay!!.intent, Activity.RESULT_OK, Intent().putExtra("response", "txnId=T1&Status=SUCCESS"))
        StandInServer.waitFor { add.paymentStatusDialog?.isAdded == true }
        // Bidding.recreate returns the new instance after the screen is rebuilt. The dialog's
        // alert type must survive, and its action button then finishes the screen.
        val again = Bidding.recreate(add) as AddFundActivity
        assertEquals(AlertType.ALERT_SUCCESS_GOOD_LUCK, again.paymentStatusDialog!!.alertType)
        again.paymentStatusDialog!!.binding.alertAction.actionButton.performClick()
        assertTrue(again.isFinishing)
    }

    @Test
    fun depositOutsideTheLimitsIsRefused() {
        val add = addFund("9100000104")
        add.binding.incWelcomeBonus.ivClose.performClick()
        // 50 only disables the button and shows no dialog. 60000 is refused through a dialog and
        // the field is cleared, so that value is never left in place.
        add.binding.incEnterAmount.amountInput.setText("50")
        assertFalse(add.binding.incButton.button.isEnabled)
        add.binding.incEnterAmount.amountInput.setText("60000")
        StandInServer.waitFor { FundsTab.dialogText(add).contains(add.getString(R.string.deposit_amount_must_be)) }
        assertEquals("", add.binding.incEnterAmount.amountInput.text.toString())
    }
}
