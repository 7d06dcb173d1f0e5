package com.tellevel.model.userBalance

import com.google.gson.annotations.SerializedName

/** Answer of the balance request: status 1 and the wallet balance at the top level. */
class UserBalanceModel(
    @field:SerializedName("status")
    var status: Int? = null,

    @field:SerializedName("message")
    var message: String? = null,

    @field:SerializedName("accountBalance")
    var accountBalance: Double? = null
)
