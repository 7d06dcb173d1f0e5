package com.tellevel.ui.activity.dashboard.fund.welcomeBonus

import com.tellevel.model.base.payment.ResponsePaymentWrapper
import com.tellevel.model.home.bottomMenu.welcomeBonus.WelcomeBonusPgModel

//welcomebonus response class
class ClaimWelcomeBonusTypeToken :
    com.google.gson.reflect.TypeToken<ResponsePaymentWrapper<WelcomeBonusPgModel>>()
