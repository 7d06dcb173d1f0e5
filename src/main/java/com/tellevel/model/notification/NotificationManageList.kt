package com.tellevel.model.notification

import com.google.gson.annotations.SerializedName

/** One notification; notificationCode 16 carries an image, 17 a video. */
data class NotificationManageList(
    @SerializedName("notificationCode")
    var notificationCode: Int? = null,
    @SerializedName("imageUrl")
    var imageUrl: String? = null,
    @SerializedName("videoUrl")
    var videoUrl: String? = null,
    @SerializedName("title")
    var title: String? = null,
    @SerializedName("message")
    var message: String? = null,
    @SerializedName("actionButtonName")
    var actionButtonName: String? = null,
    @SerializedName("updatedAt")
    var updatedAt: String? = null
)
