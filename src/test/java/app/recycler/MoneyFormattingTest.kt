/*
 * Checks MoneyFormatting under Robolectric: formatRupees adds the rupee sign and grouping, shows
 * decimals only for fractions, and gives ₹0 for null or text that does not parse; formatPlain
 * drops grouping; isBidValid compares a bid with balance text.
 */
package app.recycler

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The amount rules that the balance chip, the bid screens and the fund screens rest on. */
@RunWith(RobolectricTestRunner::class)
class MoneyFormattingTest {

    @Test
    fun rupeesShowDecimalsOnlyForFractions() {
        assertEquals("₹1,234", MoneyFormatting.formatRupees("1234"))
        assertEquals("₹2.50", MoneyFormatting.formatRupees("2.5"))
        assertEquals("₹0", MoneyFormatting.formatRupees(null))
        assertEquals("₹0", MoneyFormatting.formatRupees("abc"))
    }

    @Test
    fun plainAmountHasNoGroupingAndADot() {
        assertEquals("1234.50", MoneyFormatting.formatPlain("1234.5"))
        assertEquals("1000", MoneyFormatting.formatPlain("1000"))
    }

    @Test
    fun bidUpToTheBalanceIsValid() {
        assertTrue(MoneyFormatting.isBidValid(100, "100"))
        assertFalse(MoneyFormatting.isBidValid(101, "100.5"))
        assertFalse(MoneyFormatting.isBidValid(1, "not a number"))
        // A zero bid against empty balance text passes, while a bid of 1 against text that does
        // not parse fails.
        assertTrue(MoneyFormatting.isBidValid(0, ""))
    }
}
