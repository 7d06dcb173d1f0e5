/*
 * Holds a city and a state, each read by Gson from the JSON key of the same name and left null
 * when that key is absent.
 */
package com.tellevel.model.home.sideMenu.profile.pinCode

import com.tellevel.model.home.sideMenu.profile.ChooseStateCityModel
import com.google.gson.annotations.SerializedName

class PinCodeByStateCityModel(
    @SerializedName("city")
    var city: ChooseStateCityModel? = null,
    @SerializedName("state")
    var state: ChooseStateCityModel? = null
)
