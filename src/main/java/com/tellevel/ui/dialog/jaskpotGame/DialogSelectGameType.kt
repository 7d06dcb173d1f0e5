/*
 * Shows a bottom-sheet dialog with two session cards, open and close, for one game. onViewCreated
 * does all the work: it decodes the game, the open/close availability, the chosen session and the
 * bids already placed from JSON strings in the arguments Bundle. It then checks whether every
 * placed bid belongs to one session. From those results it styles each card as running (selected
 * or default) or ended, and decides whether to show the mixed-bid hint row. Each card gets a
 * SessionClickListener that shares that session's BooleanRef, and the close icon dismisses the
 * dialog.
 */
package com.tellevel.ui.dialog.jaskpotGame

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import com.tellevel.R
import com.tellevel.model.home.bottomMenu.home.HomeGameListModel
import com.tellevel.model.home.jackpot.subGame.BidSubmitGameModel
import com.tellevel.model.home.jackpot.subGame.GameTypeModel
import com.tellevel.ui.dialog.base.DialogBaseFragment
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import strings.StringUtils
import viewbinding.AppLogger
import app.binding.SelectGameTypeDialogBinding
import kc.SessionClickListener
import kotlin.jvm.internal.Ref

/**
 * Its arguments Bundle should be set before showing; any key that is missing leaves the matching
 * state at its default.
 */
class DialogSelectGameType(val onGameTypeSelected: Function1<Any?, Any?>? = null) :
    DialogBaseFragment() {

    /**
     * Assigned in onCreateView, which runs before onViewCreated, so every binding access below
     * finds it set.
     */
    lateinit var binding: SelectGameTypeDialogBinding

    /**
     * Stays null when KEY_ALL_GAME_DATA is absent, leaving gameTitle empty.
     */
    private var gameListModel: HomeGameListModel? = null
    /**
     * Stays null when KEY_GAME_TYPE_OPEN_CLOSE is absent; both session flags then remain false and
     * both cards render as ended.
     */
    private var gameTypeModel: GameTypeModel? = null

    /**
     * Background for a card whose session is not running.
     */
    @DrawableRes
    private val closedBgRes = R.drawable.bg_game_type_close_ripple_effect

    @ColorRes
    private val closedColorRes = R.color.game_type_bidding_close

    @ColorRes
    private val openColorRes = R.color.game_type_bidding_open

    /**
     * The close card reuses these two open-state icons when its session is running.
     */
    @DrawableRes
    private val openIconDefaultRes = R.drawable.ic_game_type_bidding_default_box


    @DrawableRes
    private val openIconSelectedRes = R.drawable.ic_game_type_bidding_selected_box

    @DrawableRes
    private val closeIconRes = R.drawable.ic_game_type_bidding_close

    @DrawableRes
    private val selectedBgRes = R.drawable.bg_game_type_bidding_selected

    @DrawableRes
    private val defaultBgRes = R.drawable.bg_game_type_bidding_default

    /**
     * Compared against each bid's gameSession and appended to the card titles.
     */
    val openLabel = "Open"
    val closeLabel = "Close"
    private var gameTitle: String = ""

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        binding = SelectGameTypeDialogBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * Supplies the bottom-sheet theme the dialog is created with.
     */
    override fun getTheme(): Int = R.style.AppBottomSheetDialogTheme

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        var listBidSubmitGameModel: ArrayList<BidSubmitGameModel> = arrayListOf()
        var joinedAllUsersBids = ArrayList<BidSubmitGameModel>()
        var gameSession = ""
        arguments?.let { bundle ->
            if (bundle.containsKey("KEY_ALL_GAME_DATA")) {
                // A null string becomes "", and Gson returns null for empty input, so
                // gameListModel stays null.
                gameListModel = Gson().fromJson(
                    bundle.getString("KEY_ALL_GAME_DATA") ?: "", HomeGameListModel::class.java
                )
            }
            if (bundle.containsKey("KEY_GAME_TYPE_OPEN_CLOSE")) {
                gameTypeModel = Gson().fromJson(
                    bundle.getString("KEY_GAME_TYPE_OPEN_CLOSE") ?: "", GameTypeModel::class.java
                )
            }
            if (bundle.containsKey("KEY_SELECTED_GAME_TYPE")) {
                bundle.getString("KEY_SELECTED_GAME_TYPE")?.let {
                    gameSession = it
                }
            }
            if (bundle.containsKey("KEY_WHICH_MAIN_GAME")) {
                val gameTypeId = bundle.getInt("KEY_WHICH_MAIN_GAME", 0)
            }
            // Decoded through a TypeToken so that Gson builds BidSubmitGameModel elements rather
            // than untyped maps.
            if (bundle.containsKey("KEY_BID_PLACE")) {
                val allUserBid = bundle.getString("KEY_BID_PLACE") ?: ""
                joinedAllUsersBids = ArrayList<BidSubmitGameModel>().apply {
                    val type = object : TypeToken<ArrayList<BidSubmitGameModel>>() {}.type
                    var tempAllBids: ArrayList<BidSubmitGameModel> =
                        Gson().fromJson(allUserBid, type)
                    addAll(tempAllBids)
                }
            }
        }

        AppLogger.log("GameType_gameSession", gameSession)
        // The list is serialized back to JSON only so it can be logged.
        val patternData = Gson().toJson(
            joinedAllUsersBids,
            object : TypeToken<ArrayList<BidSubmitGameModel>>() {}.type
        )
        AppLogger.log("GameType_allUserBids", patternData)

        binding.llMixBidTry.visibility = View.GONE
        // The isNotEmpty guard matters because all() on an empty list is true. For example, bids
        // [Open, Open] give true; [Open, Close] or no bids give false for both flags.
        val isFullyOpen: Boolean = when {
            joinedAllUsersBids.isNotEmpty() -> joinedAllUsersBids.all {
                StringUtils.isEqual(
                    it.gameSession, openLabel
                )
            }

            else -> false
        }
        val isFullyClose: Boolean = when {
            joinedAllUsersBids.isNotEmpty() -> joinedAllUsersBids.all {
                StringUtils.isEqual(
                    it.gameSession, closeLabel
                )
            }

            else -> false
        }
        when {
            isFullyOpen -> AppLogger.log("GameType_", "All game sessions are open")
            isFullyClose -> AppLogger.log("GameType_", "All game sessions are Close")
            else -> AppLogger.log("GameType_", "Some sessions are not open or close")
        }
        // Mutable holders, false by default; each one is handed to its card's SessionClickListener
        // as the same object.
        val openSession = Ref.BooleanRef()
        val closeSession = Ref.BooleanRef()

        gameListModel?.let {
            // A null game name falls back to "Game for".
            gameTitle = it.name ?: "Game for"
        }

        gameTypeModel?.let {
            openSession.element = it.openSession
            closeSession.element = it.closeSession
        }
        // Capitalises only the first letter. For example, "STAR LINE" becomes "Star line", giving
        // "Star line Open". An empty title gives " Open", with a leading space.
        var displayTitle = gameTitle.lowercase()
        if (displayTitle.isNotEmpty()) {
            displayTitle =
                displayTitle.substring(0, 1).uppercase() + displayTitle.substring(
                    1
                )
        }
        val openBtnText = "$displayTitle $openLabel"
        val closeBtnText = "$displayTitle $closeLabel"


        binding.providerNameOpen.text = openBtnText
        binding.providerNameClose.text = closeBtnText
        val openSessionStatus =
            requireActivity().getString(R.string.bid_running_for_open)
        val openSessionEndStatus =
            requireActivity().getString(R.string.bid_time_over_for_open)
        val closeSessionStatus =
            requireActivity().getString(R.string.bid_running_for_close)
        val closeSessionEndStatus =
            requireActivity().getString(R.string.bid_time_over_for_close)
        // Open session running: the card is hidden only when every placed bid is a Close bid.
        if (openSession.element) {
            binding.tvOpenBidStatus.text = openSessionStatus
            binding.tvOpenBidStatus.setTextColor(ContextCompat.getColor(requireActivity(), openColorRes))
            if (isFullyClose) {
                binding.llStartOpenGame.visibility = View.GONE
            } else {
                binding.llStartOpenGame.visibility = View.VISIBLE
            }
            binding.llMixBidTry.visibility = View.VISIBLE
            // TextUtils.equals is null-safe and case-sensitive, so only exactly "Open" highlights
            // this card.
            if (TextUtils.equals(gameSession, "Open")) {
                binding.llStartOpenGame.setBackgroundResource(selectedBgRes)
                binding.ivGameRunningOpen.setImageResource(openIconSelectedRes)
            } else {
                binding.llStartOpenGame.setBackgroundResource(defaultBgRes)
                binding.ivGameRunningOpen.setImageResource(openIconDefaultRes)
            }
        } else {
            // Ended branch: visibility is not touched here, so the card keeps whatever visibility
            // the layout gives it.
            binding.llStartOpenGame.setBackgroundResource(closedBgRes)
            binding.tvOpenBidStatus.text = openSessionEndStatus
            binding.tvOpenBidStatus.setTextColor(ContextCompat.getColor(requireActivity(), closedColorRes))
            binding.ivGameRunningOpen.setImageResource(closeIconRes)
        }

        // Mirrors the open branch: the card is hidden only when every placed bid is an Open bid.
        if (closeSession.element) {
            binding.tvCloseBidStatus.text = closeSessionStatus
            binding.tvCloseBidStatus.setTextColor(ContextCompat.getColor(requireActivity(), openColorRes))
            if (isFullyOpen) {
                binding.llStartCloseGame.visibility = View.GONE
            } else {
                binding.llStartCloseGame.visibility = View.VISIBLE
            }
            // Overrides the earlier VISIBLE setting, so the hint row is shown only when both
            // sessions are running.
            if (openSession.element) {
                binding.llMixBidTry.visibility = View.VISIBLE
            } else {
                binding.llMixBidTry.visibility = View.GONE
            }

            // Only exactly "Close" highlights this card.
            if (TextUtils.equals(gameSession, "Close")) {
                binding.llStartCloseGame.setBackgroundResource(selectedBgRes)
                binding.ivGameRunningClose.setImageResource(openIconSelectedRes)
            } else {
                binding.llStartCloseGame.setBackgroundResource(defaultBgRes)
                binding.ivGameRunningClose.setImageResource(openIconDefaultRes)
            }
        } else {
            // Close session ended: mixed-bid visibility keeps the value set in the open branch.
            binding.llStartCloseGame.setBackgroundResource(closedBgRes)
            binding.tvCloseBidStatus.text = closeSessionEndStatus
            binding.tvCloseBidStatus.setTextColor(ContextCompat.getColor(requireActivity(), closedColorRes))
            binding.ivGameRunningClose.setImageResource(closeIconRes)
        }

        // Show a hint when all placed bids belong to a single session
        when {
            // Only the message text is chosen here; whether the row shows was decided above.
            // Without a one-sided bid list, the row is forced hidden.
            isFullyOpen -> binding.tvMixBidMessage.text =
                getString(R.string.msg_open_selected_close_attempt)

            isFullyClose -> binding.tvMixBidMessage.text =
                getString(R.string.msg_close_selected_open_attempt)

            else -> binding.llMixBidTry.visibility = View.GONE
        }

        // Open Card Click
        binding.llStartOpenGame.setOnClickListener(SessionClickListener(openSession, this, 0))

        // Close Card Click
        binding.llStartCloseGame.setOnClickListener(SessionClickListener(closeSession, this, 1))

        // Close Icon Click
        binding.ivClose.setOnClickListener {
            // Closes the dialog without calling any callback.
            dismiss()
        }
    }

    companion object
}
