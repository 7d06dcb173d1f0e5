/*
 * Fetches the game rates from api/get-game-rates and passes them on parsed. fetchGamesRates
 * forwards start, finish and error straight to the caller's callback. On success the body is
 * parsed with GamesRatesResponseType and handed to onParsedAnswer, which picks the caller's
 * parsed-answer hook. load and register make the same request.
 */
package com.tellevel.presenter.helper

import android.app.Activity
import app.callback.ApiCallback
import com.androidnetworking.error.ANError
import com.google.gson.Gson
import com.tellevel.model.base.ResponseObjectWrapper
import com.tellevel.model.home.sideMenu.gameRate.GamesRatesResultModel
import network.ApiClient

/**
 * Loads the game rates of the three market types; the callback gets the parsed
 * ResponseObjectWrapper<GamesRatesResultModel>.
 */
class FetchGameRatesInfoPresenter {

    val apiClient = ApiClient()

    fun fetchGamesRates(activity: Activity, callback: ApiCallback) {
        apiClient.getRequest(activity, "api/get-game-rates", object : ApiCallback {
            override fun onStart() = callback.onStart()

            override fun onFinish() = callback.onFinish()

            override fun onError(anError: ANError) = callback.onError(anError)

            override fun onSuccess(result: String) {
                val wrapper: ResponseObjectWrapper<GamesRatesResultModel> =
                    Gson().fromJson(result, GamesRatesResponseType().type)
                // Unlike the CMS load, no status is checked here, so the callback gets the wrapper
                // whatever its status and must check it itself.
                callback.onParsedAnswer(wrapper, result)
            }
        })
    }

    fun load(activity: Activity, callback: ApiCallback) = fetchGamesRates(activity, callback)

    fun register(activity: Activity, callback: ApiCallback) = fetchGamesRates(activity, callback)
}
