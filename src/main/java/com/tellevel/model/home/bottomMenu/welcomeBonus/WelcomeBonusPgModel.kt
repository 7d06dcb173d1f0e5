/*
 * Gson maps the paymentUrl, orderId and message JSON keys onto these nullable fields, each
 * defaulting to null.
 */
package com.tellevel.model.home.bottomMenu.welcomeBonus

import com.google.gson.annotations.SerializedName

class WelcomeBonusPgModel(
    @field:SerializedName("paymentUrl")
    var paymentUrl:String?=null,
    @field:SerializedName("orderId")
    var orderId:String?=null,
    @field:SerializedName("message")
    var message:String?=null,
)
