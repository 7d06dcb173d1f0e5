/*
 * Holds one chart day as Gson maps it: day, date, open and close digit and family values, jodi and
 * provider name, plus two unmapped view fields.
 */
package com.tellevel.model.home.sideMenu.chart

import com.google.gson.annotations.SerializedName

class ChartListModel(
    @SerializedName("game_day")
    var gameDay: String = "",
    @SerializedName("game_date")
    var gameDate: String? = null,
    @SerializedName("o_winning_digit")
    var oWinningDigit: String? = null,
    @SerializedName("o_winning_family")
    var oWinningFamily: String? = null,
    @SerializedName("c_winning_digit")
    var cWinningDigit: String? = null,
    @SerializedName("c_winning_family")
    var cWinningFamily: String? = null,
    @SerializedName("jodi")
    var jodi: String? = null,
    var viewType: Int = 0,
    var isRedBracket: Boolean = false,
    @SerializedName("provider_name")
    var providerName: String? = null
)
