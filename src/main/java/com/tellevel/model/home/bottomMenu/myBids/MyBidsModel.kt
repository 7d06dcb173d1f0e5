package com.tellevel.model.home.bottomMenu.myBids

import com.google.gson.annotations.SerializedName

/** One page of the bid history. */
data class MyBidsModel(
    @SerializedName("docs")
    var docs: ArrayList<Docs> = arrayListOf(),
    @SerializedName("totalPages")
    var totalPages: Int = 0
)
