/*
 * Places jackpot and starline bids through Bidding, which opens a game by name, market title and
 * type and later reads back what the server recorded as digit:points:session strings. The jackpot
 * screen is a grid of rows that rowWith finds by their digit, each row with its own amount field.
 * The starline screen is a form that is filled and added row by row before one submit.
 */
package com.tellevel.ui.activity.dashboard.home.subGame.matka

import android.view.View
import android.widget.EditText
import com.tellevel.Bidding
import com.tellevel.Bidding.rowWith
import com.tellevel.Bidding.tap
import com.tellevel.R
import com.tellevel.StandInServer
import com.tellevel.ui.activity.dashboard.home.subGame.jackpot.JackpotDigitActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** C21 and the starline markets: bids placed from the Home tab's jackpot and starline lists. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h2400dp")
class StarlineJackpotTest {
    companion object {
        @BeforeClass @JvmStatic fun server() { StandInServer.baseUrl }
    }

    @Test
    fun jackpotDigitPlacesOneBidPerTypedDigit() {
        val screen = Bidding.open("", "Jackpot Stand-in", type = 2) as JackpotDigitActivity
        rowWith(screen, "111").findViewById<EditText>(R.id.edtValueSingleDigit).setText("20")
        rowWith(screen, "666").findViewById<EditText>(R.id.edtValueSingleDigit).setText("30")
        tap(screen.findViewById<View>(R.id.btnAction))
        val shown = Bidding.confirm(screen)
        assertTrue(shown, shown.contains("Bid placed successfully"))
        assertEquals(setOf("111:20:open", "666:30:open"), Bidding.placed().toSet())
        // The two bids add up to 20 + 30 = 50 points, and the wait ends once the text 950.00 shows
        // anywhere under the window's decor view.
        StandInServer.waitFor { "950.00" in Bidding.texts(screen.window.decorView) }
    }

    @Test
    fun jackpotClearsAnAmountOutOfRangeAndRefusesBidsAboveTheBalance() {
        // points = 30 is passed to open. The two 20-point bids below add up to 40, which is above
        // 30, and that is the case in which the balance dialog is expected.
        val screen = Bidding.open("", "Jackpot Stand-in", type = 2, points = 30) as JackpotDigitActivity
        val below = rowWith(screen, "222").findViewById<EditText>(R.id.edtValueSingleDigit)
        // 5 is out of the accepted amount range, so the field is emptied as soon as it is typed
        // and the enter-amount alert is raised.
        below.setText("5")
        assertEquals("", below.text.toString())
        Bidding.dialog(screen, "tagEnterAmountAlert")
        rowWith(screen, "111").findViewById<EditText>(R.id.edtValueSingleDigit).setText("20")
        rowWith(screen, "666").findViewById<EditText>(R.id.edtValueSingleDigit).setText("20")
        tap(screen.findViewById<View>(R.id.btnAction))
        Bidding.dialog(screen, "tagAccountBalanceIsLow")
        // After the refusal, no bid reached the server.
        assertEquals(emptyList<String>(), Bidding.placed())
    }

    @Test
    fun starlineSinglePanaPlacesBidsInTheFixedOpenSession() {
        // type = 1 opens a starline market. No session is chosen in the form, yet both placed
        // entries are expected to end in :open.
        val screen = Bidding.open("Single Pana", "Star Stand-in", type = 1) as SingleDoubleTriplePanaActivity
        val form = screen.binding.incGameDateTypeChoose
        for ((pana, points) in listOf("128" to "20", "370" to "30")) {
            form.acTvPana.setText(pana)
            form.edtPoint.setText(points)
            tap(form.incAddMore.rootView)
        }
        tap(screen.binding.gameBidSubmit.actionButton)
        val shown = Bidding.confirm(screen)
        assertTrue(shown, shown.contains("Bid placed successfully"))
        assertEquals(setOf("128:20:open", "370:30:open"), Bidding.placed().toSet())
    }
}
