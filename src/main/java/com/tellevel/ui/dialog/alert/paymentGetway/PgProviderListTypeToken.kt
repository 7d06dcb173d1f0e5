/*
 * Keeps the full generic type of the provider-list response wrapper at runtime, for Gson.
 */
package com.tellevel.ui.dialog.alert.paymentGetway

import com.tellevel.model.base.ResponseArrayWrapper
import com.tellevel.model.paymentGetway.PgProviderListingModel
import com.google.gson.reflect.TypeToken

class PgProviderListTypeToken :
    TypeToken<ResponseArrayWrapper<PgProviderListingModel>>()
