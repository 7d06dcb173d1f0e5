/*
 * Carries the status string of a fund request that Gson parses from JSON.
 */
package com.tellevel.model.home.bottomMenu

import com.google.gson.annotations.SerializedName

class FundRequestIdModel(

	@field:SerializedName("status")
    var status: String? = null,

	)
