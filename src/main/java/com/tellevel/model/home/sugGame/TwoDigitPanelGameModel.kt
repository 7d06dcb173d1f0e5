package com.tellevel.model.home.sugGame

/** A pana matched by the two digit panel search, with the game id of its kind (single, double or triple pana). */
data class TwoDigitPanelGameModel(
    var panaNo: String,
    var providerGameId: String
)
