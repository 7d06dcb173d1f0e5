/*
 * Gson type token for serializing or parsing a GameTypeModel.
 */
package com.tellevel.ui.base

import com.tellevel.model.home.jackpot.subGame.GameTypeModel
import com.google.gson.reflect.TypeToken

class DialogGameTypeCommonTypeToken: TypeToken<GameTypeModel>()
