package com.tellevel.model.home.sugGame

/** One single digit row: the digit and the points typed for it. */
data class SingleDigitModel(
    var gameDigit: Int,
    var gamePoint: String,
    var isSelected: Boolean = false
)
