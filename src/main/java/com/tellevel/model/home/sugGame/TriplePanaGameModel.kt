package com.tellevel.model.home.sugGame

/** One triple pana row: the digit, its pana text ("111") and the points typed for it. */
data class TriplePanaGameModel(
    var gameDigit: Int,
    var gameDigitString: String,
    var gamePoint: String,
    var isSelected: Boolean = false
)
