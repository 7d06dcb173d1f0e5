/*
 * Collects single, double or triple pana bids into an on-screen list before they are submitted.
 * onCreate reads the intent extras, chooses panaType from the game name and fills panaList with
 * the candidate panas. It also wires the pana field, the points field and the buttons, then shows
 * the empty bid list. Each call to submitBid reads the current date, session, pana and points and
 * checks them in a fixed order. A valid entry is either added onto a matching row in bidList or
 * appended as a new row, after which the inputs are cleared and refreshBidSection redraws the list
 * and its summary. panaList must be filled in onCreate before isValidPana can accept any input.
 */
package com.tellevel.ui.activity.dashboard.home.subGame.matka

import app.game.ActionClickListener
import app.game.PanelItemClickListener
import app.game.SingleDoublePanaCallback
import app.game.SingleDoubleTriplePanaCallback
import alert.AlertCategory
import alert.AlertType
import android.annotation.SuppressLint
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import app.bid.BidAmountValidator
import app.bid.BidSummaryHelper
import com.tellevel.R
import com.tellevel.healper.account.AccountBalanceDisplayHelper
import com.tellevel.model.home.bottomMenu.home.HomeGameListModel
import com.tellevel.model.home.jackpot.subGame.BidSubmitGameModel
import com.tellevel.model.home.starLine.StarLineGameModel
import com.tellevel.model.home.sugGame.SingleDoubleTriplePanaModel
import com.tellevel.ui.adapter.home.jaskpot.subGame.SubGameMyBidsListAdapter
import com.tellevel.ui.base.BaseActivity
import com.tellevel.ui.base.BaseGamePlayActivity
import com.tellevel.ui.base.BaseThemeActivity
import app.format.StringHelper
import app.pointer.CommonUtils
import app.games.BidGameType
import app.games.BidPointResult
import app.bid2.GameType
import java.util.Locale
import app.binding.SingleDoubleTriplePanaBinding
import app.ui.dispatch.BackPressHandler
import pana.PanaGroups
import app.recycler.ViewHelpers
import viewbinding.AppLogger
import app.ui.suggestion.PanaNumberAdapter
import strings.StringUtils
import app.ui.util.ListExtensions
import app.ui.util.ViewExtensions
import app.dialog.click.ActivityTextWatcher

class SingleDoubleTriplePanaActivity : BaseGamePlayActivity() {

    lateinit var binding: SingleDoubleTriplePanaBinding
    var gameListModel7: HomeGameListModel? = null
    var starLineModel: StarLineGameModel? = null
    /**
     * Holds the points parsed by the latest submitBid call and is reset to 0 at the start of each
     * call.
     */
    private var points = 0
    /**
     * Set during the merge loop in submitBid and read right after it to decide whether to append a
     * new row.
     */
    private var hasExistingBid = false
    var bidsAdapter: SubGameMyBidsListAdapter? = null

    private var gameName = ""
    var allGameData = ""
    private var subGameData12 = ""
    private var userId: String = ""
    var providerId: String = ""
    private var starLineGameId: String = ""
    private var pickupDate: String = ""
    private var gameTypeId: String = ""
    var gameSession: String = ""
    /**
     * Defaults to 1 unless the KEY_WHERE_MAIN_GAME extra overrides it; it selects the date/type
     * layout and the game type name stored on new rows.
     */
    var mainGameWhere = 1
    /**
     * The pana currently entered, compared with each row's bidDigit when merging; clearInputs
     * resets it to empty.
     */
    var panaDigit: String = ""
    /**
     * Candidate panas that back both the suggestion adapter and isValidPana; if the game name
     * matches none of the three kinds, it stays empty and no pana validates.
     */
    var panaList: ArrayList<SingleDoubleTriplePanaModel> = ArrayList()
    var bidList: ArrayList<BidSubmitGameModel> = ArrayList()
    private val bidListHelper = BidSummaryHelper
    private val dateTypeHelper = BidAmountValidator
    private val balanceDisplayHelper = AccountBalanceDisplayHelper()
    /**
     * Stays SINGLE_PANA when the game name matches none of the three names; it drives the hint
     * strings, the points watcher and the amount check on merged rows.
     */
    private var panaType: BidGameType = BidGameType.SINGLE_PANA

    @SuppressLint("CheckResult")
    fun submitBid() {

        // Resetting first means a blank points field leaves points at 0 instead of the previous
        // entry's value.
        points = 0
        // Resolve IDs
        if (gameListModel7 != null) {
            starLineModel?.let { gameMode ->
                starLineGameId = "${gameMode.id}"
            }
            gameTypeId = StringHelper.ifBlankUse(gameListModel7?.type, "")
            pickupDateModel?.let { gameMode ->
                pickupDate = "${gameMode.date}"
            }
        }

        // Parse inputs
        val pointsStr = StringUtils.textOf(binding.incGameDateTypeChoose.edtPoint)
        if (!android.text.TextUtils.isEmpty(pointsStr)) {
            // Parsed only when the field is non-empty; the empty case is reported by the points
            // check further down.
            points = pointsStr.toInt()
        }
        pickupDate = StringHelper.ifBlankUse(pickupDate, "")
        val isValid: Boolean = isValidPana(panaDigit)

        // ===== Validations =====
        // Date
        if (android.text.TextUtils.isEmpty(pickupDate)) {
            showAddMoreBidsAlert(this,
                getString(R.string.please_pickup_date)
            )
            return
        }
        // Session
        if (android.text.TextUtils.isEmpty(gameSession) || android.text.TextUtils.equals(
                gameSession,
                "Game Type"
            )
        ) {
            showAddMoreBidsAlert(this,
                getString(R.string.please_select_game_type)
            )
            return
        }
        // Pana
        if (android.text.TextUtils.isEmpty(panaDigit)) {

            showAddMoreBidsAlert(this,
                getString(R.string.please_enter_valid_pana)
            )
            return
        }

        if (!isValid) {
            // An unknown pana clears both fields and any error shown on the pana field before the
            // alert appears.
            clearInputs()

            binding.incGameDateTypeChoose.acTvPana.error = null

            showAddMoreBidsAlert(this,
                getString(R.string.please_enter_valid_pana)
            )
            return
        }

        // Points
        if (android.text.TextUtils.isEmpty(pointsStr)) {
            showAddMoreBidsAlert(this,
                getString(R.string.please_enter_points)
            )
            return
        }
        // With INITIAL_VALUE at 0, points must be at least 1, so an entry of "0" is rejected here.
        if (points <= INITIAL_VALUE) {

            showAddMoreBidsAlert(this,
                getString(R.string.please_enter_valid_points)
            )
            return
        }


        val currentTotalAmount: Int = bidListHelper.getTotalBidAmount(bidList)

        // Merge by (pana + session)
        hasExistingBid = false
        // A row matches when its digit is equal and its session is equal ignoring case. For
        // example, a row for "123" on "Open" with amount 50 plus 20 new points for "open" gives
        // 70, which is checked against panaType. If the check passes, the row becomes 70; if not,
        // an alert shows and the row stays at 50. In both cases no new row is added, and break
        // stops the loop at the first match.
        if (!bidList.isEmpty()) {
            for (i in bidList.indices) {
                val row = bidList[i]
                if (row.bidDigit == panaDigit &&
                    row.gameSession.lowercase(Locale.ROOT) == gameSession.lowercase(Locale.ROOT)
                ) {
                    hasExistingBid = true
                    val updated = row.amount + points

                    val pointResult = validateTempAmount(this, "$updated", panaType)
                    if (pointResult.code == BidPointResult.BID_POINT_VALID.code) {
                        bidList[i].amount = updated
                    } else {
                        showEnterAmountAlert(pointResult)
                    }


                    break
                }
            }
        }
        if (!hasExistingBid) {

            // New rows take their game type name from the GameType looked up by mainGameWhere.
            val actualGameType=GameType.findGameType(mainGameWhere).typeName


            bidList.add(
                BidSubmitGameModel(
                    userId,
                    providerId,
                    starLineGameId,
                    pickupDate,
                    points,
                    panaDigit,
                    gameTypeId,
                    gameSession,
                    actualGameType,
                    mainGameWhere
                )
            )
        }
        // Runs after both a merge and an append, including a merge whose amount was rejected, so
        // the inputs are cleared either way.
        clearInputs()
        refreshBidSection()
        bidsAdapter?.notifyDataSetChanged()
    }

    /**
     * Tries each known pana in order through StringUtils.matches and stops at the first match.
     */
    fun isValidPana(input: String): Boolean {
        // Scans every candidate in order and returns on the first match, so the cost grows with
        // the size of panaList.
        for (sp in panaList) {
            if (StringUtils.matches(sp.panaNo.toString(), input)) {
                return true
            }
        }
        return false
    }

    /**
     * Called after each entry and once at the end of onCreate. It shows the header and list only
     * when bidList has rows, updates the submit button summary from bidList, and marks rows as
     * even or odd before notifying the adapter.
     */
    fun refreshBidSection() {
        // Toggle header & list
        val hasItems = !bidList.isEmpty()
        if (hasItems) {
            binding.bidsTitle.root.setVisibility(View.VISIBLE)
            ViewExtensions.setVisibleOrGone(binding.panaList, true)
        } else {
            binding.bidsTitle.root.setVisibility(View.GONE)
            ViewExtensions.setVisibleOrGone(binding.panaList, false)
        }

        // Button + count/amount
        bidListHelper.updateBidSummaryViews(
            this, binding.gameBidSubmit,
            bidList
        )

        // Adapter refresh + even/odd flags
        ListExtensions.setEvenFlags(bidList)
        bidsAdapter?.let {
            ListExtensions.notifyItemsChanged(it, bidList)
        }
    }

    // Clear inputs
    fun clearInputs() {
        // Clearing panaDigit directly means a later submit with no new pana fails the empty-pana
        // check.
        panaDigit = ""
        binding.incGameDateTypeChoose.acTvPana.setText("")
        binding.incGameDateTypeChoose.edtPoint.setText("")
        // Focus returns to the pana field so the next entry can start there.
        binding.incGameDateTypeChoose.acTvPana.requestFocus()
    }

    @SuppressLint("SetTextI18n")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = SingleDoubleTriplePanaBinding.inflate(layoutInflater)
        setContentView(binding.rootView)
        applyWindowInsets(binding.rootView)

        //get data
        if (intent.hasExtra("game_name")) gameName = "${intent.getStringExtra("game_name")}"
        if (intent.hasExtra("KEY_PROVIDER_ID")) providerId = "${intent.getStringExtra("KEY_PROVIDER_ID")}"
        if (intent.hasExtra("KEY_ALL_GAME_DATA")) allGameData = "${intent.getStringExtra("KEY_ALL_GAME_DATA")}"
        if (intent.hasExtra("KEY_SUB_GAME_DATA")) subGameData12 = "${intent.getStringExtra("KEY_SUB_GAME_DATA")}"
        if (intent.hasExtra("KEY_WHERE_MAIN_GAME")) mainGameWhere = intent.getIntExtra("KEY_WHERE_MAIN_GAME", mainGameWhere)

        gameListModel7 = CommonUtils.parseHomeGameList(allGameData)
        starLineModel = CommonUtils.parseStarLineGame(subGameData12)

        // The game name is compared ignoring case against three fixed names; any other name keeps
        // the default panaType.
        if (gameName.lowercase(Locale.ROOT) == "Single Pana".lowercase(Locale.ROOT)) {
            panaType = BidGameType.SINGLE_PANA
        } else if (gameName.lowercase(Locale.ROOT) == "Double Pana".lowercase(Locale.ROOT)) {
            panaType = BidGameType.DOUBLE_PANA
        } else if (gameName.lowercase(Locale.ROOT) == "Triple Pana".lowercase(Locale.ROOT)) {
            panaType = BidGameType.TRIPLE_PANA
        }

        userId = "${AppLogger.getUserId(this)}"

        onBackPressedDispatcher.addCallback(this, BackPressHandler(this, 16))

        val toolbar = binding.toolbar
        toolbar.back.setOnClickListener(ActionClickListener(this,0))
        toolbar.title.setText(this.gameName)

        val hostActivity = getHostActivity()
        StringUtils.setupGameToolbar( gameListModel7?.name,  rangeChecker, hostActivity, toolbar,  gameName)

        balanceDisplayHelper.attachToToolbar(this, toolbar)

        // Show either the game type line or the game type section for this main game
        getHostActivity()
        val dateTypePanel = binding.incGameDateTypeChoose
        // The helper decides from mainGameWhere which of the two game type views is shown; the
        // other one is hidden.
        if (dateTypeHelper.usesLineLayout(mainGameWhere)) {
            dateTypePanel.llGameTypeLine.setVisibility(View.VISIBLE)
            dateTypePanel.llGameTypeSection.setVisibility(View.GONE)
        } else {
            dateTypePanel.llGameTypeSection.setVisibility(View.VISIBLE)
            dateTypePanel.llGameTypeLine.setVisibility(View.GONE)
        }

        val panel = binding.incGameDateTypeChoose
        // Codes 5, 6 and 7 pick the single, double and triple hint and title strings; any other
        // code leaves the hints unchanged.
        when (panaType.code) {

            5 -> {
                panel.acTvPana.setHint(  getString(R.string.enter_single_pana_hint_title))
                panel.tvPanaTitle.setHint( getString(R.string.single_pana_title))
            }

            6 -> {
                panel.acTvPana.setHint(  getString(R.string.enter_double_pana_hint_title))
                panel.tvPanaTitle.setHint( getString(R.string.double_pana_title))
            }
            7 -> {
                panel.acTvPana.setHint(  getString(R.string.enter_triple_pana_hint_title))
                panel.tvPanaTitle.setHint( getString(R.string.triple_pana_title))
            }
            else -> {
            }
        }




        // Bids list: vertical
        ViewHelpers.setVerticalLayout(this, binding.panaList)

        // Pickup dates
        loadPickupDates(providerId,gameName , SingleDoublePanaCallback(this))

        // Point range input watcher
        attachBidRangeWatcher(this,
            binding.incGameDateTypeChoose.edtPoint,
            panaType
        )

        // Game type click
        binding.incGameDateTypeChoose.llGameType.setOnClickListener(ActionClickListener(this,1))

// Init list + adapter
        panaList = ArrayList()
        // Flattens every group in PanaGroups into one list of the chosen kind and wraps each entry
        // in a model. An unmatched name gives an empty list.
        panaList.addAll(
            ArrayList(
                when (gameName.lowercase()) {
                    "single pana" -> PanaGroups.groups.flatMap { it.value.singlePanas }
                    "double pana" -> PanaGroups.groups.flatMap { it.value.doublePanas }
                    "triple pana" -> PanaGroups.groups.flatMap { it.value.triplePanas }
                    else -> emptyList()
                }.map { SingleDoubleTriplePanaModel(it) }
            )
        )

        var panAdapter = PanaNumberAdapter(this, panaList)
        binding.incGameDateTypeChoose.acTvPana.setAdapter(panAdapter)
        // Suggestions appear after one typed character.
        binding.incGameDateTypeChoose.acTvPana.setThreshold(1)

// Selection
        binding.incGameDateTypeChoose.acTvPana.setOnItemClickListener(
            PanelItemClickListener(
                this, 4
            )
        )

// Keep digit in sync
        binding.incGameDateTypeChoose.acTvPana.addTextChangedListener(
            ActivityTextWatcher(
                this, 8
            )
        )

        // Submit
        com.bumptech.glide.ViewFileHelpers.setThrottledClickListener(binding.gameBidSubmit.actionButton, SingleDoubleTriplePanaCallback(this, 0))


        // Add More (append row)
        binding.incGameDateTypeChoose.incAddMore.rootView.setOnClickListener(ActionClickListener(this,2))

        // IME DONE on points -> Add More
        ViewExtensions.setOnDoneAction(
           binding.incGameDateTypeChoose.edtPoint
        ) {
         // Pressing Done on the points field adds the current entry through submitBid, and
         // returning true consumes the action.
         submitBid()
            true
        }

        // Bids recycler + adapter
        bidList = ArrayList()
        bidsAdapter = SubGameMyBidsListAdapter(this, bidList, SingleDoublePanaCallback(this))
        binding.panaList.setAdapter(bidsAdapter)

        refreshBidSection()

        hideKeyboard(this, this, binding.gameBidSubmit.root)

    }

    companion object {
        /**
         * Lower bound for points; submitBid rejects any value at or below it.
         */
        private const val INITIAL_VALUE = 0

        @SuppressLint("CheckResult")
        fun showAddMoreBidsAlert(activity: SingleDoubleTriplePanaActivity, s: String) {
            BaseActivity.showSimpleAlertMessage(
                activity,
                s,
                AlertCategory.GAME_ADD_MORE_BIDS,
                AlertType.ALERT_NOPE
            )
        }
    }
}
