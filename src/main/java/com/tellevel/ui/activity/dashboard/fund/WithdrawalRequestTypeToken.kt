/*
 * Captures ResponseObjectWrapper<BaseEmptyModel?>? as a Gson TypeToken, for responses whose
 * payload carries no data.
 */
package com.tellevel.ui.activity.dashboard.fund

import com.tellevel.model.base.BaseEmptyModel
import com.tellevel.model.base.ResponseObjectWrapper
import com.google.gson.reflect.TypeToken

class WithdrawalRequestTypeToken :
    TypeToken<ResponseObjectWrapper<BaseEmptyModel?>?>()
