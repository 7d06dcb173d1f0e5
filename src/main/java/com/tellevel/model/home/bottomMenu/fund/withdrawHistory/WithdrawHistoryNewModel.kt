package com.tellevel.model.home.bottomMenu.fund.withdrawHistory

import com.google.gson.annotations.SerializedName

/** One page of the withdraw requests; the rows come under the same key as the deposit history. */
data class WithdrawHistoryNewModel(
    @SerializedName("totalPages")
    var totalPages: Int = 0,
    @SerializedName("depositHistoryList")
    var depositHistoryList: ArrayList<WithdrawHistoryList> = arrayListOf()
)

/** One withdraw request, with the bank it is paid to; updatedAt dates its last status change. */
data class WithdrawHistoryList(
    @SerializedName("amount")
    var amount: Double? = null,
    @SerializedName("orderId")
    var orderId: String? = null,
    @SerializedName("status")
    var status: String? = null,
    @SerializedName("createdAt")
    var createdAt: String? = null,
    @SerializedName("updatedAt")
    var updatedAt: String? = null,
    @SerializedName("bankName")
    var bankName: String? = null,
    @SerializedName("accountNumber")
    var accountNumber: String? = null,
    @SerializedName("accountHolderName")
    var accountHolderName: String? = null,
    @SerializedName("ifscCode")
    var ifscCode: String? = null
)

/** The withdraw rows under the name the history screen uses. */
typealias WithdrawHistoryNewModelData = WithdrawHistoryList
