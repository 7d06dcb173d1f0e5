/*
 * Keeps ResponseObjectWrapper<UserInfo> as a full generic type so Gson can parse user data.
 */
package com.tellevel.presenter.helper.userData;

import com.tellevel.model.auth.UserInfo;
import com.tellevel.model.base.ResponseObjectWrapper;
import com.google.gson.reflect.TypeToken;

public final class UserDataResponseType extends TypeToken<ResponseObjectWrapper<UserInfo>> {
}
