/*
 * Captures the generic payment-wrapper type around AddFundPaymentModel, letting Gson deserialize
 * it despite type erasure.
 */
package com.tellevel.ui.activity.dashboard.fund

import com.tellevel.model.base.payment.ResponsePaymentWrapper
import com.tellevel.model.home.bottomMenu.fund.addFund.payment.AddFundPaymentModel
import com.google.gson.reflect.TypeToken

class AddFundPaymentResponseType : TypeToken<ResponsePaymentWrapper<AddFundPaymentModel>>()
