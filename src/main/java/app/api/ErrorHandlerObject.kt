package app.api

import android.app.Activity
import android.content.Context
import com.androidnetworking.error.ANError

/**
 * Entry point used by the API callbacks for a failed request; every spelling hands the error to
 * [handleApiError] (ErrorHandler.kt), which picks the message or popup for its code.
 */
object ErrorHandler {

    @JvmStatic
    fun handleApiError(context: Context, activity: Activity, anError: ANError) =
        context.handleApiError(activity, anError)

    @JvmStatic
    fun handle(context: Context, activity: Activity, anError: ANError) =
        context.handleApiError(activity, anError)

    operator fun invoke(activity: Activity, anError: ANError) =
        activity.handleApiError(activity, anError)
}
