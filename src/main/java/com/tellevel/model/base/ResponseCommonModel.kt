package com.tellevel.model.base

import com.google.gson.annotations.SerializedName

/**
 * Envelope of an API answer that carries no payload: `{"status": 1, "message": "..."}`.
 */
class ResponseCommonModel(
    @field:SerializedName("status")
    var status: Int? = null,

    @field:SerializedName("message")
    var message: String? = null
)
