package com.tellevel

import android.app.Activity
import android.app.Application
import android.os.Bundle
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.tellevel.ui.activity.dashboard.home.StarLineGamesActivity
import com.tellevel.ui.base.BaseGamePlayActivity
import com.tellevel.ui.fragment.FragmentHome
import com.tellevel.ui.fragment.game.FragmentGameJackpot
import com.tellevel.ui.fragment.game.FragmentGameMainMarket
import com.tellevel.ui.fragment.game.FragmentGameStarline
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import org.json.JSONObject
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** Bid screens reached the way a user reaches them: dashboard → market row → game row. */
object Bidding {
    private var phones = 9200000000L

    /**
     * Signs a new user in with [points] credited, opens [market]'s game list and taps [game]; returns the game screen.
     * [type] is the Home type grid's row (0 main markets, 1 starline, 2 jackpot: its slot opens the digit screen itself).
     */
    fun open(game: String, market: String = "Stand-in Market", points: Int = 1000, type: Int = 0): Activity {
        val app = RuntimeEnvironment.getApplication()
        val phone = (phones++).toString()
        // The click throttle keeps its last click time in statics, which outlive a test while the clock restarts.
        com.bumptech.glide.ClickTimes.lastClick = 0L
        com.bumptech.glide.ClickTimes.lastSubmitClick = 0L
        // LocalBroadcastManager keeps the first test's Application in a static as well, and hands it to every receiver.
        androidx.localbroadcastmanager.content.LocalBroadcastManager::class.java.getDeclaredField("mInstance").apply { isAccessible = true }.set(null, null)
        val dashboard = SignedIn.dashboard(phone)
        admin("credit", JSONObject().put("phoneNumber", phone).put("amount", points))
        viewbinding.AppLogger.saveBalance(app, points.toString())
        val home = dashboard.pagerAdapter!!.fragments[1] as FragmentHome
        if (type > 0) tap(rowAt(home.binding.rvTypesOfGame, type).findViewById(R.id.llMainGameType))
        var list: RecyclerView? = null
        var names: List<String?> = emptyList()
        StandInServer.waitFor {
            when (val f = home.childFragmentManager.fragments.firstOrNull()) {
                is FragmentGameMainMarket -> { list = f.binding.rvHomeGameList; names = f.gameList.map { it.name } }
                is FragmentGameStarline -> { list = f.binding.starLineGameList; names = f.starLineList.map { it.name } }
                is FragmentGameJackpot -> { list = f.binding.rvJackpot; names = f.jackpotList.map { it.name } }
            }
            market in names
        }
        tap(rowAt(list!!, names.indexOf(market)).findViewById(if (type == 2) R.id.llProviderGame else R.id.llPlayGame))
        if (type == 2) return start(next(app))
        val games = start(next(app, StarLineGamesActivity::class.java.name)) as StarLineGamesActivity
        StandInServer.waitFor { games.gameList.any { it.name == game } }
        tap(rowAt(games.binding.rvStarLineGame, games.gameList.indexOfFirst { it.name == game }).findViewById(R.id.llGame))
        // Main markets ask api/get-day-session for the session; bids typed before its answer carry none (jodi and sangam screens ask nothing).
        return start(next(app)).also { screen -> runCatching { StandInServer.waitFor(8) { (screen as BaseGamePlayActivity).gameTypeModel != null } } }
    }

    /** Recreates [screen] as turning the device does, and returns the new instance. */
    fun recreate(screen: Activity): Activity {
        var created: Activity? = null
        val watch = object : Application.ActivityLifecycleCallbacks {
            override fun onActivityCreated(a: Activity, state: Bundle?) { created = a }
            override fun onActivityStarted(a: Activity) {}
            override fun onActivityResumed(a: Activity) {}
            override fun onActivityPaused(a: Activity) {}
            override fun onActivityStopped(a: Activity) {}
            override fun onActivitySaveInstanceState(a: Activity, state: Bundle) {}
            override fun onActivityDestroyed(a: Activity) {}
        }
        screen.application.registerActivityLifecycleCallbacks(watch)
        screen.recreate()
        idle(100)
        screen.application.unregisterActivityLifecycleCallbacks(watch)
        return created!!
    }

    @Suppress("UNCHECKED_CAST")
    fun start(intent: Intent): Activity =
        Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<Activity>, intent).setup().get()

    fun fragments(fm: FragmentManager): List<Fragment> = fm.fragments.flatMap { listOf(it) + fragments(it.childFragmentManager) }

    /** The next screen the app starts (of class [name] when given; others started before it are passed over). */
    fun next(app: android.app.Application = RuntimeEnvironment.getApplication(), name: String? = null): Intent {
        var last: Intent? = null
        StandInServer.waitFor { last = shadowOf(app).nextStartedActivity; last != null && (name == null || last!!.component!!.className == name) }
        return last!!
    }

    /** Row [at] of [list], scrolled into view. */
    fun rowAt(list: RecyclerView, at: Int): View {
        list.scrollToPosition(at)
        idle(500)
        list.findViewHolderForAdapterPosition(at)?.let { return it.itemView }
        // Robolectric lays out only the first rows of a nested list: bind the row the way the list would.
        @Suppress("UNCHECKED_CAST") val adapter = list.adapter as RecyclerView.Adapter<RecyclerView.ViewHolder>
        return adapter.createViewHolder(list, adapter.getItemViewType(at)).also { adapter.bindViewHolder(it, at) }.itemView
    }

    /** Waits for a RecyclerView row that shows [text] and returns it. */
    fun rowWith(activity: Activity, text: String): View {
        var row: View? = null
        runCatching { StandInServer.waitFor {
            row = lists(activity.window.decorView).flatMap { rv -> (0 until rv.childCount).map { rv.getChildAt(it) } }
                .firstOrNull { lists(it).isEmpty() && texts(it).any { t -> t.equals(text, true) } }
            row != null
        } }.recoverCatching {
            lists(activity.window.decorView).firstNotNullOf { rv -> (0 until rv.adapter!!.itemCount).map { rowAt(rv, it) }.firstOrNull { texts(it).contains(text) } }.also { row = it }
        }.onFailure { throw AssertionError("no row '$text' in " + texts(activity.window.decorView) + lists(activity.window.decorView).map { "${it.adapter?.itemCount}/${it.childCount}/${it.visibility}/${it.height}" }) }
        return row!!
    }

    fun lists(v: View): List<RecyclerView> = when (v) {
        is ViewGroup -> (if (v is RecyclerView) listOf(v) else emptyList()) + (0 until v.childCount).flatMap { lists(v.getChildAt(it)) }
        else -> emptyList()
    }

    fun texts(v: View): List<String> = when (v) {
        is TextView -> listOf(v.text.toString())
        is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }

    /** Clicks after the app's 1 s click throttle has passed. */
    fun tap(view: View) {
        idle(1100)
        check(clickable(view)!!.performClick())
        idle(100)
    }

    private fun clickable(v: View): View? = if (v.hasOnClickListeners()) v
        else (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { clickable(g.getChildAt(it)) } }

    fun idle(ms: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    /** The dialog shown under [tag] once it is there. */
    fun dialog(activity: Activity, tag: String): DialogFragment {
        var d: DialogFragment? = null
        val fm = (activity as FragmentActivity).supportFragmentManager
        runCatching { StandInServer.waitFor { d = fm.findFragmentByTag(tag) as DialogFragment?; d?.view != null } }
            .onFailure { throw AssertionError("no $tag; shown: " + fm.fragments.map { "${it.tag}: " + (it.view?.let(::texts) ?: "") }) }
        return d!!
    }

    /** Confirms the submit dialog and returns the text of the bid status dialog. */
    fun confirm(activity: Activity): String {
        tap(dialog(activity, "SubmitGame").requireView().findViewById(R.id.btnSubmit))
        val status = dialog(activity, "DialogStatus")
        return texts(status.requireView()).joinToString(" ")
    }

    /** The user's bids at the stand-in, newest first, as "digit:amount:session" texts. */
    fun placed(): List<String> {
        val docs = post("v1/api/get-bid-history", JSONObject().put("limit", 100)).getJSONObject("result").getJSONArray("docs")
        return (0 until docs.length()).map { docs.getJSONObject(it) }.map { "${it.getString("bidDigit")}:${it.getInt("amount")}:${it.getString("gameSession")}" }
    }

    fun admin(call: String, body: JSONObject) = post("admin/$call", body)

    private fun post(path: String, body: JSONObject): JSONObject =
        StandInServer.post("/$path", body, viewbinding.AppLogger.getAccessToken(RuntimeEnvironment.getApplication()))
}
