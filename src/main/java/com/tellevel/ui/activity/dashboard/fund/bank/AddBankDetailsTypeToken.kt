/*
 * Gives Gson the full generic type ResponseObjectWrapper<GameTypeModel?>? through an anonymous
 * TypeToken subclass.
 */
package com.tellevel.ui.activity.dashboard.fund.bank

import com.tellevel.model.base.ResponseObjectWrapper
import com.tellevel.model.home.jackpot.subGame.GameTypeModel
import com.google.gson.reflect.TypeToken

class AddBankDetailsTypeToken :
    TypeToken<ResponseObjectWrapper<GameTypeModel?>?>()
