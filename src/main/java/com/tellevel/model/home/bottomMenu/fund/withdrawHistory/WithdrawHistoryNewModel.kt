package com.tellevel.model.home.bottomMenu.fund.withdrawHistory

import com.google.gson.annotations.SerializedName

/** One page of the withdraw requests; the rows come under the same key as the deposit history. */
data class WithdrawHistoryNewModel(
    @SerializedName("totalPages")
    var totalPages: Int = 0,
    @SerializedName("depositHistoryList")
    var depositHistoryList: ArrayList<WithdrawHistoryList> = arrayListOf()
)

/** One withdraw request. */
data class WithdrawHistoryList(
    @SerializedName("amount")
    var amount: Double? = null,
    @SerializedName("orderId")
    var orderId: String? = null,
    @SerializedName("status")
    var status: String? = null,
    @SerializedName("createdAt")
    var createdAt: String? = null
)

/** The withdraw rows under the name the history screen uses. */
typealias WithdrawHistoryNewModelData = WithdrawHistoryList
