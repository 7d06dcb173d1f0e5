package com.tellevel.model.home.sideMenu.profile.base

import com.google.gson.annotations.SerializedName

/**
 * A list payload of the profile lookups (languages, ...): `{"dataList": [..]}`; a list sent under
 * "docs" is read the same way.
 */
class ProfileDataModel<T>(
    @field:SerializedName(value = "dataList", alternate = ["docs"])
    var dataList: ArrayList<T>? = null
)
