/*
 * Backs a filterable dropdown of installment-length options and shows each item's name in the
 * tvName view of the given row layout. getCount and getItem read items, which
 * InstallmentLengthFilter swaps for a filtered list. performFiltering computes matches off the UI
 * thread, and publishResults installs them and notifies the view. The first query saves the
 * current items as originalItems, and each later query filters that saved list. Items with a null
 * name show an empty row and never match a non-empty query.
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
import com.evvetra.crowdfund.v2.data.model.facility.FacilityInstallmentLengthResponseModel
import java.util.Locale
import kotlin.collections.emptyList

class InstallmentLengthAdapter(
    context: Context,
    private val layoutRes : Int,
    dataList: MutableList<FacilityInstallmentLengthResponseModel?>
) : ArrayAdapter<FacilityInstallmentLengthResponseModel?>(context, layoutRes, dataList) {
    /**
     * Holds the rows currently shown. It starts as dataList and is replaced by each published
     * result.
     */
    private var items: List<FacilityInstallmentLengthResponseModel?>
    private var originalItems: List<FacilityInstallmentLengthResponseModel?>? = null
    private val filter: Filter
    override fun getCount(): Int {
        return items.size
    }

    override fun getItem(position: Int): FacilityInstallmentLengthResponseModel? {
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
        // A null item or null name leaves the row text empty.
        tvName.text = temporaryItem?.name

        return convertView
    }

    inner class InstallmentLengthFilter : Filter() {
        private val lock = Any()
        override fun performFiltering(prefix: CharSequence): FilterResults {
            val results = FilterResults()
            // Keep the unfiltered list on first use
            if (originalItems == null) {
                // This saves a reference to the list shown at the first query, not a copy of it.
                synchronized(lock) { originalItems = items }
            }
            // An empty query republishes the whole saved list.
            if (prefix.length == 0) {
                synchronized(lock) {
                    results.values = originalItems
                    results.count = originalItems!!.size
                }
            } else {
                // The query and each name are lowercased with the default locale, then compared as
                // a substring. For example, the query "6" matches both "6 months" and "36 months".
                val prefixString = prefix.toString().lowercase(Locale.getDefault())
                val valueStation = originalItems

                val newValues = ArrayList<FacilityInstallmentLengthResponseModel?>()
                for (i in valueStation!!.indices) {
                    val value: FacilityInstallmentLengthResponseModel? = valueStation[i]
                    // The item itself must be non-null. Its name may be null and is skipped by the
                    // check below.
                    val stationText: String? = value!!.name?.lowercase(Locale.getDefault())

                    if (stationText != null && stationText.contains(prefixString)) {
                        newValues.add(value)
                    }
                }
                results.values = newValues
                results.count = newValues.size
            }
            return results
        }

        override fun publishResults(constraint: CharSequence?,
                                    results: FilterResults) {
            //Now we have to inform the adapter about the new list filtered

            items = if (results.values == null) {
                // A null result clears the dropdown rather than restoring the saved list.
                emptyList()
            } else {
                (results.values
                        as ArrayList<FacilityInstallmentLengthResponseModel?>)
            }

            // Zero matches invalidate the data set. Any other count reports a change.
            if (results.count > 0) {
                notifyDataSetChanged()
            } else {
                notifyDataSetInvalidated()
            }
        }

        /**
         * Returns the name placed into the input field when a row is selected, and null if the
         * name is missing.
         */
        override fun convertResultToString(resultValue: Any): String? {
            val result = resultValue as FacilityInstallmentLengthResponseModel
            return result.name

        }
    }

    /**
     * The property initializers above have already run by now, so filter and items are ready
     * before any adapter call.
     */
    init {
        this.items = dataList
        this.filter = InstallmentLengthFilter()
    }
}
