/*
 * Gson type token for serializing GameTypeModel in dialogGameTypeCommonForOnceSelected.
 */
package com.tellevel.ui.base

import com.tellevel.model.home.jackpot.subGame.GameTypeModel
import com.google.gson.reflect.TypeToken

class DialogGameTypeCommonForOnceSelectedTypeToken: TypeToken<GameTypeModel>()
