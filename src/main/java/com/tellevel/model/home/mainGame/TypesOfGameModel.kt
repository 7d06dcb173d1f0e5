/*
 * Wraps a GameType with a mutable isSelected flag that starts false.
 */
package com.tellevel.model.home.mainGame

import app.bid2.GameType

class TypesOfGameModel(
    val mainGameType: GameType,
    var isSelected: Boolean = false
)
