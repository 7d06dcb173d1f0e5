/*
 * Provides an entry screen where the user types a single digit on either the left or the right
 * side, plus a points amount. Each valid add turns that digit into ten two-digit bids by pairing
 * it with 0 to 9. The screen takes its game name, provider id, game data and a main-game code from
 * the intent. The main-game code fixes the Open or Close mode. Pickup dates load asynchronously,
 * and the first one becomes the date used for every later bid. All bids go into one list that is
 * shared with the adapter, and every change to that list ends in updateBidsView so that the list,
 * its title and the summary stay in step.
 */
package com.tellevel.ui.activity.dashboard.home.subGame.matka

import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View

import androidx.activity.OnBackPressedCallback
import androidx.lifecycle.lifecycleScope

import alert.AlertCategory
import alert.AlertType
import app.bid.BidSummaryHelper
import app.bid.BidRemovalListener
import app.mybids.MyBidsCallBack
import com.tellevel.model.home.jackpot.subGame.BidSubmitGameModel
import app.util.ViewUtils
import app.binding.ActivityDigitBasedJodiBinding
import app.ui.util.ListExtensions
import app.ui.util.ViewExtensions
import app.ui.util.setOnClick
import app.ui.dispatch.ActionDispatcher
import app.format.StringHelper
import app.games.BidGameType
import app.pointer.CommonUtils
import app.recycler.ViewHelpers
import viewbinding.AppLogger
import com.tellevel.ui.base.BaseActivity

import com.tellevel.healper.account.AccountBalanceDisplayHelper
import com.tellevel.model.home.bottomMenu.home.HomeGameListModel
import com.tellevel.model.home.starLine.StarLineGameModel
import com.tellevel.ui.adapter.home.jaskpot.subGame.SubGameMyBidsListAdapter
import com.tellevel.ui.base.BaseGamePlayActivity
import com.tellevel.ui.base.BaseThemeActivity

import kotlinx.coroutines.launch

import java.util.Locale

class DigitBasedJodiActivity : BaseGamePlayActivity() {
    /**
     * Inflated in onCreate before any other use; the watchers, the validation and updateBidsView
     * all reach their views through it.
     */
    lateinit var binding: ActivityDigitBasedJodiBinding
    var gameModel: HomeGameListModel? = null
    var starLineGame: StarLineGameModel? = null
    var isAddingBid: Boolean = false

    private var gameName: String = ""
    private var allGameData: String = ""
    private var subGameData3: String = ""
    /**
     * Defaults to 1 and is replaced by the KEY_WHERE_MAIN_GAME extra; it decides gameMode and is
     * passed into every bid.
     */
    var whereMainGame = 1

    var userId: String = ""
    var providerId: String = ""
    var gameId: String = ""
    var pickupDate: String = ""

    var gameTypeKey: String = ""
    var gameMode: String = ""

    /**
     * This same list instance is handed to the adapter in onCreate, so bids appended later show up
     * after the adapter is notified; assigning a new list afterwards would leave the adapter
     * holding the old one.
     */
    var bids = arrayListOf<BidSubmitGameModel>()
    private val bidHelper = BidSummaryHelper
    var bidsAdapter: SubGameMyBidsListAdapter? = null
    var gameType = BidGameType.DIGIT_BASED_JODI
private val balanceHelper = AccountBalanceDisplayHelper()

fun showAlert(message: String) {
    BaseActivity.showSimpleAlertMessage(this, message, AlertCategory.GAME_ADD_MORE_BIDS, AlertType.ALERT_NOPE)
}

override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    binding = ActivityDigitBasedJodiBinding.inflate(layoutInflater)
    setContentView(binding.root)
    BaseThemeActivity.applyWindowInsets(binding.root)

    // Get intent data
    if (intent.hasExtra("game_name")) gameName =
        intent.getStringExtra("game_name").toString()
    if (intent.hasExtra("KEY_PROVIDER_ID")) providerId =
        intent.getStringExtra("KEY_PROVIDER_ID").toString()
    if (intent.hasExtra("KEY_ALL_GAME_DATA")) allGameData =
        intent.getStringExtra("KEY_ALL_GAME_DATA").toString()
    if (intent.hasExtra("KEY_SUB_GAME_DATA")) subGameData3 =
        intent.getStringExtra("KEY_SUB_GAME_DATA").toString()
    if (intent.hasExtra("KEY_WHERE_MAIN_GAME")) whereMainGame =
        intent.getIntExtra("KEY_WHERE_MAIN_GAME", whereMainGame)

        // This runs whether or not the extra was present: a value of 3 gives "Open", and anything
        // else, including the default 1, gives "Close".
        gameMode = if (whereMainGame == 3) "Open" else "Close"

    gameModel = CommonUtils.parseHomeGameList(allGameData)
    starLineGame = CommonUtils.parseStarLineGame(subGameData3)

    val locale = Locale.ROOT
    // Locale.ROOT keeps the case-insensitive match independent of the device language.
    if (gameName.lowercase(locale) == "Digit Based Jodi".lowercase(locale)) gameType = BidGameType.DIGIT_BASED_JODI

    userId = AppLogger.getUserId(this).toString()

    // Pressing back simply finishes the screen; the toolbar back button routes through the
    // dispatcher, so it reaches this same callback.
    onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            finish()
        }
    })

    binding.incToolbar.back.setOnClickListener { onBackPressedDispatcher.onBackPressed() }
    binding.incToolbar.title.text = gameName
    ViewUtils.setupToolbar(gameModel?.name, rangeChecker, hostActivity, binding.incToolbar, gameName)

    balanceHelper.bind( this ,binding.incToolbar)

    ViewHelpers.setVerticalLayout( this ,binding.rvSDTPana)

    attachBidRangeWatcher(binding.incDigitBasedJodi.edtPoint, gameType)

    binding.incDigitBasedJodi.firstDigit.setFilters(arrayOf(InputFilter.LengthFilter(1)))
    // The one-character filter means a typed digit completes the field, so focus moves to the
    // right digit; clearing the field keeps focus here.
    binding.incDigitBasedJodi.firstDigit.addTextChangedListener(object : TextWatcher {
        override fun afterTextChanged(s: Editable?) {
            if (s?.length == 1) {
                binding.incDigitBasedJodi.edtRightDigit.requestFocus()
            } else if (s?.length == 0) {
                binding.incDigitBasedJodi.firstDigit.requestFocus()
            }
        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        }
    })
    binding.incDigitBasedJodi.edtRightDigit.setFilters(arrayOf(InputFilter.LengthFilter(1)))
    // Filling the right digit moves focus to points, while clearing it sends focus back to the
    // first digit.
    binding.incDigitBasedJodi.edtRightDigit.addTextChangedListener(object : TextWatcher {
        override fun afterTextChanged(s: Editable?) {
            if (s?.length == 1) {
                // Move focus to points field
                binding.incDigitBasedJodi.edtPoint.requestFocus()
            } else if (s?.length == 0) {
                binding.incDigitBasedJodi.firstDigit.requestFocus()
            }
        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        }
    })

    // When pickup dates arrive, the first entry becomes pickupDateModel, and validateAndSubmit
    // later reads its date.
    loadPickupDates(providerId, gameName, object : BidRemovalListener { override fun onResult(result: ArrayList<*>) { pickupDateModel = pickupDates[0]; updateBidsView() } })

    // The add button and the keyboard done action run the same validation; the submit button opens the submit dialog.
    binding.incGameBidSubmit.actionButton.setOnClick { ActionDispatcher(this, 9).invoke(it) }

    binding.incDigitBasedJodi.incAddMore.rootView.setOnClickListener {
        validateAndSubmit()
    }
    ViewExtensions.onDoneExecuteAction(binding.incDigitBasedJodi.edtPoint) {
        validateAndSubmit()
    }

    // The list is created before the adapter so that both share the same instance; the item
    // callback refreshes the title, the visibility and the summary after any row action.
    bids = arrayListOf()
    bidsAdapter = SubGameMyBidsListAdapter(
        this,
        bids,
        object : MyBidsCallBack { override fun onItemAction(position: Int, item: BidSubmitGameModel) { updateBidsView() } }
    )
    binding.rvSDTPana.setAdapter(bidsAdapter)
    updateBidsView()

    hideKeyboard(this, binding.incGameBidSubmit.root)
}

/**
 * Reset at the start of each validation, so an empty points field leaves it at 0.
 */
var points :Int = 0

/**
 * Checks run in a fixed order, and only the first failing one shows an alert: pickup date, game
 * mode, missing points, non-positive points, then the digits.
 */
fun validateAndSubmit() {

    points = 0

    // The ids and the date are copied only when the game list parsed; otherwise pickupDate keeps
    // its earlier value, which starts empty and trips the first check.
    if (gameModel != null) {
        starLineGame?.let {
            gameId = it.id.toString()
        }
        gameTypeKey = StringHelper.ifBlankUse(gameModel?.type, "")
        pickupDateModel?.let {
            pickupDate = it.date.toString()
        }
    }
    val firstDigit = ViewUtils.getText(binding.incDigitBasedJodi.firstDigit)
    val secondDigit = ViewUtils.getText(binding.incDigitBasedJodi.edtRightDigit)
    val pointsStr = ViewUtils.getNumberText(binding.incDigitBasedJodi.edtPoint)

    if (!TextUtils.isEmpty(pointsStr)) {
        points = pointsStr.toInt()
    }
    pickupDate = StringHelper.ifBlankUse(pickupDate, "")

    when {
         TextUtils.isEmpty(pickupDate) -> {
            showAlert(getString(com.tellevel.R.string.please_pickup_date))
        }
         // Rejects an empty mode or the "Game Type" placeholder.
         TextUtils.isEmpty(gameMode) || TextUtils.equals(gameMode, "Game Type") -> {
            showAlert(getString(com.tellevel.R.string.please_select_game_type))
        }
         TextUtils.isEmpty(pointsStr) -> {
            showAlert(getString(com.tellevel.R.string.please_enter_points))
        }
         points <= 0 -> {
            showAlert(getString(com.tellevel.R.string.please_enter_valid_points))
        }
         else -> {
            // A digit is valid only when exactly one numeric character is entered
            val firstDigitIsNumber = firstDigit.length == 1 && firstDigit.all { it.isDigit() }
            val secondDigitIsNumber = secondDigit.length == 1 && secondDigit.all { it.isDigit() }

            // A single valid side is enough, and the first digit wins when both are valid. For
            // example, first "4" gives 40 to 49; an empty first with second "7" gives 07, 17 and
            // so on up to 97; "4" and "7" together give 40 to 49.
            if (!firstDigitIsNumber && !secondDigitIsNumber) {
                showAlert(getString(com.tellevel.R.string.please_enter_valid_digit))
            } else {
                val tempBid = arrayListOf<BidSubmitGameModel>()
                // The ten bids are built in a local list and appended together, so the adapter is
                // refreshed once per add. Every bid carries the same points value, and nothing
                // here checks for pairs already in the list.
                lifecycleScope.launch {
                    // Pair the entered digit with every digit from 0 to 9
                    for (digit in 0..9) {
                        tempBid.add(BidSubmitGameModel(userId, providerId, gameId, pickupDate, points, if (firstDigitIsNumber) "$firstDigit$digit" else "$digit$secondDigit", gameTypeKey, gameMode, app.bid2.GameType.findGameType(whereMainGame).key, whereMainGame))
                    }
                    bids.addAll(tempBid)
                    updateBidsView()
                }
            }
        }
    }
}

/**
 * Call this after every change to bids. The title and the list are shown only when bids is
 * non-empty, and the summary is recomputed from the whole list.
 */
fun updateBidsView() {

    if (bids.isNotEmpty()) {
        binding.llBidsTitle.root.visibility = View.VISIBLE
        ViewExtensions.setVisibleOrGone(binding.rvSDTPana, true)
    } else {
        binding.llBidsTitle.root.visibility = View.GONE
        ViewExtensions.setVisibleOrGone(binding.rvSDTPana, false)
    }
    bidHelper.updateBidSummaryViews(this, binding.incGameBidSubmit, bids)
    // Flags are set before the adapter is notified, so the rows that get redrawn use flags
    // computed from the current list.
    ListExtensions.setEvenFlags(bids)
    bidsAdapter?.let {
        ListExtensions.notifyItemsChanged(it,bids)
    }
}
}
