package villagepicker

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.AdapterView
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.HeaderRowBinding
import com.evvetra.crowdfund.view.master.village.Village

/**
 * Rows of village names for the village picker. A tap reports the row's position to the click listener.
 */
class VillageAdapter : RecyclerView.Adapter<VillageAdapter.ViewHolder>() {

    val items: MutableList<Village> = mutableListOf()
    var onItemClickListener: AdapterView.OnItemClickListener? = null

    inner class ViewHolder(val binding: HeaderRowBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            HeaderRowBinding.inflate(
                LayoutInflater.from(parent.context), parent, false))
    }

    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val data = items[position]
        with(holder.binding) {
            titleText.text = data.village_name
            holder.itemView.setOnClickListener {
                onItemClickListener?.onItemClick(null, it, position, 0)
            }
        }
    }
}
