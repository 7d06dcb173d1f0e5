/*
 * Covers adding, choosing and listing bank accounts reached from the Funds tab. The companion's
 * bank() builds a set-up step that creates one account for the signed-in user, and tests chain
 * such steps to start with zero, one or two accounts. addBank() returns the add-bank screen once
 * it shows either the entry form or the account list. IFSC codes typed into the form are looked up
 * by the app, which then fills bank name and city or shows an invalid-IFSC dialog.
 */
package com.tellevel.ui.activity.dashboard.fund.bank

import android.view.View
import com.tellevel.Bidding
import com.tellevel.FundsTab
import com.tellevel.R
import com.tellevel.SignedIn
import com.tellevel.StandInServer
import com.tellevel.ui.adapter.home.bottomMenu.fund.bank.BankHistoryAdapter
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** D5–D7: bank accounts from the Funds tab; the IFSC lookup answers from the stand-in's table. */
@RunWith(RobolectricTestRunner::class)
class BankTest {
    companion object {
        @BeforeClass @JvmStatic fun server() { StandInServer.baseUrl }

        /**
         * Returns a (String) -> Unit step for SignedIn.dashboard. The trailing Unit gives the
         * lambda that type whatever FundsTab.admin returns.
         */
        fun bank(ifsc: String, account: String) = { userId: String ->
            FundsTab.admin("bank-account", JSONObject().put("userId", userId).put("bankName", "Sample Bank").put("branchName", "Main")
                .put("accountHolderName", "Test User").put("accountNumber", account).put("ifscCode", ifsc))
            Unit
        }
    }

    private fun addBank(phone: String, setUp: (String) -> Unit = {}): AddBankActivity {
        val screen = FundsTab.open<AddBankActivity>(SignedIn.dashboard(phone, setUp), 3)
        // Either layout counts as loaded. The test without accounts expects addBankDetails
        // straight away; the tests with accounts tap addBankButton to reach the form.
        StandInServer.waitFor { screen.binding.addBankDetails.visibility == View.VISIBLE || screen.binding.manageBank.visibility == View.VISIBLE }
        return screen
    }

    @Test
    fun secondAccountIsAddedAfterConfirmationWithBankFromIfsc() {
        val screen = addBank("9100000301", bank("SAMP0000001", "111122223333"))
        // With an account already present, the form is reached through the add button.
        screen.binding.addBankButton.buttonText.performClick()
        screen.binding.accountHolderName.setText("Test User")
        screen.binding.accountNo.setText("444455556666")
        screen.binding.confirmAccountNo.setText("444455556666")
        screen.binding.ifscCode.setText("SAMP0000002")
        // The city fills only after the lookup for SAMP0000002 answers, so waiting for Kolkata
        // ensures the lookup is done before the bank name is checked.
        StandInServer.waitFor { screen.binding.bankCity.text.toString() == "Kolkata" }
        assertEquals("Sample Bank", screen.binding.bankName.text.toString())
        screen.binding.buttonInclude.buttonText.performClick()
        StandInServer.waitFor { screen.confirmationDialog?.view != null }
        // The confirmation must quote the new account number before btnUpdateNow submits it.
        assertTrue(screen.confirmationDialog!!.binding.tvAlertMessage.text.contains("444455556666"))
        screen.confirmationDialog!!.binding.btnUpdateNow.performClick()
        StandInServer.waitFor { FundsTab.dialogText(screen).contains("Bank account added") }
    }

    @Test
    fun theAddedMessageStaysWhenTheScreenTurns() {
        val screen = addBank("9100000305", bank("SAMP0000001", "111122223333"))
        screen.binding.addBankButton.buttonText.performClick()
        screen.binding.accountHolderName.setText("Test User")
        screen.binding.accountNo.setText("444455556666")
        screen.binding.confirmAccountNo.setText("444455556666")
        screen.binding.ifscCode.setText("SAMP0000002")
        StandInServer.waitFor { screen.binding.bankCity.text.toString() == "Kolkata" }
        screen.binding.buttonInclude.buttonText.performClick()
        StandInServer.waitFor { screen.confirmationDialog?.view != null }
        screen.confirmationDialog!!.binding.btnUpdateNow.performClick()
        StandInServer.waitFor { FundsTab.dialogText(screen).contains("Bank account added") }
        // After the screen is recreated, the success message must show again on the new instance.
        val again = Bidding.recreate(screen) as AddBankActivity
        StandInServer.waitFor { FundsTab.dialogText(again).contains("Bank account added") }
    }

    @Test
    fun unknownIfscIsRefusedAndClearsTheBank() {
        val screen = addBank("9100000302")
        assertEquals(View.VISIBLE, screen.binding.addBankDetails.visibility)
        // An IFSC the lookup doesn't know brings the invalid-code dialog and leaves the bank name
        // empty.
        screen.binding.ifscCode.setText("ABCD0999999")
        StandInServer.waitFor { FundsTab.dialogText(screen).contains(screen.getString(R.string.alert_invalid_ifsc_code)) }
        assertEquals("", screen.binding.bankName.text.toString())
    }

    @Test
    fun tappingAnotherAccountMakesItTheDefault() {
        // Two accounts are created in order. Tapping row 1 must leave bankList with the default
        // flag on entry 1 and off on entry 0.
        val screen = addBank("9100000303") { bank("SAMP0000001", "111122223333")(it); bank("SAMP0000002", "444455556666")(it) }
        FundsTab.row<BankHistoryAdapter.ViewHolder>(screen.binding.bankList, 1).binding.manageBankLayout.performClick()
        StandInServer.waitFor { FundsTab.dialogText(screen).contains("Default bank account updated") }
        assertTrue(screen.bankList[1].isDefault && !screen.bankList[0].isDefault)
    }

    @Test
    fun bankHistoryListsTheAccounts() {
        // Bank history, opened from Funds tab entry 7, must show the single account's number in
        // row 0.
        val screen = FundsTab.open<BankHistoryActivity>(SignedIn.dashboard("9100000304", bank("SAMP0000001", "111122223333")), 7)
        val row = FundsTab.row<BankHistoryAdapter.ViewHolder>(screen.binding.bankList, 0)
        assertEquals("111122223333", row.binding.accountNoText.text.toString())
    }
}
