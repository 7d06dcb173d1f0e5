package com.tellevel.model.auth

import com.google.gson.annotations.SerializedName

/**
 * One UPI id of the user.
 */
class UnifiedModel(
    @field:SerializedName("upiId")
    var upiId: String? = null,
    @field:SerializedName("isDefault")
    var isDefault: Boolean = false
)
