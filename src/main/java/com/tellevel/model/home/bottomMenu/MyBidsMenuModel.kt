/*
 * A read-only bid menu entry. menuLogo must be a drawable resource id, and isResult defaults to
 * false.
 */
package com.tellevel.model.home.bottomMenu

import androidx.annotation.DrawableRes

class MyBidsMenuModel(
    val primaryKey: Int,
    val menuId: Int,
    val menuName: String = "",
    val menuSubTitle: String = "",
    @DrawableRes val menuLogo: Int,
    val isResult: Boolean = false
)
