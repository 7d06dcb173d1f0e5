/*
 * Pairs a game type with a mutable flag marking whether it is selected.
 */
package com.tellevel.model.home.appSupport

import app.bid2.GameType

class AppSupportCallWhatsappModel(val mainGameType: GameType, var isSelected: Boolean = false)
