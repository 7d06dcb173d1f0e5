/*
 * Launches the fund screen that matches a tapped fund-menu entry's menuId, starting it from the
 * host fragment. The mode picks which ids are handled: in deposit mode ids 1 to 9 each open a
 * screen, in any other mode only ids 5 to 9 do. Any other id does nothing. Every launch uses
 * host.requireActivity() as its context, so the handler must only be called while the fragment is
 * attached to an activity.
 */
package app.home.callbacks

import android.content.Intent

import app.session2.LoginSessionUtils

import com.tellevel.model.home.bottomMenu.FundMenuModel
import com.tellevel.ui.activity.dashboard.fund.AddFundActivity
import com.tellevel.ui.activity.dashboard.fund.WithdrawFundActivity
import com.tellevel.ui.activity.dashboard.fund.bank.AddBankActivity
import com.tellevel.ui.activity.dashboard.fund.bank.BankHistoryActivity
import com.tellevel.ui.activity.dashboard.fund.dwHistory.DepositHistoryNewActivity
import com.tellevel.ui.activity.dashboard.fund.dwHistory.WithdrawHistoryNewActivity
import com.tellevel.ui.activity.dashboard.fund.unified.AddUnifiedActivity
import com.tellevel.ui.activity.dashboard.fund.unified.UnifiedHistoryActivity
import com.tellevel.ui.activity.dashboard.fund.uploadKyc.KYCVerificationStatusActivity
import com.tellevel.ui.fragment.FragmentFunds

import menu.FundMenuCallback

/**
 * Routes fund-menu taps to the matching activity. [MODE_DEPOSIT] handles the full menu,
 * any other [mode] only the history and KYC entries.
 */
class FundMenuHandler(
    val host: FragmentFunds,
    val mode: Int
) : FundMenuCallback {

    /**
     * mode is only compared with MODE_DEPOSIT, so any other value, such as 1 or -1, gets the
     * reduced branch below. Both branches yield Unit, which becomes the function's result.
     */
    override fun onFundMenuSelected(model: FundMenuModel) = when (mode) {
        MODE_DEPOSIT -> when (model.menuId) {
            1 -> host.startActivity(Intent(host.requireActivity(), AddFundActivity::class.java))
            // Id 2 checks the session for bank accounts first. Without one, it opens the same
            // add-bank screen as id 3, with the same extra of 7 under "KEY_WHERE_FROM", instead of
            // the withdraw screen.
            2 -> if (LoginSessionUtils.hasBankAccounts(host.requireActivity()))
                host.startActivity(Intent(host.requireActivity(), WithdrawFundActivity::class.java))
            else
                host.startActivity(Intent(host.requireActivity(), AddBankActivity::class.java)
                    .putExtra("KEY_WHERE_FROM", 7))

            3 -> host.startActivity(Intent(host.requireActivity(), AddBankActivity::class.java)
                .putExtra("KEY_WHERE_FROM", 7))

            // The ids are distinct, so the order of these cases does not change which screen
            // opens.
            7 -> host.startActivity(Intent(host.requireActivity(), BankHistoryActivity::class.java))
            4 -> host.startActivity(Intent(host.requireActivity(), AddUnifiedActivity::class.java))
            5 -> host.startActivity(Intent(host.requireActivity(), DepositHistoryNewActivity::class.java))
            6 -> host.startActivity(Intent(host.requireActivity(), WithdrawHistoryNewActivity::class.java))
            8 -> host.startActivity(Intent(host.requireActivity(), UnifiedHistoryActivity::class.java))
            9 -> host.startActivity(Intent(host.requireActivity(), KYCVerificationStatusActivity::class.java))
            else -> {}
        }
        else -> when (model.menuId) {
            // In this branch ids 1 to 4 fall through to the empty else. For example, a tap on id 2
            // does nothing here.
            7 -> host.startActivity(Intent(host.requireActivity(), BankHistoryActivity::class.java))
            5 -> host.startActivity(Intent(host.requireActivity(), DepositHistoryNewActivity::class.java))
            6 -> host.startActivity(Intent(host.requireActivity(), WithdrawHistoryNewActivity::class.java))
            8 -> host.startActivity(Intent(host.requireActivity(), UnifiedHistoryActivity::class.java))
            9 -> host.startActivity(Intent(host.requireActivity(), KYCVerificationStatusActivity::class.java))
            else -> {}
        }
    }

    companion object {
        /**
         * This is the only mode value that is tested. Every other int selects the
         * history-and-KYC-only menu.
         */
        const val MODE_DEPOSIT = 0
    }
}
