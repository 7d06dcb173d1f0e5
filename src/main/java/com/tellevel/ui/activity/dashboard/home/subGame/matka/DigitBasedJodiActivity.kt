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
import common.ViewUtils
import app.binding.ActivityDigitBasedJodiBinding
import app.ui.util.ListExtensions
import app.ui.util.ViewExtensions
import ext.setOnClick
import app.format.StringHelper
import app.games.BidGameType
import json.GameJsonParser
import app.recycler.ViewHelpers
import session.UserSession

import com.tellevel.healper.account.AccountBalanceDisplayHelper
import com.tellevel.model.home.bottomMenu.home.HomeGameListModel
import com.tellevel.model.home.starLine.StarLineGameModel
import com.tellevel.ui.adapter.home.jaskpot.subGame.SubGameMyBidsListAdapter
import com.tellevel.ui.base.BaseGamePlayActivity
import com.tellevel.ui.base.BaseThemeActivity

import kotlinx.coroutines.launch

import java.util.Locale

class DigitBasedJodiActivity : BaseGamePlayActivity() {
    private lateinit var binding: ActivityDigitBasedJodiBinding
    private var gameModel: HomeGameListModel? = null
    private var starLineGame: StarLineGameModel? = null
    private var isAddingBid: Boolean = false

    private var gameName: String = ""
    private var allGameData: String = ""
    private var subGameData3: String = ""
    private var whereMainGame = 1

    private var userId: String = ""
    private var providerId: String = ""
    var gameId: String = ""
    private var pickupDate: String = ""

    private var gameTypeKey: String = ""
    private var gameMode: String = ""

    private var bids = arrayListOf<Any>()
    private val bidHelper = BidSummaryHelper()
    private var bidsAdapter: SubGameMyBidsListAdapter? = null
    private var gameType = BidGameType.DIGIT_BASED_JODI
private val balanceHelper = AccountBalanceDisplayHelper()

fun showAlert(message: String) {
    showAlertDialog(message, AlertCategory.GAME_ADD_MORE_BIDS, AlertType.ALERT_NOPE)
}

override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    binding = ActivityDigitBasedJodiBinding.inflate(layoutInflater)
    setContentView(binding.root)
    BaseThemeActivity.applyWindowInsets(binding.main)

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

        // This runs whether or not the extra was present. The default of 1 gives "Close", and only
        // 3 gives "Open".
        gameMode = if (whereMainGame == 3) "Open" else "Close"

    gameModel = GameJsonParser.toHomeGameModel(allGameData)
    starLineGame = GameJsonParser.toStarLineGameModel(subGameData3)

    val locale = Locale.ROOT
    // Locale.ROOT keeps the case-insensitive match independent of the device language.
    if (gameName.lowercase(locale) == "Digit Based Jodi".lowercase(locale)) gameType = BidGameType.DIGIT_BASED_JODI

    userId = UserSession.getUserId(this).toString()

    onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            finish()
        }
    })

    // The toolbar arrow goes through the dispatcher, so it reaches the same callback as the system
    // back action.
    binding.incToolbar.back.setOnClickListener { onBackPressedDispatcher.onBackPressed() }
    binding.incToolbar.title.text = gameName
    ViewUtils.setupToolbar(gameModel?.name, toolbarInfo, hostActivity, binding.incToolbar, gameName)

    balanceHelper.bind( this ,binding.incToolbar)

    ViewHelpers.setVerticalLayout( this ,binding.rvSDTPana)

    attachBidRangeWatcher(binding.incDigitBasedJodi.points, gameType)

    // The one-character limit means a length of 1 signals a completed digit, which drives the
    // focus moves below.
    binding.incDigitBasedJodi.firstDigit.setFilters(arrayOf(InputFilter.LengthFilter(1)))
    binding.incDigitBasedJodi.firstDigit.addTextChangedListener(object : TextWatcher {
        override fun afterTextChanged(s: Editable?) {
            if (s?.length == 1) {
                binding.incDigitBasedJodi.secondDigit.requestFocus()
            } else if (s?.length == 0) {
                binding.incDigitBasedJodi.firstDigit.requestFocus()
            }
        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        }
    })
    binding.incDigitBasedJodi.secondDigit.setFilters(arrayOf(InputFilter.LengthFilter(1)))
    binding.incDigitBasedJodi.secondDigit.addTextChangedListener(object : TextWatcher {
        override fun afterTextChanged(s: Editable?) {
            if (s?.length == 1) {
                // Move focus to points field
                binding.incDigitBasedJodi.points.requestFocus()
            } else if (s?.length == 0) {
                // Clearing the second digit sends focus back to the first, so the pair can be
                // re-entered from the start.
                binding.incDigitBasedJodi.firstDigit.requestFocus()
            }
        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        }
    })

    loadPickupDates(providerId, gameName) { updateBidsView() }

    // The submit button, the add button and the keyboard done action all run the same validation.
    binding.incGameBidSubmit.actionButton.setOnClick { validateAndSubmit() }

    binding.incDigitBasedJodi.addBid.root.setOnClickListener {
        validateAndSubmit()
    }
    ViewExtensions.onDoneExecuteAction(binding.incDigitBasedJodi.points) {
        validateAndSubmit()
    }

    // This is the list given to the adapter. Later changes use addAll on this same object instead
    // of reassigning it.
    bids = arrayListOf()
    bidsAdapter = SubGameMyBidsListAdapter(
        this,
        bids
    ) { updateBidsView() }
    binding.rvSDTPana.setAdapter(bidsAdapter)
    // This first call hides the empty title and list before any bid exists.
    updateBidsView()

    hideKeyboard(this, binding.incGameBidSubmit.root)
}

private var points :Int = 0

private fun validateAndSubmit() {

    // This is reset on every attempt, so a cleared points field cannot reuse the previous value.
    points = 0

    // The game id, type and date are refreshed only when the game model parsed. Otherwise
    // pickupDate stays empty and the date alert fires.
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
    val secondDigit = ViewUtils.getText(binding.incDigitBasedJodi.secondDigit)
    val pointsStr = ViewUtils.getNumberText(binding.incDigitBasedJodi.points)

    if (!TextUtils.isEmpty(pointsStr)) {
        points = pointsStr.toInt()
    }
    pickupDate = StringHelper.ifBlankUse(pickupDate, "")

    // Only the first failing rule is reported, checked in this order: date, mode, empty points,
    // non-positive points, digits.
    when {
         TextUtils.isEmpty(pickupDate) -> {
            showAlert(getString(com.tellevel.R.string.please_pickup_date))
        }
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

            // One valid digit is enough. The alert appears only when neither field holds exactly
            // one numeric character.
            if (!firstDigitIsNumber && !secondDigitIsNumber) {
                showAlert(getString(com.tellevel.R.string.please_enter_valid_digit))
            } else {
                // The ten bids are collected first and then appended together, so the summary and
                // list refresh once per press instead of ten times.
                val tempBid = arrayListOf<Any>()
                lifecycleScope.launch {
                    // Pair the entered digit with every digit from 0 to 9
                    for (digit in 0..9) {
                        // Each press adds ten jodis. If the first digit is valid it leads, so "4"
                        // gives "40" to "49". Otherwise the second digit trails, so "7" gives "07"
                        // to "97". When both are entered, the second digit is ignored.
                        tempBid.add(if (firstDigitIsNumber) "$firstDigit$digit" else "$digit$secondDigit")
                    }
                    // Bids accumulate across presses with no duplicate check. Entering the same
                    // digit again appends another ten entries.
                    bids.addAll(tempBid)
                    updateBidsView()
                }
            }
        }
    }
}

private fun updateBidsView() {

    if (bids.isNotEmpty()) {
        binding.llBidsTitle.root.visibility = View.VISIBLE
        ViewExtensions.setVisibleOrGone(binding.rvSDTPana, true)
    } else {
        binding.llBidsTitle.root.visibility = View.GONE
        ViewExtensions.setVisibleOrGone(binding.rvSDTPana, false)
    }
    bidHelper.updateBidSummaryViews(this, binding.incGameBidSubmit, bids)
    ListExtensions.setEvenFlags(bids)
    bidsAdapter?.let {
        ListExtensions.notifyItemsChanged(it,bids)
    }
}
}
