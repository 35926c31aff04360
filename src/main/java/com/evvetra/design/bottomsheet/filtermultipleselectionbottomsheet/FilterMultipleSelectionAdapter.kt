/*
 * Shows a list of id/label pairs in a RecyclerView, filters them by label text, and marks selected
 * ids with an icon and a text color. submitList stores the incoming list as the source that
 * filtering searches. Filter results are sent back through updateList with isFilter true, so a
 * narrowed result never replaces that source. A row click replaces selectedIds with the clicked id
 * and then passes the pair to onItemClickListener.
 */
package com.evvetra.design.bottomsheet.filtermultipleselectionbottomsheet

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import ui.binding.ItemFilterBinding
import app.res2.ColorIds
import ui.view.ViewVisibility

class FilterMultipleSelectionAdapter : ListAdapter<Pair<String, String>, FilterMultipleSelectionAdapter.ItemViewHolder>(PairDiffCallback()),
    Filterable {

    /**
     * Receives the clicked pair after selectedIds has already been replaced.
     */
    var onItemClickListener: ((Pair<String, String>) -> Unit)? = null
    /**
     * Holds ids (the first value of each pair); bind checks it each time a row is drawn.
     */
    var selectedIds: HashSet<String> = hashSetOf()
    /**
     * Holds the full list that filtering searches. Only submitList sets it, so clearing a query
     * restores every item: submit [a, b, c], filter down to a, then an empty query shows all three
     * again.
     */
    private var filteredList: List<Pair<String, String>>

    init {
        // currentList is still empty here, so the source stays empty until submitList runs.
        filteredList = currentList.toList()
    }

    override fun submitList(list: List<Pair<String, String>>?) {
        updateList(list, false)
    }

    /**
     * If isFilter is false, the list becomes the new filter source. A null list leaves an empty
     * source and also clears the displayed rows.
     */
    private fun updateList(list: List<Pair<String, String>>?, isFilter: Boolean) {
        if (!isFilter) {
            filteredList = list ?: listOf()
        }
        super.submitList(list)
    }

    /**
     * Matches a substring of the label (second) regardless of case and ignores the id: "pp"
     * matches "Apple".
     */
    private fun filterList(list: List<Pair<String, String>>, constraint: String): List<Pair<String, String>> {
        return list.filter { pair ->
            pair.second.lowercase().contains(constraint.lowercase())
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = ItemFilterBinding.inflate(inflater, parent, false)
        return ItemViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    override fun getFilter(): Filter {
        return object : Filter() {
            override fun performFiltering(constraint: CharSequence?): FilterResults {
                val results = FilterResults()
                val query = constraint?.toString() ?: ""
                // A null or empty query returns the whole source unfiltered.
                val filteredArrayList = if (query.isEmpty()) filteredList else filterList(filteredList, query)
                results.values = filteredArrayList
                return results
            }

            override fun publishResults(constraint: CharSequence?, results: FilterResults?) {
                // If the values are not a List, the cast yields null and nothing is submitted.
                val items = results?.values as? List<Pair<String, String>>
                items?.let { updateList(it, true) }
            }
        }
    }

    inner class ItemViewHolder(private val binding: ItemFilterBinding) : RecyclerView.ViewHolder(binding.root) {
        init {
            binding.contentLayout.setOnClickListener {
                val position = bindingAdapterPosition
                // During layout changes the holder may have no adapter position, so the click is
                // dropped.
                if (position == RecyclerView.NO_POSITION) return@setOnClickListener
                ViewVisibility.show(binding.imageView)
                // Replaces the whole set, so only the clicked id stays selected.
                selectedIds = hashSetOf(getItem(position).first)
                onItemClickListener?.invoke(getItem(position))
            }
        }

        fun bind(data: Pair<String, String>) {
            binding.textView.text = data.second
            // Both branches set the icon and the color, so a recycled holder never keeps the
            // previous row's look.
            if (selectedIds.contains(data.first)) {
                ViewVisibility.show(binding.imageView)
                binding.textView.setTextColor(ContextCompat.getColor(binding.textView.context, ColorIds.selectedText))
            } else {
                binding.textView.setTextColor(ContextCompat.getColor(binding.textView.context, ColorIds.unselectedText))
                ViewVisibility.hide(binding.imageView)
            }
        }
    }

    private class PairDiffCallback : DiffUtil.ItemCallback<Pair<String, String>>() {
        /**
         * Because this returns false, DiffUtil treats every entry in each new list as a removal
         * plus an insertion, never as a move or an in-place change.
         */
        override fun areItemsTheSame(oldItem: Pair<String, String>, newItem: Pair<String, String>): Boolean {
            // Items are never treated as the same entry
            return false
        }

        override fun areContentsTheSame(oldItem: Pair<String, String>, newItem: Pair<String, String>): Boolean {
            return oldItem.first == newItem.first
        }
    }
}
