package com.tellevel.model.home.sideMenu.profile

import com.google.gson.annotations.SerializedName

/**
 * One language of the language list; isSelected is the on-screen choice only.
 */
class ChooseLanguageModel(
    @field:SerializedName("id")
    var id: String? = null,

    @field:SerializedName("name")
    var name: String? = null,

    @Transient
    var isSelected: Boolean = false
)
