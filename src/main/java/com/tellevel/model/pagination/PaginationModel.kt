package com.tellevel.model.pagination

/** One page number of the pager; isSelection marks the current page. */
data class PaginationModel(
    var pageNo: Int = 0,
    var isSelection: Boolean = false
)
