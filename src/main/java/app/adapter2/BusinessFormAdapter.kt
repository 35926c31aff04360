/*
 * Shows business-form entries by their value text and filters them by a case-insensitive substring
 * of that value. The first filtering pass stores the current list as a snapshot; each query
 * searches the snapshot and publishes a new current list, which getItem, getCount and getView
 * read. An empty query publishes the snapshot itself, bringing back every entry.
 */
package app.adapter2

import java.util.Locale
import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.Filter
import android.widget.TextView
import app.resources4.ResourceIds
import com.evvetra.crowdfund.v2.data.model.master.BusinessFormResponseModel

class BusinessFormAdapter(
    context: Context,
    private val layout: Int,
    dataList: List<BusinessFormResponseModel>
) : ArrayAdapter<BusinessFormResponseModel>(context, layout, dataList) {

    /**
     * Unfiltered list captured on the first filtering pass; null before any filtering.
     */
    private var businessFormListCopies: List<BusinessFormResponseModel>? = null
    private val filter = BusinessFormFilter()
    /**
     * Current visible list, replaced by each published filter result.
     */
    private var businessFormList: List<BusinessFormResponseModel>? = dataList

    override fun getItem(position: Int): BusinessFormResponseModel? {
        return businessFormList!![position]
    }

    override fun getCount(): Int {
        return businessFormList!!.size
    }

    override fun getFilter(): Filter {
        return filter
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        var view = convertView
        if (view == null) {
            view = LayoutInflater.from(parent.context).inflate(layout, parent, false)
        }
        // Requires a TextView with this id in the layout; it receives the entry's value.
        val textView: TextView = view!!.findViewById(ResourceIds.id_tv)
        val item = getItem(position)
        textView.text = item!!.value
        return view
    }

    inner class BusinessFormFilter : Filter() {

        private val lock = Any()

        /**
         * Gives the value text as the string form of a chosen result.
         */
        override fun convertResultToString(resultValue: Any): String? {
            return (resultValue as BusinessFormResponseModel).value
        }

        @SuppressLint("DefaultLocale")
        override fun performFiltering(prefix: CharSequence): FilterResults {
            val filterResults = FilterResults()
            // Captured before publishResults first narrows the current list, so later queries
            // still search every entry.
            if (businessFormListCopies == null) {
                synchronized(lock) {
                    businessFormListCopies = businessFormList
                }
            }
            if (prefix.isEmpty()) {
                synchronized(lock) {
                    filterResults.values = businessFormListCopies
                    filterResults.count = businessFormListCopies!!.size
                }
            } else {
                // Query and values are both lowercased with the default locale: "MIT" becomes
                // "mit" and matches "Limited".
                val s = prefix.toString().lowercase(Locale.getDefault())
                val resultList = ArrayList<BusinessFormResponseModel>()
                businessFormListCopies!!.forEach {
                    // Every entry needs a non-null value for this comparison.
                    val items = it.value!!.lowercase(Locale.getDefault())
                    if (items.contains(s)) {
                        resultList.add(it)
                    }
                }
                filterResults.values = resultList
                filterResults.count = resultList.size
            }
            return filterResults
        }

        @Suppress("UNCHECKED_CAST")
        override fun publishResults(constraint: CharSequence?, results: FilterResults) {
            // Uses the snapshot when the results hold no list.
            businessFormList =
                if (results.values != null) results.values as ArrayList<BusinessFormResponseModel> else businessFormListCopies
            // Zero matches invalidate the data set; otherwise the rows are redrawn.
            if (results.count > 0) {
                notifyDataSetChanged()
            } else {
                notifyDataSetInvalidated()
            }

        }
    }
}
