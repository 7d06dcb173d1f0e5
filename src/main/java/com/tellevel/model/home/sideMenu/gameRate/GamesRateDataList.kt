package com.tellevel.model.home.sideMenu.gameRate

import com.google.gson.annotations.SerializedName

/** The rate of one game: [price] points won per point bid. */
class GamesRateDataList(
    @field:SerializedName("_id")
    var id: String? = null,

    @field:SerializedName("name")
    var name: String? = null,

    @field:SerializedName("price")
    var price: Double? = null
)
