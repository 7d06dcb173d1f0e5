/*
 * Gson TypeToken subclass that captures the generic type of a response wrapper around user info.
 */
package com.tellevel.ui.activity.auth.profile

import com.tellevel.model.auth.UserInfo
import com.tellevel.model.base.ResponseObjectWrapper
import com.google.gson.reflect.TypeToken

class UpdateUserProfileOnSuccessType  :
    TypeToken<ResponseObjectWrapper<UserInfo>>()
