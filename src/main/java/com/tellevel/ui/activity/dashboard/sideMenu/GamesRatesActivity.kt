/*
 * Shows game rates for one of three categories, which the user picks from a horizontal tab list.
 * onCreate takes the starting category from the KEY_WHERE_GAME extra, defaulting to the main
 * market. It marks the matching tab and starts the load through FetchGameRatesInfoPresenter with a
 * GamesRatesRequestCallback. populateLists copies the game, starline and jackpot sections of
 * resultModel, which is assigned outside this class, into separate lists. showSelectedList then
 * copies the list that matches selectedFilter into displayList and rebuilds the rate list and the
 * empty state.
 */
package com.tellevel.ui.activity.dashboard.sideMenu

import android.os.Bundle
import android.view.View
import app.binding.GamesRatesBinding
import app.callbacks3.GamesRatesRequestCallback
import app.bid2.GameType
import app.resulthistory.ResultHistoryFunction
import app.pointer.setToolbarTitle
import app.recycler.ViewHelpers
import com.tellevel.presenter.helper.FetchGameRatesInfoPresenter
import screen.ScreenCode
import app.ui.dispatch.BackPressHandler
import app.ui.dispatch.ClickHandler
import app.ui.dispatch.LambdaDispatcher
import app.ui.empty.EmptyResultHelper
import emptystate.EmptyStateType
import refresh.SwipeRefreshType
import com.tellevel.model.home.mainGame.TypesOfGameModel
import com.tellevel.model.home.sideMenu.gameRate.GamesRateDataList
import com.tellevel.model.home.sideMenu.gameRate.GamesRatesResultModel
import com.tellevel.ui.adapter.TypesOfGameAdapter
import com.tellevel.ui.adapter.home.sideMenu.gameRate.GamesRatesSubAdapter
import com.tellevel.ui.base.BaseActivity
import com.tellevel.ui.base.BaseThemeActivity

class GamesRatesActivity : BaseActivity() {

    /**
     * Compared against GameType codes. showSelectedList matches it to the main market code or to
     * the literal values 2 and 3.
     */
    var selectedFilter: Int = GameType.GAME_MAIN_MARKET.code
    lateinit var gamesRatesBinding: GamesRatesBinding
    var resultModel: GamesRatesResultModel? = null
    var starlineList: ArrayList<GamesRateDataList> = ArrayList()
    var jackpotList: ArrayList<GamesRateDataList> = ArrayList()
    var gameList: ArrayList<GamesRateDataList> = ArrayList()
    var displayList: ArrayList<GamesRateDataList> = ArrayList()
    val requestHelper = FetchGameRatesInfoPresenter()
    val emptyStateHelper = EmptyResultHelper()
    lateinit var typesAdapter: TypesOfGameAdapter
    lateinit var userAction:SwipeRefreshType
    var gameTypes = ArrayList<TypesOfGameModel>()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        gamesRatesBinding = GamesRatesBinding.inflate(layoutInflater)
        setContentView(gamesRatesBinding.rootView)
        BaseThemeActivity.applyWindowInsets(gamesRatesBinding.rootView)
        userAction = SwipeRefreshType.ACTION_USER_ENTER
        selectedFilter = GameType.GAME_MAIN_MARKET.code
        // The extra is used as given when present. A code that matches no tab leaves every tab
        // unselected, and showSelectedList then shows an empty list.
        if (intent.hasExtra("KEY_WHERE_GAME")) {
            selectedFilter = intent.getIntExtra("KEY_WHERE_GAME", 0)
        }
        gamesRatesBinding.incToolbar.ivRefresh.visibility = View.GONE
        onBackPressedDispatcher.addCallback(this, BackPressHandler(this, 26))
        gamesRatesBinding.incToolbar.llBack.setOnClickListener(ClickHandler(this, 11))
        setToolbarTitle(this, gamesRatesBinding.incToolbar, ScreenCode.GAME_RATE)
        ViewHelpers.setHorizontalLayout(this, gamesRatesBinding.rvTypesOfGame)
        ViewHelpers.setVerticalLayout(this, gamesRatesBinding.rvGameRate)
        // The tab order here sets the order in which the tabs appear: main market, then star line,
        // then jackpot.
        gameTypes = ArrayList()
        gameTypes.add(TypesOfGameModel(GameType.GAME_MAIN_MARKET, false))
        gameTypes.add(TypesOfGameModel(GameType.GAME_STAR_LINE, false))
        gameTypes.add(TypesOfGameModel(GameType.GAME_JACKPOT, false))
        // Only the tab whose code equals selectedFilter is marked, so at most one tab is selected,
        // given the three distinct codes.
        for (gameTypesModel in gameTypes) {
            if (gameTypesModel.mainGameType.code == selectedFilter) {
                gameTypesModel.isSelected = true
            }
        }
        typesAdapter = TypesOfGameAdapter(this, gameTypes, LambdaDispatcher(this, 9))
        gamesRatesBinding.rvTypesOfGame.adapter = typesAdapter
        requestHelper.load(
            getHostActivity(), GamesRatesRequestCallback(
                this
            )
        )
    }

    fun populateLists() {
        // All lists are replaced on each call, so repeated results do not pile up duplicate rows.
        starlineList = ArrayList()
        jackpotList = ArrayList()
        gameList = ArrayList()
        displayList = ArrayList()
        // A null section in resultModel is skipped, which leaves its list empty.
        resultModel?.game?.let { gameList.addAll(it) }
        resultModel?.starline?.let { starlineList.addAll(it) }
        resultModel?.jackpot?.let { jackpotList.addAll(it) }
        showSelectedList()
    }

    fun showSelectedList() {
        displayList.clear()
        displayList = ArrayList()
        // For example, selectedFilter 3 copies jackpotList. Any code other than the main market
        // code, 2 or 3 leaves displayList empty.
        when (selectedFilter) {
            GameType.GAME_MAIN_MARKET.code -> displayList.addAll(gameList)
            2 -> displayList.addAll(starlineList)
            3 -> displayList.addAll(jackpotList)
        }
        // A new adapter is built each time the selection changes, showing only displayList.
        val newAdapter = GamesRatesSubAdapter(
            getHostActivity(),
            displayList, ResultHistoryFunction(2)
        )
        gamesRatesBinding.rvGameRate.adapter = newAdapter
        // With a size of zero, the game-rates empty state is shown. It is handed a new
        // GamesRatesRequestCallback for this activity.
        emptyStateHelper.bindEmptyState(
            this,
            gamesRatesBinding.incEmptyController,
            EmptyStateType.GAME_RATES,
            displayList.size,
            GamesRatesRequestCallback(this)
        )
    }
}
