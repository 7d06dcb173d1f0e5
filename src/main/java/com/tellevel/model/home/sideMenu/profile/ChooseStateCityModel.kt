package com.tellevel.model.home.sideMenu.profile

import com.google.gson.annotations.SerializedName

/** A state or a city as the pin-code lookup returns it. */
class ChooseStateCityModel(
    @field:SerializedName("_id")
    var id: String? = null,

    @field:SerializedName("name")
    var name: String? = null
)
