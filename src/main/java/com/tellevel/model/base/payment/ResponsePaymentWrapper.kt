package com.tellevel.model.base.payment

import com.google.gson.annotations.SerializedName

/**
 * Envelope of a payment answer: `{"status": 1, "message": "...", "result": <T>}`; a payload
 * sent under "response" or "data" is read the same way.
 */
class ResponsePaymentWrapper<T>(
    @field:SerializedName("status")
    var status: Int? = null,

    @field:SerializedName("message")
    var message: String? = null,

    @field:SerializedName(value = "result", alternate = ["response", "data"])
    var response: T? = null
)
