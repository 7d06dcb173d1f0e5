package com.tellevel

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import org.json.JSONObject
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import viewbinding.AppLogger

/** Moving between the app's screens in tests: the next started screen, visible texts, list rows, calls to the stand-in. */
object Screens {
    /** Builds the activity the app started last (after [click]), once it is of class [cls]. */
    fun <T : Activity> next(cls: Class<T>, click: () -> Unit = {}): T {
        click()
        val app = RuntimeEnvironment.getApplication()
        var intent: android.content.Intent? = null
        StandInServer.waitFor { intent = shadowOf(app).nextStartedActivity; intent?.component?.className == cls.name }
        return Robolectric.buildActivity(cls, intent).setup().get()
    }

    /** Visible texts of the activity and of its dialogs, joined by "|". */
    fun texts(activity: Activity): String {
        val out = ArrayList<String>()
        fun collect(v: View) {
            if (v.visibility != View.VISIBLE) return
            if (v is TextView) out += v.text.toString()
            if (v is ViewGroup) for (i in 0 until v.childCount) collect(v.getChildAt(i))
        }
        collect(activity.window.decorView)
        (activity as? FragmentActivity)?.supportFragmentManager?.fragments?.filterIsInstance<DialogFragment>()
            ?.forEach { it.dialog?.window?.decorView?.let(::collect) }
        return out.joinToString("|")
    }

    /** Waits until [done] holds; on a time-out the failure names what [activity] shows. */
    fun until(activity: Activity, done: () -> Boolean) {
        try { StandInServer.waitFor(done = done) } catch (e: IllegalStateException) { throw AssertionError("timed out on: " + texts(activity)) }
    }

    /** Waits until [activity] shows [text]. */
    fun waitText(activity: Activity, text: String) = until(activity) { texts(activity).contains(text) }

    /** A phone number no other test in this run has registered. */
    fun newPhone(): String = "9" + (System.nanoTime() % 1_000_000_000).toString().padStart(9, '1')

    /** Clicks row [position] of [list] (on its child view [id]), as the list's adapter binds it. */
    fun clickRow(list: RecyclerView, position: Int, id: Int) {
        StandInServer.waitFor { (list.adapter?.itemCount ?: 0) > position }
        Ui.row(list, position).findViewById<View>(id).performClick()
    }

    /** Clicks a view whose listener drops taps within a second of the last one, as a user does: a second later. */
    fun clickLater(view: View) {
        val wait = com.bumptech.glide.ClickTimes.lastClick + 1000 - android.os.SystemClock.elapsedRealtime()
        if (wait > 0) shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(wait))
        view.performClick()
    }

    /** A call to the stand-in's API as the signed-in user (e.g. to place bids) or to its admin side. */
    fun call(path: String, body: JSONObject): JSONObject =
        StandInServer.post(path, body, AppLogger.getAccessToken(RuntimeEnvironment.getApplication()))
}
