/*
 * Captures the object-wrapper type around WithdrawTermsAndConditionsModel, the same target type as
 * WithdrawTermsResponseType, for Gson deserialization.
 */
package com.tellevel.ui.activity.dashboard.fund

import com.tellevel.model.base.ResponseObjectWrapper
import com.tellevel.model.home.bottomMenu.fund.withdraw.WithdrawTermsAndConditionsModel
import com.google.gson.reflect.TypeToken

class WelcomeBonusWithdrawTermsResponseType : TypeToken<ResponseObjectWrapper<WithdrawTermsAndConditionsModel>>()
