/*
 * Collects Group Jodi bids on one screen. onCreate reads the game name, provider, game data and
 * session source from intent extras, parses the game models and wires up a two-character digit
 * field, a points field and a bids list. validateAndSubmit reads those fields and models, checks
 * the input and then starts the submission in lifecycleScope. updateBidSummary keeps the list
 * title, the list and the summary views in step with myBids. onCreate must run first, because it
 * sets the binding, the models and the session that the other methods read.
 */
package com.tellevel.ui.activity.dashboard.home.subGame.matka

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import androidx.lifecycle.lifecycleScope
import android.os.Bundle
import android.text.InputFilter
import android.view.View
import alert.AlertCategory
import alert.AlertType
import app.bid.BidAmountValidator
import app.bid.BidSummaryHelper
import app.dialog.click.ActivityTextWatcher
import com.tellevel.R
import com.tellevel.healper.account.AccountBalanceDisplayHelper
import com.tellevel.model.home.bottomMenu.home.HomeGameListModel
import com.tellevel.model.home.jackpot.subGame.BidSubmitGameModel
import com.tellevel.model.home.starLine.StarLineGameModel
import com.tellevel.ui.adapter.home.jaskpot.subGame.SubGameMyBidsListAdapter
import com.tellevel.ui.base.BaseActivity
import com.tellevel.ui.base.BaseGamePlayActivity
import app.pointer.CommonUtils
import app.binding.GroupJodiBinding
import viewbinding.AppLogger
import app.ui.dispatch.ActionDispatcher
import app.ui.dispatch.BackPressHandler
import app.format.StringHelper
import app.game.GroupJodiBidListener
import game.GroupJodiClickListener
import app.game.GroupJodiSubmitCoroutine
import app.games.BidGameType
import app.bid2.GameType
import app.recycler.ViewHelpers
import strings.StringUtils
import app.ui.util.onDoneAction
import app.ui.util.setEvenFlags
import app.ui.util.setVisible
import app.ui.util.submitList
import java.util.Locale

class GroupJodiActivity : BaseGamePlayActivity() {

    val bidSubmitHelper: BidSummaryHelper = BidSummaryHelper
    val digitHelper = BidAmountValidator
    var gameListModel: HomeGameListModel? = null
    var starLineGameModel: StarLineGameModel? = null
    /**
     * Reset to 0 at the start of each validateAndSubmit call, so it stays 0 when the points field
     * is empty.
     */
    var points: Int = 0
    var myBidsAdapter: SubGameMyBidsListAdapter? = null
    val digitTag = "tagJodiDigit"
    var submitting = false
    var gameTypeEnum: BidGameType = BidGameType.GROUP_JODI
    val balanceHelper = AccountBalanceDisplayHelper()

    lateinit var binding: GroupJodiBinding

    var gameName: String = ""
    var allGameData: String = ""
    var subGameData: String = ""
    var userId: String = ""
    var providerId: String = ""
    var gameId: String = ""
    var pickupDate: String = ""
    var gameType: String = ""
    var session: String = ""
    /**
     * Defaults to 1 when the extra is absent, which leads to a "Close" session.
     */
    var whereMainGame: Int = 1
    /**
     * Replaced in onCreate by a new list, and that same instance is handed to the adapter.
     */
    var myBids: ArrayList<BidSubmitGameModel> = ArrayList()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = GroupJodiBinding.inflate(layoutInflater)
        setContentView(binding.root)
        applyWindowInsets(binding.root)

        // Each extra is read only when present, so the field defaults survive otherwise; calling
        // toString on a null getStringExtra result gives the text "null".
        if (intent.hasExtra("game_name")) {
            gameName = intent.getStringExtra("game_name").toString()
        }
        if (intent.hasExtra("KEY_PROVIDER_ID")) {
            providerId = intent.getStringExtra("KEY_PROVIDER_ID").toString()
        }
        if (intent.hasExtra("KEY_ALL_GAME_DATA")) {
            allGameData = intent.getStringExtra("KEY_ALL_GAME_DATA").toString()
        }
        if (intent.hasExtra("KEY_SUB_GAME_DATA")) {
            subGameData = intent.getStringExtra("KEY_SUB_GAME_DATA").toString()
        }
        if (intent.hasExtra("KEY_WHERE_MAIN_GAME")) {
            whereMainGame = intent.getIntExtra("KEY_WHERE_MAIN_GAME", whereMainGame)
        }

        // For example, a value of 3 gives "Open", while 1 or any other value gives "Close"; a
        // jackpot game type below can still change this to "Open".
        session = if (whereMainGame == 3) {
            "Open"
        } else {
            "Close"
        }

        gameListModel = CommonUtils.parseHomeGameList(allGameData)
        starLineGameModel = CommonUtils.parseStarLineGame(subGameData)

        // Compared ignoring case through Locale.ROOT; the enum already defaults to GROUP_JODI, so
        // this branch leaves it unchanged.
        if ("Group Jodi".lowercase(Locale.ROOT) == gameName.lowercase(Locale.ROOT)) {
            gameTypeEnum = BidGameType.GROUP_JODI
        }

        if (gameListModel != null) {
            val type = gameListModel?.type.orEmpty()
            // The type string is matched against GameType keys ignoring case, and GAME_GAME is
            // used when nothing matches.
            val gameTypeVal =
                GameType.all.firstOrNull { it.key.equals(type, ignoreCase = true) } ?: GameType.GAME_GAME
            // Only the "jackpot" key forces the "Open" session, whatever whereMainGame was.
            if (gameTypeVal.key == "jackpot") {
                session = "Open"
            }
        }
        userId = AppLogger.getDeviceId(this).toString()

        onBackPressedDispatcher.addCallback(
            this, BackPressHandler(this, 6)
        )

        binding.toolbar.back.setOnClickListener(GroupJodiClickListener(this, 1))
        binding.toolbar.title.text = gameName
        StringUtils.setupToolbar(
            gameListModel?.name,
            rangeChecker,
            this,
            binding.toolbar,
            gameName
        )
        balanceHelper.bind(this, binding.toolbar)

        val clickHandler = GroupJodiClickListener(this, 0)
        // Set up RecyclerView
        ViewHelpers.UiHelpers.setVerticalLayout(
            this,
            binding.sdtPanaList
        )
        val bidListener = GroupJodiBidListener(this)
        val digitTextWatcher = ActivityTextWatcher(this, 3)
        attachBidRangeWatcher(binding.incJodiDigitGame.point, gameTypeEnum)
        // The filter stops the field at two characters, but validateAndSubmit still checks the
        // exact length and that both characters are digits.
        binding.incJodiDigitGame.jodiDigit.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(2))
        binding.incJodiDigitGame.jodiDigit.addTextChangedListener(digitTextWatcher)

        loadPickupDates(providerId, gameName, bidListener)
        com.bumptech.glide.ViewFileHelpers.setThrottledClickListener(binding.gameBidSubmit.actionButton, ActionDispatcher(this, 11))
        binding.incJodiDigitGame.addMore.rootView.setOnClickListener(clickHandler)

        // Setting done action on edit text
        binding.incJodiDigitGame.point.onDoneAction { validateAndSubmit() }
        // The list starts empty, so the updateBidSummary call below hides the title and the list
        // at first.
        myBids = ArrayList()
        myBidsAdapter = SubGameMyBidsListAdapter(this, myBids, GroupJodiBidListener(this))
        binding.sdtPanaList.adapter = myBidsAdapter
        updateBidSummary()
        hideKeyboard(this, this, binding.gameBidSubmit.root)

    }

    /**
     * Copies the game id, type and pickup date from the models only when gameListModel exists. It
     * then checks the inputs in a fixed order, and the first failure shows an alert and returns.
     */
    fun validateAndSubmit() {
        points = 0
        if (gameListModel != null) {
            if (starLineGameModel != null) {
                gameId = starLineGameModel?.id.toString()
            }
            // A blank type gives an empty gameType.
            gameType = StringHelper.ifBlankUse(gameListModel?.type, "")
            if (pickupDateModel != null) {
                pickupDate = pickupDateModel?.date.toString()
            }
        }
        val digits = binding.incJodiDigitGame.jodiDigit.text.toString()
        val pointsText = binding.incJodiDigitGame.point.text.toString().trim()
        if (pointsText.isNotEmpty()) points = pointsText.toInt()
        // Leaves pickupDate empty when it is blank, so the date check below fails for it.
        pickupDate = StringHelper.ifBlankUse(pickupDate, "")
        if (pickupDate.isEmpty()) {
            showAlert(getString(R.string.please_pickup_date))
            return
        }
        // "Game Type" is treated the same as no selected session.
        if (session.isEmpty() || session == "Game Type") {
            showAlert(getString(R.string.please_select_game_type))
            return
        }
        if (digits.isEmpty()) {
            showAlert(getString(R.string.please_enter_digits))
            return
        }
        // For example, "7" fails here. "7a" passes this check and the points checks, then fails
        // the final check because it is not all digits.
        if (digits.length < 2) {
            showAlert(getString(R.string.please_enter_valid_digit_group_jodi))
            return
        }
        if (pointsText.isEmpty()) {
            showAlert(getString(R.string.please_enter_points))
            return
        }
        // Zero or a negative number, such as "-5", is rejected here even though the text is not
        // empty.
        if (points <= 0) {
            showAlert(getString(R.string.please_enter_valid_points))
            return
        }

        if (digits.length != 2 || !digits.all { it.isDigit() }) {
            showAlert(getString(R.string.please_enter_valid_group_jodi_digit))
            return
        }

        // All validation passed, proceed with submission
        lifecycleScope.launch(
            block =
            { GroupJodiSubmitCoroutine(digits, this@GroupJodiActivity) }
        )
    }

    /**
     * Every validation message goes through this method with the same alert category and type.
     */
    fun showAlert(msg: String) {
        BaseActivity.showSimpleAlertMessage(
            this, msg, AlertCategory.GAME_ADD_MORE_BIDS, AlertType.ALERT_NOPE
        )
    }

    /**
     * Shows the title and the list only when myBids has entries. It then refreshes the summary
     * views from myBids.
     */
    fun updateBidSummary() {
        if (myBids.isNotEmpty()) {
            binding.bidsTitle.root.visibility = View.VISIBLE
            binding.sdtPanaList.setVisible(true)
        } else {
            binding.bidsTitle.root.visibility = View.GONE
            binding.sdtPanaList.setVisible(false)
        }
        bidSubmitHelper.updateBidSummaryViews(this, binding.gameBidSubmit, myBids)
        // Flags are set on the items before submitList, so the adapter receives the updated flags.
        myBids.setEvenFlags()
        myBidsAdapter?.submitList(myBids)
    }

}
