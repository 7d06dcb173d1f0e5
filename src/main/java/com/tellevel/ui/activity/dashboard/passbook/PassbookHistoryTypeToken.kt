/*
 * Holds the full generic type ResponseObjectWrapper<PassbookModel>, so Gson can parse the wrapped
 * passbook response despite type erasure.
 */
package com.tellevel.ui.activity.dashboard.passbook

import com.tellevel.model.base.ResponseObjectWrapper
import com.tellevel.model.home.bottomMenu.PassbookModel
import com.google.gson.reflect.TypeToken

class PassbookHistoryTypeToken : TypeToken<ResponseObjectWrapper<PassbookModel>>()
