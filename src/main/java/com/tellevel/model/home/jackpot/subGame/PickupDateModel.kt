/*
 * Gson reads date, dayName, bidClosed, status and gameSession from same-named JSON keys, with
 * strings defaulting to empty and status to zero.
 */
package com.tellevel.model.home.jackpot.subGame

import com.google.gson.annotations.SerializedName

/**
 * Only date and dayName are var and can be reassigned.
 */
class PickupDateModel(
    @field:SerializedName("date")
    var date: String = "",
    @field:SerializedName("dayName")
    var dayName: String = "",
    @field:SerializedName("bidClosed")
    val bidClosed:String ="",
    @field:SerializedName("status")
    val status:Int=0,
    @field:SerializedName("gameSession")
    val gameSession:String=""
)
