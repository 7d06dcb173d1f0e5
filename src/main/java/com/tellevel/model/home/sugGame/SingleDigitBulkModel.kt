package com.tellevel.model.home.sugGame

/** One tile of the single digit bulk grid; extra boxes only pad the grid. */
data class SingleDigitBulkModel(
    var gameDigit: Int,
    var gamePoint: Int,
    var noOfSelectedDigit: Int,
    var isExtraBox: Boolean = false
)
