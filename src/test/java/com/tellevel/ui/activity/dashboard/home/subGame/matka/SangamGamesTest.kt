/*
 * Drives the three sangam bid screens through Bidding: each test opens a game by its name, casts
 * it to that game's activity, fills the form twice, taps add-more after each pass, then submits,
 * confirms and checks both the confirmation text and the set of bids the server recorded. Only the
 * field names and the joined order differ: Half Sangam A joins pana then digit, Full Sangam joins
 * open and close pana, and Half Sangam B joins digit then pana.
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

/** C17, C18, C19: sangam games placed from the market's game list. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h2400dp")
class SangamGamesTest {
    /**
     * Reading StandInServer.baseUrl once before any test of the class means whatever that access
     * sets up is in place before the first screen opens.
     */
    companion object {
        @BeforeClass @JvmStatic fun server() { StandInServer.baseUrl }
    }

    @Test
    fun halfSangamAJoinsOpenPanaAndCloseDigit() {
        val screen = Bidding.open("Half Sangam A") as HalfSanGamAGameActivity
        val form = screen.binding.incHalfSanGam
        // Each triple is typed and then added, so both rows are in the pending list before the
        // single submit below.
        for ((pana, digit, points) in listOf(Triple("128", "5", "20"), Triple("370", "9", "30"))) {
            form.etOpenPana.setText(pana)
            form.edtCloseDigit.setText(digit)
            form.edtPoint.setText(points)
            tap(form.incAddMore.rootView)
        }
        tap(screen.binding.incGameBidSubmit.actionButton)
        // confirm returns the text shown after the confirmation step, and it is passed to
        // assertTrue so a failure prints it.
        val shown = Bidding.confirm(screen)
        assertTrue(shown, shown.contains("Bid placed successfully"))
        // substringBeforeLast(':') drops the last colon-separated field of each placed entry, so
        // only digits and points are compared, as in "128-5:20". A set ignores order, so the two
        // rows may be placed in either order.
        assertEquals(setOf("128-5:20", "370-9:30"), Bidding.placed().map { it.substringBeforeLast(':') }.toSet())
    }

    @Test
    fun fullSangamJoinsOpenAndClosePana() {
        val screen = Bidding.open("Full Sangam") as FullSunGamActivity
        val form = screen.binding.incFullSanGam
        for ((open, close, points) in listOf(Triple("128", "370", "20"), Triple("459", "226", "30"))) {
            form.openPana.setText(open)
            form.closePana.setText(close)
            form.point.setText(points)
            tap(form.addMore.rootView)
        }
        tap(screen.binding.gameBidSubmit.actionButton)
        val shown = Bidding.confirm(screen)
        assertTrue(shown, shown.contains("Bid placed successfully"))
        assertEquals(setOf("128-370:20", "459-226:30"), Bidding.placed().map { it.substringBeforeLast(':') }.toSet())
    }

    @Test
    fun halfSangamBJoinsOpenDigitAndClosePana() {
        val screen = Bidding.open("Half Sangam B") as HalfSanGamBGameActivity
        val form = screen.binding.incHalfSanGamB
        for ((digit, pana, points) in listOf(Triple("5", "128", "20"), Triple("9", "370", "30"))) {
            form.edtOpenDigit.setText(digit)
            form.panaAutoComplete.setText(pana)
            form.edtPoint.setText(points)
            tap(form.addMore.rootView)
        }
        tap(screen.binding.gameBidSubmit.actionButton)
        val shown = Bidding.confirm(screen)
        assertTrue(shown, shown.contains("Bid placed successfully"))
        assertEquals(setOf("5-128:20", "9-370:30"), Bidding.placed().map { it.substringBeforeLast(':') }.toSet())
    }
}
