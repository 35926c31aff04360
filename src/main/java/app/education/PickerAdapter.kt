package app.education

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

/**
 * One text row per item for the picker dialogs: inflate makes a row, text picks its TextView and label the
 * item's text. Callers fill items directly and notify the adapter themselves. A tap reports the bind-time
 * position to onItemClickListener; there is no AdapterView, so the parent is null and the id 0.
 */
open class PickerAdapter<T, B : ViewBinding>(
    private val inflate: (LayoutInflater, ViewGroup, Boolean) -> B,
    private val text: (B) -> TextView,
    private val label: (T) -> CharSequence?
) : RecyclerView.Adapter<PickerAdapter<T, B>.ViewHolder>() {

    val items: MutableList<T> = mutableListOf()
    var onItemClickListener: AdapterView.OnItemClickListener? = null

    inner class ViewHolder(val binding: B) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(inflate(LayoutInflater.from(parent.context), parent, false))

    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        text(holder.binding).text = label(items[position])
        holder.itemView.setOnClickListener { onItemClickListener?.onItemClick(null, it, position, 0) }
    }
}
