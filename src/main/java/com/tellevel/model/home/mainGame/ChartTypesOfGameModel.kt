/*
 * Wraps a ChartGameType with a mutable isSelected flag that starts false.
 */
package com.tellevel.model.home.mainGame

import app.market.ChartGameType

class ChartTypesOfGameModel(
    val chartGameType: ChartGameType,
    var isSelected: Boolean = false
)
