package com.tellevel.model.home.sugGame

/** One red bracket (jodi) suggestion. */
data class RedBracketModel(
    var panaNo: String,
    var isSelected: Boolean = false
)
