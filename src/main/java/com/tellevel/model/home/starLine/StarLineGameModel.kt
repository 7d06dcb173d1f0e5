package com.tellevel.model.home.starLine

import com.google.gson.annotations.SerializedName
import java.math.BigDecimal

/**
 * One game of a market (the sub-game a bid is placed on), as listed by get-all-games and passed
 * between screens as JSON. Same keys as [GameIdValues], plus the display fields hide and color.
 */
data class StarLineGameModel(
    @SerializedName("_id")
    var _id: String = "",
    @SerializedName("id")
    var id: String = "",
    @SerializedName("name")
    var name: String? = null,
    @SerializedName("hide")
    var hide: Boolean = false,
    @SerializedName("color")
    var color: String? = null,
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
    var dayNightProvider: Boolean? = null,
    @SerializedName("oldSubGameString")
    var oldSubGameString: String = ""
)
