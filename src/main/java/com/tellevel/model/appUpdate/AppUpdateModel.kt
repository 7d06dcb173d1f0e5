package com.tellevel.model.appUpdate

import com.google.gson.annotations.SerializedName

/**
 * Answer of the version check: the latest build ([versionCode], [versionName]), where to download
 * it ([appLink]), whether it is forced ([updateType] "immediately") or may be skipped (any other
 * value, "flexible"), the text to show, and the link shared with the app.
 */
class AppUpdateModel(
    @field:SerializedName("versionCode")
    var versionCode: Long? = null,

    @field:SerializedName("versionName")
    var versionName: String? = null,

    @field:SerializedName("updateType")
    var updateType: String? = null,

    @field:SerializedName("updateMessage")
    var updateMessage: String? = null,

    @field:SerializedName("appLink")
    var appLink: String? = null,

    @field:SerializedName("appDomainLink")
    var appDomainLink: String? = null
)
