/*
 * Splits phone numbers into a two-element list of country code and national part, and masks them
 * for display. buildNumberVariants does this by string slicing, while parseCountryCodeAndNumber
 * uses libphonenumber. Both fall back to "+91" as the code when none is found. maskPhoneNumber
 * takes such a pair.
 */
package app.format

import com.google.i18n.phonenumbers.NumberParseException
import com.google.i18n.phonenumbers.PhoneNumberUtil
import com.google.i18n.phonenumbers.Phonenumber
import viewbinding.AppLogger

object MobileNumberUtils {
    val digits: List<String> = listOf("0", "1", "2", "3", "4", "5")


    // Splits a number into its country code ("+91" when none is present) and its last ten digits
    fun buildNumberVariants(mobileNumber: String): ArrayList<String> {
        val list = ArrayList<String>()
        var mobileNumber1 = mobileNumber
        AppLogger.log("MobileNumber Getting", mobileNumber)
        // The "+" is stripped before any length check, so "+919876543210" is handled as
        // "919876543210".
        if (mobileNumber.startsWith("+")) {
            mobileNumber1 = mobileNumber.substring(1)
        }
        // The first digit is dropped here, so "1919876543210" becomes "919876543210", which then
        // splits into "91" and "9876543210".
        if (mobileNumber1.length == 13 && mobileNumber1.startsWith("191")) {
            mobileNumber1 = mobileNumber1.substring(1)
            AppLogger.log("MobileNumber +191", mobileNumber)
        }
        val defaultNumberWithCode = "+91"
        // A number with fewer than ten digits is returned whole, beside the default code.
        if (mobileNumber1.length < 10) {
            list.add(defaultNumberWithCode)
            list.add(mobileNumber1)
            return list
        }
        val number = mobileNumber1.substring(mobileNumber1.length - 10)
        // The code taken from the input has no "+". Exactly ten digits leave it empty, so "+91" is
        // used.
        val countryCode = mobileNumber1.dropLast(10)
        list.add(
            if (countryCode.isNotEmpty()) countryCode
            else defaultNumberWithCode
        )
        list.add(number)
        return list
    }

    /**
     * Six fixed asterisks replace everything except the last four characters, so
     * ("+91","9876543210") gives "+91******3210". Shorter numbers are returned unmasked.
     */
    fun maskPhoneNumber(countryCode: String, phoneNumber: String): String {
        val unmaskedDigits = 4
        val mask = "******"
        return if (phoneNumber.length >= unmaskedDigits) {
            val endIndex = phoneNumber.length - unmaskedDigits
            val unmaskedPart = phoneNumber.substring(
                endIndex
            )

            "$countryCode$mask$unmaskedPart"
        } else {
            // Handle cases where the phone number is shorter than unmaskedDigits
            "$countryCode$phoneNumber"
        }
    }

    fun parseCountryCodeAndNumber(phoneNumberWithCountryCode: String): ArrayList<String> {
        val phoneUtil = PhoneNumberUtil.getInstance()
        val list = ArrayList<String>()
        try {
            // With a null region, libphonenumber accepts only numbers that start with "+". Any
            // other input throws and goes to the fallback branch.
            val phoneNumber: Phonenumber.PhoneNumber = phoneUtil.parse(phoneNumberWithCountryCode, null)

            // Extract country code
            val countryCode: Int = phoneNumber.countryCode
            val nationalNumber: String = phoneNumber.nationalNumber.toString()
            // The code is added as bare digits, so "+919876543210" gives ["91","9876543210"].
            list.add(countryCode.toString())
            list.add(nationalNumber)
            println("Country Code: $countryCode")
            println("National Number: $nationalNumber")
        } catch (e: NumberParseException) {
            e.printStackTrace()
            val defaultNumberWithCode = "+91"
            list.add(defaultNumberWithCode)
            list.add(phoneNumberWithCountryCode)
        }
        return list
    }

}
