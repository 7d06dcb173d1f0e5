/*
 * Base activity for bid-placing game screens: onCreate reads two JSON intent extras, parses the
 * provider model and sets the minimum and maximum bid amounts. Those limits then feed the range
 * watcher and both validate methods. doBidsSubmit checks a batch of bids, turns it into JSON,
 * checks the account balance and posts it to api/bids. fetchBidGameDaySessionBase either answers
 * at once with an open session or asks the server. Dialogs created here are kept in fields so
 * later calls can reach them.
 */
package com.tellevel.ui.base

import actions.HideViewAction
import alert.AlertCategory
import alert.AlertType
import android.app.Activity
import android.os.Bundle
import android.view.View
import android.widget.EditText
import androidx.appcompat.widget.AppCompatEditText
import app.bid.BidAmountValidator
import app.bid.BidTextHelper
import app.callbacks4.BidInputCallback
import app.callbacks4.BidSubmitCallback
import app.callbacks4.DismissDialogCallback
import com.tellevel.R
import com.tellevel.model.home.bottomMenu.home.HomeGameListModel
import com.tellevel.model.home.jackpot.subGame.BidSubmitGameModel
import com.tellevel.model.home.jackpot.subGame.GameTypeModel
import com.tellevel.model.home.jackpot.subGame.PickupDateModel
import com.tellevel.model.home.starLine.StarLineGameModel
import com.tellevel.ui.dialog.alert.account.DialogAccountBalanceIsLow
import com.tellevel.ui.dialog.alert.account.DialogEnterAmountAlert
import com.tellevel.ui.dialog.jaskpotGame.DialogBidPlaceStatus
import com.tellevel.ui.dialog.jaskpotGame.DialogGameSubmit
import com.tellevel.ui.dialog.jaskpotGame.DialogSelectGameType
import com.tellevel.ui.dialog.jaskpotGame.bidPlace.DialogBidSubmitIssue
import com.google.gson.Gson
import androidx.activity.result.contract.ActivityResultContracts
import app.util.date.DateUtils
import app.ui.dispatch.NoOpListener
import app.games.BidGameType
import app.games.BidPointResult
import app.bid2.GameType
import app.ui.header.GameHeaderBinder
import app.bid.BidListener
import app.bid.BidRemovalListener
import viewbinding.AppLogger
import app.recycler.MoneyFormatting
import network.ApiClient
import org.json.JSONArray
import org.json.JSONObject
import app.pointer.CommonUtils
import app.util.ToastUtils
import app.internal.support.BidRequestSender
import repository.BidRepository
import results.ResultHandler
import session.DaySessionCallback
import app.format.StringHelper
import app.dialog.click.ActivityTextWatcher
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.Objects

open class BaseGamePlayActivity : BaseActivity() {
    /**
     * Used as both the log tag and the message in onCreate.
     */
    private val logTag4 = "tagBaseGameActivity"

    private val apiClient = ApiClient()
    /**
     * Replaced with a fresh list in onCreate and on each loadPickupDates call, then handed to the
     * listener.
     */
    var pickupDates: ArrayList<PickupDateModel> = ArrayList()
    /**
     * Rebuilt on every showGameSubmitDialog call from the caller's bids, with null entries
     * removed.
     */
    open var bidSubmitList: ArrayList<BidSubmitGameModel> = ArrayList()
    val bidRepository = BidRepository()
    val rangeChecker = GameHeaderBinder
    /**
     * Raw JSON from the intent extras; both stay empty when an extra is missing, and subGameData
     * is parsed again in showGameSubmitDialog.
     */
    private var allGameData = ""
    private var subGameData = ""
    /**
     * Starts as "Close" and becomes "Open" only in the selector-2 branch of
     * fetchBidGameDaySessionBase; logBidRange prints it.
     */
    var marketSession = "Close"
    /**
     * Defaults 1 and 5000 remain unless onCreate parses a provider model; both validators and the
     * range watcher read these values.
     */
    var minBidAmount = 1
    var maxBidAmount = 5000
    var pickupDateModel: PickupDateModel? = null
    var gameTypeModel: GameTypeModel? = null
    private var gameTypeDialog: DialogSelectGameType? = null
    var gameSubmitDialog: DialogGameSubmit? = null
    var bidPlaceStatusDialog: DialogBidPlaceStatus? = null
    private var gameListModel: HomeGameListModel? = null

    private val bidTextHelper = BidTextHelper()
    val bidValidator = BidAmountValidator

    /**
     * Registered during construction, because the Activity Result API requires registration before
     * the activity reaches STARTED.
     */
    init {
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), ResultHandler(7))
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }

    /**
     * Reads the range text resource, logs the current limits and wraps a BidInputCallback in a
     * watcher, so every text change on edtPoint is checked against this activity's limits.
     */
    fun attachBidRangeWatcher(edtPoint: AppCompatEditText, gameType: BidGameType) {
        val dynamicAmountRange = getString(R.string.game_bid_points_range_min_max)
        logBidRange()
        edtPoint.addTextChangedListener(
            ActivityTextWatcher(BidInputCallback(this, gameType, dynamicAmountRange, edtPoint), 21)
        )
    }

    /**
     * The host argument is ignored; the call goes to the two-argument form on this activity.
     */
    fun attachBidRangeWatcher(host: Activity, edtPoint: AppCompatEditText, gameType: BidGameType) =
        attachBidRangeWatcher(edtPoint, gameType)

    /**
     * The JvmName is needed because this extension compiles to the same JVM signature
     * (AppCompatEditText, BidGameType) as the two-argument overload.
     */
    @JvmName("attachBidRangeWatcherOn")
    fun AppCompatEditText.attachBidRangeWatcher(gameType: BidGameType) = attachBidRangeWatcher(this, gameType)

    /**
     * Hands a HideViewAction for the view to BaseActivity.observeLayout, with the receiver
     * activity as host.
     */
    fun Activity.hideKeyboard(viewToHide: View) {
        BaseActivity.observeLayout(this, HideViewAction(viewToHide, 7))
    }

    /**
     * The JvmName avoids a JVM clash, because the Activity.hideKeyboard(View) extension also
     * compiles to (Activity, View).
     */
    @JvmName("hideKeyboardOf")
    fun hideKeyboard(hostActivity: Activity, currentFocus: View) = hostActivity.hideKeyboard(currentFocus)

    /**
     * Only the second activity is used; host is ignored.
     */
    fun hideKeyboard(host: Activity, activity: Activity, viewToHide: View) = activity.hideKeyboard(viewToHide)

    fun currentActivity(): Activity = this

    /**
     * Thin alias; all arguments pass unchanged to dialogGameTypeCommonForOnceSelected.
     */
    fun showGameTypeDialog(
        allGameData: String, gameTypeModel: GameTypeModel?, selectedGameType: String,
        whereMainGame: Int, myBids: String?, callback: (Any?) -> Any?
    ) = dialogGameTypeCommonForOnceSelected(allGameData, gameTypeModel, selectedGameType, whereMainGame, myBids, callback)

    /**
     * whereMainGame becomes the branch selector of fetchBidGameDaySessionBase, where 2 skips the
     * network call.
     */
    fun fetchDaySession(providerId: String, shouldReloadData: Boolean, callback: BidListener, whereMainGame: Int) =
        fetchBidGameDaySessionBase(providerId, shouldReloadData, callback, whereMainGame)


    /**
     * Resets the lists, loads the extras, parses the provider model and applies its bid limits,
     * logging each stage.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        pickupDates = ArrayList()
        bidSubmitList = ArrayList()
        AppLogger.log(logTag4, logTag4)
        if (intent.hasExtra("KEY_ALL_GAME_DATA")) {
            // If the extra exists but holds null, toString on the nullable result stores the text
            // "null" rather than an empty string.
            allGameData = intent.getStringExtra("KEY_ALL_GAME_DATA").toString()
        }
        if (intent.hasExtra("KEY_SUB_GAME_DATA")) {
            subGameData = intent.getStringExtra("KEY_SUB_GAME_DATA").toString()
        }

        // The parse can give null, so later uses go through safe calls.
        gameListModel = CommonUtils.parseHomeGameList(allGameData)
        val subGameModel = CommonUtils.parseStarLineGame(subGameData)

        val debugLogs = buildString {
            append("\n")
            append("KEY_ALL_GAME_DATA \n")
            append(allGameData)
            append("\n")
            append("KEY_SUB_GAME_DATA \n")
            append(subGameData)
        }
        AppLogger.log(logTag4, debugLogs)

        // The maximum comes from singleBidDigitMaxAmount. For example, a model with
        // minimumBidAmount 10 and singleBidDigitMaxAmount 10000 gives the range 10–10000; with no
        // model the limits stay 1–5000.
        gameListModel?.let {
            minBidAmount = it.minimumBidAmount
            maxBidAmount = it.singleBidDigitMaxAmount
            val bidMaxAmount = it.maximumBidAmount
        }
        val debugBidData = buildString {
            append("\n")
            append("ProviderName \n")
            append(gameListModel?.name)
            append("\n")
            append("finalMinAmount :- ")
            append(minBidAmount)
            append("\n")
            append("finalMaxAmount :- ")
            append(maxBidAmount)
        }
        AppLogger.log("bidMinMax", debugBidData)
    }


    /**
     * Opens the low-balance dialog with an empty KEY_WHERE_FROM argument.
     */
    fun showAccountBalanceLowDialog() {
        val alertDialog = DialogAccountBalanceIsLow()
        val bundle = Bundle()
        bundle.putString("KEY_WHERE_FROM", "")
        alertDialog.arguments = bundle
        alertDialog.show(supportFragmentManager, "tagAccountBalanceIsLow")
    }


    /**
     * Shows the confirmation dialog for a non-empty batch that passes the balance check, and the
     * low-balance dialog for one that fails. The sub-game name comes from the stored subGameData,
     * not from starLineGameModel.
     */
    fun showGameSubmitDialog(
        allGameData: HomeGameListModel?, starLineGameModel: StarLineGameModel,
        myBids: ArrayList<BidSubmitGameModel>, whereMainGame: Int,
        callback: BidRequestSender
    ) {
        val subGameModel =
            CommonUtils.parseStarLineGame(subGameData)
        // Blank or missing names fall back to an empty string.
        val subGameName: String = StringHelper.ifBlankUse(subGameModel?.name, "") ?: ""
        val gameName: String = StringHelper.ifBlankUse(allGameData?.name, "") ?: ""
        AppLogger.log("providerName", gameName)

        // Copying first keeps removeIf from changing the caller's myBids list.
        bidSubmitList = ArrayList()
        bidSubmitList.addAll(myBids)
        bidSubmitList.removeIf { t -> Objects.isNull(t) }

        // With an empty batch nothing is shown: neither dialog opens.
        if (bidSubmitList.isNotEmpty()) {
            // Sums the amounts, for example 10 + 20 + 50 = 80, and checks that total against the
            // stored account balance.
            var bidTotalAmount = 0
            for (submitModel in bidSubmitList) {
                bidTotalAmount += submitModel.amount
            }
            if (MoneyFormatting.isBidValid(bidTotalAmount, AppLogger.getAccountBalance(this))) {
                // The dialog receives the cleaned list and the callback; the actual sending is
                // done through that callback, not here.
                gameSubmitDialog = DialogGameSubmit(
                    gameName,
                    subGameName,
                    bidSubmitList,
                    GameType.findGameType(whereMainGame),
                    callback
                )
                gameSubmitDialog?.show(supportFragmentManager, "SubmitGame")
            } else {
                showAccountBalanceLowDialog()
            }
        }
    }


    /**
     * Serializes the game-type model to JSON with the matching type token and passes it to a new
     * DialogSelectGameType with the provider data, session, main-game selector and bid text. Each
     * call replaces the stored dialog.
     */
    fun dialogGameTypeCommonForOnceSelected(
        providerGameInfo: String,
        gameTypeModelObject: GameTypeModel?,
        gameSession: String,
        fromWhichMainGame: Int,
        bidPlace: String?,
        sc: (Any?) -> Any?
    ) {

        val commonTypeToken = DialogGameTypeCommonForOnceSelectedTypeToken().type
        // Gson writes a null model as the JSON text "null".
        val jsonGameTypeStatus =
            Gson().toJson(gameTypeModelObject, commonTypeToken)

        gameTypeDialog = DialogSelectGameType(sc)
        val bundle = Bundle()
        bundle.putString("KEY_ALL_GAME_DATA", providerGameInfo)
        bundle.putString("KEY_GAME_TYPE_OPEN_CLOSE", jsonGameTypeStatus)
        bundle.putString("KEY_SELECTED_GAME_TYPE", gameSession)
        bundle.putInt("KEY_WHICH_MAIN_GAME", fromWhichMainGame)
        bundle.putString("KEY_BID_PLACE", bidPlace)
        gameTypeDialog?.arguments = bundle
        gameTypeDialog?.show(supportFragmentManager, "tagGameType")
    }

    fun showEnterAmountAlert(bidPointResult: BidPointResult) {
        // A result with code 2 returns at once and shows nothing.
        if (bidPointResult.code == 2) return

        var displayTitle = bidPointResult.message
        var d = ""
        val alertStyleType = AlertCategory.NONE

        // A new alert is created only when none exists or the current one is hidden, so repeated
        // failures do not stack dialogs.
        if (enterAmountDialog == null || enterAmountDialog?.isVisible == false) {
            enterAmountDialog = DialogEnterAmountAlert(
                "", displayTitle, d,
                { DismissDialogCallback(this, 0).invoke(null) }
            )
            // DialogFragment.show commits a transaction, which throws once the state is saved, so
            // the alert is skipped in that case or when the activity is not alive.
            val isFinished = supportFragmentManager.isStateSaved
            if (!isFinished && isActivityAlive()) {
                enterAmountDialog?.show(
                    supportFragmentManager,
                    "tagEnterAmountAlert"
                )
            }
        }
    }


    /**
     * Checks the whole batch, builds the request array, runs the balance checks and posts only
     * when the array holds entries.
     */
    fun doBidsSubmit(submitBids: ArrayList<BidSubmitGameModel>, listener: NoOpListener) {
        var totalBidAmount = 0
        val bidJSONArray = JSONArray()
        if (submitBids.isNotEmpty()) {
            // A single bad bid rejects the whole batch: one with a blank user, provider, provider
            // game, digit or session, or an amount of 0 or less. bidDate and providerType are not
            // checked.
            val invalidBid = submitBids.find { bid ->
                StringHelper.ifBlankUse(
                    bid.userId,
                    ""
                ).isNullOrEmpty() ||
                        StringHelper.ifBlankUse(bid.providerId, "").isNullOrEmpty() ||
                        StringHelper.ifBlankUse(bid.providerGameId, "").isNullOrEmpty() ||
                        StringHelper.ifBlankUse(bid.bidDigit, "").isNullOrEmpty() ||
                        StringHelper.ifBlankUse(bid.gameSession, "").isNullOrEmpty() ||
                        bid.amount <= 0
            }

            if (invalidBid != null) {
                if (!isFinishing && !isDestroyed)
                    DialogBidSubmitIssue().show(supportFragmentManager, "tagDialogBidSubmitIssue")
            } else {
                // Amounts are sent as strings and sessions lowercased with Locale.ROOT, so "Open"
                // is sent as "open".
                for (submitData in submitBids) {
                    totalBidAmount += submitData.amount
                    val jsonObject = JSONObject()
                    jsonObject.put("userId", submitData.userId)
                    jsonObject.put("providerId", submitData.providerId)
                    jsonObject.put("providerGameId", submitData.providerGameId)
                    jsonObject.put("bidDate", submitData.bidDate)
                    jsonObject.put("amount", submitData.amount.toString())
                    jsonObject.put("bidDigit", submitData.bidDigit)
                    jsonObject.put("providerType", submitData.providerType)
                    jsonObject.put("gameSession", submitData.gameSession.lowercase(Locale.ROOT))
                    bidJSONArray.put(jsonObject)
                }
            }
        }
        // For an empty or rejected batch the total is 0 and the array empty, yet the balance
        // checks below still run.
        AppLogger.log("bidsAmountTotal", totalBidAmount.toString())
        val isPositiveBalance = MoneyFormatting.hasPositiveBalance(this)
        val isTotalBidValid =
            MoneyFormatting.isBidValid(totalBidAmount, AppLogger.getAccountBalance(this))
        // The positive-balance check comes first; the total-versus-balance alert appears only when
        // the balance is positive.
        if (!isPositiveBalance) {
            showAccountBalanceLowDialog()
        } else if (!isTotalBidValid) {
            showAlertMessage(
                this@BaseGamePlayActivity, getString(R.string.bid_amount_exceed_account),
                AlertCategory.GAME_ADD_MORE_BIDS, AlertType.ALERT_FAILED, null
            )
        } else {
            // The post happens only when the array has entries; BidSubmitCallback receives the
            // caller's listener.
            if (bidJSONArray.length() > 0) {
                val jsonObjectGameData = JSONObject()
                jsonObjectGameData.put("bidData", bidJSONArray)

                apiClient.postRequest(
                    this,
                    "api/bids",
                    jsonObjectGameData,
                    BidSubmitCallback(this, listener)
                )
            }
        }
    }


    fun fetchBidGameDaySessionBase(
        providerId: String,
        isShowProgressBar: Boolean,
        l: BidListener,
        onSessionError: Int
    ) {
        // Selector 2 answers synchronously with an "Open" session and no request; any other value
        // posts providerId to api/get-day-session and leaves the reply to DaySessionCallback.
        when (onSessionError) {
            2 -> {
                ToastUtils.hideLoader(this)
                val gameTypeModel = GameTypeModel()
                gameTypeModel.openSession = true
                gameTypeModel.closeSession = false
                gameTypeModel.isMarketTimeOpen = false
                marketSession = "Open"
                logBidRange()
                l.onSessionLoaded(marketSession)
                AppLogger.log("StarLineGames", "starline")
            }

            else -> {
                val requestGetDaySession = JSONObject()
                requestGetDaySession.put("providerId", providerId)
                apiClient.postRequest(
                    this, "api/get-day-session",
                    requestGetDaySession, DaySessionCallback(this, l, isShowProgressBar, 4)
                )
            }
        }
    }


    fun loadPickupDates(providerId: String, subGameName: String, listener: BidRemovalListener) {
        pickupDates = ArrayList()
        // 1 for sub games that are not jodi, bracket or sangam types, 0 otherwise
        val gameDateShow = if (!subGameName.equals("Jodi Digit", ignoreCase = true)
                && !subGameName.equals("Jodi Digit Bulk", ignoreCase = true)
                && !subGameName.equals("Group Jodi", ignoreCase = true)
                && !subGameName.equals("Red Brackets", ignoreCase = true)
                && !subGameName.equals("Digit Based Jodi", ignoreCase = true)
                && !subGameName.equals("Half Sangam A", ignoreCase = true)
                && !subGameName.equals("Half Sangam B", ignoreCase = true)
                && !subGameName.equals("Full Sangam", ignoreCase = true)
                && !subGameName.equals("Red Brackets Jackpot", ignoreCase = true)
                && !subGameName.equals("All In One", ignoreCase = true)) 1 else 0
        // The loader is hidden here only when gameDateShow is 0.
        ToastUtils.showLoader(this)
        // Formats the current time with an English locale in a fixed pattern, then DateUtils turns
        // it into a dd/MM/yyyy date and a weekday name.
        val dateFormatter = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH)
        val currentDate = dateFormatter.format(Date())
        AppLogger.log("accurate current date", currentDate)
        var formattedDate: String = DateUtils.formatServerDate(currentDate, "dd/MM/yyyy")
        val todayDay: String = DateUtils.formatServerDate(currentDate, "EEEE")

        // The list always holds exactly one entry, today, whatever the sub-game name is.
        pickupDates.add(PickupDateModel(formattedDate, todayDay, "", 1, ""))
        val gameDatePickupData: String = Gson().toJson(pickupDates)
        AppLogger.log("GameDateSession", gameDatePickupData)
        listener.onDatesLoaded(pickupDates)
        if (gameDateShow == 0) {
            ToastUtils.hideLoader(this)
        }
    }

    /**
     * Trims the field text and validates it against this activity's min and max and the range
     * text; this activity is passed on, not the activity argument.
     */
    fun validateBidAmount(activity: BaseGamePlayActivity, editText: EditText, gameType: BidGameType): BidPointResult {
        val amount = editText.text.toString().trim()
        val validBid = BidPointResult.BID_POINT_VALID
        val dynamicAmountRange = getString(R.string.game_bid_points_range_min_max)

        return bidValidator.validateBidAmount(
            this,
            amount,
            gameType,
            minBidAmount,
            maxBidAmount,
            dynamicAmountRange
        )
    }

    /**
     * Same check as validateBidAmount, for a raw string, through the notify variant with its last
     * flag set to false.
     */
    fun validateTempAmount(
        activity: Activity,
        tempAmount: String,
        gameType: BidGameType
    ): BidPointResult {
        val validBid = BidPointResult.BID_POINT_VALID
        val dynamicAmountRange = getString(R.string.game_bid_points_range_min_max)

        return bidValidator.validateBidAmountAndNotify(
            this,
            tempAmount,
            gameType,
            minBidAmount,
            maxBidAmount,
            dynamicAmountRange,
            false
        )
    }

    /**
     * Logs the current min, max and market session on one line.
     */
    fun logBidRange() {
        AppLogger.log("BidRange", "Min Max Range $minBidAmount - $maxBidAmount" + "Game Type $marketSession")
    }


}
