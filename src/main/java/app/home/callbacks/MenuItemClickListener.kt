package app.home.callbacks

import android.content.Intent
import com.google.gson.Gson
import com.tellevel.model.home.bottomMenu.MyBidsMenuModel
import com.tellevel.ui.activity.dashboard.myBids.MyBidsHistoryActivity
import com.tellevel.ui.activity.dashboard.myBids.resultHistory.GameResultHistoryActivity
import com.tellevel.ui.fragment.FragmentMyBids
import menu.MyBidsMenuCallback

/**
 * Routes My Bids menu taps: [mode] 0 is the bid-history list, any other mode the result-history list.
 * The tapped entry goes along as JSON in KEY_MY_BIDS_MENU; its menuId picks the market there.
 */
class MenuItemClickListener(
    val host: FragmentMyBids,
    val mode: Int
) : MyBidsMenuCallback {

    override fun onMyBidsMenuSelected(menuItem: MyBidsMenuModel) {
        val screen = if (mode == 0) MyBidsHistoryActivity::class.java else GameResultHistoryActivity::class.java
        host.startActivity(
            Intent(host.requireActivity(), screen).putExtra("KEY_MY_BIDS_MENU", Gson().toJson(menuItem))
        )
    }
}
