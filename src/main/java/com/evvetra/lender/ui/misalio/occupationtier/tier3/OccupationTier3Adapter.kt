/*
 * Displays a searchable, single-selection list of DataOccupationTier3 rows, where rows are matched
 * by occupationName. A list given through submitList becomes the unfiltered source. The filter
 * narrows that source by a case-insensitive substring of the name and resubmits the result without
 * replacing the source. A tapped row shows its check image, rebinds the previously selected row
 * and reports the item to the click listener. The selection is kept both as a position and as an
 * item, and each committed list moves the position to wherever that item now sits, found by name.
 */
package com.evvetra.lender.ui.misalio.occupationtier.tier3

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.evvetra.crowdfund.view.individual.occupation.model.occupation.DataOccupationTier3
import app.binding.TwoImageBinding
import ui.view.hide
import ui.view.show

class OccupationTier3Adapter
    : ListAdapter<DataOccupationTier3, OccupationTier3Adapter.ViewHolder>(OccupationTier3Adapter.DiffCallback()),
    Filterable {
    private var clickListener: ((DataOccupationTier3) -> Unit)? = null
    // Holds the last list given from outside; it starts empty because currentList is empty at
    // construction.
    private var originalList = currentList.toList()

    override fun submitList(list: MutableList<DataOccupationTier3>?) {
        updateList(list, isFiltered = false)
    }

    private fun updateList(
        listCountries: MutableList<DataOccupationTier3>?,
        isFiltered: Boolean
    ) {
        if (!isFiltered) {
            originalList = listCountries ?: emptyList()
        }
        // The callback runs after the diff is committed, so currentList is already the new list.
        // For example, with Teacher selected at position 3, filtering by "tea" so that only
        // Teacher is shown moves selectedPosition to 0. If the item is filtered out, the old
        // position is kept.
        super.submitList(listCountries) {
            // Keep the stored position pointing at the selected item in the list now shown.
            if (selectedPosition != -1) {
                val index = currentList.indexOfFirst { it.occupationName == selectedItem.occupationName }
                if (index != -1) selectedPosition = index
            }
        }
    }

    private fun filterList(list: List<DataOccupationTier3>, filteringKey: String): List<DataOccupationTier3> {
        return list.filter {
            it.occupationName.lowercase().contains(filteringKey.lowercase())
        }
    }

    fun setOnItemClickListener(listener: (DataOccupationTier3) -> Unit) {
        clickListener = listener
    }

    // -1 means nothing has been selected yet; in that state bind hides the check image on every
    // row.
    private var selectedPosition: Int = -1
    private var selectedItem: DataOccupationTier3 = DataOccupationTier3()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            TwoImageBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(getItem(position))
        holder.binding.selfLayout.setOnClickListener { v ->
            holder.binding.imageTwo.show()

            if (selectedPosition != holder.adapterPosition) {
                // The previous row is rebound so that bind hides its check image, because its name
                // no longer matches selectedItem.
                notifyItemChanged(selectedPosition)
                selectedPosition = holder.adapterPosition
            }

            selectedItem = getItem(holder.adapterPosition)
            clickListener?.invoke(getItem(position))
        }
    }

    override fun getFilter(): Filter {
        return object : Filter() {
            override fun performFiltering(constraint: CharSequence?): FilterResults {
                val filteredList = if (constraint.isNullOrEmpty()) {
                    // If constraint is empty, show the original list
                    originalList
                } else {
                    // Filter the list based on constraint
                    filterList(originalList, constraint.toString())
                }

                return FilterResults().apply {
                    values = filteredList
                }
            }

            override fun publishResults(constraint: CharSequence?, results: FilterResults?) {
                val lists = results?.values as? MutableList<DataOccupationTier3>

                lists?.let {
                    // Passing isFiltered = true leaves originalList unchanged, so later searches
                    // still start from the full list.
                    updateList(it, isFiltered = true)
                }
            }

        }
    }

    private class DiffCallback : DiffUtil.ItemCallback<DataOccupationTier3>() {
        // Contents are never treated as equal, so matching items are always rebound
        override fun areContentsTheSame(oldItem: DataOccupationTier3, newItem: DataOccupationTier3): Boolean {
            return false
        }

        override fun areItemsTheSame(oldItem: DataOccupationTier3, newItem: DataOccupationTier3): Boolean {
            return oldItem.occupationName == newItem.occupationName
        }
    }

    inner class ViewHolder(val binding: TwoImageBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(data: DataOccupationTier3) {
            with(binding.captionText) {
                setText(data.occupationName)
            }

            binding.imageOne.hide()

            if (selectedPosition == -1) {
                binding.imageTwo.hide()
            } else {
                // Rows are compared by name rather than position, so the check image follows the
                // selected item through filtering.
                if (data.occupationName == selectedItem.occupationName) {
                    binding.imageTwo.show()
                } else {
                    binding.imageTwo.hide()
                }
            }
        }
    }
}
