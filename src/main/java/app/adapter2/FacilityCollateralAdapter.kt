/*
 * Adapts a list of FacilityTypeOfCollateral to rows that show each name, and filters them by a
 * case-insensitive substring of that name. getCount, getItem and getView read the adapter's own
 * items list rather than the base ArrayAdapter's storage, so they follow whatever the filter last
 * published. The inner filter copies the full list into originalItems on its first run and
 * searches that copy on every later run. publishResults then swaps the matches into items and
 * notifies the view.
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
import com.evvetra.crowdfund.v2.data.model.facility.FacilityTypeOfCollateral
import java.util.Locale

class FacilityCollateralAdapter(context: Context,
                                private val layoutResId: Int,
                                dataList: List<FacilityTypeOfCollateral>) :
    ArrayAdapter<FacilityTypeOfCollateral>(context, layoutResId, dataList) {
    private var items: List<FacilityTypeOfCollateral> = dataList
    // Unfiltered list, captured the first time the filter runs
    private var originalItems: List<FacilityTypeOfCollateral>? = null
    private val filter: Filter = FacilityCollateralFilter()
    override fun getCount(): Int {
        return items.size
    }

    override fun getItem(position: Int): FacilityTypeOfCollateral? {
        // Indexes the filtered list, so a position refers to the current matches, and an index
        // beyond them throws.
        return items[position]
    }

    override fun getFilter(): Filter {
        return filter
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        var convertView = convertView
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.context).inflate(layoutResId, parent, false)
        }
        // The inflated layout must contain a TextView with id ResourceIds.itemText; a null name
        // leaves the row's text empty.
        val textViewItem = convertView!!.findViewById<TextView>(ResourceIds.itemText)
        val data = getItem(position)
        textViewItem.text =  data?.name
        return convertView
    }

    inner class FacilityCollateralFilter : Filter() {
        private val lock = Any()
        override fun convertResultToString(resultValue: Any): String? {
            return (resultValue as FacilityTypeOfCollateral).name
        }

        override fun performFiltering(prefix: CharSequence): FilterResults {
            val results = FilterResults()
            if (originalItems == null) {
                synchronized(lock) { originalItems = items }
            }
            if (prefix.isEmpty()) {
                synchronized(lock) {
                    results.values = originalItems
                    results.count = originalItems!!.size
                }
            } else {
                val newValues: MutableList<FacilityTypeOfCollateral> =
                    java.util.ArrayList<FacilityTypeOfCollateral>()
                // Matching uses contains, not a prefix: typing "Ca" becomes "ca", which keeps a
                // name such as "Vehicle Car" because "vehicle car" contains "ca". Items with a
                // null name never match.
                val pref = prefix.toString().lowercase(Locale.getDefault())
                for (data in originalItems!!) {
                    if (data.name?.lowercase(Locale.getDefault())?.contains(pref) == true) {
                        newValues.add(data)
                    }
                }
                results.values = newValues
                results.count = newValues.size
            }
            return results
        }

        override fun publishResults(constraint: CharSequence?, results: FilterResults) {
            // A null result list shows no rows, and a zero count invalidates the data set instead
            // of just reporting a change.
            items = if (results.values != null) results.values as List<FacilityTypeOfCollateral> else emptyList()
            if (results.count > 0) {
                notifyDataSetChanged()
            } else {
                notifyDataSetInvalidated()
            }
        }
    }
}
