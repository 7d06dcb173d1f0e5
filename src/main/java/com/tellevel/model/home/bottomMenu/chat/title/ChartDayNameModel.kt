package com.tellevel.model.home.bottomMenu.chat.title

/** One day column title of a chart. */
data class ChartDayNameModel(
    var dayName: String = ""
)
