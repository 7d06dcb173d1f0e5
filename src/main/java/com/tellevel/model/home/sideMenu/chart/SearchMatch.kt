/*
 * Marks one search hit by position, field type, start and length.
 */
package com.tellevel.model.home.sideMenu.chart

data class SearchMatch(
    val position: Int,
    val fieldType: Int,
    val startIndex: Int,
    val length: Int,
    var isCurrent: Boolean = false
)
