/*
 * Presents districts by name and narrows them as the user types, using a case-insensitive
 * substring test. The filter captures the current list once as a snapshot, searches it on each
 * query, and publishes the matches as the new current list. getItem, getCount and getView all read
 * that current list, and an empty query publishes the snapshot to bring every district back.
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
import com.evvetra.crowdfund.v2.data.model.master.DistrictResponseModel

class DistrictAdapter(
    context: Context,
    private val layout: Int,
    dataList: List<DistrictResponseModel>
) :
    ArrayAdapter<DistrictResponseModel>(context, layout, dataList) {

    /**
     * Snapshot of the full list, null until the first filtering pass sets it.
     */
    private var districtListCopies: List<DistrictResponseModel>? = null
    private val filter = DistrictFilter()
    /**
     * The list the view reads; replaced on each publish.
     */
    private var districtList: List<DistrictResponseModel>? = dataList

    override fun getItem(position: Int): DistrictResponseModel? {
        // Positions index the current, possibly filtered, list.
        return districtList!![position]
    }

    override fun getCount(): Int {
        return districtList!!.size
    }

    override fun getFilter(): Filter {
        return filter
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        var view = convertView
        if (view == null) {
            view = LayoutInflater.from(parent.context).inflate(layout, parent, false)
        }
        // A TextView with this id must exist in the layout; it shows the district name.
        val textView: TextView = view!!.findViewById(ResourceIds.id_tv)
        val districtResponseModel = getItem(position)
        textView.text = districtResponseModel!!.district_name
        return view
    }

    inner class DistrictFilter : Filter() {
        private val lock = Any()

        override fun convertResultToString(resultValue: Any): String? {
            return (resultValue as DistrictResponseModel).district_name
        }

        @SuppressLint("DefaultLocale")
        override fun performFiltering(prefix: CharSequence): FilterResults {
            val filterResults = FilterResults()
            // Captured before the first publish replaces the current list, so each query searches
            // every district rather than the previous matches.
            if (districtListCopies == null) {
                synchronized(lock) {
                    districtListCopies = districtList
                }
            }
            // Empty query: the full snapshot becomes the result.
            if (prefix.isEmpty()) {
                synchronized(lock) {
                    filterResults.values = districtListCopies
                    filterResults.count = districtListCopies!!.size
                }
            } else {
                // Both sides lowercase with the default locale, so "VAL" becomes "val" and matches
                // "Upper Valley".
                val s = prefix.toString().lowercase(Locale.getDefault())
                val resultList = ArrayList<DistrictResponseModel>()
                districtListCopies!!.forEach {
                    // Each district must have a non-null name here.
                    val items = it.district_name!!.lowercase(Locale.getDefault())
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
            // With no list in the results, the snapshot is shown.
            districtList =
                if (results.values != null) results.values as ArrayList<DistrictResponseModel> else districtListCopies
            // Zero matches invalidate the data set; otherwise the rows are redrawn.
            if (results.count > 0) {
                notifyDataSetChanged()
            } else {
                notifyDataSetInvalidated()
            }

        }
    }
}
