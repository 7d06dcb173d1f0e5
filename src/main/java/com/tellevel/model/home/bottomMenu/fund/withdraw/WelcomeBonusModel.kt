package com.tellevel.model.home.bottomMenu.fund.withdraw

import com.google.gson.annotations.SerializedName

/** The welcome bonus offer; closeType "flexible" lets the user close its dialog. */
data class WelcomeBonusModel(
    @SerializedName("isWelcomeBonusEnabled")
    var isWelcomeBonusEnabled: Boolean = false,
    @SerializedName("isClaimed")
    var isClaimed: Boolean = false,
    @SerializedName("canRegrant")
    var canRegrant: Boolean = false,
    @SerializedName("closeType")
    var closeType: String? = null,
    @SerializedName("note")
    var note: String? = null,
    @SerializedName("title")
    var title: String? = null,
    @SerializedName("message")
    var message: String? = null,
    @SerializedName("buttonText")
    var buttonText: String? = null
)
