package com.tellevel

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.tellevel.ui.activity.dashboard.DashboardActivity
import com.tellevel.ui.adapter.home.bottomMenu.FundMenuAdapter
import com.tellevel.ui.fragment.FragmentFunds
import org.json.JSONObject
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The dashboard's Funds tab for the fund tests, plus the stand-in's admin calls and what dialogs show. */
object FundsTab {
    /** Opens the Funds tab, taps the row with [menuId] (menu or history list) and returns the intent it starts. */
    fun tap(dash: DashboardActivity, menuId: Int): Intent {
        val app = shadowOf(RuntimeEnvironment.getApplication())
        while (app.nextStartedActivity != null) Unit
        dash.binding.llFund.performClick()
        val funds = dash.pagerAdapter!!.fragments[2] as FragmentFunds
        StandInServer.waitFor { funds.view != null }
        val inMenu = funds.menuItems.indexOfFirst { it.menuId == menuId }
        val list = if (inMenu >= 0) funds.binding.fundList else funds.binding.historyList
        row<FundMenuAdapter.ViewHolder>(list, if (inMenu >= 0) inMenu else funds.historyItems.indexOfFirst { it.menuId == menuId })
            .binding.llFund.performClick()
        return app.nextStartedActivity
    }

    /** Taps [menuId] on the Funds tab and starts the screen it opens. */
    inline fun <reified T : Activity> open(dash: DashboardActivity, menuId: Int): T =
        Robolectric.buildActivity(T::class.java, tap(dash, menuId)).setup().get()

    /**
     * The view holder at [position] once the list has laid it out. The stand-in layouts give a list below
     * another one no height under Robolectric, so such a row is made and bound by the list's own adapter.
     */
    @Suppress("UNCHECKED_CAST")
    fun <T : RecyclerView.ViewHolder> row(list: RecyclerView, position: Int): T {
        StandInServer.waitFor { (list.adapter?.itemCount ?: 0) > position }
        list.findViewHolderForAdapterPosition(position)?.let { return it as T }
        val adapter = list.adapter as RecyclerView.Adapter<RecyclerView.ViewHolder>
        return adapter.createViewHolder(list, adapter.getItemViewType(position)).also { adapter.bindViewHolder(it, position) } as T
    }

    /**
     * Clicks a button guarded by the app's one-second click throttle (ViewFileHelpers.setThrottledClickListener). Robolectric restarts the clock
     * for each test while the throttle's last-click time stays, so that time is set back first.
     */
    fun click(button: View) {
        com.bumptech.glide.ClickTimes.lastClick = android.os.SystemClock.elapsedRealtime() - 1000
        button.performClick()
    }

    /** All text the screen's dialogs show (joined), "" when none is showing. */
    fun dialogText(activity: FragmentActivity): String =
        activity.supportFragmentManager.fragments.mapNotNull { it.view }.joinToString("|") { text(it) }

    private fun text(v: View): String = when (v) {
        is TextView -> v.text.toString()
        is ViewGroup -> (0 until v.childCount).joinToString(" ") { text(v.getChildAt(it)) }
        else -> ""
    }

    /** POST on the stand-in's API as the signed-in user (the token the app saved at login). */
    fun api(path: String, body: JSONObject): JSONObject = post("v1/$path", body,
        viewbinding.AppLogger.getAccessToken(RuntimeEnvironment.getApplication()))

    /** POST on the stand-in's admin side, e.g. admin("credit", JSONObject().put("userId", id).put("amount", 1000)). */
    fun admin(call: String, body: JSONObject): JSONObject = post("admin/$call", body, null)

    private fun post(path: String, body: JSONObject, token: String?): JSONObject = StandInServer.post("/$path", body, token)
}
