/*
 * Robolectric tests for the dashboard's Home tab. Each test builds a DashboardActivity with
 * Ui.dashboard, takes the FragmentHome from the pager and polls with StandInServer.waitFor until
 * asynchronously loaded lists fill before it asserts. Switching the market type replaces the
 * single child fragment of Home, so child reads whichever fragment is first. Market taps are
 * checked in two ways: the shadow application's next started intent, or a fragment added under the
 * tag tagProviderInfo.
 */
package com.tellevel.ui.fragment

import android.content.Intent
import android.view.View
import com.tellevel.R
import com.tellevel.StandInServer
import com.tellevel.Ui
import com.tellevel.Ui.tap
import com.tellevel.ui.activity.dashboard.DashboardActivity
import com.tellevel.ui.activity.dashboard.home.StarLineGamesActivity
import com.tellevel.ui.adapter.appSupport.AppSupportCallWhatsAppAdapter
import com.tellevel.ui.fragment.game.FragmentGameJackpot
import com.tellevel.ui.fragment.game.FragmentGameMainMarket
import com.tellevel.ui.fragment.game.FragmentGameStarline
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import viewbinding.AppLogger

/** B2-B9: the Home tab's markets, type switch, market information, live refresh and support shortcuts. */
@RunWith(RobolectricTestRunner::class)
class HomeTest {
    private val app get() = RuntimeEnvironment.getApplication()

    /**
     * Home is page index 1 of the pager adapter. The !! and the cast throw if the adapter is not
     * built yet or that page is another fragment.
     */
    private fun home(d: DashboardActivity) = d.pagerAdapter!!.fragments[1] as FragmentHome
    /**
     * The type is reified so the wait can test the first child fragment against T. The wait ends
     * only once the previous type's fragment has been replaced.
     */
    private inline fun <reified T> child(h: FragmentHome): T {
        StandInServer.waitFor { h.childFragmentManager.fragments.firstOrNull() is T }
        return h.childFragmentManager.fragments.first() as T
    }
    /**
     * Also waits for gameList to fill, so that rows can be looked up by position.
     */
    private fun market(d: DashboardActivity): FragmentGameMainMarket =
        child<FragmentGameMainMarket>(home(d)).also { m -> StandInServer.waitFor { m.gameList.isNotEmpty() } }

    @Test
    fun mainMarketListShowsTheMarketsOfTheDay() {
        val m = market(Ui.dashboard("9000002001"))
        assertEquals(6, m.binding.rvHomeGameList.adapter!!.itemCount)
        val first = Ui.row(m.binding.rvHomeGameList, 0)
        assertEquals("Morning Star", first.findViewById<android.widget.TextView>(R.id.tvGameName).text.toString())
    }

    @Test
    fun typeGridSwitchesBetweenMainStarlineAndJackpot() {
        val h = home(Ui.dashboard("9000002002"))
        // Taps cell i of the type grid. The calls below use 1 for starline, 2 for jackpot and 0
        // for main.
        fun type(i: Int) = tap(Ui.row(h.binding.rvTypesOfGame, i).findViewById(R.id.llMainGameType))
        type(1)
        val star = child<FragmentGameStarline>(h)
        // Both the list and the adapter must report four rows before row 3 can be taken from the
        // RecyclerView.
        StandInServer.waitFor { star.starLineList.size == 4 && star.binding.starLineGameList.adapter?.itemCount == 4 }
        tap(Ui.row(star.binding.starLineGameList, 3).findViewById(R.id.llPlayGame))
        // nextStartedActivity removes the intent it returns, so each later read sees only newer
        // starts.
        val slot = shadowOf(app).nextStartedActivity
        assertEquals(StarLineGamesActivity::class.java.name, slot.component!!.className)
        // A starline row starts the games screen with KEY_WHERE_GAME 2, while a main market row
        // starts it with 1.
        assertEquals(2, slot.getIntExtra("KEY_WHERE_GAME", 0))
        type(2)
        val jackpot = child<FragmentGameJackpot>(h)
        StandInServer.waitFor { jackpot.jackpotList.size == 3 }
        type(0)
        child<FragmentGameMainMarket>(h)
    }

    @Test
    fun featureFlagsHideAMarketType() {
        val d = Ui.dashboard("9000002003")
        // Sets the jackpot flag to false inside the stored login response. A new DashboardActivity
        // is then built, so Home reads the changed flags; only typeIds 1 and 2 remain.
        val login = JSONObject(AppLogger.getStoredValue(d, "loginResponse")!!)
        login.getJSONObject("featureFlags").put("jackpot", false)
        AppLogger.saveStoredValue(d, "loginResponse", login.toString())
        val again = Robolectric.buildActivity(DashboardActivity::class.java).setup().get()
        val types = home(again).gameTypes.map { it.mainGameType.typeId }
        assertEquals(listOf(1, 2), types)
    }

    @Test
    fun runningMarketOpensItsGamesAndAClosedOneShowsItsTimes() {
        val m = market(Ui.dashboard("9000002004"))
        val list = m.binding.rvHomeGameList
        // Finds m5 by Id rather than by position, because the order comes from the server.
        val running = m.gameList.indexOfFirst { it.Id == "m5" }
        tap(Ui.row(list, running).findViewById(R.id.llPlayGame))
        val open = shadowOf(app).nextStartedActivity
        assertEquals(1, open.getIntExtra("KEY_WHERE_GAME", 0))
        // Feeds the captured intent to a real StarLineGamesActivity to show that it loads games.
        val games = Robolectric.buildActivity(StarLineGamesActivity::class.java, open).setup().get()
        StandInServer.waitFor { (games.binding.rvStarLineGame.adapter?.itemCount ?: 0) > 0 }
        // Changes the status in place. The same tap must now show the information fragment and
        // start nothing.
        m.gameList[running].status = "Closed for Today"
        tap(Ui.row(list, running).findViewById(R.id.llPlayGame))
        // Runs the pending commit so that findFragmentByTag can see the fragment.
        m.parentFragmentManager.executePendingTransactions()
        assertNotNull(m.parentFragmentManager.findFragmentByTag("tagProviderInfo"))
        assertEquals(null, shadowOf(app).nextStartedActivity)
    }

    @Test
    fun infoIconShowsTheMarketInformation() {
        val m = market(Ui.dashboard("9000002005"))
        tap(Ui.row(m.binding.rvHomeGameList, 0).findViewById(R.id.ivGameInfo))
        m.parentFragmentManager.executePendingTransactions()
        assertNotNull(m.parentFragmentManager.findFragmentByTag("tagProviderInfo"))
    }

    @Test
    fun declaredResultReachesTheListLive() {
        val m = market(Ui.dashboard("9000002006"))
        Ui.admin("/admin/declare-result", """{"providerId":"m6","session":"open","pana":"123"}""")
        StandInServer.waitFor { m.gameList.firstOrNull { it.Id == "m6" }?.result == "123-6*-***" }
    }

    @Test
    fun welcomeTextAndSupportShortcutsComeFromTheCms() {
        val h = home(Ui.dashboard("9000002007"))
        StandInServer.waitFor { h.binding.rvAppSupport.adapter?.itemCount == 4 }
        assertEquals(View.VISIBLE, h.binding.llContactInfo.visibility)
        assertEquals("Welcome to the stand-in server.", h.binding.tvHeadLine.text.toString())
        // Index of the whatsapp entry among the four support items.
        val whatsApp = (0 until 4).first { h.supportItems[it].contentType == "whatsapp" }
        val shortcuts = h.binding.rvAppSupport.adapter as AppSupportCallWhatsAppAdapter
        // Creates and binds a holder directly for that entry instead of relying on laid-out rows.
        val row = shortcuts.createViewHolder(h.binding.rvAppSupport, 0).also { shortcuts.bindViewHolder(it, whatsApp) }
        tap((row as AppSupportCallWhatsAppAdapter.ViewHolder).binding.llContainer)
        assertEquals(Intent.ACTION_VIEW, shadowOf(app).nextStartedActivity.action)
    }
}
