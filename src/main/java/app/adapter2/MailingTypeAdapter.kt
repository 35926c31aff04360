/*
 * Backs a dropdown of mailing types and shows each item's value in the tvName view of the given
 * row layout. getCount and getItem read items, which MailingTypeFilter replaces. performFiltering
 * computes results off the UI thread, and publishResults installs them and notifies the view. The
 * first query saves the current items as originalItems, and every later result is built from that
 * saved list. Any query, empty or not, ends up showing all saved items in their original order.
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
import com.evvetra.crowdfund.v2.data.model.master.MailingTypeResponseModel
import java.util.Locale
import kotlin.collections.emptyList

class MailingTypeAdapter(
    context: Context,
    private val layoutRes : Int,
    dataList: MutableList<MailingTypeResponseModel?>
) : ArrayAdapter<MailingTypeResponseModel?>(context, layoutRes, dataList) {
    /**
     * Holds the rows currently shown. It starts as dataList and is swapped for each published
     * result.
     */
    private var items: List<MailingTypeResponseModel?>
    private var originalItems: List<MailingTypeResponseModel?>? = null
    private val filter: Filter
    override fun getCount(): Int {
        return items.size
    }

    override fun getItem(position: Int): MailingTypeResponseModel? {
        return items[position]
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
        // A null item or null value leaves the row text empty.
        tvName.text = temporaryItem?.value

        return convertView
    }

    inner class MailingTypeFilter : Filter() {
        private val lock = Any()
        override fun performFiltering(prefix: CharSequence
        ): FilterResults {
            val results = FilterResults()
            // Keep the unfiltered list on first use
            if (originalItems == null) {
                // This saves a reference to the list shown at the first query, not a copy of it.
                synchronized(lock) { originalItems = items }
            }
            // An empty query returns the saved list object itself.
            if (prefix.length == 0) {
                synchronized(lock) {
                    results.values = originalItems
                    results.count = originalItems!!.size
                }
            } else {
                val prefixString = prefix.toString().lowercase(Locale.getDefault())
                val valueStation = originalItems

                // Every item is kept; the prefix does not narrow the list
                val newValues = ArrayList<MailingTypeResponseModel?>()
                // The saved list must be set by this point, because the !! throws otherwise. For
                // example, 4 saved items give a new list of 4 in the same order.
                for (i in valueStation!!.indices) {
                    val value: MailingTypeResponseModel? = valueStation[i]
                    newValues.add(value)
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
                // A null result clears the dropdown instead of restoring the saved list.
                emptyList()
            } else {
                (results.values
                        as ArrayList<MailingTypeResponseModel?>)
            }

            // A count of zero only happens when the saved list is empty. In that case the data set
            // is invalidated.
            if (results.count > 0) {
                notifyDataSetChanged()
            } else {
                notifyDataSetInvalidated()
            }
        }

        /**
         * Returns the value put into the input field when a row is chosen.
         */
        override fun convertResultToString(resultValue: Any): String? {
            val result = resultValue as MailingTypeResponseModel
            return result.value

        }
    }

    /**
     * The property initializers run before this block, so items and filter are set before any
     * adapter call.
     */
    init {
        this.items = dataList
        this.filter = MailingTypeFilter()
    }
}
