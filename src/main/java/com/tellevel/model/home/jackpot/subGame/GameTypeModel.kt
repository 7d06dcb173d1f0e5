/*
 * Gson fills the three session and market-time flags from JSON keys of matching names, and each
 * defaults to false.
 */
package com.tellevel.model.home.jackpot.subGame

import com.google.gson.annotations.SerializedName

class GameTypeModel(
    @field:SerializedName("openSession")
    var openSession: Boolean = false,
    @field:SerializedName("closeSession")
    var closeSession: Boolean = false,
    @field:SerializedName("isMarketTimeOpen")
    var isMarketTimeOpen: Boolean = false,
)
