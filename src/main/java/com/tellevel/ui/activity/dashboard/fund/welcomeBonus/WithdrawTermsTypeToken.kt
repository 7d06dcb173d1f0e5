package com.tellevel.ui.activity.dashboard.fund.welcomeBonus

import com.tellevel.model.base.ResponseObjectWrapper
import com.tellevel.model.home.bottomMenu.fund.withdraw.WithdrawTermsAndConditionsModel
import com.google.gson.reflect.TypeToken

//termsandcondition response class
class WithdrawTermsTypeToken : TypeToken<ResponseObjectWrapper<WithdrawTermsAndConditionsModel>>()
