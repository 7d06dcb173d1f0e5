/*
 * Gson TypeToken subclass that captures the generic type of a response wrapper holding pin-code
 * data for a state and city.
 */
package com.tellevel.ui.activity.auth.profile

import com.tellevel.model.base.ResponseObjectWrapper
import com.tellevel.model.home.sideMenu.profile.pinCode.PinCodeByStateCityModel
import com.google.gson.reflect.TypeToken

class PinCodeByStateAndCityOnSuccessType :
    TypeToken<ResponseObjectWrapper<PinCodeByStateCityModel>>()
