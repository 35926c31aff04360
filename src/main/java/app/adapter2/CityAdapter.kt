/*
 * Lists cities by name and filters them by a case-insensitive substring of that name. The first
 * filtering pass keeps the current list as a snapshot, each query searches that snapshot, and
 * publishResults makes the result the current list that getItem, getCount and getView read. An
 * empty query restores the whole snapshot.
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
import com.evvetra.crowdfund.v2.data.model.master.CityResponseModel

class CityAdapter(
    context: Context,
    private val layout: Int,
    dataList: List<CityResponseModel>
) : ArrayAdapter<CityResponseModel>(context, layout, dataList) {

    /**
     * Unfiltered snapshot, filled on the first filtering pass and searched by all later ones.
     */
    private var cityListCopies: List<CityResponseModel>? = null
    private val filter = CityFilter()
    /**
     * The list currently shown; each published filter result replaces it.
     */
    private var cityList: List<CityResponseModel>? = dataList

    override fun getItem(position: Int): CityResponseModel? {
        // Reads the current list, so a position refers to the filtered entries.
        return cityList!![position]
    }

    override fun getCount(): Int {
        return cityList!!.size
    }

    override fun getFilter(): Filter {
        return filter
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        var view = convertView
        if (view == null) {
            view = LayoutInflater.from(parent.context).inflate(layout, parent, false)
        }
        // The layout must hold a TextView with this id; it gets the city name.
        val textView: TextView = view!!.findViewById(ResourceIds.id_tv)
        val city = getItem(position)
        textView.text = city!!.city_name
        return view
    }

    inner class CityFilter : Filter() {
        private val lock = Any()

        override fun convertResultToString(resultValue: Any): String? {
            return (resultValue as CityResponseModel).city_name
        }

        @SuppressLint("DefaultLocale")
        override fun performFiltering(prefix: CharSequence): FilterResults {
            val filterResults = FilterResults()
            // Set only once, before the current list is first narrowed, so a later wider query
            // still sees all cities.
            if (cityListCopies == null) {
                synchronized(lock) {
                    cityListCopies = cityList
                }
            }
            if (prefix.isEmpty()) {
                synchronized(lock) {
                    filterResults.values = cityListCopies
                    filterResults.count = cityListCopies!!.size
                }
            } else {
                // Substring match, not just a prefix: "ORK" lowercases to "ork" and keeps "New
                // York".
                val s = prefix.toString().lowercase(Locale.getDefault())
                val resultList = ArrayList<CityResponseModel>()
                cityListCopies!!.forEach {
                    // Each city here needs a non-null name.
                    val items = it.city_name!!.lowercase(Locale.getDefault())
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
            // Falls back to the snapshot when the results carry no list.
            cityList =
                if (results.values != null) results.values as ArrayList<CityResponseModel> else cityListCopies
            // Any match redraws the rows; no match invalidates the data set.
            if (results.count > 0) {
                notifyDataSetChanged()
            } else {
                notifyDataSetInvalidated()
            }

        }
    }
}
