package com.tellevel.ui.activity.dashboard.fund.unified

import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import com.tellevel.Bidding
import com.tellevel.FundsTab
import com.tellevel.R
import com.tellevel.SignedIn
import com.tellevel.StandInServer
import com.tellevel.ui.adapter.home.bottomMenu.fund.unified.UnifiedHistoryAdapter
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** D8–D9: UPI ids from the Funds tab. */
@RunWith(RobolectricTestRunner::class)
class UpiTest {
    companion object {
        @BeforeClass @JvmStatic fun server() { StandInServer.baseUrl }
    }

    @Test
    fun upiIdIsAdded() {
        val screen = FundsTab.open<AddUnifiedActivity>(SignedIn.dashboard("9100000401"), 4)
        screen.binding.edtUPIId.setText("test.user@upi")
        screen.binding.incButton.btnAction.performClick()
        // addDialog is nullable, so the wait holds until a dialog has been set and added.
        StandInServer.waitFor { screen.addDialog?.isAdded == true }
        assertTrue(FundsTab.dialogText(screen).contains("UPI id added"))
        // A successful add also clears the input field.
        assertEquals("", screen.binding.edtUPIId.text.toString())
    }

    @Test
    fun theAddedMessageStaysWhenTheScreenTurns() {
        val screen = FundsTab.open<AddUnifiedActivity>(SignedIn.dashboard("9100000404"), 4)
        screen.binding.edtUPIId.setText("test.user@upi")
        screen.binding.incButton.btnAction.performClick()
        StandInServer.waitFor { screen.addDialog?.isAdded == true }
        // recreate returns a new activity instance, and the message is read from that instance
        // rather than the torn-down one.
        val again = Bidding.recreate(screen) as AddUnifiedActivity
        StandInServer.waitFor { FundsTab.dialogText(again).contains("UPI id added") }
    }

    @Test
    fun malformedUpiIdIsRefused() {
        val screen = FundsTab.open<AddUnifiedActivity>(SignedIn.dashboard("9100000402"), 4)
        // The space makes the id malformed, and the refusal comes back through the same dialog
        // text that reports success.
        screen.binding.edtUPIId.setText("test user")
        screen.binding.incButton.btnAction.performClick()
        StandInServer.waitFor { FundsTab.dialogText(screen).contains(screen.getString(R.string.alert_invalid_upi_id)) }
    }

    @Test
    fun upiHistoryCopiesAndSharesTheId() {
        // Seeding one id for the signed-in user gives the history list a row at position 0.
        val dash = SignedIn.dashboard("9100000403") { FundsTab.admin("upi-id", JSONObject().put("userId", it).put("upiId", "test.user@upi")) }
        val screen = FundsTab.open<UnifiedHistoryActivity>(dash, 8)
        val row = FundsTab.row<UnifiedHistoryAdapter.ViewHolder>(screen.binding.historyList, 0)
        row.binding.ivCopy.performClick()
        val clipboard = screen.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertEquals("test.user@upi", clipboard.primaryClip!!.getItemAt(0).text.toString())
        row.binding.ivShare.performClick()
        // The share action starts an activity, which is read back from Robolectric's record of
        // activities started by the application.
        val share = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, share.action)
        // The chooser wraps the share intent in EXTRA_INTENT, and that intent's text prefixes the
        // id with "My UPI ID: ".
        assertEquals("My UPI ID: test.user@upi", share.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getStringExtra(Intent.EXTRA_TEXT))
    }
}
