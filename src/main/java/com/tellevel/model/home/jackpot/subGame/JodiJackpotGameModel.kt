/*
 * Pairs a digit and a point value with a flag, defaulting to zero and false.
 */
package com.tellevel.model.home.jackpot.subGame

class JodiJackpotGameModel(
    val digit: Int = 0,
    val point: Int = 0,
    val gameTypeOpen:Boolean = false,
)
