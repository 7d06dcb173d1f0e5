package com.tellevel.model.paymentGetway

import com.google.gson.annotations.SerializedName

/**
 * One special payment gateway of api/get-special-payment-gateways. isPayInEnable / isPayOutEnable
 * tell whether it may be used for deposits / withdrawals without the test confirmation.
 */
class PgProviderListingModel(
    @field:SerializedName("_id")
    var id: String? = null,
    @field:SerializedName("name")
    var name: String? = null,
    @field:SerializedName("shortName")
    var shortName: String? = null,
    @field:SerializedName("paymentGetway")
    var paymentGetway: String? = null,
    @field:SerializedName("isPayInEnable")
    var isPayInEnable: Boolean = false,
    @field:SerializedName("isPayOutEnable")
    var isPayOutEnable: Boolean = false
)
