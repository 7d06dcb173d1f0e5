/*
 * Adapts a list of DropDownsMenuModel entries for a BaseAdapter. Each row shows the title of the
 * entry's document type, resolved from a string resource through the activity.
 */
package app.dropdown

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import app.binding.DropDownsMenuBinding
import com.tellevel.model.home.sideMenu.profile.DropDownsMenuModel
import java.util.ArrayList

class DropDownAdapter(private val context:Activity, val spinnerArray: ArrayList<DropDownsMenuModel>):BaseAdapter() {
    /**
     * The inflater is created once from the activity and reused for every row.
     */
    private val inflater: LayoutInflater = LayoutInflater.from(context)

    override fun getCount(): Int {
        return spinnerArray.size
    }

    /**
     * getItem and getItemId return fixed values, so callers must read the chosen entry from
     * spinnerArray by position.
     */
    override fun getItem(position: Int): Any? {
        return null
    }

    override fun getItemId(position: Int): Long {
        return 0
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        // A new row is inflated on every call
        val binding = DropDownsMenuBinding.inflate(inflater, parent, false)
        val model = spinnerArray[position]

        // titleRes holds a string resource id, not text, so it is turned into a string with
        // getString.
        val stringResId = model.documentType.titleRes

        binding.documentTypeText.setText(context.getString(stringResId))
        return binding.rootView
    }
}
