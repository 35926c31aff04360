/*
 * Adapts VillageResponseModel entries to rows that show village_name, and filters them by a
 * case-insensitive prefix of that name. getCount, getItem and getView read the adapter's own items
 * list, which publishResults overwrites with each filter result. Every search runs against
 * originalItems, which is copied from items the first time performFiltering runs.
 */
package app.adapter2

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.Filter
import android.widget.TextView
import app.resources4.ResourceIds
import com.evvetra.crowdfund.v2.data.model.master.VillageResponseModel
import java.util.Locale

class VillageAdapter(context: Context, private val layoutResId: Int, dataList: List<VillageResponseModel>) :
    ArrayAdapter<VillageResponseModel?>(context, layoutResId, dataList) {
    private var items: List<VillageResponseModel>? = dataList
    // Unfiltered list, captured the first time the filter runs
    private var originalItems: List<VillageResponseModel>? = null
    private val filter: Filter = VillageFilter()
    override fun getCount(): Int {
        // Counts the last published matches, or the constructor list before any filtering has
        // happened.
        return items!!.size
    }

    override fun getItem(position: Int): VillageResponseModel? {
        return items!![position]
    }

    override fun getFilter(): Filter {
        return filter
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        var convertView: View? = convertView
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.context).inflate(layoutResId, parent, false)
        }
        val textViewItem =convertView!!.findViewById<TextView>(ResourceIds.itemText)
        val data = getItem(position)
        // A null entry throws here, and the inflated layout needs a TextView with id
        // ResourceIds.itemText.
        textViewItem.text = data!!.village_name
        return convertView
    }

    inner class VillageFilter : Filter() {
        private val lock = Any()
        override fun convertResultToString(resultValue: Any): String? {
            return (resultValue as VillageResponseModel).village_name
        }

        override fun performFiltering(prefix: CharSequence): FilterResults {
            val results = FilterResults()
            if (originalItems == null) {
                // The copy happens once; because items is still the constructor list at that
                // point, later filters always start from the full list rather than from previous
                // matches.
                synchronized(lock) { originalItems = items }
            }
            if (prefix.length == 0) {
                synchronized(lock) {
                    results.values = originalItems
                    results.count = originalItems!!.size
                }
            } else {
                val newValues: MutableList<VillageResponseModel> =
                    java.util.ArrayList<VillageResponseModel>()
                val pref = prefix.toString().lowercase(Locale.getDefault())
                for (data in originalItems!!) {
                    // Keeps names that start with the lower-cased text: "sum" keeps "Sumber" but
                    // not "Kasumba". A null village_name throws.
                    if (data.village_name!!.lowercase(Locale.getDefault()).startsWith(pref)) {
                        newValues.add(data)
                    }
                }
                results.values = newValues
                results.count = newValues.size
            }
            return results
        }

        override fun publishResults(constraint: CharSequence?, results: FilterResults) {
            // With no result list the unfiltered copy is shown again; a count of zero invalidates
            // the data set rather than just notifying a change.
            items = if (results.values != null) results.values as ArrayList<VillageResponseModel> else originalItems
            if (results.count > 0) {
                notifyDataSetChanged()
            } else {
                notifyDataSetInvalidated()
            }
        }
    }

}
