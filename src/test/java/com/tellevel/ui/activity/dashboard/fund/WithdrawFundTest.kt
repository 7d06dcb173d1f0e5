/*
 * Signs in users whose wallet and bank accounts are set up through admin calls, opens withdraw
 * from Funds tab entry 2, and checks where a withdrawal request ends. withdraw() accepts the terms
 * dialog once the bank name has loaded, so each of its tests starts on a ready form. Results are
 * read from dialog text or from the screen started next. That screen's KEY_WHERE_FROM differs
 * between a user who never had a bank and a bank removed after the form loaded.
 */
package com.tellevel.ui.activity.dashboard.fund

import com.tellevel.Bidding
import com.tellevel.FundsTab
import com.tellevel.R
import com.tellevel.SignedIn
import com.tellevel.StandInServer
import com.tellevel.ui.activity.dashboard.fund.bank.AddBankActivity
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** D4: withdraw from the Funds tab to the default bank account. */
@RunWith(RobolectricTestRunner::class)
class WithdrawFundTest {
    companion object {
        @BeforeClass @JvmStatic fun server() { StandInServer.baseUrl }
    }

    /** A user with 2000 in the wallet and one bank account, on the withdraw screen with its terms accepted. */
    private fun withdraw(phone: String): WithdrawFundActivity {
        // Both admin calls run during sign-in with the user id, so the balance and the account
        // exist before the withdraw screen opens.
        val dash = SignedIn.dashboard(phone) {
            FundsTab.admin("credit", JSONObject().put("userId", it).put("amount", 2000))
            FundsTab.admin("bank-account", JSONObject().put("userId", it).put("bankName", "Sample Bank").put("branchName", "Main Branch")
                .put("accountHolderName", "Test User").put("accountNumber", "123456789012").put("ifscCode", "SAMP0000001"))
        }
        val screen = FundsTab.open<WithdrawFundActivity>(dash, 2)
        // Waits for both the terms dialog and the bank name, so the terms are accepted on a screen
        // that already shows the default bank.
        StandInServer.waitFor { screen.termsDialog?.isAdded == true && screen.binding.tvBankName.text.isNotEmpty() }
        screen.termsDialog!!.binding.btnAction.performClick()
        return screen
    }

    @Test
    fun withdrawalRequestGoesToTheDefaultBank() {
        val screen = withdraw("9100000201")
        assertEquals("Sample Bank", screen.binding.tvBankName.text.toString())
        screen.binding.enterAmount.amountInput.setText("1000")
        // 1000 is within the 2000 credited, so the action button is enabled before the click.
        assertTrue(screen.binding.button.btnAction.isEnabled)
        FundsTab.click(screen.binding.button.btnAction)
        StandInServer.waitFor { FundsTab.dialogText(screen).contains("Withdrawal request submitted") }
    }

    @Test
    fun withdrawalAboveTheBalanceIsRefused() {
        val screen = withdraw("9100000202")
        // 3000 is above the 2000 credited, so typing alone brings the available-balance dialog and
        // clears the field.
        screen.binding.enterAmount.amountInput.setText("3000")
        StandInServer.waitFor { FundsTab.dialogText(screen).contains(screen.getString(R.string.available_balance_is)) }
        assertEquals("", screen.binding.enterAmount.amountInput.text.toString())
    }

    /** D4: the bank removed at the server after login: the request answers 415 and the add-bank screen opens (KEY_WHERE_FROM 8). */
    @Test
    fun withdrawalToARemovedBankOpensAddBank() {
        val screen = withdraw("9100000204")
        // The account is removed after the form already shows it, so the app learns of the removal
        // only from the withdrawal request.
        FundsTab.admin("remove-bank-accounts", JSONObject().put("phoneNumber", "9100000204"))
        screen.binding.enterAmount.amountInput.setText("1000")
        FundsTab.click(screen.binding.button.btnAction)
        val next = Bidding.next(name = AddBankActivity::class.java.name)
        assertEquals(8, next.getIntExtra("KEY_WHERE_FROM", 0))
    }

    @Test
    fun withdrawWithoutBankOpensAddBank() {
        // With no bank account, Funds tab entry 2 opens add bank directly, with KEY_WHERE_FROM 7
        // rather than the 8 used for a removed bank.
        val next = FundsTab.tap(SignedIn.dashboard("9100000203"), 2)
        assertEquals(AddBankActivity::class.java.name, next.component!!.className)
        assertEquals(7, next.getIntExtra("KEY_WHERE_FROM", 0))
    }
}
