package app.kabupaten.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.TextLayoutBinding
import com.evvetra.crowdfund.view.master.kabupaten.Kabupaten

/**
 * The city (kabupaten) list of KabupatenDialogFragment: one text row per city name; a click
 * reports the row's position to the listener.
 */
class KabupatenAdapter : RecyclerView.Adapter<KabupatenAdapter.KabupatenViewHolder>() {

    class KabupatenViewHolder(private val binding: TextLayoutBinding) : RecyclerView.ViewHolder(binding.root) {
        fun getBinding(): TextLayoutBinding = binding
    }

    private val items: MutableList<Kabupaten> = ArrayList()
    private var itemClickListener: AdapterView.OnItemClickListener? = null

    /**
     * Returns the live backing list; callers that change it notify the adapter themselves.
     */
    fun getItems(): MutableList<Kabupaten> {
        return items
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): KabupatenViewHolder {
        return KabupatenViewHolder(
            TextLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }

    override fun onBindViewHolder(holder: KabupatenViewHolder, position: Int) {
        holder.getBinding().text.text = items[position].getCityName()
        holder.itemView.setOnClickListener { dispatchItemClick(position, it) }
    }

    override fun getItemCount(): Int = items.size

    fun setOnItemClickListener(listener: AdapterView.OnItemClickListener?) {
        itemClickListener = listener
    }

    private fun dispatchItemClick(position: Int, view: View) {
        itemClickListener?.onItemClick(null, view, position, 0L)
    }
}
