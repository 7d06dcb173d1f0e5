package com.tellevel.model.home.bottomMenu.myBids.resultHistory

import com.google.gson.annotations.SerializedName

/** One page of the result history. */
data class GameResultModel(
    @SerializedName("docs")
    var docs: ArrayList<GameResultDocs> = arrayListOf(),
    @SerializedName("totalPages")
    var totalPages: Int = 0
)

/** One market's declared result. */
data class GameResultDocs(
    @SerializedName("providerName")
    var providerName: String? = null,
    @SerializedName("result")
    var result: String? = null
)
