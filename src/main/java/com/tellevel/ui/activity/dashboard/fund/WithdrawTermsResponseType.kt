/*
 * Captures the object-wrapper type around WithdrawTermsAndConditionsModel, letting Gson
 * deserialize terms responses despite type erasure.
 */
package com.tellevel.ui.activity.dashboard.fund

import com.tellevel.model.base.ResponseObjectWrapper
import com.tellevel.model.home.bottomMenu.fund.withdraw.WithdrawTermsAndConditionsModel
import com.google.gson.reflect.TypeToken

class WithdrawTermsResponseType : TypeToken<ResponseObjectWrapper<WithdrawTermsAndConditionsModel>>()
