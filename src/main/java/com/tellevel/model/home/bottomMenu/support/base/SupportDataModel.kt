package com.tellevel.model.home.bottomMenu.support.base

import com.google.gson.annotations.SerializedName

/** A list payload of the support API. */
data class SupportDataModel<T>(
    @SerializedName("dataList")
    var dataList: ArrayList<T> = arrayListOf()
)
