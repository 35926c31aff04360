/*
 * Shows SelectorDialogItem values as single-text rows in a RecyclerView and reports taps to one
 * callback. The owner fills the public items list and sends its own change notifications.
 * onBindViewHolder casts the holder and passes it to bindItem, which sets the row text and
 * attaches a click handler that forwards the item to the listener.
 */
package com.evvetra.design.popup.selectordialog

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ui.binding.SimpleTextBinding

class SelectorAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Changes to this list are not announced by the adapter, so callers must call a notify method
     * after each change.
     */
    val items = arrayListOf<SelectorDialogItem>()

    /**
     * Stays null until setItemClickListener is called, and taps before then do nothing.
     */
    private var itemClickListener: ((SelectorDialogItem) -> Unit)? = null

    class ViewHolder(val binding: SimpleTextBinding) : RecyclerView.ViewHolder(binding.root)

    fun bindItem(holder: ViewHolder, @SuppressLint("RecyclerView") position: Int) {
        if(position == RecyclerView.NO_POSITION) return

        val item = items[position]

        holder.binding.textView.text = item.value

        /**
         * The click handler keeps the item read at bind time and does not look it up again by
         * position.
         */
        holder.itemView.setOnClickListener {
            dispatchItemClick(item, it)
        }
    }

    private fun dispatchItemClick(item: SelectorDialogItem, it: View) {
        itemClickListener?.invoke(item)
    }

    fun setItemClickListener(listener: (SelectorDialogItem) -> Unit) {
        itemClickListener = listener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {

        val inflater = LayoutInflater.from(parent.context)

        val binding = SimpleTextBinding.inflate(inflater, parent, false)

        return ViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // This cast holds because onCreateViewHolder only ever returns the nested ViewHolder.
        bindItem(holder as ViewHolder, position)
    }
}
