/*
 * Holds one fund menu entry's id, texts, logo and colour values, all read-only.
 */
package com.tellevel.model.home.bottomMenu

class FundMenuModel(
    val menuId: Int,
    val menuName: String = "",
    val menuSubtitle: String = "",
    val menuLogo: Int,
    val themeColorRes: Int
)
