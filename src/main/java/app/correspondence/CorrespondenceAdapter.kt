/*
 * Shows each Correspondence as a row holding its value text and reports row taps through an
 * AdapterView.OnItemClickListener. The public items list is the only data source, so changes to it
 * take effect only after the caller notifies the adapter.
 */
package app.correspondence

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.AdapterView
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.ItemCorrespondenceBinding
import com.evvetra.crowdfund.view.master.correspondence.Correspondence

class CorrespondenceAdapter : RecyclerView.Adapter<CorrespondenceAdapter.CorrespondenceViewHolder>() {

    val items = mutableListOf<Correspondence>()

    /**
     * Nullable, so taps made before a listener is set do nothing.
     */
    private var onItemClickListener: AdapterView.OnItemClickListener? = null

    fun setOnItemClickListener(listener: AdapterView.OnItemClickListener?) {
        onItemClickListener = listener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CorrespondenceViewHolder {
        val binding = ItemCorrespondenceBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return CorrespondenceViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: CorrespondenceViewHolder, position: Int) {
        val item = items[position]
        holder.binding.textValue.text = item.value
        holder.itemView.setOnClickListener {
            // Reports the position captured at bind time, with a null parent view and an id of 0.
            onItemClickListener?.onItemClick(null, it, position, 0)
        }
    }

    inner class CorrespondenceViewHolder(val binding: ItemCorrespondenceBinding) :
        RecyclerView.ViewHolder(binding.root)
}
