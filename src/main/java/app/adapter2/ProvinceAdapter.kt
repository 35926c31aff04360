/*
 * Backs a filterable dropdown of provinces and shows each item's province_name in the tvName view
 * of the given row layout. getCount and getItem read items instead of the list handed to
 * ArrayAdapter, and ProvinceFilter replaces items. performFiltering builds matches off the UI
 * thread, and publishResults installs them and notifies the view. The first query saves the
 * current items as originalItems, so every later query is matched against that saved list, not the
 * previous result.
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
import com.evvetra.crowdfund.v2.data.model.master.ProvinceResponseModel
import java.util.Locale

class ProvinceAdapter(
    context: Context,
    private val layoutRes : Int,
    dataList: MutableList<ProvinceResponseModel?>
) : ArrayAdapter<ProvinceResponseModel?>(context, layoutRes, dataList) {
    /**
     * Holds the rows currently shown. It starts as dataList and is replaced by each published
     * filter result.
     */
    private var items: MutableList<ProvinceResponseModel?>?
    private var originalItems: MutableList<ProvinceResponseModel?>? = null
    private val filter: Filter
    override fun getCount(): Int {
        return items!!.size
    }

    override fun getItem(position: Int): ProvinceResponseModel? {
        return items!![position]
    }

    public override fun getFilter(): Filter {
        return filter
    }

    /**
     * Reuses convertView when one is given. Otherwise it inflates layoutRes unattached, and the
     * list attaches it.
     */
    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        var convertView = convertView
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.context).inflate(layoutRes, parent, false)
        }

        val tvName = convertView!!.findViewById<TextView>(ResourceIds.tvName)
        val temporaryItem = getItem(position)
        // Every item and its province_name must be non-null here, because the !! assertions throw
        // otherwise.
        tvName.text = temporaryItem!!.province_name

        return convertView
    }

    inner class ProvinceFilter : Filter() {
        private val lock = Any()
        override fun performFiltering(prefix: CharSequence
        ): FilterResults {
            val results = FilterResults()
            // Keep the unfiltered list on first use
            if (originalItems == null) {
                // This stores a reference to the list shown at the first query, not a copy of it.
                synchronized(lock) { originalItems = items }
            }
            // An empty query returns the whole saved list.
            if (prefix.length == 0) {
                synchronized(lock) {
                    results.values = originalItems
                    results.count = originalItems!!.size
                }
            } else {
                // Matching lowercases with the default locale and tests for a substring anywhere
                // in the name. For example, "jawa" matches both "Jawa Barat" and "Jawa Timur".
                val prefixString = prefix.toString().lowercase(Locale.getDefault())
                val valueStation = originalItems

                val newValues = ArrayList<ProvinceResponseModel?>()
                for (i in valueStation!!.indices) {
                    val value: ProvinceResponseModel? = valueStation[i]
                    // Each saved item and its name must be non-null, or the !! assertions throw
                    // during filtering.
                    val stationText: String = value!!.province_name!!.lowercase(Locale.getDefault())

                    if (stationText.contains(prefixString)) {
                        newValues.add(value)
                    }
                }
                results.values = newValues
                results.count = newValues.size
            }
            return results
        }

        override fun publishResults(constraint: CharSequence?,
                                    results: FilterResults
        ) {
            //Now we have to inform the adapter about the new list filtered

            items = if (results.values == null) {
                // A null result falls back to the saved full list.
                originalItems
            } else {
                (results.values
                        as ArrayList<ProvinceResponseModel?>)
            }

            // When there are zero matches, the data set is invalidated. Otherwise it is reported
            // as changed.
            if (results.count > 0) {
                notifyDataSetChanged()
            } else {
                notifyDataSetInvalidated()
            }
        }

        /**
         * Supplies the province name written into the input field when a row is picked.
         */
        override fun convertResultToString(resultValue: Any): String? {
            val result = resultValue as ProvinceResponseModel
            return result.province_name

        }
    }

    /**
     * Runs after the property initializers, so items and filter are set before getCount or
     * getFilter can be called.
     */
    init {
        this.items = dataList
        this.filter = ProvinceFilter()
    }
}
