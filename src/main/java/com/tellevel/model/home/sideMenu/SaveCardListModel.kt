/*
 * Holds a card logo as an Int, with type and account number strings defaulting to empty.
 */
package com.tellevel.model.home.sideMenu

class SaveCardListModel(
    val cardLogo: Int,
    val cardType: String = "",
    val accountNo: String = "",
)
