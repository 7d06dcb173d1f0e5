/*
 * A Gson type token for ResponseObjectWrapper of MyBidsModel, which keeps the generic type
 * available when the response is parsed.
 */
package com.tellevel.ui.activity.dashboard.myBids

import com.tellevel.model.base.ResponseObjectWrapper
import com.tellevel.model.home.bottomMenu.myBids.MyBidsModel
import com.google.gson.reflect.TypeToken

class MyBidsHistoryTypeToken : TypeToken<ResponseObjectWrapper<MyBidsModel>>()
