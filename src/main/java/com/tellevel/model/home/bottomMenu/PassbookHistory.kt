/*
 * Gson maps one passbook entry from JSON into this data class, binding each field to the key named
 * in its SerializedName annotation. The nested fundRequestId object is parsed into
 * FundRequestIdModel.
 */
package com.tellevel.model.home.bottomMenu

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin emits a no-arg constructor, which Gson uses. A key
 * missing from the JSON keeps its default: for example, description stays empty and the three
 * amounts stay 0.0.
 */
data class PassbookHistory(

    @field:SerializedName("userId")
    var userId: String? = null,

    @field:SerializedName("bidId")
    var bidId: String? = null,

    @field:SerializedName("bidDate")
    var bidDate: String? = null,

    @field:SerializedName("description")
    var description: String  = "",

    @field:SerializedName("beforeAmount")
    var beforeAmount: Double? = 0.0,

    @field:SerializedName("afterAmount")
    var afterAmount: Double? = 0.0,

    @field:SerializedName("amount")
    var amount: Double?  = 0.0,

    @field:SerializedName("transactionType")
    var transactionType: String? = null,

    @field:SerializedName("transactionStatus")
    var transactionStatus: String? = null,

    @field:SerializedName("transactionFor")
    var transactionFor: String? = null,

    @field:SerializedName("createdBy")
    var createdBy: String? = null,

    @field:SerializedName("createdAt")
    var createdAt: String? = null,

    @field:SerializedName("updatedAt")
    var updatedAt: String? = null,

    @field:SerializedName("id")
    var id: String? = null,

    @field:SerializedName("fundRequestId")
    var fundRequestId: FundRequestIdModel? = null,

    )
