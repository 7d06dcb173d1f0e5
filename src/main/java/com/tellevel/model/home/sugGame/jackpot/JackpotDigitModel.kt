package com.tellevel.model.home.sugGame.jackpot

/** One jackpot row: the number, its display text ("000") and the points typed for it. */
data class JackpotDigitModel(
    var gameDigit: Int,
    var gameDigitString: String,
    var gamePoint: String,
    var isSelected: Boolean = false
)
