/*
 * Routes one four-argument callback to unrelated jobs, chosen by the integer fixed at
 * construction. The jobs are bid-list actions on twenty-one game screens, binding a query's stored
 * arguments before building an SQLiteCursor, and resolving a Compose typeface. Each case casts
 * target and the arguments to the types it expects, then changes that object's lists, adapters or
 * fields directly; the handler itself keeps no mutable state. The private helpers below read
 * library private fields and a private class by reflection: BoundArgs reads a query statement's
 * binding arrays, and lastResult with ChainedResult read and replace a paragraph's
 * resolved-typeface chain. Those members are looked up by name at run time, so a renamed or
 * missing member throws on first use rather than failing at compile time.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui.dispatch

import android.database.sqlite.SQLiteCursor
import android.database.sqlite.SQLiteCursorDriver
import android.database.sqlite.SQLiteQuery
import android.graphics.Typeface
import app.game.BidDigitMatcher
import app.internal.support.BidRequestSender
import com.tellevel.model.home.jackpot.subGame.BidSubmitGameModel
import com.tellevel.ui.activity.dashboard.home.subGame.jackpot.JackpotDigitActivity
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
import androidx.compose.runtime.State
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.TypefaceResult
import androidx.compose.ui.text.font.FontSynthesis
import androidx.compose.ui.text.font.FontWeight
import androidx.sqlite.db.framework.FrameworkSQLiteProgram
import androidx.sqlite.db.SupportSQLiteProgram
import androidx.sqlite.db.SupportSQLiteQuery
import androidx.compose.ui.text.platform.AndroidParagraphIntrinsics

/**
 * Shared callback whose behaviour is picked by [caseIndex]:
 * cases 0 to 20 handle bid actions of the game screens (2 passes the selected bids on, 3 removes a bid),
 * case 21 binds the query arguments and creates a cursor, any other case resolves a typeface.
 */
class BidActionHandler(
    val target: Any,
    val caseIndex: Int,
) : BidRequestSender {
    /**
     * Argument layout for cases 0 to 20: first is the action code, second the bid list, third a
     * row position (list screens) and fourth the removed bid (digit-grid cases 0, 13, 14 and 19).
     * Casts are unchecked, so a wrong shape throws ClassCastException here. Action codes other
     * than 2 and 3 do nothing and still return Unit.
     */
    @Suppress("UNCHECKED_CAST")
    override operator fun invoke(first: Any?, second: Any?, third: Any?, fourth: Any?): Any? {
        // caseIndex is a val, so one instance serves the same screen or job for its whole life.
        // The result is Unit for cases 0 to 20, an SQLiteCursor for case 21 and a Typeface for
        // every other value, negative ones included.
        return when (caseIndex) {
            0 -> {
                // Digit-grid screens identify the removed bid by its digit rather than by a row
                // position, so third is never read in this case.
                val activity = target as JackpotDigitActivity
                val action = first as Int
                val bids = second as ArrayList<BidSubmitGameModel>
                // The cast runs before the action code is checked, so fourth must be a non-null
                // BidSubmitGameModel even for a submit call; a null here throws before any action
                // happens.
                val model = fourth as BidSubmitGameModel
                if (action == 2) {
                    // The listener index is not the case index. Case 0 passes 0, and cases 1 to
                    // 20 pass caseIndex + 5, so case 13 passes 18 and case 20 passes 25. Keep this
                    // pairing when adding a screen.
                    activity.doBidsSubmit(bids, NoOpListener(0))
                } else if (action == 3) {
                    // Takes the first grid cell whose numeric digit equals the removed bid's
                    // digit, for example bidDigit "5" matching the cell with gameDigit 5. parseInt
                    // throws NumberFormatException if bidDigit is not an integer, but on an empty
                    // digitList the lambda never runs.
                    val match = activity.digitList.withIndex().firstOrNull {
                        it.value.gameDigit == Integer.parseInt(model.bidDigit)
                    }
                    // With no matching cell, the selection, the grid and the adapter are all left
                    // untouched.
                    if (match != null) {
                        val index = match.index
                        val digit = match.value
                        // Removes every selected bid that the predicate built from the matched
                        // cell accepts. setupBidSubmit runs only afterwards, so it sees the
                        // reduced selection.
                        activity.selectedBids.removeIf(FilterPredicate(0, ActionDispatcher(digit, 1)))
                        activity.setupBidSubmit()
                        // The point text of the matched cell is cleared after the selection
                        // changes, and notifyDataSetChanged then redraws the whole grid rather
                        // than one row.
                        activity.digitList[index].gamePoint = ""
                        activity.adapter?.notifyDataSetChanged()
                    }
                }
                Unit
            }
            1 -> {
                val activity = target as AllInOneGameActivity
                val action = first as Int
                val bids = second as ArrayList<BidSubmitGameModel>
                // List screens identify the removed bid by its row position in third, and fourth
                // is not read.
                val position = third as Int
                if (action == 2) {
                    activity.doBidsSubmit(bids, NoOpListener(6))
                } else if (action == 3) {
                    // A position outside 0 until size removes nothing, yet the refresh calls below
                    // still run. For example, position 3 with three entries only redraws the list.
                    if (position >= 0 && position < activity.bids.size) {
                        activity.bids.removeAt(position)
                    }
                    // The adapter is notified before updateBidList, and both see the list after
                    // the removal.
                    activity.bidsAdapter?.notifyDataSetChanged()
                    activity.updateBidList()
                }
                Unit
            }
            2 -> {
                val activity = target as ChoicePanaSpDpActivity
                val action = first as Int
                val bids = second as ArrayList<BidSubmitGameModel>
                val position = third as Int
                if (action == 2) {
                    // This passes listener index 7, following the caseIndex + 5 pairing.
                    activity.doBidsSubmit(bids, NoOpListener(7))
                } else if (action == 3) {
                    if (position >= 0 && position < activity.bidList.size) {
                        activity.bidList.removeAt(position)
                    }
                    // Unlike case 1, updateBidView runs before the adapter is notified; both still
                    // run only after the removal.
                    activity.updateBidView()
                    activity.myBidsAdapter?.notifyDataSetChanged()
                }
                Unit
            }
            3 -> {
                val activity = target as DigitBasedJodiActivity
                val action = first as Int
                val bids = second as ArrayList<BidSubmitGameModel>
                val position = third as Int
                if (action == 2) {
                    activity.doBidsSubmit(bids, NoOpListener(8))
                } else if (action == 3) {
                    // This uses the same bounds rule as case 1: an index equal to bids.size is
                    // rejected, and only 0 through size - 1 remove an entry.
                    if (position >= 0 && position < activity.bids.size) {
                        activity.bids.removeAt(position)
                    }
                    activity.bidsAdapter?.notifyDataSetChanged()
                    activity.updateBidsView()
                }
                Unit
            }
            4 -> {
                val activity = target as FullSunGamActivity
                val action = first as Int
                val bids = second as ArrayList<BidSubmitGameModel>
                val position = third as Int
                if (action == 2) {
                    activity.doBidsSubmit(bids, NoOpListener(9))
                } else if (action == 3) {
                    // The row is removed from bidList, the same list this screen's myBidsAdapter
                    // is refreshed for below.
                    if (position >= 0 && position < activity.bidList.size) {
                        activity.bidList.removeAt(position)
                    }
                    activity.myBidsAdapter?.notifyDataSetChanged()
                    activity.updateBidsView()
                }
                Unit
            }
            5 -> {
                val activity = target as GroupJodiActivity
                val action = first as Int
                val bids = second as ArrayList<BidSubmitGameModel>
                val position = third as Int
                if (action == 2) {
                    activity.doBidsSubmit(bids, NoOpListener(10))
                } else if (action == 3) {
                    // This screen keeps its rows in myBids; the position is checked against that
                    // list's size before removal.
                    if (position >= 0 && position < activity.myBids.size) {
                        activity.myBids.removeAt(position)
                    }
                    activity.myBidsAdapter?.notifyDataSetChanged()
                    activity.updateBidSummary()
                }
                Unit
            }
            6 -> {
                val activity = target as HalfSanGamAGameActivity
                val action = first as Int
                val bids = second as ArrayList<BidSubmitGameModel>
                val position = third as Int
                if (action == 2) {
                    activity.doBidsSubmit(bids, NoOpListener(11))
                } else if (action == 3) {
                    // The bounds check and removal both use bidEntries, so a position taken from a
                    // different list could remove the wrong row.
                    if (position >= 0 && position < activity.bidEntries.size) {
                        activity.bidEntries.removeAt(position)
                    }
                    activity.myBidsAdapter?.notifyDataSetChanged()
                    activity.refreshBidPanel()
                }
                Unit
            }
            7 -> {
                val activity = target as HalfSanGamBGameActivity
                val action = first as Int
                val bids = second as ArrayList<BidSubmitGameModel>
                val position = third as Int
                if (action == 2) {
                    activity.doBidsSubmit(bids, NoOpListener(12))
                } else if (action == 3) {
                    // This repeats case 3's shape: a guarded removal, then bidsAdapter and
                    // updateBidsView, in that order.
                    if (position >= 0 && position < activity.bids.size) {
                        activity.bids.removeAt(position)
                    }
                    activity.bidsAdapter?.notifyDataSetChanged()
                    activity.updateBidsView()
                }
                Unit
            }
            8 -> {
                val activity = target as JodiDigitBulkGameActivity
                val action = first as Int
                val bids = second as ArrayList<BidSubmitGameModel>
                val position = third as Int
                if (action == 2) {
                    activity.doBidsSubmit(bids, NoOpListener(13))
                } else if (action == 3) {
                    // The position indexes bidList, and refreshBidList runs after the adapter
                    // refresh.
                    if (position >= 0 && position < activity.bidList.size) {
                        activity.bidList.removeAt(position)
                    }
                    activity.bidAdapter?.notifyDataSetChanged()
                    activity.refreshBidList()
                }
                Unit
            }
            9 -> {
                val activity = target as JodiDigitGameActivity
                val action = first as Int
                val bids = second as ArrayList<BidSubmitGameModel>
                val position = third as Int
                if (action == 2) {
                    activity.doBidsSubmit(bids, NoOpListener(14))
                } else if (action == 3) {
                    // Removal and the bounds check both use bidsList; refreshBidUi follows the
                    // adapter refresh.
                    if (position >= 0 && position < activity.bidsList.size) {
                        activity.bidsList.removeAt(position)
                    }
                    activity.bidsAdapter?.notifyDataSetChanged()
                    activity.refreshBidUi()
                }
                Unit
            }
            10 -> {
                val activity = target as OddEvenGameActivity
                val action = first as Int
                val bids = second as ArrayList<BidSubmitGameModel>
                val position = third as Int
                if (action == 2) {
                    activity.doBidsSubmit(bids, NoOpListener(15))
                } else if (action == 3) {
                    // Here selectedBids is indexed by row position, unlike the digit-grid cases,
                    // where a list of the same name is filtered by digit.
                    if (position >= 0 && position < activity.selectedBids.size) {
                        activity.selectedBids.removeAt(position)
                    }
                    activity.bidsAdapter?.notifyDataSetChanged()
                    activity.updateBidTotal()
                }
                Unit
            }
            11 -> {
                val activity = target as PanelGroupActivity
                val action = first as Int
                val bids = second as ArrayList<BidSubmitGameModel>
                val position = third as Int
                if (action == 2) {
                    activity.doBidsSubmit(bids, NoOpListener(16))
                } else if (action == 3) {
                    // A negative position, such as -1, fails the first test and removes nothing;
                    // refreshBidView still runs.
                    if (position >= 0 && position < activity.bidList.size) {
                        activity.bidList.removeAt(position)
                    }
                    activity.bidsAdapter?.notifyDataSetChanged()
                    activity.refreshBidView()
                }
                Unit
            }
            12 -> {
                val activity = target as RedBracketGameActivity
                val action = first as Int
                val bids = second as ArrayList<BidSubmitGameModel>
                val position = third as Int
                if (action == 2) {
                    activity.doBidsSubmit(bids, NoOpListener(17))
                } else if (action == 3) {
                    // The bid is removed from bidList before myBidsAdapter and refreshBidSection
                    // are called.
                    if (position >= 0 && position < activity.bidList.size) {
                        activity.bidList.removeAt(position)
                    }
                    activity.myBidsAdapter?.notifyDataSetChanged()
                    activity.refreshBidSection()
                }
                Unit
            }
            13 -> {
                val activity = target as SingleDigitActivity
                val action = first as Int
                val bids = second as ArrayList<BidSubmitGameModel>
                // As in case 0, fourth must be non-null for every action code, because the cast
                // runs before the action check.
                val model = fourth as BidSubmitGameModel
                if (action == 2) {
                    activity.doBidsSubmit(bids, NoOpListener(18))
                } else if (action == 3) {
                    // This uses the same numeric digit match as case 0, over this screen's
                    // digitList.
                    val match = activity.digitList.withIndex().firstOrNull {
                        it.value.gameDigit == Integer.parseInt(model.bidDigit)
                    }
                    if (match != null) {
                        val index = match.index
                        val digit = match.value
                        // The removal uses this case's own FilterPredicate and ActionDispatcher
                        // arguments. updateBidTotal runs after it, so the total reflects the
                        // remaining bids.
                        activity.selectedBids.removeIf(FilterPredicate(3, ActionDispatcher(digit, 17)))
                        activity.updateBidTotal()
                        activity.digitList[index].gamePoint = ""
                        activity.digitAdapter?.notifyDataSetChanged()
                    }
                }
                Unit
            }
            14 -> {
                val activity = target as SingleDigitBulkActivity
                val action = first as Int
                val bids = second as ArrayList<BidSubmitGameModel>
                // The bulk screen also reads the removed bid from fourth, so third is ignored.
                val model = fourth as BidSubmitGameModel
                if (action == 2) {
                    activity.doBidsSubmit(bids, NoOpListener(19))
                } else if (action == 3) {
                    // extra boxes never match a removed bid
                    val match = activity.digitList.withIndex().firstOrNull {
                        it.value.gameDigit == Integer.parseInt(model.bidDigit) && !it.value.isExtraBox
                    }
                    if (match != null) {
                        val index = match.index
                        val digit = match.value
                        // The bulk screen uses BidDigitMatcher instead of ActionDispatcher.
                        activity.selectedBids.removeIf(FilterPredicate(4, BidDigitMatcher(digit, 0)))
                        activity.updateBidTotal()
                        // The bulk grid stores points as a number, so the cell is reset to 0 along
                        // with its selected-digit count. notifyItemChanged(index) then redraws
                        // only that row.
                        activity.digitList[index].gamePoint = 0
                        activity.digitList[index].noOfSelectedDigit = 0
                        activity.digitAdapter?.notifyItemChanged(index)
                    }
                }
                Unit
            }
            15 -> {
                val activity = target as SingleDoubleTriplePanaActivity
                val action = first as Int
                val bids = second as ArrayList<BidSubmitGameModel>
                val position = third as Int
                if (action == 2) {
                    activity.doBidsSubmit(bids, NoOpListener(20))
                } else if (action == 3) {
                    // The guarded removal on bidList is followed by the adapter refresh and
                    // refreshBidSection.
                    if (position >= 0 && position < activity.bidList.size) {
                        activity.bidList.removeAt(position)
                    }
                    activity.bidsAdapter?.notifyDataSetChanged()
                    activity.refreshBidSection()
                }
                Unit
            }
            16 -> {
                val activity = target as SingleDoubleTriplePanaBulkActivity
                val action = first as Int
                val bids = second as ArrayList<BidSubmitGameModel>
                val position = third as Int
                if (action == 2) {
                    activity.doBidsSubmit(bids, NoOpListener(21))
                } else if (action == 3) {
                    // The position indexes bidSubmissions, and three refresh calls follow in a
                    // fixed order.
                    if (position >= 0 && position < activity.bidSubmissions.size) {
                        activity.bidSubmissions.removeAt(position)
                    }
                    activity.bidsAdapter?.notifyDataSetChanged()
                    activity.refreshBidViews()
                    // This screen also clears the grid cells whose bids were removed.
                    activity.syncBulkModels()
                }
                Unit
            }
            17 -> {
                val activity = target as SpDpMotorGameActivity
                val action = first as Int
                val bids = second as ArrayList<BidSubmitGameModel>
                val position = third as Int
                if (action == 2) {
                    activity.doBidsSubmit(bids, NoOpListener(22))
                } else if (action == 3) {
                    // This uses the same guarded removal as the other list screens, on bidList.
                    if (position >= 0 && position < activity.bidList.size) {
                        activity.bidList.removeAt(position)
                    }
                    activity.myBidsAdapter?.notifyDataSetChanged()
                    activity.refreshBidList()
                }
                Unit
            }
            18 -> {
                val activity = target as SpDpTpGameActivity
                val action = first as Int
                val bids = second as ArrayList<BidSubmitGameModel>
                val position = third as Int
                if (action == 2) {
                    activity.doBidsSubmit(bids, NoOpListener(23))
                } else if (action == 3) {
                    // The bid is removed from bidList, and then bidsAdapter and refreshBidList
                    // run.
                    if (position >= 0 && position < activity.bidList.size) {
                        activity.bidList.removeAt(position)
                    }
                    activity.bidsAdapter?.notifyDataSetChanged()
                    activity.refreshBidList()
                }
                Unit
            }
            19 -> {
                val activity = target as TriplePanaGameActivity
                val action = first as Int
                val bids = second as ArrayList<BidSubmitGameModel>
                val model = fourth as BidSubmitGameModel
                if (action == 2) {
                    activity.doBidsSubmit(bids, NoOpListener(24))
                } else if (action == 3) {
                    // Triple-pana cells are compared by their string form, so no integer parse
                    // happens. For example, bidDigit "111" matches only a cell whose
                    // gameDigitString is exactly "111".
                    val match = activity.triplePanaList.withIndex().firstOrNull {
                        it.value.gameDigitString == model.bidDigit
                    }
                    if (match != null) {
                        val index = match.index
                        val digit = match.value
                        // The removal filters bidSubmitList rather than a selectedBids list, and
                        // refreshBidSubmit runs after it.
                        activity.bidSubmitList.removeIf(FilterPredicate(7, ActionDispatcher(digit, 19)))
                        activity.refreshBidSubmit()
                        // The point text of the matched cell is cleared, then the whole list
                        // adapter is redrawn.
                        activity.triplePanaList[index].gamePoint = ""
                        activity.adapter?.notifyDataSetChanged()
                    }
                }
                Unit
            }
            20 -> {
                val activity = target as TwoDigitPanelActivity
                val action = first as Int
                val bids = second as ArrayList<BidSubmitGameModel>
                val position = third as Int
                if (action == 2) {
                    activity.doBidsSubmit(bids, NoOpListener(25))
                } else if (action == 3) {
                    // The guarded removal on myBids is followed by myBidsAdapter and
                    // refreshMyBids.
                    if (position >= 0 && position < activity.myBids.size) {
                        activity.myBids.removeAt(position)
                    }
                    activity.myBidsAdapter?.notifyDataSetChanged()
                    activity.refreshMyBids()
                }
                Unit
            }
            21 -> {
                // target is the query whose statement holds the bindings. first is not read, and
                // second, third and fourth are the driver, the SQL text and the SQLiteQuery passed
                // to the cursor.
                val source = target as SupportSQLiteQuery
                val driver = second as SQLiteCursorDriver?
                val sql = third as String?
                val query = fourth as SQLiteQuery?
                val binder: SupportSQLiteProgram = FrameworkSQLiteProgram(query!!)
                // The statement extension reflects into the query's enclosing instance and reads
                // its binding arrays once. The size of argTypes bounds the loop below.
                val statement = source.statement
                val length = statement.argTypes.size
                // argument slots start at 1
                for (index in 1 until length) {
                    // Each slot's type code picks which parallel array holds its value: 1 long, 2
                    // double, 3 string, 4 blob and 5 null. Any other code binds nothing for that
                    // index.
                    when (statement.argTypes[index]) {
                        1 -> binder.bindLong(index, statement.longArgs[index])
                        2 -> binder.bindDouble(index, statement.doubleArgs[index])
                        // A slot typed 3 or 4 must hold a non-null entry in its array, otherwise
                        // the non-null assertion throws.
                        3 -> binder.bindString(index, statement.stringArgs[index]!!)
                        4 -> binder.bindBlob(index, statement.blobArgs[index]!!)
                        5 -> binder.bindNull(index)
                    }
                }
                // The cursor is built from the same SQLiteQuery that the binder wraps, so the
                // values bound above apply to it.
                SQLiteCursor(driver, sql, query)
            }
            else -> {
                // target is the paragraph intrinsics whose resolver and resolved-typeface chain
                // are used. The four arguments are family, weight, style and synthesis, in that
                // order.
                val loader = target as AndroidParagraphIntrinsics
                val family = first as FontFamily?
                val weight = second as FontWeight?
                val style = third as FontStyle
                // Style and synthesis are cast to non-null types, so a null in third or fourth
                // throws here, and a null weight is caught by the assertion in the resolve call.
                val synthesis = fourth as FontSynthesis
                val resolver = loader.fontFamilyResolver
                val styleValue = style.value
                val synthesisValue = synthesis.value
                // The loader's resolver must be a FontFamily.Resolver, otherwise the cast throws
                // ClassCastException.
                val result = (resolver as FontFamily.Resolver).resolve(family, weight!!, style, synthesis)
                val typeface: Typeface
                // Only a non-TypefaceResult.Immutable result is chained onto the previous lastResult and stored. A
                // TypefaceResult.Immutable result leaves lastResult untouched.
                if (result !is TypefaceResult.Immutable) {
                    // previous may be null, or a node left by an earlier resolve. The getter
                    // returns whatever the private field currently holds.
                    val previous = loader.lastResult
                    // Each non-immutable resolve adds one link. After two such calls, lastResult
                    // holds a node whose previous is the node from the first call.
                    val tracked = ChainedResult(result, previous)
                    // The setter stores the library node wrapped by the ChainedResult, not the
                    // wrapper itself.
                    loader.lastResult = tracked
                    // The typeface is read through the node's getTypeface method, not taken from
                    // result directly.
                    typeface = tracked.value as Typeface
                } else {
                    // An immutable result's value is used as it is; if that value is not a
                    // Typeface, the cast throws.
                    typeface = result.value as Typeface
                }
                typeface
            }
        }
    }
}

// sqlite-framework/room internals for case 21: the query object is Room's private ensureCursor query,
// whose statement (SupportAndroidSQLiteStatement) keeps its bindings in private fields.
// Library private members reached by reflection.
private val SupportSQLiteQuery.statement: BoundArgs
    get() = BoundArgs(javaClass.getDeclaredField("this\$0").apply { isAccessible = true }.get(this)!!)

/**
 * Each property reads its private field once, when BoundArgs is built. It holds the array objects
 * found then, so a field later replaced with a new array is not seen.
 */
private class BoundArgs(private val target: Any) {
    // getDeclaredField searches only the target's own class, not its superclasses, so a field
    // declared in a parent class throws NoSuchFieldException.
    private fun field(name: String): Any? =
        target.javaClass.getDeclaredField(name).apply { isAccessible = true }.get(target)

    // The type codes are indexed in step with the four value arrays below, which is why case 21
    // reads all five with the same index.
    val argTypes: IntArray = field("bindingTypes") as IntArray
    val longArgs: LongArray = field("longBindings") as LongArray
    val doubleArgs: DoubleArray = field("doubleBindings") as DoubleArray
    @Suppress("UNCHECKED_CAST")
    val stringArgs: Array<String?> = field("stringBindings") as Array<String?>
    @Suppress("UNCHECKED_CAST")
    val blobArgs: Array<ByteArray?> = field("blobBindings") as Array<ByteArray?>
}

// ui-text internals for the typeface case: AndroidParagraphIntrinsics.resolvedTypefaces is a private
// field and TypefaceDirtyTrackerLinkedList a private class. Library private members reached by reflection.
private val resolvedTypefacesField =
    AndroidParagraphIntrinsics::class.java.getDeclaredField("resolvedTypefaces").apply { isAccessible = true }

/**
 * The getter may return null or a raw tracker node. The setter unwraps a ChainedResult to its node
 * and passes any other value through unchanged.
 */
private var AndroidParagraphIntrinsics.lastResult: Any?
    get() = resolvedTypefacesField.get(this)
    set(value) = resolvedTypefacesField.set(this, if (value is ChainedResult) value.node else value)

/**
 * Builds a tracker node through the private two-argument constructor, passing the resolve result
 * as State and the previous node, which is null for the first link.
 */
private class ChainedResult(result: State<Any>, previous: Any?) {
    val node: Any = trackerClass.getDeclaredConstructor(State::class.java, trackerClass)
        .apply { isAccessible = true }.newInstance(result, previous)

    // Every read looks up getTypeface reflectively and invokes it on the node, so the value is
    // fetched fresh on each access.
    val value: Any?
        get() = trackerClass.getDeclaredMethod("getTypeface").apply { isAccessible = true }.invoke(node)

    private companion object {
        // The class is loaded once, when the companion is first used. Class.forName throws if the
        // class is not present, and that failure surfaces on the first ChainedResult.
        val trackerClass: Class<*> = Class.forName("androidx.compose.ui.text.platform.TypefaceDirtyTrackerLinkedList")
    }
}
