/*
 * Builds a list of odd-or-even bids before they are submitted. Extras give the provider, the game
 * and the mode. loadPickupDates feeds onResult, which asks for the day session, and both
 * onResponse and the session dialog end in updateGameSession. validateAndSubmit adds to
 * selectedBids, the same list the adapter shows, and every change ends in updateBidTotal, which
 * redraws the list and the summary. Removal comes back from the adapter through removeBidAt, and
 * the submit button hands the whole list to the confirmation dialog.
 */
package com.tellevel.ui.activity.dashboard.home.subGame.matka

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import alert.AlertCategory
import alert.AlertType
import androidx.compose.runtime.k2_2
import app.bid.BidListener
import app.bid.BidRemovalListener
import app.bid.BidSummaryHelper
import app.binding.OddEvenGameBinding
import app.games.BidGameType
import app.games.BidPointResult
import app.mybids.MyBidsCallBack
import app.pointer.CommonUtils
import app.recycler.ViewHelpers
import app.ui.dispatch.BackPressHandler
import app.ui.dispatch.BidActionHandler
import app.ui.util.setOnDoneAction
import com.bumptech.glide.ViewFileHelpers
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.tellevel.R
import com.tellevel.healper.account.AccountBalanceDisplayHelper
import com.tellevel.model.home.bottomMenu.home.HomeGameListModel
import com.tellevel.model.home.jackpot.subGame.BidSubmitGameModel
import com.tellevel.model.home.jackpot.subGame.PickupDateModel
import com.tellevel.model.home.starLine.StarLineGameModel
import com.tellevel.ui.adapter.home.jaskpot.subGame.SubGameMyBidsListAdapter
import com.tellevel.ui.base.BaseActivity
import com.tellevel.ui.base.BaseGamePlayActivity
import com.tellevel.ui.base.BaseThemeActivity
import viewbinding.AppLogger
import app.bid2.GameType

/**
 * Odd even game: the chosen points are placed on every odd digit (1 3 5 7 9) or every even digit
 * (0 2 4 6 8) of the session. A digit already in the list for that session gets the points added.
 */
class OddEvenGameActivity : BaseGamePlayActivity(), BidRemovalListener, BidListener, MyBidsCallBack {

    lateinit var binding: OddEvenGameBinding

    var gameName: String = ""
    var allGameData: String = ""
    var subGameData: String = ""
    var userId: String = ""
    var providerId: String = ""
    var gameId: String = ""
    var gameType: String = ""
    /**
     * Stays empty until pickupDateModel is set and validateAndSubmit copies its date; an empty
     * date blocks every add.
     */
    var pickupDate: String = ""
    /**
     * Empty until a session arrives; the placeholder "Game Type" counts as no session.
     */
    var gameSession: String = ""
    var whereMainGame: Int = 1
    /**
     * The points of the current add, parsed from the field; 0 means the field was empty or
     * unreadable.
     */
    var points: Int = 0
    var homeGameListModel: HomeGameListModel? = null
    var starLineGameModel: StarLineGameModel? = null
    var bidsAdapter: SubGameMyBidsListAdapter? = null
    /**
     * The adapter holds this very list, so after onCreate it must be changed in place; assigning a
     * new list would leave the adapter showing the old one.
     */
    var selectedBids: ArrayList<BidSubmitGameModel> = ArrayList()

    private val bidSubmitHelper = BidSummaryHelper
    private val balanceHelper = AccountBalanceDisplayHelper()

    companion object {
        // The five digits each kind of bid covers: adding 10 points places 10 on each digit, 50
        // points over five bids.
        val oddDigits = listOf(1, 3, 5, 7, 9)
        val evenDigits = listOf(0, 2, 4, 6, 8)
    }

    private fun showAlert(message: String) {
        BaseActivity.showSimpleAlertMessage(
            this, message, AlertCategory.GAME_ADD_MORE_BIDS, AlertType.ALERT_NOPE
        )
    }

    /** Validates the inputs and adds one bid per digit of the chosen kind. */
    fun validateAndSubmit() {
        // Reset first so an empty points field does not reuse the previous value.
        points = 0
        // The game id, type and date are refreshed from the parsed models on each add, but only
        // when the home game list parsed.
        if (homeGameListModel != null) {
            starLineGameModel?.let { gameId = it.id.toString() }
            gameType = homeGameListModel?.type.orEmpty()
            pickupDateModel?.let { pickupDate = it.date.toString() }
        }
        val pointsText = binding.gameOddEven.edtPoint.text.toString().trim()
        // Text that is not a whole number, or is too large for an Int, gives 0 and so reaches the
        // valid-points alert; for example, "12a" becomes 0.
        if (pointsText.isNotEmpty()) points = pointsText.toIntOrNull() ?: 0
        // The checks run in a fixed order: date, session, empty points, non-positive points, and
        // then the range check on the field.
        when {
            TextUtils.isEmpty(pickupDate) -> showAlert(getString(R.string.please_pickup_date))
            TextUtils.isEmpty(gameSession) || gameSession == "Game Type" ->
                showAlert(getString(R.string.please_select_game_type))
            TextUtils.isEmpty(pointsText) -> showAlert(getString(R.string.please_enter_points))
            points <= 0 -> showAlert(getString(R.string.please_enter_valid_points))
            else -> {
                // The points on their own must pass the bulk single-digit limits before any digit
                // is touched.
                val result = validateBidAmount(this, binding.gameOddEven.edtPoint, BidGameType.SINGLE_DIGIT_BULK)
                if (result != BidPointResult.BID_POINT_VALID) {
                    showEnterAmountAlert(result)
                    return
                }
                val digits = if (binding.gameOddEven.rbEven.isChecked) evenDigits else oddDigits
                // Every merged amount is checked before any bid of the group is added or raised.
                for (digit in digits) {
                    // Only digits already in the list matter here: with 300 on digit 5 and 200
                    // entered, the total 500 is checked, and one failure stops the add with
                    // nothing changed.
                    val existing = selectedBids.firstOrNull {
                        it.bidDigit == digit.toString() && it.gameSession == gameSession
                    } ?: continue
                    val status = validateTempAmount(this, (existing.amount + points).toString(), BidGameType.SINGLE_DIGIT_BULK)
                    if (status != BidPointResult.BID_POINT_VALID) {
                        showEnterAmountAlert(status)
                        return
                    }
                }
                // Every merge has passed by now, so each digit either raises its existing bid or
                // gets a new bid of exactly points.
                for (digit in digits) {
                    val existing = selectedBids.firstOrNull {
                        it.bidDigit == digit.toString() && it.gameSession == gameSession
                    }
                    if (existing != null) {
                        // The merged amount must stay within the limits; otherwise it is kept.
                        val total = existing.amount + points
                        val status = validateTempAmount(this, total.toString(), BidGameType.SINGLE_DIGIT_BULK)
                        if (status == BidPointResult.BID_POINT_VALID) {
                            existing.amount = total
                        } else {
                            showEnterAmountAlert(status)
                            break
                        }
                    } else {
                        // A new bid carries the current user, provider, game, date and session,
                        // plus the mode title looked up from whereMainGame.
                        selectedBids.add(
                            BidSubmitGameModel(
                                userId,
                                providerId,
                                gameId,
                                pickupDate,
                                points,
                                digit.toString(),
                                gameType,
                                gameSession,
                                GameType.fromId(whereMainGame).title,
                                whereMainGame
                            )
                        )
                    }
                }
                // Clearing the field means the next add needs points typed again.
                binding.gameOddEven.edtPoint.setText("")
                updateBidTotal()
            }
        }
    }

    /**
     * The bids title and list are visible only while bids exist; the summary is redrawn either way.
     */
    fun updateBidTotal() {
        if (selectedBids.isNotEmpty()) {
            binding.bidsTitle.root.visibility = View.VISIBLE
            binding.rvSDTPana.visibility = View.VISIBLE
        } else {
            binding.bidsTitle.root.visibility = View.GONE
            binding.rvSDTPana.visibility = View.GONE
        }
        // The summary is redrawn from selectedBids each time, so it reflects merges as well as
        // adds and removals.
        bidSubmitHelper.updateBidSummaryViews(this, binding.gameBidSubmit, selectedBids)
        // The whole list is rebound because a merge changes amounts in rows that already exist.
        bidsAdapter?.notifyDataSetChanged()
    }

    /** Changing the session rewrites it on every bid already in the list. */
    fun updateGameSession(newGameSession: String) {
        gameSession = newGameSession
        binding.gameOddEven.tvPickedGameType.text = gameSession
        // While sessions change only through this method, all bids carry the current session, so
        // the session test in validateAndSubmit matches on the digit alone.
        selectedBids.forEach { it.gameSession = gameSession }
        updateBidTotal()
    }

    // Pickup dates loaded: take today and ask for the day session.
    override fun onResult(result: ArrayList<*>) {
        if (result.isNotEmpty()) {
            // Only the first date is used; an empty result leaves the date unset, so adds are
            // refused.
            pickupDateModel = result[0] as PickupDateModel
            fetchBidGameDaySessionBase(providerId, false, this, whereMainGame)
        }
    }

    // Day session known ("Open", "Close" or "Game Type").
    override fun onResponse(message: String) {
        updateGameSession(message)
    }

    // Delete tapped on a row of the bids list.
    override fun removeBidAt(position: Int, bid: BidSubmitGameModel) {
        // An out-of-range position changes nothing, but the views are still refreshed.
        if (position >= 0 && position < selectedBids.size) {
            selectedBids.removeAt(position)
        }
        updateBidTotal()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = OddEvenGameBinding.inflate(layoutInflater)
        setContentView(binding.rootView)
        BaseThemeActivity.applyWindowInsets(binding.container)

        if (intent.hasExtra("game_name")) gameName = intent.getStringExtra("game_name").toString()
        if (intent.hasExtra("KEY_PROVIDER_ID")) providerId = intent.getStringExtra("KEY_PROVIDER_ID").toString()
        if (intent.hasExtra("KEY_ALL_GAME_DATA")) allGameData = intent.getStringExtra("KEY_ALL_GAME_DATA").toString()
        if (intent.hasExtra("KEY_SUB_GAME_DATA")) subGameData = intent.getStringExtra("KEY_SUB_GAME_DATA").toString()
        // Defaults to 1 when the extra is missing; the value picks the mode title, the session
        // picker's visibility and the session request.
        if (intent.hasExtra("KEY_WHERE_MAIN_GAME")) whereMainGame = intent.getIntExtra("KEY_WHERE_MAIN_GAME", whereMainGame)

        homeGameListModel = CommonUtils.parseHomeGameList(allGameData)
        starLineGameModel = CommonUtils.parseStarLineGame(subGameData)
        userId = AppLogger.getUserId(this).toString()

        onBackPressedDispatcher.addCallback(this, BackPressHandler(this, 11))
        binding.toolbar.back.setOnClickListener { onBackPressedDispatcher.onBackPressed() }
        binding.toolbar.title.text = gameName
        binding.toolbar.subTitle.text = homeGameListModel?.name.orEmpty()
        balanceHelper.bind(this, binding.toolbar)

        // Starline (2) has a fixed session, so the session picker is hidden there.
        if (whereMainGame == 2) {
            binding.gameOddEven.llGameTypeSection.visibility = View.GONE
        } else {
            binding.gameOddEven.llGameTypeSection.visibility = View.VISIBLE
        }
        // The dialog gets a JSON copy of the current bids, not the live list.
        binding.gameOddEven.llGameType.setOnClickListener {
            // The picked session comes back as a String.
            showGameTypeDialog(
                allGameData = allGameData,
                gameTypeModel = gameTypeModel,
                selectedGameType = gameSession,
                whereMainGame = whereMainGame,
                myBids = Gson().toJson(selectedBids, object : TypeToken<ArrayList<BidSubmitGameModel>>() {}.type),
                callback = { session: Any? -> updateGameSession(session as String) }
            )
        }

        attachBidRangeWatcher(binding.gameOddEven.edtPoint, BidGameType.SINGLE_DIGIT_BULK)
        binding.gameOddEven.edtPoint.setOnDoneAction { k2_2(this, 10).invoke() }
        binding.gameOddEven.btnAddBid.setOnClickListener { validateAndSubmit() }

        ViewHelpers.setVerticalLayout(this, binding.rvSDTPana)
        selectedBids = ArrayList()
        bidsAdapter = SubGameMyBidsListAdapter(this, selectedBids, this)
        binding.rvSDTPana.adapter = bidsAdapter

        // Starts the chain that sets the pickup date and then the session; until it finishes, adds
        // are refused.
        loadPickupDates(providerId, gameName, this)

        // Submit opens the confirmation dialog; its answer goes to BidActionHandler kind 10.
        ViewFileHelpers.setThrottledClickListener(binding.gameBidSubmit.actionButton) {
            // Without a parsed starline model, the tap does nothing.
            starLineGameModel?.let { starLine ->
                showGameSubmitDialog(
                    allGameData = homeGameListModel,
                    starLineGameModel = starLine,
                    myBids = selectedBids,
                    whereMainGame = whereMainGame,
                    callback = BidActionHandler(this, 10)
                )
            }
        }

        // The bids section starts hidden, since the list is empty.
        updateBidTotal()
        hideKeyboard(binding.gameBidSubmit.root)
    }
}
