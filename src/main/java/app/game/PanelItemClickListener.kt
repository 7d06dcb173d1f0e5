/*
 * Copies the pana picked from an autocomplete dropdown into the matching screen's pana field. The
 * kind chosen at construction selects the screen and field, and the activity is cast to that
 * screen, so the kind and activity must agree or the cast throws. Each branch reads the clicked
 * adapter item, sets its pana number as the text, puts the cursor at the end and closes the
 * dropdown.
 */
package app.game

import android.view.View
import android.widget.AdapterView
import com.tellevel.model.home.sugGame.PanelGroupModel
import com.tellevel.model.home.sugGame.RedBracketModel
import com.tellevel.model.home.sugGame.SingleDoubleTriplePanaModel
import com.tellevel.ui.activity.dashboard.home.subGame.matka.HalfSanGamAGameActivity
import com.tellevel.ui.activity.dashboard.home.subGame.matka.HalfSanGamBGameActivity
import com.tellevel.ui.activity.dashboard.home.subGame.matka.PanelGroupActivity
import com.tellevel.ui.activity.dashboard.home.subGame.matka.RedBracketGameActivity
import com.tellevel.ui.activity.dashboard.home.subGame.matka.SingleDoubleTriplePanaActivity
import com.tellevel.ui.base.BaseGamePlayActivity

class PanelItemClickListener(private val activity: BaseGamePlayActivity,
                             private val kind: Int) : AdapterView.OnItemClickListener {

    override fun onItemClick(p0: AdapterView<*>, p1: View?, p2: Int, p3: Long) {
        when (kind) {
            0 -> with(activity as HalfSanGamAGameActivity) {
                    // The adapter must hold PanelGroupModel items; p2 is the clicked position.
                    with(p0.getItemAtPosition(p2) as PanelGroupModel) {
                        binding.incHalfSanGam.acTvPana.setText(panaNo.toString())
                        // Putting the cursor after the last character, e.g. at 3 for pana 128,
                        // lets the user keep typing without moving it.
                        binding.incHalfSanGam.acTvPana.setSelection(panaNo.toString().length)
                        // Setting text on an AutoCompleteTextView can start filtering and reopen
                        // the list, so the dropdown is closed explicitly.
                        binding.incHalfSanGam.acTvPana.dismissDropDown()
                    } }
            1 -> with(activity as HalfSanGamBGameActivity) {
                    with(p0.getItemAtPosition(p2) as PanelGroupModel) {
                        binding.halfSanGamB.acTvClosePana.setText(panaNo.toString())
                        binding.halfSanGamB.acTvClosePana.setSelection(panaNo.toString().length)
                        binding.halfSanGamB.acTvClosePana.dismissDropDown()
                    } }
            2 -> with(activity as PanelGroupActivity) {
                    with(p0.getItemAtPosition(p2) as PanelGroupModel) {
                        binding.incPanelGroup.panaAutoComplete.setText(panaNo.toString())
                        binding.incPanelGroup.panaAutoComplete.setSelection(panaNo.toString().length)
                        binding.incPanelGroup.panaAutoComplete.dismissDropDown()
                    } }
            3 -> with(activity as RedBracketGameActivity) {
                    // The red bracket adapter holds RedBracketModel items rather than
                    // PanelGroupModel.
                    with(p0.getItemAtPosition(p2) as RedBracketModel) {
                        binding.incGameRedBrackets.digitInput.setText(panaNo.toString())
                        binding.incGameRedBrackets.digitInput.setSelection(panaNo.toString().length)
                        binding.incGameRedBrackets.digitInput.dismissDropDown()
                    } }
            else -> with(activity as SingleDoubleTriplePanaActivity) {
                        // Any other kind is taken to be the single, double or triple pana screen.
                        with(p0.getItemAtPosition(p2) as SingleDoubleTriplePanaModel) {
                            binding.gameDateTypeChoose.acTvPana.setText(panaNo.toString())
                            binding.gameDateTypeChoose.acTvPana.setSelection(panaNo.toString().length)
                            binding.gameDateTypeChoose.acTvPana.dismissDropDown()
                        } }
        }
    }
}
