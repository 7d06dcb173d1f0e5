package com.tellevel.model.home.bottomMenu.fund.depositHistory

import com.google.gson.annotations.SerializedName

/** One page of the deposit history. */
data class DepositHistoryNewModel(
    @SerializedName("totalPages")
    var totalPages: Int = 0,
    @SerializedName("depositHistoryList")
    var depositHistoryList: ArrayList<DepositHistoryList> = arrayListOf()
)

/** One deposit; isExpanded is the row's open state on screen. */
data class DepositHistoryList(
    @SerializedName("amount")
    var amount: Double? = null,
    @SerializedName("description")
    var description: String? = null,
    @SerializedName("transactionId")
    var transactionId: String? = null,
    @SerializedName("transactionStatus")
    var transactionStatus: String? = null,
    @SerializedName("createdAt")
    var createdAt: String? = null,
    @Transient
    var isExpanded: Boolean = false
)

/** The deposit rows under the name the history screen uses. */
typealias DepositHistoryNewModelData = DepositHistoryList
