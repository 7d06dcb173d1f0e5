/*
 * Runs the app under Robolectric for a set time and prints which screen is showing. run finds the
 * launcher activity through the package manager and builds it. It then loops: it advances the main
 * looper by 100 ms and sleeps the same wall-clock time so network answers can arrive. When the
 * application shadow reports a newly started activity that has a component, that activity is built
 * and becomes the current screen. describe turns the current activity, its visible texts and those
 * of any dialog fragments into one string, which is printed only when it differs from the last one
 * printed.
 */
package com.tellevel.launcher

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * Starts the manifest's launcher activity, runs the main looper, follows each activity the app
 * starts, and prints the screen that is showing with its visible texts whenever they change.
 * Not a test (its name does not end in Test): Main runs it.
 */
@RunWith(RobolectricTestRunner::class)
class AppLauncher {
    @Test
    fun run() {
        val app = RuntimeEnvironment.getApplication()
        val main = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.packageName)
        // resolveActivity gives null when no activity of this package answers MAIN/LAUNCHER, and
        // the run then ends with this message rather than a null-pointer failure.
        val info = app.packageManager.resolveActivity(main, 0) ?: error("no launcher activity in the manifest")
        @Suppress("UNCHECKED_CAST")
        var activity: Activity = Robolectric.buildActivity(
            Class.forName(info.activityInfo.name) as Class<Activity>, main.setClassName(app, info.activityInfo.name)
        ).setup().get()
        // The run length comes from tellevel.run.seconds, or 60 when it is unset; for example, "5"
        // gives a deadline 5000 ms from now. A non-numeric value throws from toLong.
        val end = System.currentTimeMillis() + 1000L * (System.getProperty("tellevel.run.seconds") ?: "60").toLong()
        var shown = ""
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(100)
            val next = shadowOf(app).nextStartedActivity
            // Started intents without a component, such as an implicit ACTION_VIEW, are consumed
            // but skipped, so the previous activity stays the one described.
            if (next?.component != null) {
                @Suppress("UNCHECKED_CAST")
                val cls = Class.forName(next.component!!.className) as Class<Activity>
                activity = Robolectric.buildActivity(cls, next).setup().get()
            }
            val screen = describe(activity)
            if (screen != shown) {
                println("== screen: $screen")
                shown = screen
            }
        }
    }

    private fun describe(activity: Activity): String {
        val texts = ArrayList<String>()
        collect(activity.window.decorView, texts)
        if (activity is FragmentActivity) {
            activity.supportFragmentManager.fragments.filterIsInstance<DialogFragment>().forEach { dialog ->
                texts += "[${dialog.javaClass.simpleName}]"
                dialog.dialog?.window?.decorView?.let { collect(it, texts) }
            }
        }
        // The result has the form "SomeActivity (finishing) [text, [SomeDialog], dialog text]",
        // with the finishing mark only while the activity is finishing.
        return activity.javaClass.simpleName + (if (activity.isFinishing) " (finishing)" else "") + " " + texts
    }

    private fun collect(view: View, texts: MutableList<String>) {
        // A view that is INVISIBLE or GONE cuts off its whole subtree, because its children are
        // reached only through this recursion.
        if (view.visibility != View.VISIBLE) return
        // An empty field shows its hint.
        val shown = (view as? TextView)?.let { if (it.text.isNotBlank()) it.text else it.hint }
        if (!shown.isNullOrBlank()) texts += shown.toString()
        if (view is ViewGroup) for (i in 0 until view.childCount) collect(view.getChildAt(i), texts)
    }
}
