/*
 * Backs a filterable dropdown of gender choices and shows each item's value in the tvName view of
 * the given row layout. The adapter reads from items rather than from the list handed to
 * ArrayAdapter. GenderFilter replaces items: performFiltering builds a match list off the UI
 * thread, and publishResults installs it and notifies the view. The first filter run saves the
 * current items as originalItems, so each later query is matched against that saved list, not
 * against the previous result.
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
import com.evvetra.crowdfund.v2.data.model.master.GenderResponseModel
import java.util.Locale

class GenderAdapter(
    context: Context,
    private val layoutRes : Int,
    dataList: MutableList<GenderResponseModel?>
) : ArrayAdapter<GenderResponseModel?>(context, layoutRes, dataList) {
    /**
     * Holds the rows currently shown. It starts as dataList and is replaced by each published
     * filter result, so getCount and getItem follow the last query.
     */
    private var items: MutableList<GenderResponseModel?>?

    private var originalItems: MutableList<GenderResponseModel?>? = null
    private val filter: Filter
    override fun getCount(): Int {
        return items!!.size
    }

    override fun getItem(position: Int): GenderResponseModel? {
        return items!![position]
    }

    public override fun getFilter(): Filter {
        return filter
    }

    /**
     * Reuses convertView when the list passes one in. Otherwise it inflates layoutRes without
     * attaching it, because the list attaches the row itself.
     */
    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        var convertView = convertView
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.context).inflate(layoutRes, parent, false)
        }

        val tvName = convertView!!.findViewById<TextView>(ResourceIds.tvName)
        val temporaryItem = getItem(position)
        // Every item and its value must be non-null here, or the !! assertions throw.
        tvName.text = temporaryItem!!.value

        return convertView
    }

    inner class GenderFilter : Filter() {
        private val lock = Any()
        override fun performFiltering(prefix: CharSequence
        ): FilterResults {
            val results = FilterResults()
            // Keep the unfiltered list on first use
            if (originalItems == null) {
                // This stores a reference to items, not a copy, so it holds whatever list is shown
                // at the moment of the first query.
                synchronized(lock) { originalItems = items }
            }
            // An empty query returns the whole saved list.
            if (prefix.length == 0) {
                synchronized(lock) {
                    results.values = originalItems
                    results.count = originalItems!!.size
                }
            } else {
                // The match is a substring test on lowercased text, not a prefix test. For
                // example, the query "Ma" becomes "ma", which matches both "Male" and "Female".
                val prefixString = prefix.toString().lowercase(Locale.getDefault())
                val valueStation = originalItems

                val newValues = ArrayList<GenderResponseModel?>()
                for (i in valueStation!!.indices) {
                    val value: GenderResponseModel? = valueStation[i]
                    val stationText: String = value!!.value!!.lowercase(Locale.getDefault())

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
                        as ArrayList<GenderResponseModel?>)
            }

            // When there are zero matches, the data set is invalidated instead of being reported
            // as changed.
            if (results.count > 0) {
                notifyDataSetChanged()
            } else {
                notifyDataSetInvalidated()
            }
        }

        /**
         * Supplies the text written into the input field when a row is picked.
         */
        override fun convertResultToString(resultValue: Any): String? {
            val result = resultValue as GenderResponseModel
            return result.value

        }
    }

    /**
     * Runs after the property initializers, so items and filter are set before getCount or
     * getFilter can be called.
     */
    init {
        this.items = dataList
        this.filter = GenderFilter()
    }
}
