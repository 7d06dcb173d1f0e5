/*
 * Checks GameTypeChecks with plain JUnit: findGameType turns codes 1, 2 and 3 into the main
 * market, starline and jackpot, and sends any other code to the game list; the two status checks
 * each accept only their own code.
 */
package app.bid2

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/** The market codes the home screen, bid screens and bid bodies are routed by. */
class GameTypeChecksTest {
    @Test
    fun marketCodesMapToTheirMarkets() {
        assertEquals(GameType.GAME_MAIN_MARKET, GameTypeChecks.findGameType(1))
        // Starline is matched by its key, not by a constant.
        assertEquals("starline", GameTypeChecks.findGameType(2).key)
        assertEquals(GameType.GAME_JACKPOT, GameTypeChecks.findGameType(3))
    }

    @Test
    fun unknownCodeFallsBackToTheGameList() {
        assertEquals(GameType.GAME_GAME, GameTypeChecks.findGameType(99))
    }

    @Test
    fun statusChecksTellStarlineAndJackpotApart() {
        assertTrue(GameTypeChecks.isStatusTwo(2))
        assertFalse(GameTypeChecks.isStatusTwo(3))
        assertTrue(GameTypeChecks.isStatusThree(3))
        assertFalse(GameTypeChecks.isStatusThree(1))
    }
}
