/*
 * Gives Gson the full nested generic type of a wrapped chart-data response, which type erasure
 * would otherwise hide at runtime.
 */
package com.tellevel.ui.activity.dashboard.sideMenu.chart.pana

import com.tellevel.model.base.ResponseObjectWrapper
import com.tellevel.model.home.sideMenu.chart.ChartDataModel
import com.tellevel.model.home.sideMenu.chart.ChartWeekModel
import com.google.gson.reflect.TypeToken

class ChartDataTypeToken: TypeToken<ResponseObjectWrapper<ChartDataModel<ChartWeekModel>>>()
