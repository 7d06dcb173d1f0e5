/*
 * Gson fills a provider's type and id from JSON, and missing keys stay null.
 */
package com.tellevel.model.home.bottomMenu

import com.google.gson.annotations.SerializedName

class ProviderIdModel(
    @field:SerializedName("type")
    var type: String? = null,

    @field:SerializedName("id")
    var id: String? = null,
)
