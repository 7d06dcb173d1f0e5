/*
 * Handles a back press in one of two ways chosen at construction: a FragmentManager-backed
 * callback pops the fragment back stack, while an activity-backed callback closes its screen. The
 * integer kind selects the branch in handleOnBackPressed and also fixes what type target is cast
 * to there, so kind and target must be paired as the switch expects or the cast throws
 * ClassCastException. The fragment form starts disabled and the activity form starts enabled, so
 * only the activity form acts as soon as it is added to a dispatcher.
 */
package app.ui.dispatch

import androidx.activity.OnBackPressedCallback
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentManager
import com.tellevel.ui.activity.dashboard.home.subGame.jackpot.JackpotDigitActivity
import com.tellevel.ui.activity.dashboard.home.subGame.matka.AllInOneGameActivity
import com.tellevel.ui.activity.dashboard.home.subGame.matka.ChoicePanaSpDpActivity
import com.tellevel.ui.activity.dashboard.home.subGame.matka.DigitBasedJodiActivity
import com.tellevel.ui.activity.dashboard.home.subGame.matka.FullSunGamActivity
import com.tellevel.ui.activity.dashboard.home.subGame.matka.GroupJodiActivity
import com.tellevel.ui.activity.dashboard.home.subGame.matka.HalfSanGamAGameActivity
import com.tellevel.ui.activity.dashboard.home.subGame.matka.HalfSanGamBGameActivity
import com.tellevel.ui.activity.dashboard.home.subGame.matka.JodiDigitBulkGameActivity
import com.tellevel.ui.activity.dashboard.home.subGame.matka.JodiDigitGameActivity
import com.tellevel.ui.activity.dashboard.home.subGame.matka.OddEvenGameActivity
import com.tellevel.ui.activity.dashboard.home.subGame.matka.PanelGroupActivity
import com.tellevel.ui.activity.dashboard.home.subGame.matka.RedBracketGameActivity
import com.tellevel.ui.activity.dashboard.home.subGame.matka.SingleDigitActivity
import com.tellevel.ui.activity.dashboard.home.subGame.matka.SingleDigitBulkActivity
import com.tellevel.ui.activity.dashboard.home.subGame.matka.SingleDoubleTriplePanaActivity
import com.tellevel.ui.activity.dashboard.home.subGame.matka.SingleDoubleTriplePanaBulkActivity
import com.tellevel.ui.activity.dashboard.home.subGame.matka.SpDpMotorGameActivity
import com.tellevel.ui.activity.dashboard.home.subGame.matka.SpDpTpGameActivity
import com.tellevel.ui.activity.dashboard.home.subGame.matka.TriplePanaGameActivity
import com.tellevel.ui.activity.dashboard.home.subGame.matka.TwoDigitPanelActivity
import com.tellevel.ui.activity.dashboard.myBids.MyBidsHistoryActivity
import com.tellevel.ui.activity.dashboard.myBids.resultHistory.GameResultHistoryActivity
import com.tellevel.ui.activity.dashboard.passbook.PassbookActivity
import com.tellevel.ui.activity.dashboard.sideMenu.ChangeMPinActivity
import com.tellevel.ui.activity.dashboard.sideMenu.GamesRatesActivity
import com.tellevel.ui.activity.dashboard.sideMenu.chart.ChartsActivity
import com.tellevel.ui.activity.dashboard.sideMenu.chart.pana.DailySJChartActivity
import com.tellevel.ui.base.BaseActivity

class BackPressHandler : OnBackPressedCallback {

    /**
     * Branch selector read on every back press: 1 means fragment handling, and any other value
     * means an activity target.
     */
    val kind: Int
    /**
     * Held as Any and cast per branch: a FragmentManager for kind 1, otherwise the activity passed
     * to the BaseActivity constructor.
     */
    val target: Any

    /**
     * Always kind 1 and created disabled, so the dispatcher will not deliver presses to it until
     * the owner sets isEnabled to true.
     */
    constructor(
        target: FragmentManager,
    ) : super(false) {
        kind = 1
        this.target = target
    }

    /**
     * Shared initializer for both public forms; enabled goes straight to the OnBackPressedCallback
     * super constructor.
     */
    private constructor(
        kind: Int,
        target: Any,
        enabled: Boolean,
    ) : super(enabled) {
        this.kind = kind
        this.target = target
    }

    /**
     * Activity form, enabled from the start. The caller picks kind to match the activity, e.g. 24
     * for a PassbookActivity, or 28 or any other unlisted value for a DailySJChartActivity.
     */
    constructor(
        target: BaseActivity,
        kind: Int,
    ) : this(kind, target, true)

    override fun handleOnBackPressed() {
        when (kind) {

            1 -> {
                val fm = target as FragmentManager
                // Runs queued fragment transactions first, so the pop sees the current back stack
                // rather than one missing recently committed entries.
                fm.executePendingTransactions()
                // Pops only while the manager's own callback (this one) is enabled. Otherwise the
                // press is passed back to the host's dispatcher so other callbacks or the default
                // handling can act.
                if (isEnabled)
                    fm.popBackStackImmediate()
                else
                    fm.fragments.firstOrNull()?.activity?.onBackPressedDispatcher?.onBackPressed()
            }

            // Kinds 0 and 2 to 27 each finish one specific activity type; the number-to-class
            // pairing in this list is the contract callers must follow.
            3 -> (target as ChoicePanaSpDpActivity).finish()
            15 -> (target as SingleDigitBulkActivity).finish()
            5 -> (target as FullSunGamActivity).finish()
            13 -> (target as RedBracketGameActivity).finish()
            21 -> (target as TwoDigitPanelActivity).finish()
            17 -> (target as SingleDoubleTriplePanaBulkActivity).finish()
            12 -> (target as PanelGroupActivity).finish()
            7 -> (target as HalfSanGamAGameActivity).finish()
            8 -> (target as HalfSanGamBGameActivity).finish()
            6 -> (target as GroupJodiActivity).finish()
            4 -> (target as DigitBasedJodiActivity).finish()
            9 -> (target as JodiDigitBulkGameActivity).finish()
            14 -> (target as SingleDigitActivity).finish()
            0 -> (target as JackpotDigitActivity).finish()
            10 -> (target as JodiDigitGameActivity).finish()
            2 -> (target as AllInOneGameActivity).finish()
            19 -> (target as SpDpTpGameActivity).finish()
            18 -> (target as SpDpMotorGameActivity).finish()
            11 -> (target as OddEvenGameActivity).finish()
            20 -> (target as TriplePanaGameActivity).finish()
            16 -> (target as SingleDoubleTriplePanaActivity).finish()

            22 -> (target as MyBidsHistoryActivity).finish()
            23 -> (target as GameResultHistoryActivity).finish()
            24 -> (target as PassbookActivity).finish()
            25 -> (target as ChangeMPinActivity).finish()
            26 -> (target as GamesRatesActivity).finish()
            27 -> (target as ChartsActivity).finish()
            else -> {
                // Every kind not listed above lands here, so target must be a
                // DailySJChartActivity.
                val sender = target as DailySJChartActivity
                // While the find-in-page view's rootView is visible, a press only clears the
                // search and leaves the screen open; a press while it is not visible finishes the
                // activity.
                if (sender.binding.findInPage.rootView.isVisible) {
                    // findInPage is nullable; when it is null this press does nothing at all.
                    sender.findInPage?.clearSearch()
                } else {
                    sender.finish()
                }
            }
        }
    }

}
