package com.tellevel.model.base

import com.google.gson.annotations.SerializedName

/**
 * Envelope of an API answer: `{"status": 1, "message": "...", "result": <T>}`. status 1 means
 * success. The payload is read under "result"; an answer that carries it under "data" is read
 * the same way. [data] and [dataObject] are the names some screens use for the same payload.
 */
class ResponseObjectWrapper<T>(
    @field:SerializedName("status")
    var status: Int? = null,

    @field:SerializedName("message")
    var message: String? = null,

    @field:SerializedName(value = "result", alternate = ["data"])
    var result: T? = null
) {
    val data: T?
        get() = result

    val dataObject: T?
        get() = result
}
