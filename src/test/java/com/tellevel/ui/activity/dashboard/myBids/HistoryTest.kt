/*
 * Checks the My Bids screens against data the test creates itself. myBidsMenu signs in a fresh
 * phone, may credit it and place bids through the API, then opens the My Bids tab and taps a row
 * of one of its two menus to start either the bid history or the result history. The paging tests
 * rely on ten rows a page, so eleven bids give a full first page and a second page holding one.
 */
package com.tellevel.ui.activity.dashboard.myBids

import androidx.recyclerview.widget.RecyclerView
import com.tellevel.R
import com.tellevel.Screens
import com.tellevel.SignedIn
import com.tellevel.StandInServer
import com.tellevel.ui.activity.dashboard.myBids.resultHistory.GameResultHistoryActivity
import com.tellevel.ui.fragment.FragmentMyBids
import org.json.JSONArray
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** E1-E3: bid history with pages and filters, result history by date, all from the My Bids tab. */
@RunWith(RobolectricTestRunner::class)
class HistoryTest {
    /**
     * phone defaults to a new number on each call, so every history starts empty. list selects
     * both the menu RecyclerView to tap and the activity class that row is expected to start.
     */
    private fun myBidsMenu(list: Int, row: Int, bids: Int = 0, market: String = "m5", game: String = "g1", phone: String = Screens.newPhone()): android.app.Activity {
        val dashboard = SignedIn.dashboard(phone)
        // Bids go in after sign-in and before the tab opens, so the first page load already sees
        // them. The bid request carries no phone number and relies on the signed-in user.
        if (bids > 0) placeBids(phone, bids, market, game)
        dashboard.binding.llHistory.performClick()
        val menu = dashboard.supportFragmentManager.fragments.filterIsInstance<FragmentMyBids>().first()
        val cls = if (list == R.id.rvMyBidsHistory) MyBidsHistoryActivity::class.java else GameResultHistoryActivity::class.java
        return Screens.next(cls) { Screens.clickRow(menu.requireView().findViewById(list), row, R.id.llMyBids) }
    }

    private fun placeBids(phone: String, count: Int, market: String, game: String) {
        // This credits exactly 10 for each bid: 11 bids get 110, and all of it is spent by 11 bids
        // of 10.
        Screens.call("/admin/credit", JSONObject().put("phoneNumber", phone).put("amount", 10 * count))
        val bids = JSONArray()
        // bidDigit cycles through it % 10, so 11 bids use digits 0 to 9 and then 0 again. All the
        // bids go in one request.
        repeat(count) { bids.put(JSONObject().put("providerId", market).put("providerGameId", game).put("amount", 10).put("bidDigit", "${it % 10}").put("gameSession", "open")) }
        Screens.call("/v1/api/bids", JSONObject().put("bidData", bids))
    }

    @Test
    fun bidHistoryPagesStopAtTheLastPage() {
        val screen = myBidsMenu(R.id.rvMyBidsHistory, 0, 11) as MyBidsHistoryActivity
        Screens.until(screen) { screen.binding.rvMyBidsHistory.adapter?.itemCount == 10 }
        val pages = screen.binding.pagination
        pages.llNext.performClick()
        Screens.until(screen) { screen.binding.rvMyBidsHistory.adapter?.itemCount == 1 }
        // Page 2 holds the eleventh bid. With llNext disabled, one more click must leave the page
        // at 2.
        assertEquals(2, screen.page)
        assertFalse(pages.llNext.isEnabled)
        pages.llNext.performClick()
        assertEquals(2, screen.page)
    }

    @Test
    fun starlineAndJackpotHistoriesPage() {
        for ((row, market, game) in listOf(Triple(1, "s4", "sg1"), Triple(2, "j3", "jg1"))) {
            // The phone differs per iteration (9000002501, then 9000002502), so each market's
            // eleven bids land in a separate account.
            val screen = myBidsMenu(R.id.rvMyBidsHistory, row, 11, market, game, "900000250$row") as MyBidsHistoryActivity
            val list = screen.binding.rvMyBidsHistory
            Screens.until(screen) { list.adapter?.itemCount == 10 }
            screen.binding.pagination.llNext.performClick()
            Screens.until(screen) { list.adapter?.itemCount == 1 }
            Screens.waitText(screen, if (row == 1) "|Star Stand-in|" else "|Jackpot Stand-in|") // no session on these markets
        }
    }

    @Test
    fun filterIsSentWithTheRequest() {
        val screen = myBidsMenu(R.id.rvMyBidsHistory, 0, 2) as MyBidsHistoryActivity
        Screens.until(screen) { screen.binding.rvMyBidsHistory.adapter?.itemCount == 2 }
        Screens.clickLater(screen.binding.llFilter)
        Screens.until(screen) { screen.filterDialog?.isAdded == true }
        val sheet = screen.filterDialog!!.requireView()
        Screens.clickRow(sheet.findViewById<RecyclerView>(R.id.rvByWinningStatus), 1, R.id.llMainGameType) // "Win"
        Screens.clickLater(sheet.findViewById(R.id.btnApply))
        // Once the Win filter is applied to the two fresh bids, the list is expected to be empty.
        Screens.until(screen) { screen.binding.rvMyBidsHistory.adapter?.itemCount == 0 }
        assertEquals("win", (screen.bidStatusFilters.single() as com.tellevel.model.home.bottomMenu.myBids.filter.MyBidsHistoryFilterModel).gameType.lowercase())
    }

    @Test
    fun resultHistoryMovesByDate() {
        val screen = myBidsMenu(R.id.rvResultHistory, 0) as GameResultHistoryActivity
        // This is a snapshot of every text on the screen for the opening date, and the later
        // checks compare against it.
        val today = Screens.texts(screen)
        screen.binding.tvPrevDate.performClick()
        StandInServer.waitFor { (screen.binding.rvGameResult.adapter?.itemCount ?: 0) > 0 }
        assertNotEquals(today, Screens.texts(screen))
        screen.binding.tvNextDate.performClick()
        // After moving forward again and tapping the date selector, the wait ends once the
        // screen's texts differ from the opening snapshot.
        screen.binding.llSelectDate.performClick()
        StandInServer.waitFor { Screens.texts(screen) != today }
    }
}
