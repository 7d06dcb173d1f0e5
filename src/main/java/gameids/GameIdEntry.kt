package gameids

/**
 * Ties a sub game's [gameName] to the name ([idValuesName]) of the game whose entry in the
 * server's gameIdValues list supplies its identity when the sub game arrives without an id.
 */
data class GameIdEntry(val gameName: String, val idValuesName: String)
