/*
 * Supplies bank entries to a list-style view and filters them by a case-insensitive substring of
 * their name. The filter keeps the first list it sees as a snapshot, searches that snapshot on
 * every query, and swaps in the result as the adapter's current list. getItem, getCount and
 * getView read only that current list, so the rows follow the last published result.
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
import com.evvetra.crowdfund.v2.data.model.master.BankData

class BankDataAdapter(
    context: Context,
    private val layout: Int,
    dataList: List<BankData>
) : ArrayAdapter<BankData>(context, layout, dataList) {

    /**
     * Snapshot of the unfiltered list, set on the first filtering pass and searched by every later
     * one; null until then.
     */
    private var bankDataListCopies: List<BankData>? = null
    private val filter = BankDataFilter()
    /**
     * The list the view reads; publishResults replaces it with each filter result.
     */
    private var bankDataList: List<BankData>? = dataList

    /**
     * Indexes the current list, not the superclass's storage, so positions refer to filtered
     * entries.
     */
    override fun getItem(position: Int): BankData? {
        return bankDataList!![position]
    }

    override fun getCount(): Int {
        return bankDataList!!.size
    }

    override fun getFilter(): Filter {
        return filter
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        var view = convertView
        if (view == null) {
            view = LayoutInflater.from(parent.context).inflate(layout, parent, false)
        }
        // The layout must contain a TextView with this id; each row shows only the bank's name.
        val textView: TextView = view!!.findViewById(ResourceIds.id_tv)
        val bankData = getItem(position)
        textView.text = bankData!!.name
        return view
    }

    inner class BankDataFilter : Filter() {
        private val lock = Any()

        override fun convertResultToString(resultValue: Any): String? {
            return (resultValue as BankData).name
        }

        @SuppressLint("DefaultLocale")
        override fun performFiltering(prefix: CharSequence): FilterResults {
            val filterResults = FilterResults()
            // Taken before the current list is first replaced, so widening a query later still
            // searches all banks, not just the last result.
            if (bankDataListCopies == null) {
                synchronized(lock) {
                    bankDataListCopies = bankDataList
                }
            }
            // An empty query returns the whole snapshot, restoring the full list.
            if (prefix.isEmpty()) {
                synchronized(lock) {
                    filterResults.values = bankDataListCopies
                    filterResults.count = bankDataListCopies!!.size
                }
            } else {
                // Matching is by substring anywhere in the name: query "TRA" lowercases to "tra"
                // and keeps a bank named "Central".
                val s = prefix.toString().lowercase(Locale.getDefault())
                val resultList = ArrayList<BankData>()
                for (value in bankDataListCopies!!) {
                    // Each bank in the snapshot needs a non-null name for this comparison.
                    if (value.name!!.lowercase(Locale.getDefault()).contains(s)) {
                        resultList.add(value)
                    }
                }
                filterResults.values = resultList
                filterResults.count = resultList.size
            }
            return filterResults
        }

        @Suppress("UNCHECKED_CAST")
        override fun publishResults(constraint: CharSequence?, results: FilterResults) {
            bankDataList =
                if (results.values != null) results.values as ArrayList<BankData> else bankDataListCopies
            // Any match redraws the rows; zero matches invalidates the data set instead.
            if (results.count > 0) {
                notifyDataSetChanged()
            } else {
                notifyDataSetInvalidated()
            }
        }
    }
}
