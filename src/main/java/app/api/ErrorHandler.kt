/*
 * Maps the error code of a failed request to feedback on the given activity. Most codes show a
 * toast whose string resource is named after the code. Codes 401, 403 and 503 open popups instead,
 * the latter two passing the parsed error body, and only while the activity is not finishing and
 * is a BaseActivity. Code 501 and any unlisted code show nothing.
 */
package app.api

import android.app.Activity
import android.content.Context
import com.androidnetworking.error.ANError
import com.tellevel.R
import com.tellevel.ui.base.BaseActivity
import com.tellevel.ui.base.BasePopUsActivity
import j1.showToast

// Shows the message or popup that matches the error code of a failed API request
fun Context.handleApiError(activity: Activity, anError: ANError) {
    // The toast and popups use the activity argument, not the receiver Context.
    when (anError.errorCode) {
        // Code 0 has no HTTP meaning, so it reuses the generic 500 message.
        0 -> activity.showToast(message = activity.getString(R.string.code_500))
        103 -> activity.showToast(message = activity.getString(R.string.code_103))
        422 -> activity.showToast(message = activity.getString(R.string.code_422))
        431 -> activity.showToast(message = activity.getString(R.string.code_431))
        451 -> activity.showToast(message = activity.getString(R.string.code_451))
        511 -> activity.showToast(message = activity.getString(R.string.code_511))
        100 -> activity.showToast(message = activity.getString(R.string.code_100))
        101 -> activity.showToast(message = activity.getString(R.string.code_101))
        307 -> activity.showToast(message = activity.getString(R.string.code_307))
        308 -> activity.showToast(message = activity.getString(R.string.code_308))
        425 -> activity.showToast(message = activity.getString(R.string.code_425))
        426 -> activity.showToast(message = activity.getString(R.string.code_426))
        428 -> activity.showToast(message = activity.getString(R.string.code_428))
        429 -> activity.showToast(message = activity.getString(R.string.code_429))
        // Success and redirect codes are mapped too; each shows its own resource text when it
        // reaches this handler.
        200 -> activity.showToast(message = activity.getString(R.string.code_200))
        201 -> activity.showToast(message = activity.getString(R.string.code_201))
        202 -> activity.showToast(message = activity.getString(R.string.code_202))
        203 -> activity.showToast(message = activity.getString(R.string.code_203))
        204 -> activity.showToast(message = activity.getString(R.string.code_204))
        205 -> activity.showToast(message = activity.getString(R.string.code_205))
        206 -> activity.showToast(message = activity.getString(R.string.code_206))
        300 -> activity.showToast(message = activity.getString(R.string.code_300))
        301 -> activity.showToast(message = activity.getString(R.string.code_301))
        302 -> activity.showToast(message = activity.getString(R.string.code_302))
        303 -> activity.showToast(message = activity.getString(R.string.code_303))
        304 -> activity.showToast(message = activity.getString(R.string.code_304))
        400 -> activity.showToast(message = activity.getString(R.string.code_400))
        // Unauthorized: when the activity is finishing or not a BaseActivity, nothing is shown,
        // not even a toast.
        401 -> {
            if (!activity.isFinishing && activity is BaseActivity) {
                (activity as BasePopUsActivity).showUnauthorizedAlert()
            }
        }

        402 -> activity.showToast(message = activity.getString(R.string.code_402))
        // Account blocked: the same lifecycle check applies, and with no popup there is no toast
        // either.
        403 -> {
            if (!activity.isFinishing && activity is BaseActivity) {
                // An empty body becomes an empty JSONObject, while a body that is not JSON makes
                // parseErrorJson throw here.
                val jsonObjectError = ErrorBodyParser.parseErrorJson(activity, anError)
                (activity as BasePopUsActivity).showAccountBlocked(jsonObjectError)
            }
        }

        404 -> activity.showToast(message = activity.getString(R.string.code_404))
        405 -> activity.showToast(message = activity.getString(R.string.code_405))
        406 -> activity.showToast(message = activity.getString(R.string.code_406))
        407 -> activity.showToast(message = activity.getString(R.string.code_407))
        408 -> activity.showToast(message = activity.getString(R.string.code_408))
        409 -> activity.showToast(message = activity.getString(R.string.code_409))
        410 -> activity.showToast(message = activity.getString(R.string.code_410))
        411 -> activity.showToast(message = activity.getString(R.string.code_411))
        412 -> activity.showToast(message = activity.getString(R.string.code_412))
        413 -> activity.showToast(message = activity.getString(R.string.code_413))
        414 -> activity.showToast(message = activity.getString(R.string.code_414))
        415 -> activity.showToast(message = activity.getString(R.string.code_415))
        416 -> activity.showToast(message = activity.getString(R.string.code_416))
        417 -> activity.showToast(message = activity.getString(R.string.code_417))
        418 -> activity.showToast(message = activity.getString(R.string.code_418))
        // Same text as code 0.
        500 -> activity.showToast(message = activity.getString(R.string.code_500))
        501 -> if (!activity.isFinishing && !activity.isDestroyed) {
            // No message is shown for this code
        }

        502 -> activity.showToast(message = activity.getString(R.string.code_502))
        503 -> {
            // Maintenance: the popup receives the parsed error body, with the same lifecycle and
            // type check as 401 and 403.
            if (!activity.isFinishing && activity is BaseActivity) {
                val jsonObjectError = ErrorBodyParser.parseErrorJson(activity, anError)
                (activity as BasePopUsActivity).showUnderMaintains(jsonObjectError)
            }
        }

        504 -> activity.showToast(message = activity.getString(R.string.code_504))
        505 -> activity.showToast(message = activity.getString(R.string.code_505))
        506 -> activity.showToast(message = activity.getString(R.string.code_506))
        507 -> activity.showToast(message = activity.getString(R.string.code_507))
        // Codes between listed ones, such as 419 or 509, match no branch and produce no feedback.
        508 -> activity.showToast(message = activity.getString(R.string.code_508))
    }
}
