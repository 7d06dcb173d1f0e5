package gb

import android.widget.Filter
import app.ui.suggestion.PanaNumberAdapter
import com.tellevel.model.home.sugGame.RedBracketModel
import com.tellevel.model.home.sugGame.SingleDoubleTriplePanaModel
import suggestion.SuggestionAdapter

/**
 * Filter of the number suggestion dropdowns: keeps the entries whose number starts with the typed
 * text (all of them for empty text). kind 2 serves PanaNumberAdapter, any other kind
 * SuggestionAdapter (red brackets).
 */
class SuggestionFilter(private val adapter: Any, private val kind: Int) : Filter() {
    override fun performFiltering(constraint: CharSequence?): FilterResults {
        val typed = constraint?.toString()?.trim().orEmpty()
        val matches: List<Any> = if (kind == 2) {
            (adapter as PanaNumberAdapter).allItems.filter { typed.isEmpty() || it.panaNo.startsWith(typed) }
        } else {
            (adapter as SuggestionAdapter).allItems.filter { typed.isEmpty() || it.panaNo.startsWith(typed) }
        }
        return FilterResults().apply {
            values = matches
            count = matches.size
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun publishResults(constraint: CharSequence?, results: FilterResults?) {
        val values = results?.values as? List<Any> ?: emptyList()
        if (kind == 2) {
            val target = adapter as PanaNumberAdapter
            target.filteredItems = ArrayList(values as List<SingleDoubleTriplePanaModel>)
            target.notifyDataSetChanged()
        } else {
            val target = adapter as SuggestionAdapter
            target.filteredItems = ArrayList(values as List<RedBracketModel>)
            target.notifyDataSetChanged()
        }
    }
}
