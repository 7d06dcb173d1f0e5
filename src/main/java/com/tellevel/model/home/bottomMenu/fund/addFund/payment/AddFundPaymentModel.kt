package com.tellevel.model.home.bottomMenu.fund.addFund.payment

import com.google.gson.annotations.SerializedName

/** Payment started by add-fund; paymentProcessType "upi_intent" opens paymentLink. */
data class AddFundPaymentModel(
    @SerializedName("message")
    var message: String? = null,
    @SerializedName("paymentLink")
    var paymentLink: String? = null,
    @SerializedName("orderId")
    var orderId: String? = null,
    @SerializedName("paymentProcessType")
    var paymentProcessType: String? = null
)
