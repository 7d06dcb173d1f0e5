package com.tellevel.common

import android.content.Context
import com.google.gson.Gson
import com.tellevel.model.cms.AppAllCMSDataModel
import viewbinding.AppLogger

/**
 * The CMS entries last loaded from the server, kept in the preferences under "appCmsData" as a JSON
 * list, and looked up by contentType ("whatsapp", "telegram", "withdraw", "deposit", "welcome",
 * "privacyPolicy", "termsAndConditions").
 */
class AppCMSManagement {

    fun saveAllCmsData(context: Context, entries: List<AppAllCMSDataModel>) =
        AppLogger.saveStoredValue(context, KEY_CMS_DATA, Gson().toJson(entries))

    /** The saved entries; empty when none are saved or they cannot be read. */
    fun fetchAllCmsData(context: Context): ArrayList<AppAllCMSDataModel> {
        val json = AppLogger.getStoredValue(context, KEY_CMS_DATA)
        if (json.isNullOrEmpty()) return ArrayList()
        return try {
            Gson().fromJson(json, AllCmsDataListType().type) ?: ArrayList()
        } catch (e: Exception) {
            e.printStackTrace()
            ArrayList()
        }
    }

    /** The saved entry of [contentType], or null. */
    fun getCmsData(context: Context, contentType: String): AppAllCMSDataModel? =
        fetchAllCmsData(context).firstOrNull { it.contentType == contentType }

    fun getCmsModel(context: Context, contentType: String): AppAllCMSDataModel? = getCmsData(context, contentType)

    private companion object {
        const val KEY_CMS_DATA = "appCmsData"
    }
}
