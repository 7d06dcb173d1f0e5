/*
 * Captures the full generic type of a wrapped PIN-code response so Gson can deserialize it despite
 * type erasure.
 */
package com.tellevel.ui.activity.dashboard.sideMenu.profile

import com.tellevel.model.base.ResponseObjectWrapper
import com.tellevel.model.home.sideMenu.profile.pinCode.PinCodeByStateCityModel
import com.google.gson.reflect.TypeToken

class PinCodeByStateCityTypeToken : TypeToken<ResponseObjectWrapper<PinCodeByStateCityModel>>()
