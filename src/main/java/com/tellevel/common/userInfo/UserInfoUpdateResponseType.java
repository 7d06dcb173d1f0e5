/*
 * Gson type token for a ResponseObjectWrapper of UserInfo, preserving the generic payload type for
 * deserialization.
 */
package com.tellevel.common.userInfo;

import com.tellevel.model.auth.UserInfo;
import com.tellevel.model.base.ResponseObjectWrapper;
import com.google.gson.reflect.TypeToken;

public final class UserInfoUpdateResponseType extends TypeToken<ResponseObjectWrapper<UserInfo>> {
}
