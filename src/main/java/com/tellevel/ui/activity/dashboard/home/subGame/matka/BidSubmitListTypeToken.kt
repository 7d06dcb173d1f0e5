/*
 * Gson type token for ArrayList<BidSubmitGameModel>, which keeps the element type so a JSON bid
 * list can be read back.
 */
package com.tellevel.ui.activity.dashboard.home.subGame.matka

import com.tellevel.model.home.jackpot.subGame.BidSubmitGameModel
import com.google.gson.reflect.TypeToken

class BidSubmitListTypeToken : TypeToken<ArrayList<BidSubmitGameModel>>()
