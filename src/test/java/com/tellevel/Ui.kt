package com.tellevel

import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.ClickTimes
import com.tellevel.ui.activity.dashboard.DashboardActivity
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** Small actions shared by the tests that start from the dashboard. */
object Ui {
    /** Taps [view] the way a user does; the app drops taps within a second of the last one (an earlier test's included), so the clock moves on first. */
    fun tap(view: View) {
        ClickThrottle.pass()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100))
        view.performClick()
    }

    /** Row [position] of [list], made and bound by the list's own adapter. */
    fun row(list: RecyclerView, position: Int): View {
        val adapter = list.adapter!!
        @Suppress("UNCHECKED_CAST")
        val holder = (adapter as RecyclerView.Adapter<RecyclerView.ViewHolder>)
            .createViewHolder(list, adapter.getItemViewType(position))
        adapter.bindViewHolder(holder, position)
        return holder.itemView
    }

    /** POST of [json] to the stand-in server's admin side, e.g. "/admin/credit". */
    fun admin(path: String, json: String): String = StandInServer.post(path, org.json.JSONObject(json)).toString()

    /** A signed-in dashboard ([SignedIn.dashboard]) with a fresh tap clock. */
    fun dashboard(phone: String): DashboardActivity {
        ClickTimes.lastClick = 0L
        return SignedIn.dashboard(phone)
    }
}
