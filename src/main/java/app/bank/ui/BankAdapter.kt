/*
 * Shows bank entries as single text rows and reports row taps through an
 * AdapterView.OnItemClickListener. getItems exposes the backing list for changes. Nothing here
 * calls a notify method, so a caller that changes the list must notify the adapter itself.
 */
package app.bank.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.TextLayoutBinding
import com.evvetra.crowdfund.view.master.bank.model.Data

class BankAdapter : RecyclerView.Adapter<BankAdapter.BankViewHolder>() {

    class BankViewHolder(private val binding: TextLayoutBinding) : RecyclerView.ViewHolder(binding.root) {
        fun getBinding(): TextLayoutBinding = binding
    }

    private val items: MutableList<Data> = ArrayList()
    private var itemClickListener: AdapterView.OnItemClickListener? = null

    fun getItems(): MutableList<Data> {
        return items
    }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BankViewHolder {
        return BankViewHolder(
            TextLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }

    override fun onBindViewHolder(holder: BankViewHolder, position: Int) {
        val item = items[position]
        holder.getBinding().text.text = item.name
        // The listener receives the position captured at bind time.
        holder.itemView.setOnClickListener { dispatchItemClick(position, it) }
    }

    override fun getItemCount(): Int = items.size

    fun setOnItemClickListener(listener: AdapterView.OnItemClickListener?) {
        itemClickListener = listener
    }

    private fun dispatchItemClick(position: Int, view: View) {
        // There is no AdapterView here, so the parent is null and the id is always 0. A listener
        // can rely only on the view and the position.
        itemClickListener?.onItemClick(null, view, position, 0L)
    }
}
