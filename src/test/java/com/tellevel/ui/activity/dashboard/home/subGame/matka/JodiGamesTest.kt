/*
 * Places jodi game bids under Robolectric through Bidding. Each test opens a game by name, types
 * jodis and points into the game's form, adds them, submits and confirms. It then compares entries
 * from Bidding.placed of the form jodi:points:session, all expected here in the close session.
 * Some tests wait on the screen's bid list before submitting, and the last test checks the refusal
 * dialog for a missing digit.
 */
package com.tellevel.ui.activity.dashboard.home.subGame.matka

import com.tellevel.Bidding
import com.tellevel.Bidding.tap
import com.tellevel.StandInServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** C6, C7, C10, C12, C13: jodi games placed from the market's game list. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h2400dp")
class JodiGamesTest {
    companion object {
        @BeforeClass @JvmStatic fun server() { StandInServer.baseUrl }
    }

    @Test
    fun jodiDigitAddsTypedJodisAndMergesARepeatedOne() {
        val screen = Bidding.open("Jodi Digit") as JodiDigitGameActivity
        val form = screen.binding.incJodiDigitGame
        // 45 is added twice, with 20 and then 15, and the two adds are merged into one bid of 35.
        for ((jodi, points) in listOf("45" to "20", "09" to "30", "45" to "15")) {
            form.digitInput.setText(jodi)
            form.edtPoint.setText(points)
            tap(form.incAddMore.rootView)
        }
        tap(screen.binding.incGameBidSubmit.actionButton)
        val shown = Bidding.confirm(screen)
        assertTrue(shown, shown.contains("Bid placed successfully"))
        assertEquals(setOf("45:35:close", "09:30:close"), Bidding.placed().toSet())
    }

    @Test
    fun redBracketsAddsTypedBrackets() {
        val screen = Bidding.open("Red Brackets") as RedBracketGameActivity
        val form = screen.binding.incGameRedBrackets
        for ((jodi, points) in listOf("05" to "20", "16" to "30")) {
            form.etRedBracket.setText(jodi)
            form.etPoints.setText(points)
            tap(form.addMore.rootView)
        }
        // Waits until both brackets are in bidList before submitting.
        StandInServer.waitFor { screen.bidList.size == 2 }
        tap(screen.binding.incGameBidSubmit.actionButton)
        val shown = Bidding.confirm(screen)
        assertTrue(shown, shown.contains("Bid placed successfully"))
        assertEquals(setOf("05:20:close", "16:30:close"), Bidding.placed().toSet())
    }

    @Test
    fun groupJodiPlacesTheGroupOfTheTypedJodi() {
        val screen = Bidding.open("Group Jodi") as GroupJodiActivity
        val form = screen.binding.incJodiDigitGame
        form.jodiDigit.setText("12")
        form.point.setText("10")
        tap(form.addMore.rootView)
        StandInServer.waitFor { screen.myBids.isNotEmpty() }
        tap(screen.binding.gameBidSubmit.actionButton)
        val shown = Bidding.confirm(screen)
        assertTrue(shown, shown.contains("Bid placed successfully"))
        val placed = Bidding.placed()
        // The group of 12 yields more than one bid, and 12 itself is among them at 10.
        assertTrue(placed.toString(), placed.size >= 2 && "12:10:close" in placed)
    }

    @Test
    fun jodiDigitBulkPlacesEachJodiTypedWithTheAmount() {
        val screen = Bidding.open("Jodi Digit Bulk") as JodiDigitBulkGameActivity
        val form = screen.binding.incJodiDigitBulkGame
        // The points are set first, and each jodi typed into edtJodiDigit becomes its own bid at
        // 20, so two entries give two bids.
        form.edtPoint.setText("20")
        form.edtJodiDigit.setText("45")
        form.edtJodiDigit.setText("09")
        tap(screen.binding.incGameBidSubmit.actionButton)
        val shown = Bidding.confirm(screen)
        assertTrue(shown, shown.contains("Bid placed successfully"))
        assertEquals(setOf("45:20:close", "09:20:close"), Bidding.placed().toSet())
    }

    @Test
    fun digitBasedJodiPlacesTheTenJodisOfTheTypedDigit() {
        val screen = Bidding.open("Digit Based Jodi") as DigitBasedJodiActivity
        val form = screen.binding.incDigitBasedJodi
        form.firstDigit.setText("4")
        form.edtPoint.setText("10")
        tap(form.incAddMore.rootView)
        // Digit 4 expands to the ten jodis 40 through 49.
        StandInServer.waitFor { screen.bids.size == 10 }
        tap(screen.binding.incGameBidSubmit.actionButton)
        val shown = Bidding.confirm(screen)
        assertTrue(shown, shown.contains("Bid placed successfully"))
        assertEquals((0..9).map { "4$it:10:close" }.toSet(), Bidding.placed().toSet())
    }

    @Test
    fun digitBasedJodiRefusesPointsWithoutADigit() {
        val screen = Bidding.open("Digit Based Jodi") as DigitBasedJodiActivity
        // Points without a first digit raise please_enter_valid_digit and add nothing.
        screen.binding.incDigitBasedJodi.edtPoint.setText("10")
        tap(screen.binding.incDigitBasedJodi.incAddMore.rootView)
        val shown = Bidding.texts(Bidding.dialog(screen, "tagAlertMessage").requireView())
        assertTrue(shown.toString(), screen.getString(com.tellevel.R.string.please_enter_valid_digit) in shown && screen.bids.isEmpty())
    }
}
