package com.tellevel.presenter.helper

import android.app.Activity
import app.callback.ApiCallback
import com.androidnetworking.error.ANError
import com.google.gson.Gson
import com.tellevel.common.AppCMSManagement
import com.tellevel.model.base.ResponseObjectWrapper
import com.tellevel.model.cms.AppCmsModel
import network.ApiClient

/**
 * Loads all CMS entries (support contacts, welcome text, privacy policy, terms, ...) from "app-cms".
 * A status-1 answer is saved through [AppCMSManagement], where the screens look entries up by
 * contentType; the callback then gets the parsed ResponseObjectWrapper<AppCmsModel>.
 */
class FetchCmsInfoPresenter {

    val apiClient = ApiClient()

    fun fetchAppCms(activity: Activity, callback: ApiCallback) {
        apiClient.getRequest(activity, "app-cms", object : ApiCallback {
            override fun onStart() = callback.onStart()

            override fun onFinish() = callback.onFinish()

            override fun onError(anError: ANError) = callback.onError(anError)

            override fun onSuccess(result: String) {
                val wrapper: ResponseObjectWrapper<AppCmsModel> =
                    Gson().fromJson(result, AppCmsResponseType().type)
                if (wrapper.status == 1) {
                    wrapper.result?.let { AppCMSManagement().saveAllCmsData(activity, it) }
                }
                callback.onParsedAnswer(wrapper, result)
            }
        })
    }

    fun fetchCmsContent(activity: Activity, callback: ApiCallback) = fetchAppCms(activity, callback)

    fun request(activity: Activity, callback: ApiCallback) = fetchAppCms(activity, callback)

    fun track(activity: Activity, callback: ApiCallback) = fetchAppCms(activity, callback)

    fun fetchSupportData(activity: Activity, callback: ApiCallback) = fetchAppCms(activity, callback)
}
