package submit

import callback.BidSubmitCallBack
import click.ClickDispatcher
import com.tellevel.model.home.jackpot.subGame.BidSubmitGameModel
import com.tellevel.ui.dialog.jaskpotGame.DialogGameSubmit

/**
 * Callback of the bid confirmation list in [DialogGameSubmit]: a row's delete tap removes that bid through
 * ClickDispatcher kind 6 (which reaches the dialog through [owner]); any other change refreshes the totals.
 */
class SubmitDialogCallback(val owner: DialogGameSubmit) : BidSubmitCallBack {

    override fun onBidsChanged() = owner.refreshSummary()

    override fun onBidClicked(position: Int, model: BidSubmitGameModel, action: Int) {
        val adapter = owner.adapter ?: return
        ClickDispatcher(adapter, position, model).onClick(owner.requireView())
    }
}
