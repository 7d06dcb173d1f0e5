package com.tellevel.model.base

import com.google.gson.annotations.SerializedName

/**
 * Envelope of an API answer whose payload is a list: `{"status": 1, "message": "...", "result": [..]}`.
 * A list sent under "dataList" or "data" is read the same way.
 */
class ResponseArrayWrapper<T>(
    @field:SerializedName("status")
    var status: Int? = null,

    @field:SerializedName("message")
    var message: String? = null,

    @field:SerializedName(value = "result", alternate = ["dataList", "data"])
    var dataList: ArrayList<T> = arrayListOf()
)
