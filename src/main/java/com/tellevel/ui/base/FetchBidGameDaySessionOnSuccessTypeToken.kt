/*
 * Gson type token for parsing a ResponseObjectWrapper of GameTypeModel, keeping its generic
 * argument.
 */
package com.tellevel.ui.base

import com.tellevel.model.base.ResponseObjectWrapper
import com.tellevel.model.home.jackpot.subGame.GameTypeModel
import com.google.gson.reflect.TypeToken

class FetchBidGameDaySessionOnSuccessTypeToken: TypeToken<ResponseObjectWrapper<GameTypeModel>>()
