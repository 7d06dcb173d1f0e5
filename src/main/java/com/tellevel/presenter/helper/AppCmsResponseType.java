/*
 * Full generic type that fetchAppCms hands Gson to parse the app-cms answer.
 */
package com.tellevel.presenter.helper;

import com.tellevel.model.base.ResponseObjectWrapper;
import com.tellevel.model.cms.AppCmsModel;
import com.google.gson.reflect.TypeToken;

public final class AppCmsResponseType extends TypeToken<ResponseObjectWrapper<AppCmsModel>> {
}
