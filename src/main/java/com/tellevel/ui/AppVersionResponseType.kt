package com.tellevel.ui

import com.tellevel.model.appUpdate.AppUpdateModel
import com.tellevel.model.base.ResponseObjectWrapper
import com.google.gson.reflect.TypeToken

/**
 * Keeps the AppUpdateModel argument of ResponseObjectWrapper, which would otherwise be erased, so
 * Gson can parse the app-version-check response.
 */
class AppVersionResponseType : TypeToken<ResponseObjectWrapper<AppUpdateModel>>()
