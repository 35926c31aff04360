/*
 * Lists occupations in a RecyclerView with a single selection and a case-insensitive name search.
 * items keeps the last full list given through the public submitList, and filter results go
 * through the private overload so that list is left intact. The selection lives in
 * oldSelectedPosition and selectedItem. A row tap refreshes the previous row, records the new one
 * and tells the listener whether the item has tier-2 occupations. bind then uses the stored item
 * to set each row's checkmark.
 */
package com.evvetra.lender.ui.misalio.occupationtier.tier1

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.binding.TwoImageBinding
import com.evvetra.crowdfund.view.individual.occupation.model.occupation.DataOccupation
import ui.view.hide
import ui.view.setVisible

class OccupationAdapter :
    ListAdapter<DataOccupation, OccupationAdapter.OccupationViewHolder>(OccupationDiffCallback()),
    Filterable {
    private var confirmButtonListener: ((Boolean, DataOccupation) -> Unit)? = null
    /**
     * -1 means nothing has been selected yet; both bind and the post-submit callback test for it.
     */
    private var oldSelectedPosition: Int = -1
    /**
     * Compared by occupationName only, so two items with the same name both count as selected.
     */
    private var selectedItem: DataOccupation = DataOccupation()
    private var items: List<DataOccupation>

    init {
        // currentList is still empty here, so items starts empty until the first submitList.
        items = currentList.toMutableList()
    }

    override fun submitList(
        list: List<DataOccupation>?,
    ) = submitList(
        list = list,
        isFiltered = false,
    )

    // Filtered results are shown without replacing the full list used for filtering
    private fun submitList(
        list: List<DataOccupation>?,
        isFiltered: Boolean,
    ) {
        if (!isFiltered) {
            items = list ?: emptyList()
        }
        super.submitList(list) {
            // Keep the stored position pointing at the selected item in the list now shown.
            if (oldSelectedPosition != -1) {
                // Runs after the new list is committed. If the selected item was at index 4 and a
                // search leaves it third, oldSelectedPosition becomes 2.
                val index = currentList.indexOfFirst { it.occupationName == selectedItem.occupationName }
                if (index != -1) oldSelectedPosition = index
            }
        }
    }

    fun setOnCheckedChangeListener(listener: ((Boolean, DataOccupation) -> Unit)?) {
        this.confirmButtonListener = listener
    }

    /**
     * Case-insensitive substring match on occupationName: the query "ACH" keeps "Teacher" but
     * drops "Driver".
     */
    private fun filterList(list: List<DataOccupation>, filteredText: String): List<DataOccupation> =
        list.filter {
            val newText = it.occupationName.lowercase()
            val filteredBase = filteredText.lowercase()
            newText.contains(filteredBase)
        }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = OccupationViewHolder(
        binding = TwoImageBinding.inflate(
            /* inflater = */ LayoutInflater.from(parent.context),
            /* parent = */ parent,
            /* attachToParent = */ false,
        )
    )

    override fun onBindViewHolder(holder: OccupationViewHolder, position: Int) = with(holder) {
        bind(getItem(position))
        // The listener is set again on each bind and reads bindingAdapterPosition at click time,
        // so it acts on the row's current position.
        binding.selfLayout.setOnClickListener {
            val tier2 = binding.imageTwo
            val oldItem = run {
                getItem(bindingAdapterPosition)
            }
            tier2.setVisible(oldItem.occupationTier2.isNullOrEmpty())
            if (oldSelectedPosition != bindingAdapterPosition) {
                // Rebinding the previously selected row lets bind hide its checkmark once
                // selectedItem changes.
                notifyItemChanged(oldSelectedPosition)
                oldSelectedPosition = bindingAdapterPosition
            }
            selectedItem = getItem(bindingAdapterPosition)
            // The first argument is true when the tapped item has tier-2 occupations; the fragment
            // uses it to choose between opening tier 2 and showing the save button.
            confirmButtonListener?.invoke(
                getItem(bindingAdapterPosition).occupationTier2.isNullOrEmpty().not(),
                getItem(position),
            )
        }
    }

    override fun getFilter(): Filter {
        return object : Filter() {
            override fun performFiltering(constraint: CharSequence?): FilterResults {
                return FilterResults().apply {
                    // A null or empty query gives back the full list kept in items.
                    values = if (constraint.isNullOrEmpty()) {
                        items
                    } else {
                        filterList(items, constraint.toString())
                    }
                }
            }

            /**
             * Submits with isFiltered true, so items still holds the full list for the next query.
             */
            override fun publishResults(
                constraint: CharSequence?,
                results: FilterResults?,
            ) {
                (results?.values as? List<DataOccupation>)?.let { submitList(it, true) }

            }
        }
    }

    inner class OccupationViewHolder(val binding: TwoImageBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(
            data : DataOccupation
        ) = with(binding) {
            captionText.text = data.occupationName
            imageOne.setVisible(data.occupationTier2.isNullOrEmpty().not())
            // A checkmark shows only on the selected item's row, and only if that item has
            // tier-2 occupations. With no selection yet (-1), every row hides it.
            if (oldSelectedPosition == -1) {
                imageTwo.hide()
            } else if (data.occupationName == selectedItem.occupationName) {
                imageTwo.setVisible(data.occupationTier2.isNullOrEmpty().not())
            } else {
                imageTwo.hide()
            }
        }
    }

    /**
     * Since areItemsTheSame is always false, each new list is applied as removals and insertions
     * and every shown row is bound afresh, which refreshes the checkmarks. areContentsTheSame is
     * then never consulted.
     */
    private class OccupationDiffCallback : DiffUtil.ItemCallback<DataOccupation>() {
        // Items are never treated as the same one
        override fun areItemsTheSame(oldItem: DataOccupation, newItem: DataOccupation) =
            false

        override fun areContentsTheSame(oldItem: DataOccupation, newItem: DataOccupation) =
            oldItem.occupationName == newItem.occupationName
    }
}
