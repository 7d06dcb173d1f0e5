/*
 * Gson type token that keeps the generic type of a wrapped UserLoginModel response.
 */
package com.tellevel.ui.activity.dashboard.fund.unified

import com.tellevel.model.auth.mPinLogin.UserLoginModel
import com.tellevel.model.base.ResponseObjectWrapper
import com.google.gson.reflect.TypeToken

class UserLoginResponseType: TypeToken<ResponseObjectWrapper<UserLoginModel>>()
