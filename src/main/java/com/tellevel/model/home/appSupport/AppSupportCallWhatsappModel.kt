package com.tellevel.model.home.appSupport

import game.GameType

/**
 * isSelected is mutable and starts false, so selection state lives on the model while mainGameType
 * stays fixed.
 */
class AppSupportCallWhatsappModel(val mainGameType: GameType, var isSelected: Boolean = false)
