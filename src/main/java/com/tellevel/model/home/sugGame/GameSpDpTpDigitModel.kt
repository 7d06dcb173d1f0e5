package com.tellevel.model.home.sugGame

/** One digit of the SP DP TP picker and whether it is ticked. */
data class GameSpDpTpDigitModel(
    var panaNo: String,
    var isSelected: Boolean = false
)
