package app.dropdown

import android.view.View
import android.widget.AdapterView
import android.widget.Spinner
import com.tellevel.model.home.sideMenu.profile.DropDownsMenuModel

/**
 * Calls [onSelected] with the position and the [DropDownsMenuModel] of each item chosen in a spinner
 * whose adapter is a [DropDownAdapter] (its getItem returns null, so the model is read from its list).
 */
fun Spinner.setOnItemSelectedListener(onSelected: (Int, DropDownsMenuModel) -> Unit) {
    onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
        override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
            onSelected(position, (adapter as DropDownAdapter).spinnerArray[position])
        }

        override fun onNothingSelected(parent: AdapterView<*>?) {}
    }
}
