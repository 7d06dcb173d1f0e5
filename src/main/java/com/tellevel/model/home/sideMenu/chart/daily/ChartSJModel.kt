/*
 * Groups the ChartListModel rows for one result date, mapped by Gson from the resultDate and data
 * keys.
 */
package com.tellevel.model.home.sideMenu.chart.daily

import com.tellevel.model.home.sideMenu.chart.ChartListModel
import com.google.gson.annotations.SerializedName

import java.util.ArrayList

class ChartSJModel(
    @SerializedName("resultDate")
    var resultDate: String = "",
    @SerializedName("data")
    var data: ArrayList<ChartListModel> = ArrayList()
)
