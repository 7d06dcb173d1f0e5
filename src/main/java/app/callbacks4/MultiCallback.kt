/*
 * One object implements several listener interfaces, and each method casts target to the type it
 * expects. Network callbacks switch on kind: 1 serves the chart fragment, 6 and 7 the history
 * lists, 8 the KYC screen and 9 the welcome bonus screen. Other kinds fall to
 * StarLineGamesActivity, except in hideLoader, where 10 is StarLine and any other unlisted kind is
 * treated as DialogAppUpdate. The Rx methods, perform, onSuccess and the submit methods ignore
 * kind and depend only on target's type. A kind that does not match target ends in a
 * ClassCastException at the cast.
 */
package app.callbacks4

import android.view.View
import android.view.animation.AnimationUtils
import androidx.lifecycle.lifecycleScope
import app.api.ErrorHandler
import app.bid.BidSubmitListener
import app.callback.ApiCallback
import lg.LoadStateListener
import app.callback.ResponseCallback
import app.internal.support.BidRequestSender
import io.reactivex.internal.operators.observable.ObservableWithLatestFromMany
import io.reactivex.functions.BiFunction
import io.reactivex.disposables.Disposable
import io.reactivex.internal.disposables.DisposableHelper
import io.reactivex.Emitter
import io.reactivex.functions.Function
import io.reactivex.functions.BiConsumer
import app.rx.Preconditions
import io.reactivex.internal.operators.observable.ObserverResourceWrapper
import io.reactivex.functions.Consumer
import app.util.ToastUtils
import androidx.core.view.accessibility.AccessibilityViewCommand
import app.game.launch.GameLaunchCoroutine
import com.androidnetworking.error.ANError
import com.tellevel.R
import com.tellevel.model.base.ResponseObjectWrapper
import com.tellevel.model.home.bottomMenu.fund.withdraw.WithdrawTermsAndConditionsModel
import com.tellevel.model.home.bottomMenu.home.DashboardGameModel
import com.tellevel.model.home.jackpot.subGame.BidSubmitGameModel
import com.tellevel.ui.activity.dashboard.fund.dwHistory.DepositHistoryNewActivity
import com.tellevel.ui.activity.dashboard.fund.unified.UnifiedHistoryActivity
import com.tellevel.ui.activity.dashboard.fund.uploadKyc.KYCVerificationStatusActivity
import com.tellevel.ui.activity.dashboard.fund.welcomeBonus.WelcomeBonusActivity
import com.tellevel.ui.activity.dashboard.home.StarLineGamesActivity
import com.tellevel.ui.dialog.alert.appUpdate.DialogAppUpdate
import com.tellevel.ui.fragment.chart.FragmentChartMarket
import com.google.android.material.behavior.SwipeDismissBehavior
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import viewbinding.AppLogger

/**
 * Callback shared by several screens; [kind] selects which [target] it serves.
 */
class MultiCallback(
    val target: Any,
    val kind: Int
) : BidSubmitListener, ApiCallback, AccessibilityViewCommand, BiFunction<Any, Any, Any>, Consumer<Any?>,
    LoadStateListener<Any?, Any?>, ResponseCallback {

    override fun onError(anError: ANError) {
        when (kind) {
            1 -> {
                val chart = target as FragmentChartMarket
                ErrorHandler.handle(chart.requireActivity(), chart.requireActivity(), anError)
                // The list is refreshed after an error as well, so the fragment redraws with the
                // items it already has.
                chart.refreshList()
            }
            8 -> {
                val activity = target as KYCVerificationStatusActivity
                ErrorHandler.handle(activity, activity, anError)
            }
            // Errors for kind 9 are dropped without any message.
            9 -> Unit
            else -> {
                val activity = target as StarLineGamesActivity
                ErrorHandler.handle(activity, activity, anError)
                // The adapter is rebuilt after the error has been reported.
                StarLineGamesActivity.setupAdapter(activity)
            }
        }
    }

    /**
     * The value must be a Disposable and the target an ObserverResourceWrapper, or the casts throw.
     */
    override fun accept(value: Any?) {
        val disposable = value as Disposable
        // DisposableHelper.set stores the new disposable in the wrapper's reference and disposes
        // the one it replaces; if the reference is already disposed, it disposes the new one
        // instead.
        DisposableHelper.set(target as ObserverResourceWrapper<*>, disposable)
    }

    /**
     * Returns t1 unchanged after the target consumes the pair. t2 must be an Emitter.
     */
    override fun apply(t1: Any, t2: Any): Any {
        val emitter = t2 as Emitter<Any?>
        (target as BiConsumer<Any?, Emitter<Any?>>).accept(t1, emitter)
        return t1
    }

    override fun showLoader() {
        when (kind) {
            // Kind 1 shows no loader, though hideLoader still hides one for it.
            1 -> Unit
            // Kinds 6 and 7 route through showProgress, which makes the history list visible.
            6, 7 -> showProgress()
            8 -> ToastUtils.showLoader(target as KYCVerificationStatusActivity)
            9 -> return
            else -> {
                val activity = target as StarLineGamesActivity
                ToastUtils.showSwipeLoader(activity, activity.userAction)
            }
        }
    }

    override fun hideLoader() {
        when (kind) {
            6, 7 -> hideProgress()
            1 -> {
                val chart = target as FragmentChartMarket
                // Hiding is skipped while the hosting activity is finishing.
                if (!chart.activityMy.isFinishing) {
                    ToastUtils.hideLoader(chart.activityMy)
                }
            }
            8 -> ToastUtils.hideLoader(target as KYCVerificationStatusActivity)
            9 -> return
            10 -> {
                val activity = target as StarLineGamesActivity
                ToastUtils.hideSwipeLoader(activity, activity.userAction)
            }
            else -> {
                val dialog = target as DialogAppUpdate
                // The binding is touched only while the dialog fragment is attached.
                if (dialog.isAdded) {
                    AppLogger.debug("apkDownload", "onHideLoader")
                    dialog.binding.progressBar.visibility = View.GONE
                    // The update button is enabled again once loading ends.
                    dialog.buttonUpdateNowEnableDisable(true)
                }
            }
        }
    }

    /**
     * This method always treats target as the KYC activity, whatever kind is.
     */
    override fun onSuccess(result: ResponseObjectWrapper<*>) {
        (target as KYCVerificationStatusActivity).updateStatus()
    }

    override fun perform(view: View, arguments: AccessibilityViewCommand.CommandArguments?): Boolean {
        val behavior = target as SwipeDismissBehavior<*>
        // The behaviour decides first whether the view may be dismissed; if it may not, nothing
        // moves and false is returned.
        if (behavior.canSwipeDismissView(view)) {
            val isRtl = view.layoutDirection == View.LAYOUT_DIRECTION_RTL
            // swipeDirection is a package-private field of the library class, reached by reflection.
            val direction = SwipeDismissBehavior::class.java.getDeclaredField("swipeDirection").apply { isAccessible = true }.getInt(behavior)
            // Dismiss towards the side the swipe direction points to in the current layout direction
            val offset = if (direction == 0 && isRtl || direction == 1 && !isRtl) -view.width else view.width
            // The view is moved one full width sideways, off the screen. For a width of 300,
            // direction 0 gives +300 in LTR and -300 in RTL, direction 1 gives -300 in LTR, and
            // any other direction gives +300.
            view.offsetLeftAndRight(offset)
            view.alpha = 0.0f
            // The dismiss listener may be null, in which case only the offset and the alpha
            // change.
            behavior.listener?.onDismiss(view)
            return true
        }
        return false
    }

    /**
     * The three submit methods differ in the first argument passed to send (3, 2 or 1), and only
     * this one forwards a real count and model.
     */
    override fun submitBid(totalBids: Int, m: BidSubmitGameModel) {
        (target as BidRequestSender).send(3, ArrayList<Any>(), totalBids, m)
    }

    override fun showProgress() {
        when (kind) {
            // Kind 6 is the deposit history screen, and every other kind is treated as the unified
            // history screen.
            6 -> (target as DepositHistoryNewActivity).apply {
                binding.rvDepositHistory.visibility = View.VISIBLE
            }
            else -> (target as UnifiedHistoryActivity).apply {
                binding.historyList.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Here the given list is forwarded, with a zero count and a new empty model.
     */
    override fun submitBids(size: ArrayList<Any>) {
        (target as BidRequestSender).send(2, size, 0, BidSubmitGameModel())
    }

    override fun hideProgress() {
        when (kind) {
            6 -> (target as DepositHistoryNewActivity).apply {
                binding.rvDepositHistory.visibility = View.GONE
            }
            else -> (target as UnifiedHistoryActivity).apply {
                binding.historyList.visibility = View.GONE
            }
        }
    }

    override fun submitDefaultBid() {
        (target as BidRequestSender).send(1, ArrayList<Any>(), 0, BidSubmitGameModel())
    }

    override fun onResponse(result: String) {
        when (kind) {
            1 -> {
                val chart = target as FragmentChartMarket
                // New games are appended to the existing list only when status is 1, and the list
                // is refreshed in either case.
                val response = Gson().fromJson(result, DashboardGameModel::class.java)
                if (response.status == 1) {
                    chart.gameList.addAll(response.gameList)
                }
                chart.refreshList()
            }
            9 -> {
                val activity = target as WelcomeBonusActivity
                val response = Gson().fromJson<ResponseObjectWrapper<WithdrawTermsAndConditionsModel>>(
                    result,
                    object : TypeToken<ResponseObjectWrapper<WithdrawTermsAndConditionsModel>>() {}.type
                )
                // Any status other than 1 leaves the screen as it is.
                if (response.status == 1) {
                    val model = response.result
                    activity.welcomeBonusModel = model?.welcomeBonus

                    val bonus = activity.welcomeBonusModel
                    if (bonus == null) {
                        // A missing bonus model closes the screen.
                        activity.finish()
                    } else {
                        // For example, an enabled bonus that is claimed shows only if canRegrant
                        // is true; an unclaimed enabled bonus always shows.
                        val canShow = bonus.isWelcomeBonusEnabled &&
                            (!bonus.isClaimed || bonus.canRegrant)
                        if (!canShow) {
                            activity.finish()
                        } else {
                            val isFlexibleClose = bonus.closeType?.lowercase() == "flexible"
                            val note = bonus.note
                            val title = bonus.title
                            val message = bonus.message
                            val buttonText = bonus.buttonText
                            val binding = activity.binding

                            binding.incWelcomeBonus.tvNote.text = note
                            // The note view is hidden when the note is null or empty.
                            if (note.isNullOrEmpty()) {
                                binding.incWelcomeBonus.tvNote.visibility = View.GONE
                            } else {
                                binding.incWelcomeBonus.tvNote.visibility = View.VISIBLE
                            }

                            binding.incWelcomeBonus.tvBonusTitle.text = title
                            binding.incWelcomeBonus.tvBonusSubtitle.text = message
                            binding.incWelcomeBonus.tvClaimBonus.text = buttonText

                            // The claim button pulses to draw attention once its text is set.
                            val animPulse = AnimationUtils.loadAnimation(activity, R.anim.scale_pulse)
                            binding.incWelcomeBonus.tvClaimBonus.startAnimation(animPulse)
                        }
                    }
                }
            }
            else -> {
                val activity = target as StarLineGamesActivity
                // The job runs on the IO dispatcher in the activity's lifecycle scope, so it is
                // cancelled when that scope ends.
                activity.lifecycleScope.launch(Dispatchers.IO) {
                    GameLaunchCoroutine.executeJob(result, activity)
                }
            }
        }
    }

    /**
     * The value is wrapped in a one-element array, so the combiner receives only this value and no
     * latest values from other sources.
     */
    override fun apply(value: Any?): Any? {
        // combiner is a package-private field of the library class, reached by reflection.
        val combined = (ObservableWithLatestFromMany::class.java.getDeclaredField("combiner").apply { isAccessible = true }.get(target as ObservableWithLatestFromMany<*, *>) as Function<Any?, Any?>).apply(arrayOf(value))
        // The combined value goes through Preconditions.requireNonNull with this message before it
        // is returned.
        Preconditions.requireNonNull(combined, "The combiner returned a null value")
        return combined
    }
}
