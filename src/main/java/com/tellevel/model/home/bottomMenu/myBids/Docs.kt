/*
 * Holds one bid record that Gson fills from JSON, with each field bound to its key through
 * SerializedName, and picks a single bid identifier from the two id keys the record may carry.
 */
package com.tellevel.model.home.bottomMenu.myBids

import android.text.TextUtils
import com.google.gson.annotations.SerializedName

/**
 * As a data class, equality and copy use every constructor field, both ids included. getBidId
 * never returns null: when priorityBidId and id are both null or empty, it yields an empty string.
 */
data class Docs(
    @SerializedName("providerId") var providerId: String? = null,
    @SerializedName("providerGameId") var providerGameId: String? = null,
    @SerializedName("userId") var userId: String? = null,
    @SerializedName("amount") var amount: Int = 0,
    @SerializedName("bidDigit") var bidDigit: String = "",
    @SerializedName("gameSession") var gameSession: String? = null,
    @SerializedName("bidDate") var bidDate: String? = null,
    @SerializedName("providerType") var providerType: String? = null,
    @SerializedName("bidStatus") var bidStatus: String = "",
    @SerializedName("userName") var userName: String? = null,
    @SerializedName("providerName") var providerName: String? = null,
    @SerializedName("gameName") var gameName: String? = null,
    @SerializedName("gamePrice") var gamePrice: Float? = null,
    @SerializedName("description") var description: String? = null,
    @SerializedName("createdAt") var createdAt: String = "",
    @SerializedName("updatedAt") var updatedAt: String? = null,
    @SerializedName("id") var id: String? = "",
    @SerializedName("_id") var priorityBidId: String? = "",
    @SerializedName("winAmount") var winAmount: Double? = 0.0

) {
    // Prefers the "_id" value and falls back to "id" when it is empty.
    fun getBidId() = if(TextUtils.isEmpty(this.priorityBidId?:""))this.id?:"" else this.priorityBidId?:""
}
