/*
 * Captures the full generic response type so Gson can parse deposit history despite type erasure.
 */
package com.tellevel.ui.activity.dashboard.fund.dwHistory

import com.tellevel.model.base.ResponseObjectWrapper
import com.tellevel.model.home.bottomMenu.fund.depositHistory.DepositHistoryNewModel
import com.google.gson.reflect.TypeToken

class DepositHistoryTypeToken : TypeToken<ResponseObjectWrapper<DepositHistoryNewModel>>() {}
