/*
 * Lists religion entries in a RecyclerView, with one HeaderRowBinding row per entry showing its
 * name. Row taps are reported through an AdapterView-style click listener that callers assign.
 */
package religion

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.AdapterView
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.HeaderRowBinding
import com.evvetra.crowdfund.view.master.religion.model.Data

class ReligionAdapter : RecyclerView.Adapter<ReligionAdapter.ReligionViewHolder>() {

    /**
     * This public mutable list is not observed by the adapter, so callers that change it must call
     * a notify method themselves.
     */
    val items: MutableList<Data> = mutableListOf()
    var onItemClickListener: AdapterView.OnItemClickListener? = null

    inner class ReligionViewHolder(val binding: HeaderRowBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ReligionViewHolder {
        return ReligionViewHolder(
            HeaderRowBinding.inflate(
                LayoutInflater.from(parent.context), parent, false))
    }

    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: ReligionViewHolder, position: Int) {
        val data = items[position]
        with(holder.binding) {
            titleText.text = data.religion_name
            holder.itemView.setOnClickListener {
                // The listener receives a null parent view, the position captured at bind time and
                // an id of 0.
                onItemClickListener?.onItemClick(null, it, position, 0)
            }
        }
    }
}
