package com.tellevel.model.auth.mPinLogin

import com.google.gson.annotations.SerializedName

/**
 * Which game sections the user may see.
 */
class FeatureFlags(
    @field:SerializedName("game")
    var game: Boolean = false,
    @field:SerializedName("starline")
    var starline: Boolean = false,
    @field:SerializedName("jackpot")
    var jackpot: Boolean = false
)
