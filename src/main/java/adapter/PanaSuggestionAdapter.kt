package adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.Filter
import android.widget.Filterable
import app.binding.PanaItemBinding
import com.tellevel.model.home.sugGame.PanelGroupModel

/**
 * Dropdown of pana suggestions for the sangam and panel group screens. The list may hold pana strings or
 * PanelGroupModel; every row is a PanelGroupModel, which the screens' item click listeners read. Rows and count
 * come from the current filter result: the panas that start with the typed text (all of them for empty text).
 */
class PanaSuggestionAdapter(activity: Activity, items: List<*>) :
    ArrayAdapter<PanelGroupModel?>(activity, 0), Filterable {
    val allItems: List<PanelGroupModel> = items.map { it as? PanelGroupModel ?: PanelGroupModel(it.toString()) }
    var filteredItems: List<PanelGroupModel> = allItems

    override fun getCount(): Int = filteredItems.size

    override fun getItem(position: Int): PanelGroupModel = filteredItems[position]

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val binding = PanaItemBinding.inflate(LayoutInflater.from(context), parent, false)
        binding.panaNo.text = getItem(position).panaNo
        return binding.root
    }

    override fun getFilter(): Filter = object : Filter() {
        override fun performFiltering(constraint: CharSequence?): FilterResults {
            val typed = constraint?.toString()?.trim().orEmpty()
            val matches = allItems.filter { typed.isEmpty() || it.panaNo.startsWith(typed) }
            return FilterResults().apply {
                values = matches
                count = matches.size
            }
        }

        @Suppress("UNCHECKED_CAST")
        override fun publishResults(constraint: CharSequence?, results: FilterResults?) {
            filteredItems = results?.values as? List<PanelGroupModel> ?: emptyList()
            notifyDataSetChanged()
        }

        // The field shows the pana number, not the model's text.
        override fun convertResultToString(resultValue: Any?): CharSequence =
            (resultValue as? PanelGroupModel)?.panaNo ?: super.convertResultToString(resultValue)
    }
}
