/*
 * Routes socket events to the dashboard. Each instance is registered with an eventCode, and call
 * posts a runnable to the UI thread with runOnUiThread. Codes 1 to 5 log the payload and hand the
 * first argument, as a string, to DashboardSocketRunnable. Code 0 and any other code pass the raw
 * first argument to DashboardUiRunnable.
 */
package app.dashboard

import com.tellevel.ui.activity.dashboard.DashboardActivity
import io.socket.emitter.Emitter

class SocketEventListener(val dashboard: DashboardActivity, val eventCode: Int) : Emitter.Listener {
    override fun call(vararg args: Any?) {
        val eventArgs = args
        val activity = dashboard
        val code = eventCode

        when (code) {// Handling different events using a "when" statement
            0 -> {
                // Guarded because eventArgs may be empty; codes 1 to 5 leave that case to
                // firstArgAsString.
                if (eventArgs.isNotEmpty()) {
                    // Code 0 passes flag 1 to DashboardUiRunnable, and the fallback branch passes
                    // flag 0.
                    activity.runOnUiThread(DashboardUiRunnable(activity, eventArgs[0], 1))
                }
            }

            1 -> {
                // Event codes and runnable actions differ: code 1 maps to action 0, 2 to 3, 3 to
                // 1, 4 to 2 and 5 to 4.
                val payload = DashboardActivity.firstArgAsString(eventArgs)
                activity.logTop(activity.eventGetOpenTicket + ":->\n" + payload)
                activity.runOnUiThread(DashboardSocketRunnable(payload, activity, 0))
            }

            2 -> {
                val payload = DashboardActivity.firstArgAsString(eventArgs)
                activity.logTop(activity.eventReceiveMessage + ":->\n" + payload)
                activity.runOnUiThread(DashboardSocketRunnable(payload, activity, 3))
            }

            3 -> {
                val payload = DashboardActivity.firstArgAsString(eventArgs)
                activity.logTop(activity.eventTicketUpdated + ":->\n" + payload + " Chat End By Me:- Home")
                activity.runOnUiThread(DashboardSocketRunnable(payload, activity, 1))
            }

            4 -> {
                val payload = DashboardActivity.firstArgAsString(eventArgs)
                activity.logTop(activity.eventSubmitRating + ":->\n" + payload)
                activity.runOnUiThread(DashboardSocketRunnable(payload, activity, 2))
            }

            5 -> {
                val payload = DashboardActivity.firstArgAsString(eventArgs)
                activity.logTop(activity.eventCreateTicket + ":->\n" + payload)
                activity.runOnUiThread(DashboardSocketRunnable(payload, activity, 4))
            }

            else -> {
                if (eventArgs.isNotEmpty()) {
                    activity.runOnUiThread(DashboardUiRunnable(activity, eventArgs[0], 0))
                }
            }
        }
    }
}
