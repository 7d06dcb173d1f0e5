/*
 * Handles taps on three kinds of list items, chosen by mode: a starline game tile, a fund menu
 * entry and a my-bids menu entry. For a game tile it takes the hosting activity from the adapter's
 * StarLineGameCallback. When the tile has no id, it swaps in the matching record from the
 * activity's filteredGames, found through GameIdValuesList. It then routes on the tile's
 * lowercased original name to one game activity, packs provider, main-game and sub-game data as
 * extras, and launches that activity through gameResultLauncher; unknown names get an
 * under-development alert. The two menu modes forward the payload to their adapter's callback.
 */
package app.home.starline

import android.content.Intent
import android.text.TextUtils
import android.view.View

import com.tellevel.model.home.bottomMenu.FundMenuModel
import com.tellevel.model.home.bottomMenu.MyBidsMenuModel
import com.tellevel.model.home.starLine.GameIdValues
import com.tellevel.model.home.starLine.StarLineGameModel
import com.tellevel.ui.activity.dashboard.home.subGame.matka.AllInOneGameActivity
import com.tellevel.ui.activity.dashboard.home.subGame.matka.ChoicePanaSpDpActivity
import com.tellevel.ui.activity.dashboard.home.subGame.matka.DigitBasedJodiActivity
import com.tellevel.ui.activity.dashboard.home.subGame.matka.FullSunGamActivity
import com.tellevel.ui.activity.dashboard.home.subGame.matka.GroupJodiActivity
import com.tellevel.ui.activity.dashboard.home.subGame.matka.HalfSanGamAGameActivity
import com.tellevel.ui.activity.dashboard.home.subGame.matka.HalfSanGamBGameActivity
import com.tellevel.ui.activity.dashboard.home.subGame.matka.JodiDigitBulkGameActivity
import com.tellevel.ui.activity.dashboard.home.subGame.matka.JodiDigitGameActivity
import com.tellevel.ui.activity.dashboard.home.subGame.matka.OddEvenGameActivity
import com.tellevel.ui.activity.dashboard.home.subGame.matka.PanelGroupActivity
import com.tellevel.ui.activity.dashboard.home.subGame.matka.RedBracketGameActivity
import com.tellevel.ui.activity.dashboard.home.subGame.matka.SingleDigitActivity
import com.tellevel.ui.activity.dashboard.home.subGame.matka.SingleDigitBulkActivity
import com.tellevel.ui.activity.dashboard.home.subGame.matka.SingleDoubleTriplePanaActivity
import com.tellevel.ui.activity.dashboard.home.subGame.matka.SingleDoubleTriplePanaBulkActivity
import com.tellevel.ui.activity.dashboard.home.subGame.matka.SpDpMotorGameActivity
import com.tellevel.ui.activity.dashboard.home.subGame.matka.SpDpTpGameActivity
import com.tellevel.ui.activity.dashboard.home.subGame.matka.TriplePanaGameActivity
import com.tellevel.ui.activity.dashboard.home.subGame.matka.TwoDigitPanelActivity
import com.tellevel.ui.adapter.home.bottomMenu.FundMenuAdapter
import com.tellevel.ui.adapter.home.bottomMenu.MyBidMenuAdapter
import com.tellevel.ui.adapter.home.starLine.StarLineGameAdapter
import com.google.gson.Gson

import viewbinding.AppLogger

import app.format.StringHelper

import callbacks.StarLineGameCallback

import gameids.GameIdEntry
import gameids.GameIdValuesList

import alert.AlertCategory
import alert.AlertType

import java.util.Locale

/**
 * The meaning of target and payload depends on mode. Mode 0 expects a StarLineGameModel and its
 * StarLineGameAdapter, mode 1 a FundMenuAdapter and a FundMenuModel, and any other mode a
 * MyBidMenuAdapter and a MyBidsMenuModel. A mismatch fails the cast with ClassCastException at
 * click time.
 */
class StarLineGameClickListener(
    private val target: Any,
    index: Int,
    private val mode: Int,
    private val payload: Any
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (mode) {
            0 -> {
                // Declared var because it may be replaced below by a model built from
                // filteredGames; all later serialization uses whichever model is current.
                var starlineData = target as StarLineGameModel
                val adapter = payload as StarLineGameAdapter
                // Tapping a hidden tile does nothing.
                if (!starlineData.hide) {
                    (adapter.callBack as StarLineGameCallback).activity.run {
                        // Snapshot of the tapped model taken before any substitution; it is stored
                        // later as oldSubGameString, so the sub-game JSON carries both the
                        // original and the replacement.
                        val oldGameData = Gson().toJson(starlineData)
                        AppLogger.log("TAG_INTENT", oldGameData)
                        // Stays empty unless a routing branch matches; the check after the when
                        // uses it to choose between launching and the alert.
                        var newGameId = ""
                        // Blank ids and names become empty strings and are lowercased with
                        // Locale.ROOT, so comparisons do not depend on the device locale, as they
                        // would with the Turkish dotless i.
                        val id =
                            StringHelper.ifBlankUse(starlineData.id, "")
                                .lowercase(Locale.ROOT)
                        val name =
                            StringHelper.ifBlankUse(starlineData.name, "")
                                .lowercase(Locale.ROOT)
                        // Unlike name, gameName keeps its original casing, and it is what the
                        // launched screen receives as game_name.
                        var gameName = StringHelper.ifBlankUse(starlineData.name, "")
                        // Substitution is tried only when the tile has no id; tiles that have an
                        // id are launched as they are.
                        if (TextUtils.isEmpty(id)) {
                            val list = filteredGames
                            // Takes the first GameIdValuesList entry whose lowercased gameName
                            // equals the tile name; null when there is none, which skips
                            // substitution.
                            val match: GameIdEntry? = GameIdValuesList.gameIds.find {
                                it.gameName.lowercase(Locale.ROOT) == name
                            }

                            // Takes the entry's idValuesName and finds the first filteredGames
                            // item with that name, ignoring case; a missing entry, an empty
                            // filteredGames or no matching item all yield null. Example: a tile
                            // named Jodi Digit with a blank id gives name jodi digit; if the entry
                            // for that name has idValuesName N and filteredGames holds an item
                            // named N in any case, that item replaces the tile.
                            val alreadyGameIdValues: GameIdValues? = match?.idValuesName?.takeIf {
                                list.isNotEmpty()
                            }?.let { targetName ->
                                list.firstOrNull { it.name.equals(targetName, ignoreCase = true) }
                            }
                            alreadyGameIdValues?.run {
                                val updatedGameData = starlineData
                                val updatedGameValues = Gson().toJson(updatedGameData)
                                val alreadyGameValues = Gson().toJson(alreadyGameIdValues)
                                // The replacement copies identity, price, type, image, provider
                                // flag and audit fields from the filteredGames record but keeps
                                // hide and color from the tapped tile. Inside apply, this.name and
                                // this.id must be written explicitly, because the local vals name
                                // and id would otherwise be resolved first.
                                val updateGameData = StarLineGameModel().apply {
                                    _id = alreadyGameIdValues._id
                                    this.name = alreadyGameIdValues.name
                                    price = alreadyGameIdValues.price
                                    type = alreadyGameIdValues.type
                                    imageLink = alreadyGameIdValues.imageLink
                                    createdBy = alreadyGameIdValues.createdBy
                                    createdAt = alreadyGameIdValues.createdAt
                                    this.updatedAt = alreadyGameIdValues.updatedAt
                                    dayNightProvider = alreadyGameIdValues.isDayNightProvider
                                    this.id = alreadyGameIdValues.id
                                    hide = updatedGameData.hide
                                    color = updatedGameData.color
                                }
                                // Routing below still uses the original lowercased name, not the
                                // substituted record's name.
                                starlineData = updateGameData

                                AppLogger.log(
                                    "ExtraGamesLogic",
                                    "\noldGameData\n" + updatedGameValues +
                                            "\nUpdatedGameData\n" + Gson().toJson(updateGameData) +
                                            "\nAlreadyGameIdValues\n" + alreadyGameValues
                                )
                            }
                        }
                        // Set after substitution, so newGameData holds the replacement with the
                        // original tile JSON embedded.
                        starlineData.oldSubGameString = oldGameData
                        val newGameData = Gson().toJson(starlineData)
                        AppLogger.log("TAG_INTENT", newGameData)
                        // For each tap exactly one of these is filled: intent by
                        // createIntentForGame when a branch matches, message by the else branch.
                        var intent: Intent? = null
                        var message = ""

                        // Local function that captures intent and newGameId; every matching branch
                        // calls it with its target activity class. Several names share one class:
                        // Single and Double Pana, the three bulk pana games, and SP and DP Motor.
                        // The extras carry the display name, the activity's whereGameId,
                        // providerId and allGameData, the sub-game JSON, and the whole
                        // filteredGames list as JSON.
                        fun createIntentForGame(targetClass: Class<*>?) {
                            newGameId = name
                            intent = Intent(this, targetClass)
                                .putExtra("game_name", gameName)
                                .putExtra(
                                    "KEY_WHERE_MAIN_GAME",
                                    whereGameId
                                )
                                .putExtra(
                                    "KEY_PROVIDER_ID",
                                    providerId
                                )
                                .putExtra(
                                    "KEY_ALL_GAME_DATA",
                                    allGameData
                                )
                                .putExtra("KEY_SUB_GAME_DATA", newGameData)
                                .putExtra("KEY_EXTRA_GAME_ID_VALUES", Gson().toJson(filteredGames))
                        }

                        when {
                            "Single Digit".lowercase(Locale.ROOT)
                                    == name -> createIntentForGame(SingleDigitActivity::class.java)

                            "Single Digit Bulk".lowercase(Locale.ROOT)
                                    == name -> createIntentForGame(SingleDigitBulkActivity::class.java)

                            "Single Pana".lowercase(Locale.ROOT)
                                    == name || "Double Pana".lowercase(Locale.ROOT)
                                    == name -> createIntentForGame(
                                SingleDoubleTriplePanaActivity::class.java
                            )

                            "Triple Pana".lowercase(Locale.ROOT)
                                    == name -> createIntentForGame(TriplePanaGameActivity::class.java)

                            "Single Pana Bulk".lowercase(Locale.ROOT)
                                    == name || "Double Pana Bulk".lowercase(Locale.ROOT)
                                    == name || "Triple Pana Bulk".lowercase(Locale.ROOT)
                                    == name -> createIntentForGame(
                                SingleDoubleTriplePanaBulkActivity::class.java
                            )

                            "Jodi Digit".lowercase(Locale.ROOT)
                                    == name -> createIntentForGame(JodiDigitGameActivity::class.java)

                            "Jodi Digit Bulk".lowercase(Locale.ROOT)
                                    == name -> createIntentForGame(JodiDigitBulkGameActivity::class.java)

                            "Two Digit Panel".lowercase(Locale.ROOT)
                                    == name -> createIntentForGame(TwoDigitPanelActivity::class.java)

                            "SP Motor".lowercase(Locale.ROOT)
                                    == name || "DP Motor".lowercase(Locale.ROOT)
                                    == name -> createIntentForGame(SpDpMotorGameActivity::class.java)

                            "Red Brackets".lowercase(Locale.ROOT)
                                    == name -> createIntentForGame(RedBracketGameActivity::class.java)

                            "Odd Even".lowercase(Locale.ROOT)
                                    == name -> createIntentForGame(OddEvenGameActivity::class.java)

                            "Group Jodi".lowercase(Locale.ROOT)
                                    == name -> createIntentForGame(GroupJodiActivity::class.java)

                            "Digit Based Jodi".lowercase(Locale.ROOT)
                                    == name -> createIntentForGame(DigitBasedJodiActivity::class.java)

                            "SP DP TP".lowercase(Locale.ROOT)
                                    == name -> createIntentForGame(SpDpTpGameActivity::class.java)

                            "Choice Pana SP Dp".lowercase(Locale.ROOT)
                                    == name -> createIntentForGame(ChoicePanaSpDpActivity::class.java)

                            "Penal Group".lowercase(Locale.ROOT)
                                    == name -> createIntentForGame(PanelGroupActivity::class.java)

                            "Half Sangam A".lowercase(Locale.ROOT)
                                    == name -> createIntentForGame(HalfSanGamAGameActivity::class.java)

                            "Half Sangam B".lowercase(Locale.ROOT)
                                    == name -> createIntentForGame(HalfSanGamBGameActivity::class.java)

                            "Full Sangam".lowercase(Locale.ROOT)
                                    == name -> createIntentForGame(FullSunGamActivity::class.java)

                            "All In One".lowercase(Locale.ROOT)
                                    == name -> createIntentForGame(AllInOneGameActivity::class.java)

                            else -> {
                                // Reached for any name that matches none of the lowercased
                                // literals. Matching is exact after lowercasing, so a name with
                                // different spelling or spacing lands here.
                                message =
                                    "This game is currently under development. Some features may be incomplete or not working as intended."
                            }
                        }

                        // An empty newGameId means no branch matched; a match sets it to name,
                        // which is then non-empty because every literal is.
                        if (TextUtils.isEmpty(newGameId)) {
                            showAlertMessage(
                                message,
                                alertCategory = AlertCategory.SUB_GAME_LISTING,
                                alertType = AlertType.ALERT_UNDER_DEVELOPMENT
                            )
                        } else {
                            // Intent is non-null here, because it and newGameId are set together
                            // in createIntentForGame.
                            intent?.let { gameResultLauncher.launch(it) }
                        }
                    }
                }
            }

            // In both menu modes the target is the adapter, and its callback receives the tapped
            // model passed in as payload.
            1 -> {
                (target as FundMenuAdapter).callBack.onFundMenuSelected(payload as FundMenuModel)
            }

            else -> {
                (target as MyBidMenuAdapter).callBack.onMyBidsMenuSelected(payload as MyBidsMenuModel)
            }
        }
    }
}
