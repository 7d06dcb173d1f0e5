/*
 * Handles clicks on the SP/DP/TP screen, where the action code selects the effect: 0 to 2 toggle
 * the SP, DP and TP checkboxes and copy the new state into the activity; 3 goes back; 4 opens the
 * game type dialog; 5 opens the digit dialog; any other value validates and submits.
 */
package app.game

import android.view.View
import com.tellevel.R
import com.tellevel.model.home.jackpot.subGame.BidSubmitGameModel
import com.tellevel.ui.activity.dashboard.home.subGame.matka.SpDpTpGameActivity
import com.tellevel.ui.dialog.game.DialogGameSpDpTpDigit
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class SpDpTpClickListener(
    private val activity: SpDpTpGameActivity,
    private val action: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (action) {
            0 -> {
                activity.checkBoxHelper.spChecked = !activity.checkBoxHelper.spChecked
                activity.checkBoxHelper.bindingSp.cbGame.setImageResource(
                    if (activity.checkBoxHelper.spChecked) R.drawable.ic_check_box_select else R.drawable.ic_check_box_default
                )
                // The helper flips first and its value is then copied, so the helper and the
                // activity always hold the same SP state.
                activity.spChecked = activity.checkBoxHelper.spChecked
            }
            1 -> {
                activity.checkBoxHelper.dpChecked = !activity.checkBoxHelper.dpChecked
                activity.checkBoxHelper.bindingDp.cbGame.setImageResource(
                    if (activity.checkBoxHelper.dpChecked) R.drawable.ic_check_box_select else R.drawable.ic_check_box_default
                )
                activity.dpChecked = activity.checkBoxHelper.dpChecked
            }
            2 -> {
                activity.checkBoxHelper.tpChecked = !activity.checkBoxHelper.tpChecked
                activity.checkBoxHelper.bindingTp.cbGame.setImageResource(
                    if (activity.checkBoxHelper.tpChecked) R.drawable.ic_check_box_select else R.drawable.ic_check_box_default
                )
                activity.tpChecked = activity.checkBoxHelper.tpChecked
            }
            3 -> {
                activity.onBackPressedDispatcher.onBackPressed()
            }
            4 -> {
                // The current bids are serialized with Gson as an ArrayList of nullable
                // BidSubmitGameModel and passed to the dialog as JSON, with handler code 0.
                activity.showGameTypeDialog(
                    activity.allGameData,
                    activity.gameTypeModel, activity.selectedGameType,
                    activity.whereMainGame, Gson().toJson(activity.bidList,
                        object : TypeToken<ArrayList<BidSubmitGameModel?>?>() {}.getType()), SpDpTpLambdaHandler(activity, 0)
                )
            }
            5 -> {
                // The digit dialog receives the current selection and handler code 2, and it is
                // shown under the fragment tag "tagSpDpTpDigit".
                DialogGameSpDpTpDigit(
                    activity.gameName, activity.selectedDigits,
                    SpDpTpLambdaHandler(activity, 2)
                ).show(activity.supportFragmentManager, "tagSpDpTpDigit")
            }
            else -> {
                activity.validateAndSubmit()
            }
        }
    }
}
