/*
 * Carries one bid's user, provider, game, date, digit, amount, type and session values, with
 * defaults of empty strings, zero, one or true.
 */
package com.tellevel.model.home.jackpot.subGame

/**
 * Only amount, gameSession and isEven are var, so only they can be reassigned after construction.
 */
class BidSubmitGameModel(
    val userId: String = "",
    val providerId: String = "",
    val providerGameId: String = "",
    val bidDate: String = "",
    var amount: Int = 0,
    val bidDigit: String = "",
    val providerType: String = "",
    var gameSession: String = "",
    val gameSessionDisplayed: String = "",
    val gameType: Int = 1,
    val sPdPtPDigit: Int = 0,
    var isEven: Boolean = true
)
