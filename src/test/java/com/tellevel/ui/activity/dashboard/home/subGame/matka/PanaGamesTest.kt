/*
 * Places pana game bids under Robolectric through Bidding, opening each game by its listed name,
 * filling its form, adding, submitting and confirming. Results come from Bidding.placed as
 * pana:points:session entries. Several tests drop the session and check a rule over the set
 * instead of naming every member. The last three tests check the refusal messages of Two Digit
 * Panel and SP Motor and confirm that no bid was added.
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
        // Each pana with its points is added as a separate row, and both land in the open session.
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
        // Triple Pana has one amount field per pana row, found by the row's text.
        Bidding.rowWith(screen, "111").findViewById<android.widget.EditText>(com.tellevel.R.id.edtValueSingleDigit).setText("20")
        Bidding.rowWith(screen, "666").findViewById<android.widget.EditText>(com.tellevel.R.id.edtValueSingleDigit).setText("30")
        tap(screen.binding.incGameBidSubmit.actionButton)
        val shown = Bidding.confirm(screen)
        assertTrue(shown, shown.contains("Bid placed successfully"))
        assertEquals(setOf("111:20:open", "666:30:open"), Bidding.placed().toSet())
    }

    @Test
    fun singlePanaBulkBidsEverySinglePanaOfTheTappedDigit() {
        val screen = Bidding.open("Single Pana Bulk") as SingleDoubleTriplePanaBulkActivity
        screen.binding.gameSpDpTpBulk.edtPoint.setText("10")
        // The check below shows that row 0 stands for digit 1. It accepts only panas whose three
        // digits sum to a number ending in 1, such as 1 + 2 + 8 = 11, and expects twelve of them
        // at 10 each.
        tap(Bidding.rowAt(screen.binding.spDpTpBulkList, 0))
        tap(screen.binding.gameBidSubmit.actionButton)
        val shown = Bidding.confirm(screen)
        assertTrue(shown, shown.contains("Bid placed successfully"))
        val placed = Bidding.placed().map { it.substringBeforeLast(':') }
        assertTrue(placed.toString(), placed.size == 12 && "128:10" in placed && placed.all { it.take(3).sumOf { c -> c - '0' } % 10 == 1 })
    }

    @Test
    fun spDpTpBidsTheSinglePanasOfThePickedDigit() {
        val screen = Bidding.open("SP DP TP") as SpDpTpGameActivity
        val form = screen.binding.incSpDpTp
        // SP is checked and the digit sheet is opened, then row 1 is picked and confirmed with
        // btnDone.
        tap(form.incCheckBoxSp.rootLayout)
        tap(form.secondActionView)
        val sheet = Bidding.dialog(screen, "tagSpDpTpDigit").requireView()
        tap(Bidding.rowAt(sheet.findViewById(com.tellevel.R.id.rvSpDpTp), 1))
        tap(sheet.findViewById(com.tellevel.R.id.btnDone))
        form.pointsInput.setText("10")
        tap(form.incSelector.root)
        // Waits until the selector's bids are in bidList before submitting.
        StandInServer.waitFor { screen.bidList.isNotEmpty() }
        tap(screen.binding.incGameBidSubmit.actionButton)
        val shown = Bidding.confirm(screen)
        assertTrue(shown, shown.contains("Bid placed successfully"))
        val placed = Bidding.placed().map { it.substringBeforeLast(':') }
        // Twelve single panas including 128 are expected, the same count as in the bulk test
        // above.
        assertTrue(placed.toString(), placed.size == 12 && "128:10" in placed)
    }

    @Test
    fun choicePanaBidsEverySinglePanaMatchingTheTypedDigits() {
        val screen = Bidding.open("Choice Pana SP Dp") as ChoicePanaSpDpActivity
        val form = screen.binding.incChoicePana
        tap(form.incCheckBoxSp.rootLayout)
        // Left digit 1 and middle digit 2 with SP give eight panas: 120 and 123 through 129, with
        // 121 and 122 absent from the expected list.
        form.edtLeftDigit.setText("1")
        form.edtMiddleDigit.setText("2")
        form.edtPoint.setText("10")
        tap(form.includedAddMore.rootView)
        tap(screen.binding.gameBidSubmit.actionButton)
        val shown = Bidding.confirm(screen)
        assertTrue(shown, shown.contains("Bid placed successfully"))
        assertEquals(listOf("120", "123", "124", "125", "126", "127", "128", "129").map { "$it:10" }, Bidding.placed().map { it.substringBeforeLast(':') }.sorted())
    }

    @Test
    fun panelGroupBidsEveryPanaOfTheTypedPanasGroup() {
        val screen = Bidding.open("Penal Group") as PanelGroupActivity
        val form = screen.binding.incPanelGroup
        form.panaAutoComplete.setText("128")
        form.pointInput.setText("10")
        tap(form.addMore.rootView)
        tap(screen.binding.incGameBidSubmit.actionButton)
        val shown = Bidding.confirm(screen)
        assertTrue(shown, shown.contains("Bid placed successfully"))
        val placed = Bidding.placed().map { it.substringBeforeLast(':') }.toSet()
        // The expected set comes from PanaData.panelGroups and is the first group containing 128,
        // with each member at 10.
        assertEquals(app.data.PanaData.panelGroups.values.first { "128" in it }.map { "$it:10" }.toSet(), placed)
    }

    @Test
    fun twoDigitPanelPlacesEveryPanaHoldingBothDigits() {
        val screen = Bidding.open("Two Digit Panel") as TwoDigitPanelActivity
        val form = screen.binding.incGameTwoDigit
        // Both digits 1 and 2 must appear in every placed pana, and 128 and 112 are checked by
        // name.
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
        // From 1234, only 123 and 234 are expected, both at 10 in the close session.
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
        // A single digit raises please_enter_valid_two_digit.
        screen.binding.incGameTwoDigit.edtDigit.setText("7")
        screen.binding.incGameTwoDigit.edtPoint.setText("10")
        tap(screen.binding.incGameTwoDigit.incAddMore.rootView)
        val shown = Bidding.texts(Bidding.dialog(screen, "tagAlertMessage").requireView())
        assertTrue(shown.toString(), screen.getString(com.tellevel.R.string.please_enter_valid_two_digit) in shown && screen.myBids.isEmpty())
    }

    @Test
    fun twoDigitPanelRefusesALetterAmongTheDigits() {
        val screen = Bidding.open("Two Digit Panel") as TwoDigitPanelActivity
        // A letter in the second place raises the same message as a single digit.
        screen.binding.incGameTwoDigit.edtDigit.setText("1a")
        screen.binding.incGameTwoDigit.edtPoint.setText("10")
        tap(screen.binding.incGameTwoDigit.incAddMore.rootView)
        val shown = Bidding.texts(Bidding.dialog(screen, "tagAlertMessage").requireView())
        assertTrue(shown.toString(), screen.getString(com.tellevel.R.string.please_enter_valid_two_digit) in shown && screen.myBids.isEmpty())
    }

    @Test
    fun spMotorRefusesFewerThanFourDigits() {
        val screen = Bidding.open("SP Motor") as SpDpMotorGameActivity
        // Three digits are one short of the four used in the passing motor test, so
        // sp_dp_digit_required is shown.
        screen.binding.incGameSpDP.edtMotor.setText("123")
        screen.binding.incGameSpDP.edtPoint.setText("10")
        tap(screen.binding.incGameSpDP.incAddMore.rootView)
        val shown = Bidding.texts(Bidding.dialog(screen, "tagAlertMessage").requireView())
        assertTrue(shown.toString(), screen.getString(com.tellevel.R.string.sp_dp_digit_required) in shown && screen.bidList.isEmpty())
    }
}
