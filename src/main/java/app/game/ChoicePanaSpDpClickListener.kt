/*
 * Handles clicks in a ChoicePanaSpDpActivity, one listener instance per control, with the star
 * value fixed at construction choosing the action. Codes 0, 1 and 2 go back, open the game-type
 * dialog with the current bids as JSON, or call validateAndSubmit. Code 3 toggles the SP checkbox,
 * 4 toggles DP and any other value toggles TP. Each toggle flips a flag in the activity's
 * checkBoxGroup, redraws that row's icon and copies the flag into isSpChecked, isDpChecked or
 * isTpChecked so the group and the activity hold the same value.
 */
package app.game

import android.view.View
import com.tellevel.R
import com.tellevel.ui.activity.dashboard.home.subGame.matka.ChoicePanaSpDpActivity
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class ChoicePanaSpDpClickListener(
    private val activity: ChoicePanaSpDpActivity,
    private val star: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (star) {
            0 -> {
                activity.onBackPressedDispatcher.onBackPressed()
            }

            1 -> {
                // Five activity values are passed to showGameTypeDialog in this order:
                // allGameData, gameTypeModel, gameSession, mainGameSource, then bidList as a JSON
                // string. A ChoicePanaSpDpCallback built with code 1 goes with them.
                val gameType = activity.allGameData
                val position = activity.gameTypeModel
                val winAmount = activity.gameSession
                val lastPoint = activity.mainGameSource
                val session = activity.bidList
                // Bids serialized as a JSON array for submission.
                val myAdapter: String =
                    Gson().toJson(session, object : TypeToken<ArrayList<Any>>() {}.type)
                activity.showGameTypeDialog(
                    gameType, position, winAmount, lastPoint, myAdapter,
                    ChoicePanaSpDpCallback(activity, 1)
                )
            }

            2 -> {
                activity.validateAndSubmit()
            }

            3 -> {
                // The flag is flipped before the icon is drawn, so the icon and isSpChecked both
                // follow the new value. For example, a click on an unchecked box shows
                // ic_check_box_select and sets isSpChecked to true.
                val state = activity.checkBoxGroup
                state.spChecked = !state.spChecked
                val group = state.bindingSp
                val itemView = group
                val ivCheck = itemView.cbGame
                if (state.spChecked) {
                    ivCheck.setImageResource(R.drawable.ic_check_box_select)
                } else {
                    ivCheck.setImageResource(R.drawable.ic_check_box_default)
                }
                activity.isSpChecked = state.spChecked
            }

            4 -> {
                // Follows the same flip-then-draw order as code 3, using the DP flag, row and
                // activity field.
                val state = activity.checkBoxGroup
                state.dpChecked = !state.dpChecked
                val group = state.bindingDp
                val itemView = group
                val ivCheck = itemView.cbGame
                if (state.dpChecked) {
                    ivCheck.setImageResource(R.drawable.ic_check_box_select)
                } else {
                    ivCheck.setImageResource(R.drawable.ic_check_box_default)
                }
                activity.isDpChecked = state.dpChecked
            }

            else -> {
                // Any star value not matched above, negatives included, toggles TP in the same
                // way.
                val state = activity.checkBoxGroup
                state.tpChecked = !state.tpChecked
                val group = state.bindingTp
                val itemView = group
                val ivCheck = itemView.cbGame
                if (state.tpChecked) {
                    ivCheck.setImageResource(R.drawable.ic_check_box_select)
                } else {
                    ivCheck.setImageResource(R.drawable.ic_check_box_default)
                }
                activity.isTpChecked = state.tpChecked
            }
        }
    }
}
