/*
 * Fills a shared empty-state layout for many list screens, then decides whether that layout or the
 * screen's content is visible. The five-argument bindEmptyState does the work: it picks a title,
 * message and icon by comparing the EmptyStateType's typeId, writes them into the binding, and
 * then switches between loaderView.showLoader (items present, empty layout gone) and
 * loaderView.hideLoader (no items, empty layout shown). The four-argument overload delegates to it
 * with a new LoaderViewImpl and then wires the action text's tap to a callback. Presenters such as
 * WithdrawHistoryPresenter implement LoaderView by showing or hiding their list, so the count
 * passed here drives both views at once.
 */
package app.ui.empty

import android.app.Activity
import android.text.TextUtils
import android.view.View
import app.binding.LayoutEmptyControllerBinding
import emptystate.EmptyStateType
import loader.LoaderViewImpl
import com.tellevel.R

/**
 * Holds no fields; each call works only on the binding and arguments it is given.
 */
class EmptyResultHelper {

    /**
     * For a screen that answers the empty state's action itself: binds the empty state for [isDataFound] items,
     * leaving the screen's list as it is, and passes the action's text to [onAction] when it is tapped.
     */
    fun bindEmptyState(
        activity: Activity,
        controller: LayoutEmptyControllerBinding,
        emptyControllerType: EmptyStateType,
        isDataFound: Int,
        onAction: (String) -> Unit
    ) {
        // The full bind runs first, so texts and visibility are set before the listener is
        // attached; isDataFound is used as the item count, so 0 shows the empty state.
        bindEmptyState(activity, controller, emptyControllerType, isDataFound, LoaderViewImpl())
        // The text is read at tap time, so the callback gets whatever the action view shows then;
        // each call replaces any earlier listener on that view.
        controller.tvClickHereAction.setOnClickListener { onAction(controller.tvClickHereAction.text.toString()) }
    }

    /**
     * Only the item count decides visibility, at the very end; the type only chooses texts, icon
     * and whether the action view appears.
     */
    fun bindEmptyState(
        activity: Activity,
        emptyResultUiBinding: LayoutEmptyControllerBinding,
        emptyControllerType: EmptyStateType,
        itemCount: Int,
        loaderView: LoaderView
    ) {
        // rootLayout is the whole empty-state block; only its visibility changes, at the end.
        val emptyState = emptyResultUiBinding.rootLayout

        // Additional Actions
        val flActionButton = emptyResultUiBinding.tvClickHereAction
        // The action view is made visible only for the bank and unified history types below; the
        // overload that takes onAction is what reacts to its tap.
        val llEmptyTips = emptyResultUiBinding.llEmptyTips
        val llEmptySearchTips = emptyResultUiBinding.llEmptySearchTips

        // Setup Text
        var emptyKey = ""
        var emptyTitle = ""
        var emptyMessage = ""
        var emptyIcon = R.drawable.ic_empty

        // Search mode shows a fixed no-result title with the search tips and leaves the message
        // untouched; normal mode shows the general tips and the type's texts.
        if (!TextUtils.isEmpty(emptyKey)) {

            // Search Mode
            emptyResultUiBinding.tvEmptyTitle.text = activity.getString(R.string.no_result_found)
            llEmptySearchTips.visibility = View.VISIBLE
            llEmptyTips.visibility = View.GONE

        } else {

            // Normal Mode
            llEmptySearchTips.visibility = View.GONE
            llEmptyTips.visibility = View.VISIBLE

            // Matching uses typeId integers, not the enum value itself, and there is no else
            // branch, so an unmatched id keeps the defaults. For example, CITY_LIST sets its title
            // and message but, like STATE_LIST and PG_LIST, keeps ic_empty.
            when (emptyControllerType.typeId) {

                // MAIN_GAME_LIST and GAME_STARLINE_LIST are matched but set nothing, so they show
                // empty texts and the generic icon.
                EmptyStateType.MAIN_GAME_LIST.typeId -> {

                }

                EmptyStateType.GAME_LIST.typeId -> {
                    emptyTitle =
                        activity.getString(R.string.title_no_games_found)
                    emptyMessage =
                        activity.getString(R.string.message_no_games_found)
                    emptyIcon = R.drawable.ic_empty_game
                }

                EmptyStateType.GAME_STARLINE_LIST.typeId -> {

                }

                EmptyStateType.NOTIFICATION_LIST.typeId -> {
                    emptyTitle =
                        activity.getString(R.string.title_no_notification)
                    emptyMessage =
                        activity.getString(R.string.message_no_notification)
                    emptyIcon = R.drawable.ic_empty_notification
                }

                EmptyStateType.GAME_RATE_LIST.typeId -> {
                    emptyTitle =
                        activity.getString(R.string.title_no_games_rate_found)
                    emptyMessage =
                        activity.getString(R.string.message_no_games_rate_found)
                    emptyIcon = R.drawable.ic_empty_game
                }

                EmptyStateType.LANGUAGE_LIST.typeId -> {
                    emptyTitle =
                        activity.getString(R.string.title_no_language_yet)
                    emptyMessage =
                        activity.getString(R.string.message_no_language_yet)
                    emptyIcon = R.drawable.ic_empty_language
                }

                EmptyStateType.STATE_LIST.typeId -> {
                    emptyTitle =
                        activity.getString(R.string.title_no_state_yet)
                    emptyMessage =
                        activity.getString(R.string.message_no_state_yet)
                }

                EmptyStateType.CITY_LIST.typeId -> {
                    emptyTitle =
                        activity.getString(R.string.title_no_city_yet)
                    emptyMessage =
                        activity.getString(R.string.message_no_city_yet)
                }

                EmptyStateType.PASSBOOK_LIST.typeId -> {
                    emptyTitle =
                        activity.getString(R.string.title_no_passbook)
                    emptyMessage =
                        activity.getString(R.string.message_no_passbook)
                    emptyIcon = R.drawable.ic_empty_passbook
                }

                EmptyStateType.BID_HISTORY_LIST.typeId -> {
                    emptyTitle =
                        activity.getString(R.string.title_no_bid_history)
                    emptyMessage =
                        activity.getString(R.string.message_no_bid_history)
                    emptyIcon = R.drawable.ic_empty_bid_history
                }

                EmptyStateType.RESULT_HISTORY_LIST.typeId -> {
                    emptyTitle =
                        activity.getString(R.string.title_no_result_history)
                    emptyMessage =
                        activity.getString(R.string.message_no_result_history)
                    emptyIcon = R.drawable.ic_empty_game
                }

                EmptyStateType.UNIFIED_HISTORY_LIST.typeId -> {
                    // Title / Message
                    emptyTitle =
                        activity.getString(R.string.title_no_unified_history)
                    emptyMessage =
                        activity.getString(R.string.message_unified_history)

                    emptyIcon = R.drawable.ic_empty_upi

                    // Add Additional Action
                    flActionButton.visibility = View.VISIBLE
                }

                EmptyStateType.BANK_HISTORY_LIST.typeId -> {
                    // Title / Message
                    emptyTitle =
                        activity.getString(R.string.title_no_bank_history)
                    emptyMessage =
                        activity.getString(R.string.message_bank_history)

                    emptyIcon = R.drawable.ic_empty_bank

                    // Add Additional Action
                    flActionButton.visibility = View.VISIBLE
                }

                EmptyStateType.GAME_CHART_LIST.typeId -> {
                    emptyTitle =
                        activity.getString(R.string.title_no_games_chart_found)
                    emptyMessage =
                        activity.getString(R.string.message_no_games_chart_found)

                    emptyIcon = R.drawable.ic_empty_game
                }

                EmptyStateType.DEPOSIT_HISTORY_LIST.typeId -> {
                    emptyTitle =
                        activity.getString(R.string.title_no_deposits_found)
                    emptyMessage =
                        activity.getString(R.string.message_no_deposits_found)
                    emptyIcon = R.drawable.ic_empty_deposit
                }

                EmptyStateType.WITHDRAW_HISTORY_LIST.typeId -> {
                    emptyTitle =
                        activity.getString(R.string.title_no_withdraws_found)
                    emptyMessage =
                        activity.getString(R.string.message_no_withdraws_found)
                    emptyIcon = R.drawable.ic_empty_deposit_withdraw
                }

                EmptyStateType.HOW_TO_PLAY_LIST.typeId -> {
                    emptyTitle =
                        activity.getString(R.string.title_no_how_to_play_game)
                    emptyMessage =
                        activity.getString(R.string.message_no_how_to_play_game)

                    emptyIcon = R.drawable.ic_empty_play
                }

                EmptyStateType.PG_LIST.typeId -> {
                    // Title / Message
                    emptyTitle =
                        activity.getString(R.string.title_pg_list)
                    emptyMessage =
                        activity.getString(R.string.message_pg_list)

                }
            }

            // These are written only in normal mode, after the when, so each branch only has to
            // assign the local variables.
            emptyResultUiBinding.tvEmptyTitle.text = emptyTitle
            emptyResultUiBinding.tvEmptyMessage.text = emptyMessage
        }


        // The icon is set in both modes, from whatever the branch above left in emptyIcon.
        emptyResultUiBinding.ivEmptyLogo.setImageResource(emptyIcon)

        // For example, itemCount 3 calls showLoader and hides the empty block, while 0 or any
        // negative count calls hideLoader and shows it. For WithdrawHistoryPresenter, 3 makes the
        // withdraw list visible and 0 hides it behind the empty state.
        if (itemCount > 0) {
            loaderView.showLoader()
            emptyState.visibility = View.GONE
        } else {
            loaderView.hideLoader()
            emptyState.visibility = View.VISIBLE
        }

    }

}
