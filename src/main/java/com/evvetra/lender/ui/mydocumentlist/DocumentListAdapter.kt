/*
 * Shows member agreements in a RecyclerView, with one inflated ItemDocumentBinding row per entry
 * of items, each row showing its entry's date and type. The owner fills items directly and sends
 * the notify calls itself. Every entry must be a MemberAgreements, or the cast in bindItem throws.
 * Row clicks go to an AdapterView.OnItemClickListener with a null parent, the bound position and
 * an id of 0.
 */
package com.evvetra.lender.ui.mydocumentlist

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.ItemDocumentBinding
import com.evvetra.crowdfund.view.my.document.model.MemberAgreements

class DocumentListAdapter: RecyclerView.Adapter<DocumentListAdapter.DocumentViewHolder>() {

    /**
     * Untyped list owned and filled by the caller; getItemCount reports its size and bindItem
     * casts each entry.
     */
    val items: ArrayList<Any> = arrayListOf()
    private var itemClickListener: AdapterView.OnItemClickListener? = null

    inner class DocumentViewHolder(val binding: ItemDocumentBinding) : RecyclerView.ViewHolder(binding.root)

    private fun onItemClicked(position: Int, view: View){
        itemClickListener?.onItemClick(null, view, position, 0)
    }

    fun setOnItemClickListener(itemClickListener: AdapterView.OnItemClickListener){
        this.itemClickListener = itemClickListener
    }

    private fun bindItem(holder: DocumentViewHolder, position: Int) {
        with(holder.binding){
            val item = items[position] as MemberAgreements
            agreementDate.text = item.agreementDate
            agreementType.text = item.agreementType

            // The listener is set again on every bind, so a recycled row reports the position it
            // was last bound to.
            holder.itemView.setOnClickListener { onItemClicked(position, it) }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DocumentViewHolder {
        return DocumentViewHolder(
            ItemDocumentBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: DocumentViewHolder, position: Int) {
        bindItem(holder, position)
    }

    override fun getItemCount(): Int = items.size
}
