/*
 * Captures the payment-wrapper type around WelcomeBonusPgModel, letting Gson deserialize claim
 * responses despite type erasure.
 */
package com.tellevel.ui.activity.dashboard.fund

import com.tellevel.model.base.payment.ResponsePaymentWrapper
import com.tellevel.model.home.bottomMenu.welcomeBonus.WelcomeBonusPgModel
import com.google.gson.reflect.TypeToken

class WelcomeBonusClaimResponseType : TypeToken<ResponsePaymentWrapper<WelcomeBonusPgModel>>()
