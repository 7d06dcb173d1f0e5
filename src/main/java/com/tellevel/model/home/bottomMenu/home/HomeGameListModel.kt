/*
 * Holds one entry of the home game list as Gson reads it from JSON, with each key bound through
 * SerializedName, plus two fields the app sets itself. Every constructor parameter has a default,
 * so Kotlin also gives the class a no-argument constructor. Gson uses that constructor, so any key
 * missing from the response keeps its default.
 */
package com.tellevel.model.home.bottomMenu.home

import com.google.gson.annotations.SerializedName

/**
 * Missing bid limits fall back to 1, 5000 and 60000. isSelected and charOptionDailyChart have no
 * SerializedName, but Gson still fills them if the JSON carries keys with those exact names.
 * Because every field is a var, the UI can change entries in place.
 */
data class HomeGameListModel(
    @SerializedName("_id") var Id: String = "",
    @SerializedName("name") var name: String? = null,
    @SerializedName("result") var result: String? = null,
    @SerializedName("type") var type: String? = null,
    @SerializedName("isActive") var isActive: Boolean? = null,
    @SerializedName("createdBy") var createdBy: String? = null,
    @SerializedName("marketFor") var marketFor: String? = null,
    @SerializedName("createdAt") var createdAt: String? = null,
    @SerializedName("updatedAt") var updatedAt: String? = null,
    @SerializedName("setting") var setting: Setting? = Setting(),
    @SerializedName("resultData") var resultData: ArrayList<ResultData> = arrayListOf(),
    @SerializedName("isDayNightMarket") var isDayNightMarket: Boolean? = null,
    @SerializedName("status") var status: String = "",
    @SerializedName("newStausText") var newStausText: String = "",
    @SerializedName("isMarketOpenForYesterday") var isMarketOpenForYesterday: Boolean = false,
    @SerializedName("isOpenResultDeclared") var isOpenResultDeclared: Boolean? = null,
    @SerializedName("isCloseResultDeclared") var isCloseResultDeclared: Boolean? = null,
    @SerializedName("isMarketTimeOver") var isMarketTimeOver: Boolean? = null,
    @SerializedName("isMarketOpen") var isMarketOpen: Boolean = false,
    @SerializedName("isMarketClose") var isMarketClose: Boolean? = null,
    @SerializedName("isMarketBetweenOpenAndClose") var isMarketBetweenOpenAndClose: Boolean? = null,
    @SerializedName("colorClose") var colorClose: String? = null,
    @SerializedName("colorOpen") var colorOpen: String? = null,

    // Local UI state, not part of the server response
    var isSelected: Boolean = false,
    var charOptionDailyChart: String = "",
    @SerializedName("minimumBidAmount") var minimumBidAmount: Int = 1,
    @SerializedName("singleBidDigitMaxAmount") var singleBidDigitMaxAmount: Int = 5000,
    @SerializedName("maximumBidAmount") var maximumBidAmount: Int = 60000
)
