/*
 * Bottom-sheet dialog where the user picks bid-history filters in three groups: game type
 * (Open/Close), winning status and game. onViewCreated restores earlier selections from JSON
 * strings in the fragment arguments and builds the fixed option lists. It marks options that match
 * those selections and binds an adapter to each list. Games come from AppLogger's list for the
 * provider type, or from an API call when that list is empty; setupGameList then marks and binds
 * them. updateFilterState reads the isSelected flags of all three lists and sets the cancel label
 * and the apply button's enabled state and tint.
 */
package com.tellevel.ui.dialog.myBids

import android.app.Dialog
import android.content.res.ColorStateList
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.tellevel.R
import com.tellevel.model.home.bottomMenu.home.HomeGameListModel
import com.tellevel.model.home.bottomMenu.myBids.filter.MyBidsHistoryFilterModel
import com.tellevel.ui.adapter.home.bottomMenu.myBids.filter.FilterWinningStatusAdapter
import com.tellevel.ui.adapter.home.bottomMenu.myBids.filter.MyBidsHistoryFilterAdapter
import com.tellevel.ui.adapter.home.bottomMenu.myBids.filter.MyBidsHistoryFilterByGameAdapter
import com.tellevel.ui.dialog.base.BaseBottomSheetDialogFragment
import com.bumptech.glide.ViewFileHelpers
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import strings.StringUtils
import network.ApiClient
import viewbinding.AppLogger
import app.binding.MyBidHistoryFilterBinding
import sellevia.SelleViaCallback
import app.sellevia.SelleViaClickListener
import app.sellevia.SelleViaToggleListener
import app.callback.CallbackDispatcher
import app.callbacks2.BottomSheetShowListener
import app.bid2.GameType
import app.recycler.ViewHelpers
import app.ui.dispatch.ClickHandler
import androidx.core.content.ContextCompat

@Suppress("DEPRECATION")
class DialogMyBidHistoryFilter(val callBack: SelleViaCallback? = null) : BaseBottomSheetDialogFragment() {

    lateinit var binding: MyBidHistoryFilterBinding

    /**
     * Assigned only when the game-type section is shown, so reading it for a hidden section throws
     * UninitializedPropertyAccessException.
     */
    lateinit var myBidsHistoryAdapter: MyBidsHistoryFilterAdapter
    lateinit var winningStatusAdapter: FilterWinningStatusAdapter
    /**
     * Assigned only in setupGameList, which needs a non-empty game list or the API callback.
     */
    lateinit var gameFilterAdapter: MyBidsHistoryFilterByGameAdapter

    /**
     * Read from FILTER_GAME_TYPE and left at 0 when that key is absent; GameType decides from it
     * whether the game-type section appears.
     */
    var gameType = 0
    /**
     * True when at least one option in any of the three lists is selected, and recomputed on every
     * updateFilterState call.
     */
    var filtersApplied = false
    /**
     * Becomes true only through updateFilterState(true) while something is selected, and is never
     * set back to false here.
     */
    var filterSelectionChanged = false
    /**
     * Both colours stay 0 until onViewCreated resolves them, which happens before the first
     * updateFilterState call.
     */
    var disabledTintColor: Int = 0
    var primaryColor: Int = 0

    /**
     * The isSelected flags on these option lists are what updateFilterState counts, not the
     * selected* lists.
     */
    var gameTypeList = ArrayList<MyBidsHistoryFilterModel>()
    var winningStatusList = ArrayList<MyBidsHistoryFilterModel>()
    var gameList = ArrayList<HomeGameListModel>()

    val apiRequest = ApiClient()

    /**
     * Incoming selections, used only to pre-mark matching options.
     */
    var selectedGameTypes = ArrayList<MyBidsHistoryFilterModel>()
    var selectedWinningStatuses = ArrayList<MyBidsHistoryFilterModel>()
    var selectedGames = ArrayList<HomeGameListModel>()

    companion object {
        // The first three keys hold JSON arrays of models, and FILTER_GAME_TYPE holds an Int.
        const val FILTER_BY_GAME_TYPE_DATA : String = "FILTER_BY_GAME_TYPE_DATA"
        const val FILTER_BY_WINNING_STATUS_DATA : String = "FILTER_BY_WINNING_STATUS_DATA"
        const val FILTER_BY_GAME_DATA : String = "FILTER_BY_GAME_DATA"
        const val FILTER_GAME_TYPE : String = "FILTER_GAME_TYPE"
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The cast assumes the base class builds a BottomSheetDialog, and it throws
        // ClassCastException otherwise.
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        dialog.setOnShowListener(BottomSheetShowListener(7))
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = MyBidHistoryFilterBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Fresh lists each time the view is created, so a recreated view does not add the same
        // restored items twice.
        selectedGameTypes = ArrayList()
        selectedWinningStatuses = ArrayList()
        selectedGames = ArrayList()
        // "game" is used when no provider type is passed, and it picks both the cached list and
        // the API path.
        val providerType = arguments?.getString("PROVIDER_TYPE") ?: "game"
        arguments?.let {
            if (it.containsKey(FILTER_BY_GAME_TYPE_DATA)) {
                // Each key that is present is decoded by Gson into a list of that model type and
                // appended. Keys that are absent leave the list empty.
                selectedGameTypes.addAll(
                    Gson().fromJson(it.getString(FILTER_BY_GAME_TYPE_DATA) ?: "",
                        object : TypeToken<ArrayList<MyBidsHistoryFilterModel?>?>() {}.getType()
                )
                )
            }
            if (it.containsKey(FILTER_BY_WINNING_STATUS_DATA)) {
                selectedWinningStatuses.addAll(
                    Gson().fromJson(
                    it.getString(FILTER_BY_WINNING_STATUS_DATA) ?: "",
                    object : TypeToken<ArrayList<MyBidsHistoryFilterModel?>?>() {}.getType()
                )
                )
            }
            if (it.containsKey(FILTER_BY_GAME_DATA)) {
                selectedGames.addAll(
                    Gson().fromJson(
                    it.getString(FILTER_BY_GAME_DATA) ?: "",
                    object : TypeToken<ArrayList<HomeGameListModel?>?>() {}.getType()
                )
                )
            }
            if (it.containsKey(FILTER_GAME_TYPE)) {
                gameType = it.getInt(FILTER_GAME_TYPE)
            }
        }

        primaryColor = ContextCompat.getColor(requireActivity(), R.color.primary_color)
        disabledTintColor = ContextCompat.getColor(requireActivity(), R.color.btn_filter_apply_disable)

        ViewHelpers.setupFlexboxLayout(requireActivity(), binding.rvByGame)

        binding.btnCancel.text = getString(R.string.btn_cancel)
        binding.btnApply.text = getString(R.string.btn_set_filter)

        binding.llBack.setOnClickListener(ClickHandler(this, 24))
        ViewFileHelpers.setThrottledClickListener(binding.btnCancel, SelleViaClickListener(this, 0))
        ViewFileHelpers.setThrottledClickListener(binding.btnApply, SelleViaClickListener(this, 1))

        // setup game type filter
        if (GameType.isStatusTwo(gameType)) {
            binding.llGameTypeSection.visibility = View.GONE
        } else if (GameType.isStatusThree(gameType)) {
            binding.llGameTypeSection.visibility = View.GONE
        } else {
            binding.llGameTypeSection.visibility = View.VISIBLE
            ViewHelpers.setupFlexboxLayout(requireActivity(), binding.rvGameType)
            gameTypeList = ArrayList()
            gameTypeList.add(MyBidsHistoryFilterModel("Open"))
            gameTypeList.add(MyBidsHistoryFilterModel("Close"))

            if (selectedGameTypes.isNotEmpty()) {
                for (item in selectedGameTypes) {
                    for (model in gameTypeList) {
                        // Matching uses StringUtils.isSameText on the label; a restored item
                        // labelled "Close" marks the second option.
                        if (StringUtils.isSameText(model.gameType, item.gameType)) {
                            model.isSelected = true
                        }
                    }
                }
            }
            myBidsHistoryAdapter = MyBidsHistoryFilterAdapter(
                requireActivity(), gameTypeList, SelleViaToggleListener(this, 2)
            )
            binding.rvGameType.adapter = myBidsHistoryAdapter
        }

        // setup winning status filter
        ViewHelpers.setupFlexboxLayout(requireActivity(), binding.rvByWinningStatus)

        winningStatusList = ArrayList()
        winningStatusList.add(MyBidsHistoryFilterModel("Placed"))
        winningStatusList.add(MyBidsHistoryFilterModel("Win"))
        winningStatusList.add(MyBidsHistoryFilterModel("Loss"))
        winningStatusList.add(MyBidsHistoryFilterModel("Reverted"))
        winningStatusList.add(MyBidsHistoryFilterModel("Dropped"))

        if (selectedWinningStatuses.isNotEmpty()) {
            for (item in selectedWinningStatuses) {
                for (model in winningStatusList) {
                    // Winning-status options keep their label in the gameType field as well, so
                    // the same match is used.
                    if (StringUtils.isSameText(model.gameType, item.gameType)) {
                        model.isSelected = true
                    }
                }
            }
        }

        winningStatusAdapter = FilterWinningStatusAdapter(
            requireActivity(), winningStatusList, SelleViaToggleListener(this, 0)
        )
        binding.rvByWinningStatus.adapter = winningStatusAdapter

        gameList = ArrayList()
        gameList.addAll(AppLogger.getGameList(requireActivity(), providerType))
        // An empty list means no games are known for this provider yet, so the call uses
        // CallbackDispatcher(this, 5) as its callback instead of binding now.
        if (gameList.isEmpty()) {
            apiRequest.callApi(requireActivity(), "api/get-home-data/" + providerType, callback = CallbackDispatcher(this, 5))
        } else {
            setupGameList()
        }
        // Passing false keeps restored selections from setting filterSelectionChanged. When the
        // games were already available, setupGameList has just run updateFilterState(true), so any
        // restored selection has already set it.
        updateFilterState(false)
    }

    /**
     * Marks games whose name matches a restored selection and binds the adapter. It must run after
     * gameList is filled, whether from AppLogger or from the API path.
     */
    fun setupGameList() {
        if (selectedGames.isNotEmpty()) {
            for (item in selectedGames) {
                for (model in gameList) {
                    if (StringUtils.isSameText(model.name, item.name)) {
                        model.isSelected = true
                    }
                }
            }
        }
        gameFilterAdapter = MyBidsHistoryFilterByGameAdapter(requireActivity(), gameList, SelleViaToggleListener(this, 1))
        binding.rvByGame.adapter = gameFilterAdapter
        // True here means that restored game selections count as a change to the filter selection.
        updateFilterState(true)
    }

    /**
     * For example, with only "Win" selected, filtersApplied becomes true, the cancel button shows
     * the clear-filter text and apply is enabled with the primary tint. With nothing selected,
     * apply is disabled with the disabled tint.
     */
    fun updateFilterState(userAction: Boolean) {
        filtersApplied = false
        var btnCancelText: String = getString(R.string.btn_cancel)

        // gameTypeList is empty until the game-type section is shown, so until then it adds
        // nothing here.
        val selectedGameTypeList = gameTypeList.filter { it.isSelected }
        val selectedStatusList = winningStatusList.filter { it.isSelected }
        val selectedGame = gameList.filter { it.isSelected }

        if (selectedGameTypeList.isNotEmpty()
            || selectedStatusList.isNotEmpty()
            || selectedGame.isNotEmpty()
        ) {
            filtersApplied = true
            if (userAction) filterSelectionChanged = true
            btnCancelText = getString(R.string.btn_clear_filter)
        }

        binding.btnCancel.text = btnCancelText
        // The tint is set by hand because enabling the button alone does not change
        // backgroundTintList.
        binding.btnApply.isEnabled = filtersApplied

        if (filtersApplied) {
            val color = ColorStateList.valueOf(primaryColor)
            binding.btnApply.backgroundTintList = color
        } else {
            val color = ColorStateList.valueOf(disabledTintColor)
            binding.btnApply.backgroundTintList = color
        }
    }
}
