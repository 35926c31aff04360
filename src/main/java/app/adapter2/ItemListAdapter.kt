/*
 * Displays item entries by their value text and filters them by a case-insensitive substring of
 * that value. On the first filter pass the current list is stored as a snapshot; every query
 * searches the snapshot and publishes its matches as the current list, which getItem, getCount and
 * getView read. An empty query publishes the snapshot and restores every item.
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
import com.evvetra.crowdfund.v3.app.domain.entity.Item

class ItemListAdapter(
    context: Context,
    private val layout: Int,
    dataList: List<Item>
) : ArrayAdapter<Item>(context, layout, dataList) {

    /**
     * Full list captured on the first filtering pass; null before it.
     */
    private var itemListCopies: List<Item>? = null
    private val filter = ItemFilter()
    /**
     * List currently shown; each filter result replaces it.
     */
    private var itemList: List<Item>? = dataList

    override fun getItem(position: Int): Item? {
        return itemList!![position]
    }

    override fun getCount(): Int {
        return itemList!!.size
    }

    override fun getFilter(): Filter {
        return filter
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        var view = convertView
        if (view == null) {
            view = LayoutInflater.from(parent.context).inflate(layout, parent, false)
        }
        // The layout must include a TextView with this id; it gets the item's value.
        val textView: TextView = view!!.findViewById(ResourceIds.id_tv)
        val item = getItem(position)
        textView.text = item!!.value
        return view
    }

    inner class ItemFilter : Filter() {

        private val lock = Any()

        /**
         * The value text is the string form of a picked result.
         */
        override fun convertResultToString(resultValue: Any): String? {
            return (resultValue as Item).value
        }

        @SuppressLint("DefaultLocale")
        override fun performFiltering(prefix: CharSequence): FilterResults {
            val filterResults = FilterResults()
            // Captured only once, before the current list is narrowed, so later queries still see
            // all items.
            if (itemListCopies == null) {
                synchronized(lock) {
                    itemListCopies = itemList
                }
            }
            if (prefix.isEmpty()) {
                synchronized(lock) {
                    filterResults.values = itemListCopies
                    filterResults.count = itemListCopies!!.size
                }
            } else {
                // Substring match after lowercasing: "ALT" becomes "alt" and keeps "Salt".
                val s = prefix.toString().lowercase(Locale.getDefault())
                val resultList = ArrayList<Item>()
                itemListCopies!!.forEach {
                    // Each item needs a non-null value for this test.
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
            itemList =
                if (results.values != null) results.values as ArrayList<Item> else itemListCopies
            // Any match redraws the rows; zero matches invalidate the data set.
            if (results.count > 0) {
                notifyDataSetChanged()
            } else {
                notifyDataSetInvalidated()
            }

        }
    }
}
