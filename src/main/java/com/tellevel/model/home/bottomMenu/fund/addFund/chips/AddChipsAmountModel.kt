package com.tellevel.model.home.bottomMenu.fund.addFund.chips

/** One quick-amount chip of the add-fund screen. */
data class AddChipsAmountModel(
    var chipsAmount: Int = 0,
    var isSelected: Boolean = false
)
