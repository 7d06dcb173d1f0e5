/*
 * Shows the chart providers for one game type. The type id comes from the fragment arguments, and
 * onViewCreated clears gameList and requests the providers for that type. refreshList then turns
 * the filled gameList into adapter rows, prepending an all-charts row for types 2 and 3. It also
 * shows either the details panel or the empty-state view depending on the row count. activityMy is
 * set in onCreateView before onViewCreated reads it, an order the fragment lifecycle ensures.
 */
package com.tellevel.ui.fragment.chart

import app.callbacks2.ActionInvoker
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import app.callbacks4.MultiCallback
import com.tellevel.R
import com.tellevel.model.home.bottomMenu.home.HomeGameListModel
import com.tellevel.ui.adapter.home.sideMenu.chart.ChartProviderNameListAdapter
import app.binding.ChartMarketBinding
import emptystate.EmptyStateType
import app.bid2.GameType
import app.ui.empty.EmptyResultHelper
import loader.LoaderViewImpl
import network.ApiClient
import app.recycler.ViewHelpers

class FragmentChartMarket : Fragment() {

    private lateinit var binding: ChartMarketBinding


    lateinit var activityMy: FragmentActivity

    private val apiClient: ApiClient = ApiClient()

    /**
     * Nothing in this class adds providers to this list; refreshList only inserts the header row
     * at index 0.
     */
    var gameList: java.util.ArrayList<HomeGameListModel> = java.util.ArrayList()

    private val emptyStateHelper: EmptyResultHelper = EmptyResultHelper()

    // game type id, overridden by the "KEY_WHERE_GAME" argument
    var where = 1

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = ChartMarketBinding.inflate(inflater, container, false)
        val view = binding.root

        activityMy = requireActivity()
        where = arguments?.getInt("KEY_WHERE_GAME", where) ?: where
        return view
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        super.onViewCreated(view, savedInstanceState)
        ViewHelpers.instance.setVerticalLayout(activityMy, binding.rvProviderName)

        // Stays hidden until refreshList sees at least one row.
        binding.llDetailsChart.visibility = View.GONE
        gameList = java.util.ArrayList()
        // The query parameter is the target of the GameType found for where, and the response goes
        // to a MultiCallback with id 1.
        apiClient.execute(
            requireActivity(),
            "api/get-providers?type=" + GameType.findGameType(where).target,
            null, null, MultiCallback(this, 1)
        )
    }

    fun refreshList() {
        // The header row is added only to a non-empty list. For example, where = 3 with four
        // providers gives five rows, the first using the all jackpot chart label, while where = 1
        // gets no header.
        if (gameList.isNotEmpty()) {
            when (where) {
                2 -> {
                    gameList.add(
                        0,
                        HomeGameListModel(
                            "",
                            name = getString(R.string.all_starline_chart),
                            charOptionDailyChart = "Daily"
                        )
                    )
                }

                3 -> {
                    gameList.add(
                        0,
                        HomeGameListModel(
                            "",
                            name = getString(R.string.all_jackpot_chart),
                            charOptionDailyChart = "Daily"
                        )
                    )
                }
            }
        }
        val adapterProvider = ChartProviderNameListAdapter(activityMy,
            where,
            gameList,
            ActionInvoker(this, 5)
        )

        binding.rvProviderName.adapter = adapterProvider
        // The count passed here includes any inserted header row.
        emptyStateHelper.bindEmptyState(
            activityMy,
            binding.incEmptyController,
            EmptyStateType.CHART_DATA,
            gameList.size,
            LoaderViewImpl()
        )
        // Shown only when at least one row is present, so an empty response leaves the details
        // panel hidden.
        if (gameList.isNotEmpty()) binding.llDetailsChart.visibility = View.VISIBLE
        else binding.llDetailsChart.visibility = View.GONE
    }

    companion object {

        /**
         * Stores the game type under the same KEY_WHERE_GAME key that onCreateView reads back.
         */
        fun newInstance(where: Int): FragmentChartMarket {
            val fragment = FragmentChartMarket()
            val bundle = Bundle()
            bundle.putInt("KEY_WHERE_GAME", where)
            fragment.arguments = bundle
            return fragment
        }

    }
}
