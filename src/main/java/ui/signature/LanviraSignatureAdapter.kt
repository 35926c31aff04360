/*
 * Lists LanviraSignatureResponseModel items and shows each item's value in a single TextView per
 * row. Count and item lookups read dataList rather than the base ArrayAdapter's own storage.
 * SignatureFilter reassigns dataList when it publishes results. On its first pass the filter keeps
 * the current dataList in filteredData, and later passes build their results from that kept list,
 * not from whatever dataList holds after a publish.
 */
package ui.signature

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.Filter
import android.widget.TextView
import app.resources4.ResourceIds
import com.evvetra.crowdfund.v2.data.model.lanvira.LanviraSignatureResponseModel

class LanviraSignatureAdapter(
    context: Context,
    private val itemLayout: Int,
    private var dataList: List<LanviraSignatureResponseModel>
) : ArrayAdapter<LanviraSignatureResponseModel>(context, itemLayout, dataList) {

    private var filteredData: List<LanviraSignatureResponseModel>? = null
    private val signatureFilter = SignatureFilter()

    /**
     * Count and item both come from dataList, which publishResults reassigns, so they follow the
     * latest published filter result.
     */
    override fun getCount(): Int = dataList.size

    override fun getItem(position: Int): LanviraSignatureResponseModel = dataList[position]

    override fun getFilter(): Filter = signatureFilter

    @SuppressLint("ViewHolder")
    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        // convertView is reused when given. The inflated layout must contain a TextView with the
        // id ResourceIds.valueText.
        val view = convertView ?: LayoutInflater.from(parent.context)
            .inflate(itemLayout, parent, false)

        val textView = view.findViewById<TextView>(ResourceIds.valueText)
        val item = getItem(position)

        textView.text = item.value

        return view
    }

    inner class SignatureFilter : Filter() {

        private val lock = Any()

        /**
         * A chosen result is turned into text through its value field.
         */
        override fun convertResultToString(resultValue: Any): CharSequence {
            val result = resultValue as LanviraSignatureResponseModel
            return result.value
        }

        override fun performFiltering(prefix: CharSequence): FilterResults {
            val results = FilterResults()

            // performFiltering runs on the Filter's worker thread. The first pass keeps the full
            // list because publishResults later swaps dataList, and reading dataList after that
            // would give only the last result.
            if (filteredData == null) {
                synchronized(lock) {
                    filteredData = dataList
                }
            }

            // An empty prefix hands back the whole kept list and its size.
            if (prefix.isEmpty()) {
                synchronized(lock) {
                    results.values = filteredData
                    results.count = filteredData!!.size
                }
            } else {
                val prefixString = prefix.toString().lowercase()

                val values = filteredData!!
                val count = values.size

                val newValues = ArrayList<LanviraSignatureResponseModel>()

                for (i in 0 until count) {
                    val value = values[i]
                    newValues.add(value)
                }

                results.values = newValues
                results.count = newValues.size
            }

            return results
        }

        override fun publishResults(prefix: CharSequence?, results: FilterResults) {
            @Suppress("UNCHECKED_CAST")
            dataList = (results.values as ArrayList<LanviraSignatureResponseModel>?) ?: emptyList()

            // A positive count redraws the rows. A zero count marks the data invalid, so attached
            // views drop what they were showing.
            if (results.count > 0) {
                notifyDataSetChanged()
            } else {
                notifyDataSetInvalidated()
            }
        }
    }
}
