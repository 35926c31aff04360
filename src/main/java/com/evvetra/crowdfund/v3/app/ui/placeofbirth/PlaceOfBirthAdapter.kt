/*
 * Backs an autocomplete list of Item values. The adapter serves whatever list is current in items,
 * and its filter narrows that list by case-insensitive substring match on each value. The first
 * filtering pass snapshots items into sourceItems, and every later query runs against that
 * snapshot, so an empty query restores all entries. publishResults swaps the result into items and
 * notifies the view.
 */
package com.evvetra.crowdfund.v3.app.ui.placeofbirth

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.Filter
import android.widget.TextView
import app.resources4.ResourceIds
import com.evvetra.crowdfund.v3.app.domain.entity.Item
import java.util.Locale

class PlaceOfBirthAdapter(
    context: Context, private val layoutResId: Int,
    dataList: List<Item>,
    private var includeOverseas: Boolean = false
) : ArrayAdapter<Item>(context, layoutResId, dataList) {

    /**
     * Empty until the first performFiltering call; after that it holds the unfiltered list that
     * every query searches.
     */
    private var sourceItems: List<Item> = emptyList()
    private var items: List<Item> = emptyList()
    private val itemFilter = PlaceOfBirthFilter()

    init {
        items = dataList
    }

    override fun getItem(position: Int): Item {
        return items[position]
    }

    override fun getCount(): Int {
        return items.size
    }

    override fun getFilter(): Filter {
        return itemFilter
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        // Reuses a recycled row when one is given; the layout must contain a TextView with the
        // ResourceIds.itemText id.
        val view = convertView ?: LayoutInflater.from(parent.context).inflate(layoutResId, parent, false)
        view.findViewById<TextView>(ResourceIds.itemText).text = getItem(position).value
        return view
    }


    inner class PlaceOfBirthFilter : Filter() {
        private val lock = Any()

        override fun convertResultToString(resultValue: Any): String {
            val item = resultValue as Item
            return item.value
        }

        override fun performFiltering(constraint: CharSequence): FilterResults {
            val results = FilterResults()

            if (sourceItems.isEmpty()) {
                synchronized(lock) {
                    sourceItems = items
                }
            }

            if (constraint.isEmpty()) {
                synchronized(lock) {
                    results.values = sourceItems
                    results.count = sourceItems.size
                }
            } else {
                val query = constraint.toString().lowercase(Locale.ROOT)
                // Lowercasing both sides with Locale.ROOT makes the match case-insensitive, so the
                // query "jak" matches "JAKARTA".
                val filtered = sourceItems.filterTo(ArrayList()) { item ->
                    item.value.lowercase(Locale.ROOT).contains(query)
                }

                // When enabled, the entry whose value is exactly "DILUAR INDONESIA" is appended
                // and the whole list is reversed, so it comes first and the other matches flip
                // order: [A, B] plus O becomes [O, B, A].
                if (includeOverseas) {
                    sourceItems.filter { it -> it.value == "DILUAR INDONESIA" }
                        .firstOrNull()?.let {
                            filtered.add(it)
                            filtered.reverse()
                        }
                }

                results.values = filtered
                results.count = filtered.size
            }
            return results
        }

        override fun publishResults(constraint: CharSequence?, results: FilterResults) {
            // A null result falls back to the full snapshot; a zero count invalidates the data set
            // instead of refreshing it.
            items = if (results.values != null) {
                (results.values as List<Item>)
            } else {
                sourceItems
            }

            if (results.count > 0) {
                notifyDataSetChanged()
            } else {
                notifyDataSetInvalidated()
            }
        }

    }
}
