/*
 * Handles two kinds of adapter events for the home fragment, chosen by mode: taps on CMS items and
 * selection of a game type. For a CMS tap, the item's contentType string picks a WhatsApp chat, a
 * dial, the deposit screen or withdrawal, and any other type is ignored. For a game type, the
 * handler resets the selection flags in host.gameTypes, swaps the child fragment only when the tab
 * changes, and then refreshes host.gameTypeAdapter. The arguments are cast with `as`, so arguments
 * of the wrong type for the mode throw ClassCastException.
 */
package app.home.callbacks

import android.text.TextUtils

import app.recycler.ViewHelpers
import app.session2.LoginSessionUtils

import com.tellevel.model.cms.AppAllCMSDataModel
import com.tellevel.model.home.mainGame.TypesOfGameModel
import com.tellevel.ui.activity.dashboard.DashboardActivity
import com.tellevel.ui.activity.dashboard.fund.AddFundActivity
import com.tellevel.ui.activity.dashboard.fund.WithdrawFundActivity
import com.tellevel.ui.activity.dashboard.fund.bank.AddBankActivity
import com.tellevel.ui.fragment.FragmentHome
import com.tellevel.ui.fragment.game.FragmentGameJackpot
import com.tellevel.ui.fragment.game.FragmentGameMainMarket
import com.tellevel.ui.fragment.game.FragmentGameStarline

import strings.StringUtils

import viewbinding.AppLogger

import android.content.Intent

/**
 * Adapter callback used by FragmentHome. [MODE_CMS_CLICK] handles taps on CMS items,
 * any other [mode] handles the selection of a game type.
 */
class HomeActionHandler(
    val host: FragmentHome,
    val mode: Int
) : Function2<Any?, Any?, Unit> {

    /**
     * In CMS mode p1 is the tapped CMS model and p2 is unused. Otherwise p1 is the game-type model
     * and p2 is its Int position in host.gameTypes.
     */
    override fun invoke(p1: Any?, p2: Any?) {
        when (mode) {
            MODE_CMS_CLICK -> {
                val model = p1 as AppAllCMSDataModel
                when (model.contentType) {
                    "whatsapp" -> if (model.isDisabled) {
                        // The cast to DashboardActivity sits inside the try. If the host runs in
                        // any other activity, the stack trace is printed and no message is shown.
                        try { (host.requireActivity() as DashboardActivity).showDisabledMessage() } catch (e: Exception) { e.printStackTrace() }
                    } else {
                        val whatsappNo = model.content
                        // Null or empty content does nothing. Otherwise the number is trimmed
                        // before it is handed to ViewHelpers.openWhatsApp.
                        if (!TextUtils.isEmpty(whatsappNo)) {
                            AppLogger.log("whatsappNo ", whatsappNo)
                            ViewHelpers.openWhatsApp(
                                host.requireActivity(),
                                StringUtils.trim(whatsappNo).toString()
                            )
                        }
                    }
                    "telegram" -> if (model.isDisabled) {
                        try { (host.requireActivity() as DashboardActivity).showDisabledMessage() } catch (e: Exception) { e.printStackTrace() }
                    } else if (!TextUtils.isEmpty(model.content)) {
                        // Unlike the whatsapp case, the content is passed to dialNumber untrimmed.
                        ViewHelpers.dialNumber(host.requireActivity(), model.content)
                    }
                    "deposit" -> host.startActivity(
                        Intent(host.requireActivity(), AddFundActivity::class.java)
                    )
                    "withdraw" -> if (LoginSessionUtils.hasBankAccounts(host.requireActivity()))
                        // The deposit and withdraw cases are not gated by isDisabled. Withdraw
                        // falls back to the add-bank screen, with the extra of 7, when the session
                        // has no bank accounts.
                        host.startActivity(
                            Intent(host.requireActivity(), WithdrawFundActivity::class.java)
                        )
                    else
                        host.startActivity(
                            Intent(host.requireActivity(), AddBankActivity::class.java)
                                .putExtra("KEY_WHERE_FROM", 7)
                        )
                }
            }
            else -> {
                val model = p1 as TypesOfGameModel
                // pos must be a valid index into host.gameTypes. Otherwise the assignment below
                // throws IndexOutOfBoundsException.
                val pos = p2 as Int
                val typeOfGameId = model.mainGameType.typeId

                // Deselect all, then select the tapped one so the adapter can highlight it.
                for (item in host.gameTypes) item.isSelected = false
                host.gameTypes[pos].isSelected = true

                // 2 is starline, 3 is jackpot, anything else opens the main market.
                when (typeOfGameId) {
                    // The selectedTabIndex guard keeps a repeat tap on the current tab from
                    // rebuilding its fragment. For example, a second tap on type 2 finds
                    // selectedTabIndex already at 2 and skips the replace.
                    2 -> if (host.selectedTabIndex != 2) {
                        host.selectedTabIndex = typeOfGameId
                        host.replaceChildFragment(FragmentGameStarline())
                    }
                    3 -> if (host.selectedTabIndex != 3) {
                        host.selectedTabIndex = typeOfGameId
                        host.replaceChildFragment(FragmentGameJackpot())
                    }
                    else -> if (host.selectedTabIndex != 1) {
                        host.selectedTabIndex = typeOfGameId
                        host.replaceChildFragment(FragmentGameMainMarket())
                    }
                }

                // This runs on every selection, even when no fragment was replaced, so the new
                // isSelected flags are redrawn. If the adapter is null, the call is skipped.
                host.gameTypeAdapter?.notifyDataSetChanged()
            }
        }
    }

    companion object {
        const val MODE_CMS_CLICK = 0
    }
}
