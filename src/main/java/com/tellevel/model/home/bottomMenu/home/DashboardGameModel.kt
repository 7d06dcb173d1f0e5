package com.tellevel.model.home.bottomMenu.home

import com.google.gson.annotations.SerializedName

/** Answer of get-home-data and get-providers: the list of markets. */
data class DashboardGameModel(
    @SerializedName("status")
    var status: Int? = null,
    @SerializedName("message")
    var message: String? = null,
    @SerializedName("gameList")
    var gameList: ArrayList<HomeGameListModel> = arrayListOf()
)
