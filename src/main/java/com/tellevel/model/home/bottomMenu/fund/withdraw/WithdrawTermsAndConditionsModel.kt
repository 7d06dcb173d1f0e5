package com.tellevel.model.home.bottomMenu.fund.withdraw

import com.google.gson.annotations.SerializedName

/** Limits and texts for deposits and withdrawals, with the welcome bonus offer. */
data class WithdrawTermsAndConditionsModel(
    @SerializedName("minDeposit")
    var minDeposit: Int? = null,
    @SerializedName("maxDeposit")
    var maxDeposit: Int? = null,
    @SerializedName("chipAmounts")
    var chipAmounts: ArrayList<Int> = arrayListOf(),
    @SerializedName("welcomeBonus")
    var welcomeBonus: WelcomeBonusModel? = null,
    @SerializedName("termsAndConditions")
    var termsAndConditions: String? = null,
    @SerializedName("minWithdraw")
    var minWithdraw: Int = 500,
    @SerializedName("maxWithdraw")
    var maxWithdraw: Int = 100000,
    @SerializedName("todayWithdrawRequest")
    var todayWithdrawRequest: Boolean = false,
    @SerializedName("message")
    var message: String? = null
)
