package com.tellevel.presenter.helper.userData

import android.app.Activity
import app.callback.ApiCallback
import app.session2.LoginSessionUtils
import com.tellevel.presenter.helper.onParsedAnswer
import com.androidnetworking.error.ANError
import network.ApiClient

/**
 * Loads the signed-in user's data (profile, bank accounts, UPI ids, KYC state). A status-1 answer
 * replaces the userInfo of the saved login response; the callback then gets the parsed
 * ResponseObjectWrapper<UserInfo> whatever its status.
 */
class FetchUserDataPresenter {

    val apiClient = ApiClient()

    fun getUserData(activity: Activity, callback: ApiCallback) {
        apiClient.getRequest(activity, "api/get-user-data", object : ApiCallback {
            override fun onStart() = callback.onStart()

            override fun onFinish() = callback.onFinish()

            override fun onError(anError: ANError) = callback.onError(anError)

            override fun onSuccess(result: String) {
                LoginSessionUtils.updateUserInfo(activity, result) { callback.onParsedAnswer(it, result) }
            }
        })
    }

    fun load(activity: Activity, callback: ApiCallback) = getUserData(activity, callback)

    fun register(activity: Activity, callback: ApiCallback) = getUserData(activity, callback)

    fun request(activity: Activity, callback: ApiCallback) = getUserData(activity, callback)

    fun show(activity: Activity, callback: ApiCallback) = getUserData(activity, callback)

    fun fetchHistory(activity: Activity, callback: ApiCallback) = getUserData(activity, callback)
}
