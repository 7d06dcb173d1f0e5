/*
 * Gives Gson the full generic type ResponseObjectWrapper<WithdrawTermsAndConditionsModel?>? for
 * parsing withdraw-terms responses.
 */
package com.tellevel.ui.activity.dashboard.fund

import com.tellevel.model.base.ResponseObjectWrapper
import com.tellevel.model.home.bottomMenu.fund.withdraw.WithdrawTermsAndConditionsModel
import com.google.gson.reflect.TypeToken

class WithdrawTermsTypeToken :
    TypeToken<ResponseObjectWrapper<WithdrawTermsAndConditionsModel?>?>()
