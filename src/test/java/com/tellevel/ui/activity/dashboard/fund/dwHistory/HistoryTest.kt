package com.tellevel.ui.activity.dashboard.fund.dwHistory

import android.view.View
import com.tellevel.FundsTab
import com.tellevel.SignedIn
import com.tellevel.StandInServer
import com.tellevel.ui.activity.dashboard.fund.bank.BankTest
import com.tellevel.ui.adapter.home.bottomMenu.fund.dwHistory.WithdrawHistoryAdapter
import com.tellevel.ui.dialog.fund.DialogWithdrawInformation
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** D10–D11: deposit and withdraw history from the Funds tab's history list. */
@RunWith(RobolectricTestRunner::class)
class HistoryTest {
    companion object {
        /**
         * Reads StandInServer.baseUrl once before any test of the class and discards the value, so
         * only the act of reading it matters here.
         */
        @BeforeClass @JvmStatic fun server() { StandInServer.baseUrl }
    }

    @Test
    fun depositHistoryPagesThroughElevenDeposits() {
        val dash = SignedIn.dashboard("9100000501")
        // The index runs from 0 to 10, so the eleven deposits carry amounts 100 through 110.
        repeat(11) { FundsTab.api("api/add-fund", JSONObject().put("amount", 100 + it)) }
        val screen = FundsTab.open<DepositHistoryNewActivity>(dash, 5)
        // Eleven deposits fill a first page of ten, and the pagination bar must be showing because
        // a second page exists.
        StandInServer.waitFor { screen.items.size == 10 }
        assertEquals(View.VISIBLE, screen.binding.incPagination.rootView.visibility)
        screen.binding.incPagination.llNext.performClick()
        // Page 2 holds the one deposit left over, since 11 - 10 = 1.
        StandInServer.waitFor { screen.page == 2 && screen.items.size == 1 }
    }

    @Test
    fun withdrawHistoryShowsThePendingRequestAndItsInformation() {
        // The block receives the signed-in user as it and runs before the dashboard is returned.
        // It credits 1000 and adds a bank account, and BankTest.bank yields a function that is
        // applied to that user.
        val dash = SignedIn.dashboard("9100000502") {
            FundsTab.admin("credit", JSONObject().put("userId", it).put("amount", 1000))
            BankTest.bank("SAMP0000001", "111122223333")(it)
        }
        // 600 is below the 1000 credited in the seeding block.
        FundsTab.api("api/withdraw-fund-request", JSONObject().put("amount", 600))
        val screen = FundsTab.open<WithdrawHistoryNewActivity>(dash, 6)
        StandInServer.waitFor { screen.items.size == 1 }
        assertEquals("pending", screen.items[0].status)
        FundsTab.click(FundsTab.row<WithdrawHistoryAdapter.ViewHolder>(screen.binding.rvWithdrawHistory, 0).binding.llDetails)
        StandInServer.waitFor { screen.supportFragmentManager.findFragmentByTag("tagWithdrawInfo")?.isAdded == true }
        val info = screen.supportFragmentManager.findFragmentByTag("tagWithdrawInfo") as DialogWithdrawInformation
        // The dialog shows the account number seeded through BankTest.bank.
        assertEquals("111122223333", info.binding.tvAccountNumber.text.toString())
        info.binding.ivClose.performClick()
        StandInServer.waitFor { !info.isAdded }
    }

    @Test
    fun declinedWithdrawShowsOnlyTheDeclineSection() {
        val dash = SignedIn.dashboard("9100000503") {
            FundsTab.admin("credit", JSONObject().put("userId", it).put("amount", 1000))
            BankTest.bank("SAMP0000001", "111122223333")(it)
        }
        // The request's id is read from result._id in the response so the admin call can change
        // its status before the screen opens.
        val id = FundsTab.api("api/withdraw-fund-request", JSONObject().put("amount", 600)).getJSONObject("result").getString("_id")
        FundsTab.admin("withdrawal", JSONObject().put("id", id).put("status", "declined"))
        val screen = FundsTab.open<WithdrawHistoryNewActivity>(dash, 6)
        StandInServer.waitFor { screen.items.size == 1 }
        FundsTab.click(FundsTab.row<WithdrawHistoryAdapter.ViewHolder>(screen.binding.rvWithdrawHistory, 0).binding.llDetails)
        StandInServer.waitFor { screen.supportFragmentManager.findFragmentByTag("tagWithdrawInfo")?.isAdded == true }
        val info = (screen.supportFragmentManager.findFragmentByTag("tagWithdrawInfo") as DialogWithdrawInformation).binding
        // The order is the approved, declined and failed sections, and only the decline section
        // may be visible.
        assertEquals(listOf(View.GONE, View.VISIBLE, View.GONE), listOf(info.llApprovedStatus, info.llRequestDecline, info.llRequestFailed).map { it.visibility })
        assertTrue(info.tvDeclineDate.text.startsWith("Declined on "))
    }
}
