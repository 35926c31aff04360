/*
 * Shows each Data item as one text row in a RecyclerView and reports row taps to an
 * AdapterView.OnItemClickListener. Each row displays the item's source_fund_name. The items sit in
 * a private list that callers read through getItems(). The listener is read only when a row is
 * clicked, so it can be set or cleared at any time.
 */
package app.dorvotra.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.AdapterView
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.RelativeTextBinding
import com.evvetra.crowdfund.view.master.dorvotra.model.Data

class DorvoTraAdapter : RecyclerView.Adapter<DorvoTraAdapter.DorvoTraViewHolder>() {
    private val items: MutableList<Data> = ArrayList<Data>()
    private var itemClickListener: AdapterView.OnItemClickListener? = null

    inner class DorvoTraViewHolder(val binding: RelativeTextBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DorvoTraViewHolder {
        val binding = RelativeTextBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return DorvoTraViewHolder(binding)
    }

    override fun onBindViewHolder(holder: DorvoTraViewHolder, position: Int) {
        val item = items[position]
        holder.binding.textView.text = item.source_fund_name
        holder.itemView.setOnClickListener {
            // Passes null for the parent AdapterView and 0 for the id, so the listener can rely
            // only on the clicked view and position.
            itemClickListener?.onItemClick(null, it, position, 0)
        }
    }

    override fun getItemCount(): Int = items.size

    fun getItems(): List<Data> = items

    fun setOnItemClickListener(listener: AdapterView.OnItemClickListener?) {
        itemClickListener = listener
    }
}
