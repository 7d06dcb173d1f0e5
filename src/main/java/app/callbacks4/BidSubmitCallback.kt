/*
 * Handles the result of a bid submission for a game-play activity. A failed request shows a status
 * dialog with status 2 and then forwards the error to the listener. A response first dismisses the
 * submit dialog and asks the bid repository to refresh the balance. It then shows a status dialog
 * with the status derived from the response. Both paths store the dialog on the activity before
 * showing it under the tag "DialogStatus".
 */
package app.callbacks4

import app.api.ErrorBodyParser
import app.callback.ApiCallback
import app.game.BidGamePlayLambda
import app.ui.dispatch.NoOpListener
import app.util.ToastUtils
import com.androidnetworking.error.ANError
import com.tellevel.model.base.ResponseObjectWrapper
import com.tellevel.ui.base.BaseGamePlayActivity
import com.tellevel.ui.dialog.jaskpotGame.DialogBidPlaceStatus
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class BidSubmitCallback(
    val activity: BaseGamePlayActivity,
    val listener: NoOpListener
) : ApiCallback {

    override fun onError(anError: ANError) {
        // The message comes from the error body, so the dialog shows the server's text.
        val errorMessage = ErrorBodyParser.parseErrorMessage(activity, anError)
        val dialog = DialogBidPlaceStatus(
            errorMessage,
            2,
            { DismissDialogCallback(activity, 1).invoke(null) }
        )
        // The dialog is stored before show() is called, so the activity already holds it while it
        // is displayed.
        activity.bidPlaceStatusDialog = dialog
        dialog.show(
            activity.supportFragmentManager,
            "DialogStatus"
        )
        // The listener is notified only after the dialog has been created and shown.
        listener.onError(anError)
    }

    override fun showLoader() {
        ToastUtils.showLoader(activity)
    }

    override fun hideLoader() {
        ToastUtils.hideLoader(activity)
    }

    override fun onResponse(result: String) {
        val bidSubmit = activity
        // The safe call skips the dismissal when no submit dialog is set.
        bidSubmit.gameSubmitDialog?.dismiss()

        val responseData = Gson().fromJson<ResponseObjectWrapper<Any>>(
            result,
            object : TypeToken<ResponseObjectWrapper<Any>>() {}.type
        )

        // The balance refresh is requested for every parsed response, whatever its status.
        bidSubmit.bidRepository.update(
            bidSubmit,
            UserBalanceCallback(bidSubmit)
        )

        // 1 marks a placed bid, 2 a failed one
        val statusTrx = if (responseData.status != null) {
            // Status 1 gives 1, while status 0 or a missing status gives 2.
            if (responseData.status == 1) {
                1
            } else {
                2
            }
        } else {
            2
        }

        // A null message becomes an empty string through orEmpty, and the dialog's action replays
        // the derived status through BidGamePlayLambda.
        val dialog = DialogBidPlaceStatus(
            responseData.message.orEmpty(),
            statusTrx,
            { BidGamePlayLambda(bidSubmit, statusTrx).invoke(null) }
        )
        bidSubmit.bidPlaceStatusDialog = dialog
        dialog.show(
            bidSubmit.supportFragmentManager,
            "DialogStatus"
        )
    }
}
