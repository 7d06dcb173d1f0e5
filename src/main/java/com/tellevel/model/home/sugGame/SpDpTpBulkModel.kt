package com.tellevel.model.home.sugGame

/** One tile of the pana bulk grid: the digit, its label, the points and the number of taps. */
data class SpDpTpBulkModel(
    var gameDigit: Int,
    var gameDigitDisplay: String,
    var gamePoint: Int,
    var noOfSelectedDigit: Int,
    var isExtraBox: Boolean = false
)
