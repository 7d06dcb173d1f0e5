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
    companion object {
        @BeforeClass @JvmStatic fun server() { StandInServer.baseUrl }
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
}
