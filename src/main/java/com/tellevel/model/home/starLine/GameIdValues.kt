/*
 * Holds one game record that Gson reads from JSON, mapping each field to the key of the same name
 * and keeping price as a BigDecimal.
 */
package com.tellevel.model.home.starLine

import com.google.gson.annotations.SerializedName
import java.math.BigDecimal

/**
 * Every parameter has a default, so Kotlin emits a no-arg constructor and keys missing from the
 * JSON keep their defaults. Data-class equality compares all ten fields, and a price of 1.0 does
 * not equal one of 1.00.
 */
data class GameIdValues(
    @SerializedName("_id")
    var _id: String = "",
    @SerializedName("name")
    var name: String? = null,
    @SerializedName("price")
    var price: BigDecimal? = null,
    @SerializedName("type")
    var type: String? = null,
    @SerializedName("imageLink")
    var imageLink: String = "",
    @SerializedName("createdBy")
    var createdBy: String? = null,
    @SerializedName("createdAt")
    var createdAt: String? = null,
    @SerializedName("updatedAt")
    var updatedAt: String? = null,
    @SerializedName("isDayNightProvider")
    var isDayNightProvider: Boolean? = null,
    @SerializedName("id")
    var id: String = ""
)
