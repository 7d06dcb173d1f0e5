package com.tellevel.model.notification

import com.google.gson.annotations.SerializedName

/** One page of the user's notifications. */
data class NotificationDataModel(
    @SerializedName("docs")
    var docs: ArrayList<NotificationManageList> = arrayListOf()
)
