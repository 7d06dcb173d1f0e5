/*
 * Backs a filterable suggestion dropdown of pana numbers, showing each item's panaNo in an
 * inflated PanaItemBinding row. getCount and getItem read filteredItems, so whatever list is
 * assigned there is what the dropdown shows, while allItems keeps the list passed in. Filtering is
 * handed to SuggestionFilter, which receives this adapter.
 */
package app.ui.suggestion

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.Filter
import android.widget.Filterable
import com.tellevel.model.home.sugGame.SingleDoubleTriplePanaModel
import gb.SuggestionFilter
import app.binding.PanaItemBinding

class PanaNumberAdapter(activity: Activity, countryList: ArrayList<SingleDoubleTriplePanaModel>) : ArrayAdapter<SingleDoubleTriplePanaModel?>(activity, 0, countryList), Filterable {
    val allItems: ArrayList<SingleDoubleTriplePanaModel> = countryList
    var filteredItems: ArrayList<SingleDoubleTriplePanaModel>

    init {
        // Assigns the reference, not a copy, so allItems and filteredItems are one list until
        // filteredItems is reassigned.
        this.filteredItems = countryList
    }

    override fun getCount(): Int {
        return filteredItems.size
    }

    override fun getItem(position: Int): SingleDoubleTriplePanaModel {
        return filteredItems[position]
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        // convertView is not reused, so each call inflates a fresh row.
        val binding = PanaItemBinding.inflate(LayoutInflater.from(context), parent, false)
        val item: SingleDoubleTriplePanaModel? = getItem(position)
        if (item != null) {
            binding.panaNo.text = item.panaNo
        }
        return binding.root
    }

    override fun getFilter(): Filter? {
        // A new SuggestionFilter is built on every call, given this adapter and the value 2.
        return SuggestionFilter(this, 2)
    }
}
