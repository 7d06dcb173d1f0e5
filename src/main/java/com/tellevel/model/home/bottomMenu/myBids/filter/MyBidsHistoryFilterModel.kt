package com.tellevel.model.home.bottomMenu.myBids.filter

/**
 * One bid-history filter option: a session ("Open"/"Close") or a winning status ("Placed", "Win", ...), both kept
 * in [gameType]; [isSelected] is the chip's state. Passed between screens as Gson JSON.
 */
data class MyBidsHistoryFilterModel(
    var gameType: String = "",
    var isSelected: Boolean = false
)
