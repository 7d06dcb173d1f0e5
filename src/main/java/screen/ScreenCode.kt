/*
 * Maps each toolbar screen to the string resource of its title, so a caller holds an enum constant
 * instead of a raw resource id and resolves the title through a Context only when it is shown.
 */
package screen

import android.content.Context
import androidx.annotation.StringRes
import com.tellevel.R

/** A screen that shows its name in the toolbar; [getText] gives that title, formatted with any args. */
enum class ScreenCode(@StringRes val titleRes: Int) {
    /**
     * Constant names need not match their resource names word for word (CHANGE_M_PIN uses
     * sm_change_mpin), so adding a screen needs a string resource in R.
     */
    ADD_BANK(R.string.add_bank_details),
    ADD_FUND(R.string.add_fund),
    ADD_UPI(R.string.add_upi_address),
    BANK_HISTORY(R.string.bank_details_history),
    CHANGE_M_PIN(R.string.sm_change_mpin),
    CHART(R.string.sm_charts),
    DEPOSIT_HISTORY(R.string.deposit_history),
    GAME_RATE(R.string.sm_games_rates),
    HOW_TO_PLAY(R.string.sm_how_to_play),
    JACK_POT_BID_HISTORY(R.string.title_jack_pot_bid_history),
    JACK_POT_RESULT_HISTORY(R.string.title_jack_pot_result_history),
    KYC(R.string.upload_kyc),
    MAIN_MARKET_BID_HISTORY(R.string.title_main_market_bid_history),
    MAIN_MARKET_RESULT_HISTORY(R.string.title_main_market_result_history),
    MY_PROFILE(R.string.sm_my_profile),
    NOTIFICATION(R.string.sm_notification),
    PASSBOOK(R.string.menu_passbook),
    PRIVACY_POLICY(R.string.sm_privacy_policy),
    SETTING(R.string.sm_setting),
    STAR_LINE_BID_HISTORY(R.string.title_star_line_bid_history),
    STAR_LINE_RESULT_HISTORY(R.string.title_star_line_result_history),
    TERMS_AND_CONDITION(R.string.sm_t_n_c),
    UPI_HISTORY(R.string.upi_id_history),
    USER_IDEA(R.string.sm_user_idea),
    WELCOME_BONUS(R.string.title_welcome_bonus),
    WITHDRAW_FUND(R.string.fund_withdraw_fund),
    WITHDRAW_HISTORY(R.string.withdraw_history);

    /**
     * The args are passed to Context.getString as format arguments to fill placeholders in the
     * title resource; with no args, a title without placeholders comes back as written.
     */
    fun getText(context: Context, vararg args: Any): String = context.getString(titleRes, *args)
}
