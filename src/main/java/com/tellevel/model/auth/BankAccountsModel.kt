package com.tellevel.model.auth

import com.google.gson.annotations.SerializedName

/**
 * One bank account of the user.
 */
class BankAccountsModel(
    @field:SerializedName("bankAccountId")
    var bankAccountId: String? = null,
    @field:SerializedName("bankName")
    var bankName: String? = null,
    @field:SerializedName("branchName")
    var branchName: String? = null,
    @field:SerializedName("accountHolderName")
    var accountHolderName: String? = null,
    @field:SerializedName("accountNumber")
    var accountNumber: String? = null,
    @field:SerializedName("ifscCode")
    var ifscCode: String? = null,
    @field:SerializedName("isDefault")
    var isDefault: Boolean = false,
    @field:SerializedName("isBlocked")
    var isBlocked: Boolean = false,
    @field:SerializedName("createdAt")
    var createdAt: String? = null
)
