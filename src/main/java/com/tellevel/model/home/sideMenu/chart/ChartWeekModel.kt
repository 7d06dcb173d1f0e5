/*
 * Groups the ChartListModel days of one week under a week-range label, as mapped by Gson.
 */
package com.tellevel.model.home.sideMenu.chart

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

class ChartWeekModel(
    @SerializedName("weekRange")
    var weekRange: String = "",
    @SerializedName("days")
    var days: ArrayList<ChartListModel> = ArrayList()
)
