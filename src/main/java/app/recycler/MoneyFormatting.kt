/*
 * Formats amount text for display and checks a balance or a bid against account balance text, all
 * through stateless companion functions. Null, blank or unparseable input counts as zero instead
 * of failing, except in formatAmountNoSymbol, which returns "0" on any exception. The balance
 * checks log their outcome through AppLogger.
 */
package app.recycler

import androidx.fragment.app.FragmentActivity
import app.format.StringHelper
import java.math.BigDecimal
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.text.NumberFormat
import java.util.Locale
import viewbinding.AppLogger

class MoneyFormatting {
    companion object CurrencyFormat {
        /**
         * Whole amounts drop the decimals and other amounts keep exactly two, so "1500" gives
         * "₹1,500" and "1500.5" gives "₹1,500.50". Any whitespace the locale puts after the rupee
         * sign is removed.
         */
        fun formatRupees(amountStr: String?): String {
            val raw = amountStr?.takeIf { it.isNotBlank() } ?: "0"
            val amount = raw.toDoubleOrNull() ?: 0.0
            val formatter = NumberFormat.getCurrencyInstance(Locale.forLanguageTag("en-IN")) as DecimalFormat
            formatter.minimumFractionDigits = if (amount % 1.0 == 0.0) 0 else 2
            formatter.maximumFractionDigits = 2
            val formatted = formatter.format(amount)
            return formatted.trim().replace("₹\\s+".toRegex(), "₹")
        }

        /**
         * US symbols and no grouping give a dot decimal whatever the device locale, so "1234.5"
         * gives "1234.50".
         */
        fun formatPlain(amountStr: String?): String {
            val raw = amountStr?.takeIf { it.isNotBlank() } ?: "0"
            val amount = raw.toDoubleOrNull() ?: 0.0

            val plain = DecimalFormat("0", DecimalFormatSymbols(Locale.US))
            plain.isGroupingUsed = false
            plain.minimumFractionDigits = if (amount % 1.0 == 0.0) 0 else 2
            plain.maximumFractionDigits = 2

            return plain.format(amount)
        }

        /**
         * Whole-number text passes toLong directly. Decimal text such as "250.75" throws
         * NumberFormatException, is parsed again as a double, is logged and counts as positive.
         * Text that can't be parsed ends as 0.0 and returns false.
         */
        fun hasPositiveBalance(activity: FragmentActivity): Boolean {
            return try {
                val balance =
                    AppLogger.accountBalance(activity).toLong()
                balance > 0
            } catch (e: NumberFormatException) {
                e.printStackTrace()
                val accountBalance = AppLogger.accountBalance(activity).toDoubleOrNull() ?: 0.0
                if (accountBalance > 0) {
                    AppLogger.log("accountBalanceCheck", "Account balance is available: $accountBalance")
                    true
                } else {
                    AppLogger.log("accountBalanceCheck", "Account balance is zero.")
                    false
                }
            }
        }

        fun formatAmountNoSymbol(input: String): String {
            val amount = input.ifEmpty { "0" }
            return try {
                val bigDecimal = BigDecimal(amount)
                val formatter =
                    NumberFormat.getCurrencyInstance(Locale.Builder().setLanguage("en").setRegion("IN").build()) as DecimalFormat
                // Clears the currency symbol, and trim then removes the space left where it stood.
                // Input such as "abc" makes BigDecimal throw, which gives "0".
                val symbols = formatter.decimalFormatSymbols.apply { currencySymbol = "" }
                formatter.decimalFormatSymbols = symbols
                formatter.format(bigDecimal).trim().apply {
                    AppLogger.log(
                        "AmountFormat",
                        "Amount Input: $amount\nAmount Output: $this"
                    )
                }
            } catch (e: Exception) {
                "0"
            }
        }

        /**
         * A bid equal to the balance is valid. A balance of "99.5" rejects a bid of 100, and
         * balance text that can't be parsed counts as 0.0, which rejects any positive bid.
         */
        fun isBidValid(bid: Int, balance: String): Boolean {
            val balanceText = StringHelper.ifBlankUse(balance, "0")
            val accountBalance = try {
                balanceText.toDouble()
            } catch (e: NumberFormatException) {
                0.0
            }
            return if (bid > accountBalance) {
                AppLogger.log("accountBalanceCheck", "Invalid bid: Bid amount exceeds account balance.")
                false
            } else {
                AppLogger.log("accountBalanceCheck", "Valid bid.")
                true
            }
        }

        /**
         * Null gives "0", and other values use Double.toString, so 5.0 gives "5.0".
         */
        fun doubleToString(value: Double?): String {
            return value?.toString() ?: "0"
        }
    }
}
