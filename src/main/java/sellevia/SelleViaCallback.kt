package sellevia

import com.tellevel.ui.activity.dashboard.myBids.MyBidsHistoryActivity

/** What the bid-history filter sheet reports to: the bid-history screen that opened it. */
interface SelleViaCallback {
    val host: MyBidsHistoryActivity
}
