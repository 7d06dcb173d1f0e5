/*
 * Gson parses one page of a paged passbook response into this class. The docs array becomes
 * passbookHistory, and the other fields are the paging counters sent with it.
 */
package com.tellevel.model.home.bottomMenu

import com.google.gson.annotations.SerializedName

/**
 * Because every parameter has a default, a missing docs key leaves an empty list rather than null.
 * A missing totalPages reads as 0, and the other counters stay null.
 */
class PassbookModel
    (

    @field:SerializedName("docs")
    var passbookHistory: ArrayList<PassbookHistory> = arrayListOf(),

    @field:SerializedName("totalDocs")
    var totalDocs: Int? = null,

    @field:SerializedName("limit")
    var limit: Int? = null,

    @field:SerializedName("totalPages")
    var totalPages: Int = 0,

    @field:SerializedName("page")
    var page: Int? = null,

    @field:SerializedName("pagingCounter")
    var pagingCounter: Int? = null,

    @field:SerializedName("hasPrevPage")
    var hasPrevPage: Boolean? = null,

    @field:SerializedName("hasNextPage")
    var hasNextPage: Boolean? = null,

    @field:SerializedName("prevPage")
    var prevPage: String? = null,

    @field:SerializedName("nextPage")
    var nextPage: Int? = null,
)
