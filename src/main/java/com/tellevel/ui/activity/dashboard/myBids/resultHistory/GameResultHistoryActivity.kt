/*
 * Shows one market's results for a single day, with previous/next arrows and a date selector to
 * move between days. onCreate resolves menuId and providerType from the intent's menu key the same
 * way the bid history screen does, and sets resultDate to today in dd/MM/yyyy form. It then runs
 * updateDateLabel and fetchMyBidsHistory in that order. shiftDate moves resultDate by a number of
 * days, refuses any day after today, and repeats the same label-then-fetch pair. The companion's
 * refreshResultList picks the layout and adapter by providerType and binds the empty state from
 * the size of resultList.
 */
package com.tellevel.ui.activity.dashboard.myBids.resultHistory

import android.icu.text.SimpleDateFormat
import android.os.Bundle
import android.view.View
import app.binding.ActivityGameResultHistoryBinding
import app.util.date.DateUtils
import app.ui.dispatch.BackPressHandler
import app.ui.empty.EmptyResultHelper
import app.bid2.GameType
import network.ApiClient
import app.recycler.ViewHelpers
import app.resulthistory.ResultHistoryCallback
import app.resulthistory.ResultHistoryClickListener
import app.resulthistory.ResultHistoryFunction
import screen.ScreenCode
import emptystate.EmptyStateType
import strings.StringUtils
import app.game.launch.JsonParser.buildUrl
import app.pointer.CommonUtils.Companion.parseMyBidsMenu
import app.pointer.setToolbarTitle
import com.tellevel.model.home.bottomMenu.myBids.resultHistory.GameResultDocs
import com.tellevel.model.home.bottomMenu.myBids.resultHistory.GameResultModel
import com.tellevel.ui.adapter.home.bottomMenu.myBids.resultHistory.GameResultHistoryAdapter
import com.tellevel.ui.adapter.home.bottomMenu.myBids.resultHistory.GameSJResultHistoryAdapter
import com.tellevel.ui.base.BaseActivity
import com.tellevel.ui.base.BaseThemeActivity
import java.util.Date
import java.util.Locale

class GameResultHistoryActivity : BaseActivity() {
    lateinit var binding: ActivityGameResultHistoryBinding
    private var menuKey = ""
    private var providerType = ""
    private var menuId = DEFAULT_VALUE
    lateinit var resultModel: GameResultModel
    private val apiClient = ApiClient()
    var resultList = ArrayList<GameResultDocs>()
    private var pendingList = ArrayList<Any>()
    /**
     * Fixed at 1, so every request asks for the first 10 results only.
     */
    private val page = 1
    /**
     * Held as dd/MM/yyyy text. updateDateLabel and shiftDate parse it with that pattern, and
     * fetchMyBidsHistory puts it into the query as is.
     */
    var resultDate: String = ""
    private val emptyViewHelper = EmptyResultHelper()

    //region onCreate
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityGameResultHistoryBinding.inflate(layoutInflater)
        setContentView(binding.rootView)
        BaseThemeActivity.applyWindowInsets(binding.rootView)
        
        if (intent.hasExtra("KEY_MY_BIDS_MENU")) {
            menuKey = intent.getStringExtra("KEY_MY_BIDS_MENU").toString()
        }
        val menu = parseMyBidsMenu(menuKey)
        // Fallback kept by the elvis below when GameType.fromMenuId returns null or its value is
        // null.
        providerType = "game"

        if (menu != null) {
            menuId = menu.menuId
        }

        providerType = GameType.fromMenuId(menuId)?.value?.toString() ?: providerType

        // Hidden until refreshResultList finds at least one result.
        binding.llGameResult.visibility = View.GONE

        onBackPressedDispatcher.addCallback(
            this,
            BackPressHandler(this, 23)
        )

        // Example: menuId 3 picks JACK_POT_RESULT_HISTORY, while 0 or any value outside 1 to 3
        // keeps the main-market code.
        var screenCode = ScreenCode.MAIN_MARKET_RESULT_HISTORY
        when(menuId){
            1 -> screenCode = ScreenCode.MAIN_MARKET_RESULT_HISTORY
            2 -> screenCode = ScreenCode.STAR_LINE_RESULT_HISTORY
            3 -> screenCode = ScreenCode.JACK_POT_RESULT_HISTORY
        }
        setToolbarTitle(this, binding.incToolbar, screenCode)
        binding.incToolbar.llBack.setOnClickListener(
            ResultHistoryClickListener(this, 0)
        )

        ViewHelpers.setVerticalLayout(this, binding.rvGameResult)
        // Converts the current timestamp into the dd/MM/yyyy form that the rest of the class
        // parses.
        resultDate = DateUtils.formatDate(DateUtils.currentTimestamp(),"yyyy-MM-dd HH:mm:ss","dd/MM/yyyy")

        // The label is set before the fetch, so the next-arrow state for today is in place while
        // the first day's results are requested.
        updateDateLabel()
        fetchMyBidsHistory()

        binding.llSelectDate.setOnClickListener(ResultHistoryClickListener(this, 1))

        binding.tvPrevDate.setOnClickListener(ResultHistoryClickListener(this, 2))

        binding.tvNextDate.setOnClickListener(ResultHistoryClickListener(this, 3))
    }
    //endregion onCreate

    //region updateDateLabel
    fun updateDateLabel() {
        val dateShow = DateUtils.formatDate(resultDate, "dd/MM/yyyy", "dd/MM/yyyy")
        // Slashes become dashes, so a date held as dd/MM/yyyy is displayed as dd-MM-yyyy.
        binding.tvCurrentDate.text = StringUtils.replace(dateShow,"/","-")

        // disable next arrow if today
        val fmt = SimpleDateFormat("dd/MM/yyyy", Locale.getDefault())
        // If resultDate cannot be parsed, date stays null and the next arrow keeps its earlier
        // alpha and clickability.
        val date: Date? = try {
            fmt.parse(resultDate)
        } catch (e: Exception) {
            null
        }
        date?.let {
            val cal = java.util.Calendar.getInstance().apply { time = it }
            val today = java.util.Calendar.getInstance()
            // True only when resultDate falls on today's calendar day (same year and day of year);
            // any earlier day re-enables the arrow at full alpha.
            val isDateGreaterThanToday =
                cal.get(java.util.Calendar.YEAR) == today.get(java.util.Calendar.YEAR) &&
                        cal.get(java.util.Calendar.DAY_OF_YEAR) == today.get(java.util.Calendar.DAY_OF_YEAR)

            if (isDateGreaterThanToday) {
                binding.tvNextDate.alpha = 0.4f
                binding.tvNextDate.isClickable = false
            } else {
                binding.tvNextDate.alpha = 1f
                binding.tvNextDate.isClickable = true
            }
        }
    }
    //endregion updateDateLabel

    //region shiftDate
    fun shiftDate(days: Int) {
        val fmt = SimpleDateFormat("dd/MM/yyyy", Locale.getDefault())
        val date: Date? = try {
            fmt.parse(resultDate)
        } catch (e: Exception) {
            null
        }

        date?.let {
            val cal = java.util.Calendar.getInstance()
            cal.time = it
            // Calendar.add rolls over months and years, so -1 from the first of a month lands on
            // the last day of the previous month.
            cal.add(java.util.Calendar.DAY_OF_YEAR, days)

            // never move past the end of today
            val today = java.util.Calendar.getInstance().apply {
                set(java.util.Calendar.HOUR_OF_DAY, 23)
                set(java.util.Calendar.MINUTE, 59)
                set(java.util.Calendar.SECOND, 59)
                set(java.util.Calendar.MILLISECOND, 999)
            }
            // today is set to 23:59:59.999, so any moment of today passes and only a later day
            // returns early. For example, +1 while today is shown leaves resultDate, the label and
            // the list unchanged.
            if (cal.after(today)) return

            // Stored back in dd/MM/yyyy so the next parse and the query use the same pattern.
            resultDate = fmt.format(cal.time)

            updateDateLabel()
            fetchMyBidsHistory()

        }
    }
    //endregion shiftDate

    //region fetchMyBidsHistory
    fun fetchMyBidsHistory() {
        // Both lists are replaced before the request, so the data for the new date starts empty.
        resultList = ArrayList()
        pendingList = ArrayList<Any>()
        var apiUrl = ""
        // Example query: page 1, limit 10, providerType "game" and resultDate inserted as its
        // dd/MM/yyyy text.
        apiUrl = buildUrl("api/get-result-history","?page=$page&limit=10&providerType=${this@GameResultHistoryActivity.providerType}&resultDate=${resultDate}")
        apiClient.fetchData(this@GameResultHistoryActivity, apiUrl,null,null,ResultHistoryCallback(this), 60)
    }
    //endregion fetchMyBidsHistory

    companion object {
        const val DEFAULT_VALUE = 0

        //region refreshResultList
        fun refreshResultList(activity: GameResultHistoryActivity) {
            // Only providerType "game" uses the main-market header and GameResultHistoryAdapter;
            // every other provider type uses the SJ header and GameSJResultHistoryAdapter.
            if ( activity.providerType == "game") {
                activity.binding.llMainMarket.visibility = View.VISIBLE
                activity.binding.llMarketNameSj.visibility = View.GONE

                val adapter = GameResultHistoryAdapter(
                    activity,
                    activity.resultList,
                    activity.providerType,
                    ResultHistoryFunction(0)
                )
                activity.binding.rvGameResult.adapter = adapter

                // The results block is visible only when at least one result exists.
                if(activity.resultList.isNotEmpty()){
                    activity.binding.llGameResult.visibility = View.VISIBLE
                }else{
                    activity.binding.llGameResult.visibility = View.GONE
                }
            }else{
                activity.binding.llMainMarket.visibility = View.GONE
                activity.binding.llMarketNameSj.visibility = View.VISIBLE

                val adapter = GameSJResultHistoryAdapter(
                    activity,
                    activity.resultList,
                    activity.providerType,
                    ResultHistoryFunction(1)
                )
                activity.binding.rvGameResult.adapter = adapter

                if(activity.resultList.isNotEmpty()){
                    activity.binding.llGameResult.visibility = View.VISIBLE
                }else{
                    activity.binding.llGameResult.visibility = View.GONE
                }
            }

            // Runs after the adapter in both branches, with the row count and a new
            // ResultHistoryCallback for this activity.
            activity.emptyViewHelper.bindEmptyState(
                activity,
                activity.binding.incEmptyController,
                EmptyStateType.GAME_RESULT_HISTORY,
                activity.resultList.size,ResultHistoryCallback(activity))
        }
        //endregion refreshResultList
    }
}
