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

    @Test
    fun twoDigitPanelPlacesEveryPanaHoldingBothDigits() {
        val screen = Bidding.open("Two Digit Panel") as TwoDigitPanelActivity
        val form = screen.binding.incGameTwoDigit
        form.edtDigit.setText("12")
        form.edtPoint.setText("10")
        tap(form.incAddMore.rootView)
        StandInServer.waitFor { screen.myBids.isNotEmpty() }
        tap(screen.binding.incGameBidSubmit.actionButton)
        val shown = Bidding.confirm(screen)
        assertTrue(shown, shown.contains("Bid placed successfully"))
        val placed = Bidding.placed()
        assertTrue(placed.toString(), "128:10:open" in placed && "112:10:open" in placed && placed.all { '1' in it.substringBefore(':') && '2' in it.substringBefore(':') })
    }

    @Test
    fun spMotorPlacesTheSinglePanasFoundInTheTypedDigits() {
        val screen = Bidding.open("SP Motor") as SpDpMotorGameActivity
        val form = screen.binding.incGameSpDP
        form.edtMotor.setText("1234")
        form.edtPoint.setText("10")
        tap(form.incAddMore.rootView)
        StandInServer.waitFor { screen.bidList.isNotEmpty() }
        tap(screen.binding.incGameBidSubmit.actionButton)
        val shown = Bidding.confirm(screen)
        assertTrue(shown, shown.contains("Bid placed successfully"))
        assertEquals(setOf("123:10:close", "234:10:close"), Bidding.placed().toSet())
    }

    @Test
    fun twoDigitPanelRefusesOneDigit() {
        val screen = Bidding.open("Two Digit Panel") as TwoDigitPanelActivity
        screen.binding.incGameTwoDigit.edtDigit.setText("7")
        screen.binding.incGameTwoDigit.edtPoint.setText("10")
        tap(screen.binding.incGameTwoDigit.incAddMore.rootView)
        val shown = Bidding.texts(Bidding.dialog(screen, "tagAlertMessage").requireView())
        assertTrue(shown.toString(), screen.getString(com.tellevel.R.string.please_enter_valid_two_digit) in shown && screen.myBids.isEmpty())
    }

    @Test
    fun spMotorRefusesFewerThanFourDigits() {
        val screen = Bidding.open("SP Motor") as SpDpMotorGameActivity
        screen.binding.incGameSpDP.edtMotor.setText("123")
        screen.binding.incGameSpDP.edtPoint.setText("10")
        tap(screen.binding.incGameSpDP.incAddMore.rootView)
        val shown = Bidding.texts(Bidding.dialog(screen, "tagAlertMessage").requireView())
        assertTrue(shown.toString(), screen.getString(com.tellevel.R.string.sp_dp_digit_required) in shown && screen.bidList.isEmpty())
    }
}
