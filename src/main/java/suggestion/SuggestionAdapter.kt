/*
 * Backs a filterable dropdown of red bracket suggestions: allItems keeps the full list, the
 * SuggestionFilter replaces filteredItems, and the count, items and row views all read
 * filteredItems.
 */
package suggestion

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.Filter
import android.widget.Filterable
import app.binding.PanaItemBinding
import com.tellevel.model.home.sugGame.RedBracketModel
import gb.SuggestionFilter

/** Dropdown of red bracket suggestions; rows and count come from the current filter result. */
class SuggestionAdapter(activity: Activity, items: ArrayList<RedBracketModel>) :
    ArrayAdapter<RedBracketModel?>(activity, 0, items), Filterable {
    val allItems: ArrayList<RedBracketModel> = items
    /**
     * Starts as the same list object as allItems.
     */
    var filteredItems: ArrayList<RedBracketModel> = items

    override fun getCount(): Int = filteredItems.size

    /**
     * A position indexes filteredItems, not the list handed to ArrayAdapter.
     */
    override fun getItem(position: Int): RedBracketModel = filteredItems[position]

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        // Inflates a new row on every call; convertView is not reused.
        val binding = PanaItemBinding.inflate(LayoutInflater.from(context), parent, false)
        binding.panaNo.text = getItem(position).panaNo
        return binding.root
    }

    /**
     * Returns a new SuggestionFilter on each call.
     */
    override fun getFilter(): Filter = SuggestionFilter(this, 1)
}
