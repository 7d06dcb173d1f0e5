/*
 * Places digit game bids under Robolectric through Bidding, which opens a game by name, taps
 * views, confirms and reads back what the server recorded. Bidding.placed returns entries shaped
 * as digit:points:session, such as 4:20:close. Tests either compare whole entries or drop the
 * session with substringBeforeLast. Refusal tests read the alert dialog by its tag and check that
 * the screen's bid list did not change. Every test runs on a screen 2400dp tall, set by the
 * class's Config.
 */
package com.tellevel.ui.activity.dashboard.home.subGame.matka

import android.widget.EditText
import com.tellevel.Bidding
import com.tellevel.Bidding.rowWith
import com.tellevel.Bidding.tap
import com.tellevel.R
import com.tellevel.StandInServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** C1, C2, C11, C20: digit games placed from the market's game list. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h2400dp")
class DigitGamesTest {
    companion object {
        @BeforeClass @JvmStatic fun server() { StandInServer.baseUrl }
    }

    @Test
    fun singleDigitPlacesOneBidPerTypedDigit() {
        val screen = Bidding.open("Single Digit") as SingleDigitActivity
        // Single Digit takes an amount per digit row, and only the rows with text become bids.
        rowWith(screen, "1").findViewById<EditText>(R.id.edtValueSingleDigit).setText("20")
        rowWith(screen, "6").findViewById<EditText>(R.id.edtValueSingleDigit).setText("30")
        tap(screen.binding.incGameBidSubmit.actionButton)
        val shown = Bidding.confirm(screen)
        assertTrue(shown, shown.contains("Bid placed successfully"))
        // Sorting makes the check independent of the order in which the bids come back.
        assertEquals(listOf("1:20", "6:30"), Bidding.placed().map { it.substringBeforeLast(':') }.sorted())
    }

    @Test
    fun singleDigitBulkAddsThePointsOnEveryTapOfADigit() {
        val screen = Bidding.open("Single Digit Bulk") as SingleDigitBulkActivity
        screen.binding.gameDateType.edtPoint.setText("20")
        // Each tap adds the points to that digit, so 7 tapped twice totals 40 while 3 stays at 20.
        for (digit in listOf("3", "7", "7")) tap(rowWith(screen, digit))
        tap(screen.binding.gameBidSubmit.actionButton)
        val shown = Bidding.confirm(screen)
        assertTrue(shown, shown.contains("Bid placed successfully"))
        assertEquals(setOf("3:20:open", "7:40:open"), Bidding.placed().toSet())
    }

    @Test
    fun oddEvenPlacesTheAmountOnEveryEvenDigit() {
        val screen = Bidding.open("Odd Even") as OddEvenGameActivity
        val form = screen.binding.gameOddEven
        // Choosing even and then Add puts the 20 points on each of 0, 2, 4, 6 and 8.
        form.rbEven.performClick()
        form.edtPoint.setText("20")
        tap(form.btnAddBid)
        tap(screen.binding.gameBidSubmit.actionButton)
        val shown = Bidding.confirm(screen)
        assertTrue(shown, shown.contains("Bid placed successfully"))
        assertEquals(setOf("0:20", "2:20", "4:20", "6:20", "8:20"), Bidding.placed().map { it.substringBeforeLast(':') }.toSet())
    }

    @Test
    fun oddEvenChangesNoDigitOfTheGroupWhenOneTotalPassesTheMaximum() {
        val screen = Bidding.open("Odd Even") as OddEvenGameActivity
        val form = screen.binding.gameOddEven
        form.rbEven.performClick()
        // The first add puts 3000 on 0, 2, 4, 6 and 8, and deleting 0 leaves four rows.
        form.edtPoint.setText("3000")
        tap(form.btnAddBid)
        tap(rowWith(screen, "0").findViewById(R.id.ivDelete))
        form.edtPoint.setText("3000")
        tap(form.btnAddBid)
        // A second 3000 would bring 2, 4, 6 and 8 to 6000, which is over the 5000 maximum. The
        // whole add is refused, so 0 is not added back and the other four keep 3000.
        Bidding.dialog(screen, "tagEnterAmountAlert")
        assertEquals(listOf("2:3000", "4:3000", "6:3000", "8:3000"), screen.selectedBids.map { "${it.bidDigit}:${it.amount}" })
    }

    @Test
    fun bidsAboveTheBalanceShowTheLowBalanceDialogAndPlaceNothing() {
        // points = 30 is below 20 + 20 = 40, so submitting the two rows runs past what is
        // available.
        val screen = Bidding.open("Single Digit", points = 30) as SingleDigitActivity
        rowWith(screen, "1").findViewById<EditText>(R.id.edtValueSingleDigit).setText("20")
        rowWith(screen, "6").findViewById<EditText>(R.id.edtValueSingleDigit).setText("20")
        tap(screen.binding.incGameBidSubmit.actionButton)
        Bidding.dialog(screen, "tagAccountBalanceIsLow")
        assertEquals(emptyList<String>(), Bidding.placed())
    }

    @Test
    fun singleDigitRefusesAnAmountAboveTheGamesMaximum() {
        val screen = Bidding.open("Single Digit") as SingleDigitActivity
        val field = rowWith(screen, "1").findViewById<EditText>(R.id.edtValueSingleDigit)
        // 5001 is one over the 5000 maximum named in the alert, so the field is emptied at once,
        // before any submit.
        field.setText("5001")
        assertEquals("", field.text.toString())
        val alert = Bidding.texts(Bidding.dialog(screen, "tagEnterAmountAlert").requireView())
        assertTrue(alert.toString(), "Bid points must be between ₹10 - ₹5,000" in alert)
        assertTrue(screen.bidSubmitList.isEmpty())
    }

    @Test
    fun theSubmitSheetComesBackWhenTheScreenTurns() {
        val screen = Bidding.open("Single Digit") as SingleDigitActivity
        rowWith(screen, "1").findViewById<EditText>(R.id.edtValueSingleDigit).setText("20")
        tap(screen.binding.incGameBidSubmit.actionButton)
        Bidding.dialog(screen, "SubmitGame")
        // The SubmitGame sheet must be found again on the instance that recreate returns.
        Bidding.dialog(Bidding.recreate(screen), "SubmitGame")
    }

    @Test
    fun afterTheOpenBidTimeOnlyCloseBidsArePlaced() {
        // The second argument names the market whose open betting time has already passed.
        val screen = Bidding.open("Single Digit", "Stand-in Close") as SingleDigitActivity
        tap(screen.binding.incSingleDigit.llGameType)
        val picker = Bidding.dialog(screen, "tagGameType").requireView()
        // The game type picker reports the open session as over.
        assertEquals("Betting time is over for Open", picker.findViewById<android.widget.TextView>(R.id.tvOpenBidStatus).text.toString())
        tap(picker.findViewById(R.id.llStartOpenGame))
        rowWith(screen, "4").findViewById<EditText>(R.id.edtValueSingleDigit).setText("20")
        tap(screen.binding.incGameBidSubmit.actionButton)
        Bidding.confirm(screen)
        // The one bid lands in the close session.
        assertEquals(listOf("4:20:close"), Bidding.placed())
    }

    @Test
    fun allInOnePlacesADigitAndAPanaTypedInOneField() {
        val screen = Bidding.open("All In One") as AllInOneGameActivity
        val form = screen.binding.incAllInOne
        // A one-digit entry and a three-digit pana are typed into the same field and added in
        // turn.
        for ((digits, points) in listOf("5" to "20", "128" to "30")) {
            form.etDigits.setText(digits)
            form.etPoints.setText(points)
            tap(form.layoutAddBid.rootView)
        }
        tap(screen.binding.incGameBidSubmit.actionButton)
        val shown = Bidding.confirm(screen)
        assertTrue(shown, shown.contains("Bid placed successfully"))
        assertEquals(setOf("5:20", "128:30"), Bidding.placed().map { it.substringBeforeLast(':') }.toSet())
    }

    @Test
    fun allInOneRefusesARepeatedDigitWhoseTotalPassesTheMaximum() {
        val screen = Bidding.open("All In One") as AllInOneGameActivity
        val form = screen.binding.incAllInOne
        // The same digit twice at 3000 would total 6000, over the 5000 maximum. The second add is
        // refused and only the first 3000 stays.
        repeat(2) {
            form.etDigits.setText("5")
            form.etPoints.setText("3000")
            tap(form.layoutAddBid.rootView)
        }
        val alert = Bidding.texts(Bidding.dialog(screen, "tagEnterAmountAlert").requireView())
        assertTrue(alert.toString(), "Bid points must be between ₹10 - ₹5,000" in alert)
        assertEquals(listOf(3000), screen.bids.map { it.amount })
    }

    @Test
    fun allInOneRefusesThreeDigitsThatAreNoPana() {
        val screen = Bidding.open("All In One") as AllInOneGameActivity
        val form = screen.binding.incAllInOne
        // 132 is refused as a pana with the SP/DP/TP message, and no bid is added.
        form.etDigits.setText("132")
        form.etPoints.setText("20")
        tap(form.layoutAddBid.rootView)
        val alert = Bidding.texts(Bidding.dialog(screen, "tagAlertMessage").requireView())
        assertTrue(alert.toString(), "Invalid pana for SP/DP/TP." in alert)
        assertTrue(screen.bids.isEmpty())
    }
}
