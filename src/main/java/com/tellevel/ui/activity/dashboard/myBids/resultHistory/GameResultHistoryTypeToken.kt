/*
 * A Gson type token for ResponseObjectWrapper holding GameResultModel, so the response keeps its
 * generic argument when it is parsed.
 */
package com.tellevel.ui.activity.dashboard.myBids.resultHistory

import com.tellevel.model.base.ResponseObjectWrapper
import com.tellevel.model.home.bottomMenu.myBids.resultHistory.GameResultModel
import com.google.gson.reflect.TypeToken

class GameResultHistoryTypeToken : TypeToken<ResponseObjectWrapper<GameResultModel>>()
