/*
 * Handles a pick from one of two panel dropdowns. Kind 0 writes the chosen PanelGroupModel's
 * panaNo into the closePana field, and every other kind writes it into the pana field. In both
 * cases the cursor moves to the end of the text and the dropdown closes.
 */
package app.game

import com.tellevel.ui.activity.dashboard.home.subGame.matka.FullSunGamActivity

class FullSunPanelItemClickListener(
    val activity: FullSunGamActivity,
    val kind: Int
) : android.widget.AdapterView.OnItemClickListener {

    override fun onItemClick(
        parent: android.widget.AdapterView<*>,
        view: android.view.View?,
        position: Int,
        id: Long
    ) {
        when (kind) {
            0 -> {
                // The cast expects the adapter to hold PanelGroupModel items; any other item type
                // throws ClassCastException.
                val selected =
                    parent.getItemAtPosition(position) as com.tellevel.model.home.sugGame.PanelGroupModel
                activity.binding.sanGam.closePana.setText(selected.panaNo.toString())
                // Setting the selection at the text length puts the cursor after the last digit.
                // For example, panaNo 123 gives position 3.
                activity.binding.sanGam.closePana.setSelection(selected.panaNo.toString().length)
                activity.binding.sanGam.closePana.dismissDropDown()
                return
            }
            else -> {
                val selected =
                    parent.getItemAtPosition(position) as com.tellevel.model.home.sugGame.PanelGroupModel
                activity.binding.sanGam.pana.setText(selected.panaNo.toString())
                activity.binding.sanGam.pana.setSelection(selected.panaNo.toString().length)
                activity.binding.sanGam.pana.dismissDropDown()
                return
            }
        }
    }
}
