package com.tellevel.model.home.starLine

import com.google.gson.annotations.SerializedName

/** Answer of get-all-games: the market's games and the extra game id values. */
data class StarLineGameResponse(
    @SerializedName("status")
    var status: Int? = null,
    @SerializedName("message")
    var message: String? = null,
    @SerializedName("starLineGameModel")
    var starLineGameModel: ArrayList<StarLineGameModel> = arrayListOf(),
    @SerializedName("gameIdValues")
    var gameIdValues: ArrayList<GameIdValues> = arrayListOf()
)
