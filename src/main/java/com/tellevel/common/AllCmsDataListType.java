/*
 * Gson type token capturing ArrayList of AppAllCMSDataModel, so JSON arrays deserialize into typed
 * elements.
 */
package com.tellevel.common;

import com.tellevel.model.cms.AppAllCMSDataModel;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

public final class AllCmsDataListType extends TypeToken<ArrayList<AppAllCMSDataModel>> {
}
