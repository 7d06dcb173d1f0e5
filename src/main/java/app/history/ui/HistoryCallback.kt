/*
 * One class serves several unrelated callback roles, and the kind field decides which type the
 * untyped target is cast to. For API results, kind 1 drives PassbookActivity, 3
 * BankHistoryActivity, 4 DepositHistoryNewActivity and any other value UnifiedHistoryActivity;
 * onHistoryJson sends every non-1 kind to DepositHistoryNewActivity. The no-argument constructor
 * builds a main-looper Handler, so runOnce can recycle Glide resources inline or post them. Kind 0
 * supports isRtlText, and onApplyWindowInsets treats target as a BottomSheetBehavior. The running
 * flag gates refresh indicators, the gesture inset write and reentry in runOnce.
 */
package app.history.ui

import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewGroup

import com.androidnetworking.error.ANError
import com.tellevel.model.auth.UserInfo
import com.tellevel.model.base.ResponseObjectWrapper
import com.tellevel.model.home.bottomMenu.PassbookHistory
import com.tellevel.model.home.bottomMenu.PassbookModel
import com.tellevel.model.home.bottomMenu.fund.depositHistory.DepositHistoryList
import com.tellevel.model.home.bottomMenu.fund.depositHistory.DepositHistoryNewModel
import com.tellevel.ui.activity.dashboard.fund.bank.BankHistoryActivity
import com.tellevel.ui.activity.dashboard.fund.dwHistory.DepositHistoryNewActivity
import com.tellevel.ui.activity.dashboard.fund.dwHistory.DepositHistoryTypeToken
import com.tellevel.ui.activity.dashboard.fund.unified.UnifiedHistoryActivity
import com.tellevel.ui.activity.dashboard.passbook.PassbookActivity
import com.tellevel.ui.activity.dashboard.passbook.PassbookHistoryTypeToken
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.internal.ViewUtils
import com.google.gson.Gson

import app.api.ErrorHandler
import app.callback.ApiCallback
import app.callback.ResponseCallback
import androidx.core.view.WindowInsetsCompat
import com.bumptech.glide.load.engine.Resource
import app.util.ToastUtils

import java.util.ArrayList

internal class HistoryCallback : ApiCallback, ResponseCallback, ViewUtils.OnApplyWindowInsetsListener {
    /**
     * Set by each constructor and read by every callback method; if it does not match the actual
     * target type, the cast in that method throws.
     */
    var kind: Int
    /**
     * Untyped receiver; its required type depends on kind and on which method is called.
     */
    val target: Any?
    var running: Boolean = false

    /**
     * General constructor; the caller must pass a target whose type matches what the chosen kind
     * and methods cast to.
     */
    constructor(kind: Int, running: Boolean, target: Any?) {
        this.kind = kind
        this.target = target
        this.running = running
    }

    /**
     * Uses kind 2 with a main-looper Handler whose callback is Glide's recycler callback. running
     * keeps its default false, so the first runOnce call can recycle inline.
     */
    constructor() {
        this.kind = 2
        this.target = Handler(Looper.getMainLooper(), Class.forName("com.bumptech.glide.load.engine.ResourceRecycler\$ResourceRecyclerCallback").getDeclaredConstructor().apply { isAccessible = true }.newInstance() as Handler.Callback) // Glide's package-private ResourceRecyclerCallback, reached by reflection
    }

    /**
     * Text-direction role with kind 0; running becomes the answer isRtlText gives when no strong
     * character decides.
     */
    constructor(
        target: Any?, // androidx.core's package-private TextDirectionHeuristicsCompat.TextDirectionAlgorithm
        running: Boolean
    ) {
        this.kind = 0
        this.running = running
        this.target = target
    }

    /**
     * Reports the error through ErrorHandler and refreshes the target screen. Kind 3 and the
     * default redraw before reporting, while kinds 1 and 4 report first. Kinds 0 and 2 fall into
     * the default and need a UnifiedHistoryActivity target.
     */
    override fun onError(anError: ANError) {
        when (kind) {
            1 -> {
                run {
                    val activity = this.target as PassbookActivity
                    ErrorHandler.handleApiError(
                        activity,
                        activity.getHostActivity(),
                        anError
                    )
                    activity.updateViews()
                }
            }

            3 -> {
                run {
                    val activity = this.target as BankHistoryActivity
                    activity.setupViews()
                    ErrorHandler.handleApiError(
                        activity,
                        activity,
                        anError
                    )
                }
            }

            4 -> {
                run {
                    val activity = this.target as DepositHistoryNewActivity
                    ErrorHandler.handleApiError(
                        activity,
                        activity,
                        anError
                    )
                    activity.refreshList()
                }
            }

            else -> {
                run {
                    val activity = this.target as UnifiedHistoryActivity
                    UnifiedHistoryActivity.populateHistory(activity)
                    ErrorHandler.handleApiError(
                        activity,
                        activity,
                        anError
                    )
                }
            }
        }
    }

    /**
     * Shows the swipe-refresh indicator only while running is true. Kind 1 and the default pass
     * userAction, and kinds 3 and 4 pass lastAction.
     */
    override fun showRefreshing() {
        when (kind) {
            1 -> {
                run {
                    if (running) {
                        val activity = this.target as PassbookActivity
                        ToastUtils.showSwipeRefresh(activity, activity.userAction)
                    }
                }
            }

            3 -> {
                run {
                    if (running) {
                        val activity = this.target as BankHistoryActivity
                        ToastUtils.showSwipeRefresh(activity, activity.lastAction)
                    }
                }
            }

            4 -> {
                run {
                    if (running) {
                        val activity = this.target as DepositHistoryNewActivity
                        ToastUtils.showSwipeRefresh(
                            activity,
                            activity.lastAction
                        )
                    }
                }
            }

            else -> {
                run {
                    if (running) {
                        val activity = this.target as UnifiedHistoryActivity
                        ToastUtils.showSwipeRefresh(
                            activity,
                            activity.userAction
                        )
                    }
                }
            }
        }
    }

    /**
     * Mirrors showRefreshing with the same kind and running checks, so each target's show and hide
     * calls reach the same view.
     */
    override fun hideRefreshing() {
        when (kind) {
            1 -> {
                run {
                    if (running) {
                        val activity = this.target as PassbookActivity
                        ToastUtils.hideSwipeRefresh(
                            activity,
                            activity.userAction
                        )
                    }
                }
            }

            3 -> {
                run {
                    if (running) {
                        val activity = this.target as BankHistoryActivity
                        ToastUtils.hideSwipeRefresh(activity, activity.lastAction)
                    }
                }
            }

            4 -> {
                run {
                    if (running) {
                        val activity = this.target as DepositHistoryNewActivity
                        ToastUtils.hideSwipeRefresh(
                            activity,
                            activity.lastAction
                        )
                    }
                }
            }

            else -> {
                run {
                    if (running) {
                        val activity = this.target as UnifiedHistoryActivity
                        ToastUtils.hideSwipeRefresh(
                            activity,
                            activity.userAction
                        )
                    }
                }
            }
        }
    }

    /**
     * Appends bank accounts (kind 3) or unified entries (others) when status is 1 and result holds
     * a UserInfo. Kind 3 calls setupViews after every response, including null or failed status.
     * Other kinds repopulate only on status 1.
     */
    override fun onBankResult(result: ResponseObjectWrapper<*>) {
        when (kind) {
            3 -> {
                run {
                    val nResponse = result.status
                    if (nResponse != null) {
                        // Only status 1 reads result as UserInfo; a null or any other status
                        // leaves the item list untouched.
                        if (nResponse == 1) {
                            val userInfo = result.result as UserInfo?
                            if (userInfo != null) {
                                (this.target as BankHistoryActivity).items.addAll(
                                    userInfo.bankAccountsArray
                                )
                            }
                        }
                    }
                    (this.target as BankHistoryActivity).setupViews()
                }
            }

            else -> {
                run {
                    val nResponse: Int? = result.status
                    if (nResponse != null) {
                        if (nResponse == 1) {
                            val userInfo = result.result as UserInfo?
                            if (userInfo != null) {
                                (this.target as UnifiedHistoryActivity).historyItems.addAll(
                                    userInfo.unifiedArray
                                )
                            }
                            // Runs even when userInfo is null, redrawing from the items already
                            // held.
                            UnifiedHistoryActivity.populateHistory(this.target as UnifiedHistoryActivity)
                        }
                    }
                }
            }
        }
    }

    fun isRunning(): Boolean {
        return this.running
    }

    // Looks at the first strong directional character among the first n characters.
    fun isRtlText(n: Int, charSequence: CharSequence?): Boolean {
        // Example: n = 5 with a 3-character sequence gives 3 - 5 < 0 and throws. n = 0 skips the
        // loop and returns running.
        if (charSequence == null || n < 0 || charSequence.length - n < 0) {
            throw IllegalArgumentException()
        } else if (Class.forName("androidx.core.text.TextDirectionHeuristicsCompat\$TextDirectionAlgorithm").cast(this.target) == null) { // library package-private type, reached by reflection
            // Reached only when target is null, because Class.cast returns null for null and
            // throws for an instance of another type.
            return this.isRunning()
        } else {
            // State 2 is undecided, 1 is left-to-right and 0 is right-to-left. The loop ends at
            // the first character that moves the state off 2.
            var state = 2
            var index = 0
            while (index < n && state == 2) {
                val directionality = Character.getDirectionality(charSequence[index])
                state = when (directionality) {
                    // Matches Character's DIRECTIONALITY_LEFT_TO_RIGHT and its embedding and
                    // override codes.
                    0.toByte(), 14.toByte(), 15.toByte() -> {
                        1
                    }
                    // Matches Character's right-to-left and right-to-left Arabic codes plus their
                    // embedding and override codes.
                    1.toByte(), 2.toByte(), 16.toByte(), 17.toByte() -> {
                        0
                    }
                    else -> {
                        2
                    }
                }
                ++index
            }
            // Example: "abc" sets state 1 at index 0, giving false. "123" stays at 2 because
            // digits fall into the else branch, so the result is running.
            return if (state != 0) {
                if (state != 1) {
                    this.isRunning()
                } else {
                    false
                }
            } else {
                true
            }
        }
    }

    /**
     * Synchronized so running can guard reentry. If a recycle starts from inside another recycle,
     * or the caller asks to post, message 1 carrying the resource goes to the handler instead.
     */
    @Synchronized
    fun runOnce(runnable: Resource<*>, postToHandler: Boolean) {
        if (!this.running && !postToHandler) {
            this.running = true
            runnable.recycle()
            // Cleared only after recycle returns; if recycle throws, running stays true and later
            // calls post to the handler.
            this.running = false
        } else {
            // Needs the Handler from the no-argument constructor; any other target fails this
            // cast.
            val h = this.target as Handler
            val message = h.obtainMessage(1, runnable)
            message.sendToTarget()
        }
    }

    /**
     * Applies window insets to a bottom sheet's view and writes the values into its
     * BottomSheetBehavior target. It stores the top inset, pads the bottom, left and right sides
     * when their flags allow, and sets the left, right and top margins when their flags allow. It
     * then recalculates peek height if bottom padding or running applied.
     */
    override fun onApplyWindowInsets(
        view: View,
        windowInsetsCompat: WindowInsetsCompat,
        relativePadding: ViewUtils.RelativePadding
    ): WindowInsetsCompat {
        val impl = windowInsetsCompat
        // Two separate inset sets are read. The first gives top, left and right; the second only
        // feeds gestureInsetBottom.
        val insets = impl.getInsets(519)
        val secondaryInsets = impl.getInsets(32)
        // kind is not checked here; the target must be a BottomSheetBehavior passed through the
        // general constructor.
        val behavior = this.target as BottomSheetBehavior<*>
        val top = insets.top
        val right = insets.right
        val left = insets.left
        sheetField("insetTop").setInt(behavior, top) // library private member, reached by reflection

        // Read once so the left and right padding use the same direction.
        val isLayoutRTL = ViewUtils.isLayoutRtl(view)
        // Starts from the current padding, so a side whose flag is off keeps its value.
        var paddingBottom = view.paddingBottom
        var paddingLeft = view.paddingLeft
        var paddingRight = view.paddingRight

        val adjustBottom = sheetField("paddingBottomSystemWindowInsets").getBoolean(behavior) // library private member, reached by reflection
        if (adjustBottom) {
            val bottomInset = windowInsetsCompat.systemWindowInsetBottom
            sheetField("insetBottom").setInt(behavior, bottomInset) // library private member, reached by reflection
            // The bottom padding is the inset plus relativePadding.bottom, not the view's current
            // padding. This means repeated inset passes do not stack.
            paddingBottom = bottomInset + relativePadding.bottom
        }
        if (sheetField("paddingLeftSystemWindowInsets").getBoolean(behavior)) { // library private member, reached by reflection
            // In RTL, end and start swap sides. Example: RTL, end = 8 and left inset 24 give paddingLeft
            // 32.
            paddingLeft = (if (isLayoutRTL) relativePadding.end else relativePadding.start) + left
        }
        if (sheetField("paddingRightSystemWindowInsets").getBoolean(behavior)) { // library private member, reached by reflection
            // Example: RTL, start = 4 and right inset 16 give paddingRight 20.
            paddingRight = (if (isLayoutRTL) relativePadding.start else relativePadding.end) + right
        }
        // Only the margin branches dereference this. Each one compares before writing, so an
        // unchanged margin does not mark the params changed.
        val marginLayoutParams = view.layoutParams as ViewGroup.MarginLayoutParams?
        var changed = false
        // Throws if a margin flag is set but the view has no margin layout params.
        if (sheetField("marginLeftSystemWindowInsets").getBoolean(behavior) && marginLayoutParams!!.leftMargin != left) { // library private member, reached by reflection
            marginLayoutParams.leftMargin = left
            changed = true
        }
        if (sheetField("marginRightSystemWindowInsets").getBoolean(behavior) && marginLayoutParams!!.rightMargin != right) { // library private member, reached by reflection
            marginLayoutParams.rightMargin = right
            changed = true
        }
        if (sheetField("marginTopSystemWindowInsets").getBoolean(behavior) && marginLayoutParams!!.topMargin != top) { // library private member, reached by reflection
            marginLayoutParams.topMargin = top
            changed = true
        }
        // layoutParams is reassigned only when some margin actually changed.
        if (changed) {
            view.layoutParams = marginLayoutParams
        }
        // Top padding is kept as it is; the top inset goes to insetTop and, optionally, the top
        // margin.
        view.setPadding(paddingLeft, view.paddingTop, paddingRight, paddingBottom)
        // Here running decides whether the bottom gesture inset is recorded.
        if (running) {
            sheetField("gestureInsetBottom").setInt(behavior, secondaryInsets.bottom) // library private member, reached by reflection
        }
        if (adjustBottom || running) {
            // Called after the inset fields are written, so the peek-height update reads the new
            // values.
            BottomSheetBehavior::class.java.getDeclaredMethod("updatePeekHeight", Boolean::class.javaPrimitiveType).apply { isAccessible = true }.invoke(behavior, false) // library private updatePeekHeight(false), reached by reflection
        }
        // Returns the incoming insets unchanged.
        return windowInsetsCompat
    }

    /**
     * Parses the JSON body with Gson into a ResponseObjectWrapper typed by the screen's token, and
     * appends entries on status 1. It always refreshes the screen afterwards, even when parsing
     * throws.
     */
    override fun onHistoryJson(result: String) {
        when (kind) {
            1 -> {
                val activity = this.target as PassbookActivity
                try {
                    val type = PassbookHistoryTypeToken().type
                    val res: ResponseObjectWrapper<*> = Gson().fromJson(result, type)
                    val nResponse: Int? = res.status
                    if (nResponse != null) {
                        if (nResponse == 1) {
                            activity.passbookModel = res.result as PassbookModel?
                            val items: ArrayList<PassbookHistory> = activity.passbookItems
                            val passbookModel: PassbookModel? = activity.passbookModel
                            val passbookHistoryList: ArrayList<PassbookHistory>? =
                                passbookModel?.passbookHistory
                            // A missing history list throws here and is caught below.
                            // passbookModel is already assigned, but passbookItems stay as before.
                            items.addAll(passbookHistoryList!!)
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                // Sits outside the try, so the screen updates after success, failed status and
                // parse errors alike.
                activity.updateViews()
            }

            else -> {
                // Every kind other than 1 lands here, including 3, 4 and the default.
                val activity = this.target as DepositHistoryNewActivity
                try {
                    val type = DepositHistoryTypeToken().type
                    val res: ResponseObjectWrapper<*> = Gson().fromJson(result, type)
                    val nResponse: Int? = res.status
                    if (nResponse != null) {
                        if (nResponse == 1) {
                            // A null model or null list appends nothing, because the empty-list
                            // fallback is used.
                            activity.model = res.result as DepositHistoryNewModel?
                            activity.items.addAll(
                                (activity.model as DepositHistoryNewModel?)?.depositHistoryList
                                    ?: ArrayList<DepositHistoryList>()
                            )
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                activity.refreshList()
            }
        }
    }
}

// BottomSheetBehavior's private fields, reached by reflection.
private fun sheetField(name: String): java.lang.reflect.Field =
    BottomSheetBehavior::class.java.getDeclaredField(name).apply { isAccessible = true }
