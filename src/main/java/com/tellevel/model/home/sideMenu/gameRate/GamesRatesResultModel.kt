package com.tellevel.model.home.sideMenu.gameRate

import com.google.gson.annotations.SerializedName

/** Game rates per market type. */
class GamesRatesResultModel(
    @field:SerializedName("game")
    var game: ArrayList<GamesRateDataList>? = null,

    @field:SerializedName("starline")
    var starline: ArrayList<GamesRateDataList>? = null,

    @field:SerializedName("jackpot")
    var jackpot: ArrayList<GamesRateDataList>? = null
)
