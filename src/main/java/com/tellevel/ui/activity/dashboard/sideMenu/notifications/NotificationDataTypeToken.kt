/*
 * Gson TypeToken subclass capturing ResponseObjectWrapper<NotificationDataModel>, so the type
 * argument survives erasure at runtime.
 */
package com.tellevel.ui.activity.dashboard.sideMenu.notifications

import com.tellevel.model.base.ResponseObjectWrapper
import com.tellevel.model.notification.NotificationDataModel
import com.google.gson.reflect.TypeToken

class NotificationDataTypeToken :
    TypeToken<ResponseObjectWrapper<NotificationDataModel>>()
