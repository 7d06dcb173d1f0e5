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

/** C3, C4, C5, C8, C9, C14, C15, C16: pana games placed from the market's game list. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h2400dp")
class PanaGamesTest {
    companion object {
        @BeforeClass @JvmStatic fun server() { StandInServer.baseUrl }
    }

    @Test
    fun singlePanaAddsTypedPanas() {
        val screen = Bidding.open("Single Pana") as SingleDoubleTriplePanaActivity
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

    @Test
    fun triplePanaPlacesOneBidPerTypedRow() {
        val screen = Bidding.open("Triple Pana") as TriplePanaGameActivity
        Bidding.rowWith(screen, "111").findViewById<android.widget.EditText>(com.tellevel.R.id.edtValueSingleDigit).setText("20")
        Bidding.rowWith(screen, "666").findViewById<android.widget.EditText>(com.tellevel.R.id.edtValueSingleDigit).setText("30")
        tap(screen.binding.incGameBidSubmit.actionButton)
        val shown = Bidding.confirm(screen)
        assertTrue(shown, shown.contains("Bid placed successfully"))
        assertEquals(setOf("111:20:open", "666:30:open"), Bidding.placed().toSet())
    }
}
