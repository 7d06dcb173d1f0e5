/*
 * Generic Gson-mapped wrapper that pairs a provider name with a list of items of type T.
 */
package com.tellevel.model.home.sideMenu.chart

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

data class ChartDataModel<T>(
    @SerializedName("data")
    var dataList: ArrayList<T> = ArrayList(),
    @SerializedName("providerName")
    var providerName: String? = null
)
