/*
 * Runs one of six actions chosen by kind, casting target and the three arguments to the types that
 * branch expects, so a wrong pairing fails with ClassCastException when the callback fires. Branch
 * 0 hands a payment provider to the dialog's listener or opens a test confirmation. Branches 2 and
 * 3 push search results into a chart adapter, branch 4 releases a semaphore permit, and branch 1
 * forwards a Throwable. Every other kind opens a chart screen, building a slug and a chart key
 * from the fragment's where value.
 */
package app.callbacks2

import android.content.Intent
import android.os.Bundle
import app.bid2.GameTypeChecks
import parsing.PgTestLambda
import app.bid2.GameType
import kotlinx.coroutines.sync.Semaphore
import com.tellevel.model.home.bottomMenu.home.HomeGameListModel
import com.tellevel.model.home.sideMenu.chart.SearchMatch
import com.tellevel.model.paymentGetway.PgProviderListingModel
import com.tellevel.ui.activity.dashboard.sideMenu.chart.pana.DailySJChartActivity
import com.tellevel.ui.activity.dashboard.sideMenu.chart.pana.PanaChartActivity
import com.tellevel.ui.dialog.alert.paymentGetway.DialogPgTestConfirmation
import com.tellevel.ui.dialog.alert.paymentGetway.DialogSelectPaymentGetWayProvider
import com.tellevel.ui.fragment.chart.FragmentChartMarket
import java.util.Locale

class ActionInvoker(val target: Any, val kind: Int) : (Any?, Any?, Any?) -> Unit {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?) {
        when (kind) {
            0 -> {
                val dialog = target as DialogSelectPaymentGetWayProvider
                val item = p1 as PgProviderListingModel
                val position = p2 as Int
                val pgName = p3 as String

                // A whereFrom of 1 checks the pay-in flag and any other value checks pay-out; an
                // enabled provider goes straight to the listener, and nothing happens when the
                // listener is null.
                if (if (dialog.whereFrom == 1) item.isPayInEnable else item.isPayOutEnable) {
                    dialog.providerListener?.onProviderSelected(item)
                } else {
                    val confirmation = DialogPgTestConfirmation(PgTestLambda(8, dialog, item))

                    val bundle = Bundle()
                    bundle.putString("PG_NAME", pgName)
                    confirmation.arguments = bundle
                    // The confirmation is stored on the dialog before it is shown, and PG_NAME
                    // carries p3 into its arguments.
                    dialog.testConfirmation = confirmation
                    confirmation.show(dialog.requireActivity().supportFragmentManager, "tagPgTestConfirmation")
                }
            }
            1 -> {
                val handler = target as (Throwable) -> Unit // kotlinx.coroutines legacy resume(value, onCancellation) adapter
                val cause = p1 as Throwable
                handler.invoke(cause)
            }
            2 -> {
                val activity = target as DailySJChartActivity
                val text = p1 as String
                val listItem = p2 as List<SearchMatch>
                val position = p3 as Int
                val adapter = activity.chartAdapter
                // With no adapter the search result is dropped; otherwise text, list and position
                // are all set before the redraw.
                adapter?.let {
                    it.searchText = text
                    it.digitList = listItem
                    it.selectedPosition = position

                    // Marks only the item at selectedPosition as current and clears the rest, e.g.
                    // position 2 in a five-item list marks the third; a position outside the list
                    // clears every item.
                    for ((index, matchItem) in listItem.withIndex()) {
                        matchItem.isCurrent = (index == it.selectedPosition)
                    }
                    it.notifyDataSetChanged()
                }
            }
            3 -> {
                val activity = target as PanaChartActivity
                val text = p1 as String
                val listItem = p2 as List<SearchMatch>
                val position = p3 as Int
                val adapter = activity.chartAdapter
                adapter?.let {
                    it.searchText = text
                    it.digitList = listItem
                    it.selectedPosition = position

                    for ((index, matchItem) in listItem.withIndex()) {
                        matchItem.isCurrent = (index == it.selectedPosition)
                    }
                    it.notifyDataSetChanged()
                }
            }
            4 -> {
                val subscriber = target as Semaphore
                // Returns one permit, letting one suspended acquire() resume if any is waiting.
                subscriber.release()
            }
            else -> {
                // Any kind outside 0 to 4 lands here.
                val fragment = target as FragmentChartMarket
                val game = p1 as HomeGameListModel
                p2 as Int
                val chartType = p3 as GameType
                var jodiPanaKey = chartType.key
                val mode: Int = fragment.where

                // A where of 2 or 3 replaces the chart type's key with a fixed key; any other
                // value keeps chartType.key.
                if (mode == 2) {
                    val panaChart = GameType.GAME_PANA_CHART
                    jodiPanaKey = "starline"
                } else if (mode == 3) {
                    val panaChart = GameType.GAME_PANA_CHART
                    jodiPanaKey = "jackpot"
                }

                // Game Name:
                var gameSlug = ""
                var displayName = ""

                // For the checked modes the lowercased daily-chart option wins when present;
                // otherwise the name is used, and a null name becomes empty.
                if (GameTypeChecks.isStatusThree(mode) || GameTypeChecks.isStatusTwo(fragment.where)) {
                    displayName = if (game.charOptionDailyChart.isNotEmpty()) {
                        game.charOptionDailyChart.lowercase(Locale.ROOT)
                    } else {
                        game.name ?: ""
                    }
                } else {
                    displayName = game.name ?: ""
                }

                // Lowercases, turns each run of other characters into one hyphen, then trims edge
                // hyphens: "  Milan Day!" becomes "-milan-day-" and then "milan-day". An empty
                // name leaves the slug empty.
                if (displayName.isNotEmpty()) {
                    gameSlug = displayName.lowercase(Locale.ROOT)
                    gameSlug = "[^a-z0-9]+".toRegex().replace(gameSlug, "-")
                    gameSlug = gameSlug.trim('-')
                }

                // Only a name equal to daily in any case opens the daily chart; everything else,
                // an empty name included, opens the pana chart with the same four extras.
                if (displayName.equals("daily", ignoreCase = true)) {
                    fragment.startActivity(
                        Intent(fragment.requireActivity(), DailySJChartActivity::class.java).putExtra("game_name", displayName).putExtra("key_game_slug_name", gameSlug).putExtra("KEY_WHERE_MAIN_GAME", fragment.where).putExtra("key_which_chart_jodi_pana", jodiPanaKey)
                    )
                } else {
                    fragment.startActivity(
                        Intent(fragment.requireActivity(), PanaChartActivity::class.java).putExtra("game_name", displayName).putExtra("key_game_slug_name", gameSlug).putExtra("KEY_WHERE_MAIN_GAME", fragment.where).putExtra("key_which_chart_jodi_pana", jodiPanaKey)
                    )
                }
            }
        }
    }
}
