/*
 * A RecyclerView list of tier-2 occupations that the user can filter by name and select one row
 * from. submitList records the full source list. The filter always searches that full list, and
 * shows its result through the same internal submit path without replacing the source. The
 * selected row is tracked both by position and by item, and is matched across lists by
 * occupationName. Each click updates the selection, rebinds the row that was selected before, and
 * tells the listener whether the clicked item has tier-3 entries.
 */
package com.evvetra.lender.ui.misalio.occupationtier.tier2

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.evvetra.crowdfund.view.individual.occupation.model.occupation.DataOccupationTier2
import app.binding.TwoImageBinding
import ui.view.hide
import ui.view.setVisible

class OccupationTier2Adapter : ListAdapter<DataOccupationTier2, OccupationTier2Adapter.ViewHolder>(DiffCallback()),
  Filterable {

  inner class ViewHolder (val binding: TwoImageBinding) : RecyclerView.ViewHolder(binding.root) {
    fun bind(data: DataOccupationTier2) {
      binding.apply {
        captionText.text = data.occupationName
        // imageOne appears only on rows that have tier-3 children.
        imageOne.setVisible(data.occupationTier3.isNullOrEmpty().not())

        // Before any click selectedPosition is RecyclerView.NO_POSITION, so every row hides its check mark.
        if (selectedPosition == RecyclerView.NO_POSITION)
          imageTwo.hide()
        else {
          // Rows are matched by name, so duplicate names would all show the check mark.
          if (data.occupationName == selectedData.occupationName)
            imageTwo.setVisible(data.occupationTier3.isNullOrEmpty().not())
          else
            imageTwo.hide()
        }
      }
    }
  }

  private var selectedPosition = RecyclerView.NO_POSITION
  private var selectionListener: ((isTierNotNullOrAny: Boolean, item: DataOccupationTier2) -> Unit)? = null
  private var selectedData = DataOccupationTier2()
  /**
   * currentList is empty when the adapter is built, so filtering finds nothing until submitList is
   * called.
   */
  private var currentItems: List<DataOccupationTier2> = currentList.toList()

  override fun submitList(list: List<DataOccupationTier2>?) {
    submitListInternal(list, false)
  }

  // Lists coming from the filter are shown without replacing the unfiltered source list.
  private fun submitListInternal(list: List<DataOccupationTier2>?, fromFilter: Boolean) {
    // Only lists from outside the filter become the source list that later queries search.
    if (!fromFilter) currentItems = list.orEmpty()
    super.submitList(list) {
      // Keep the stored position pointing at the selected item in the list now shown.
      if (selectedPosition != RecyclerView.NO_POSITION) {
        // For example, "Teacher" is selected at index 3 of the full list. A filter for "tea" that
        // leaves it at index 0 moves selectedPosition to 0. If the selected item is no longer
        // shown, the old index is kept.
        val index = currentList.indexOfFirst { it.occupationName == selectedData.occupationName }
        if (index != -1) selectedPosition = index
      }
    }
  }

  private fun filterList(list: List<DataOccupationTier2>, query: String): List<DataOccupationTier2> {
    // This is a case-insensitive substring match, so the query "ENG" matches "Engineer".
    return list.filter { item ->
      item.occupationName.lowercase().contains(query.lowercase())
    }
  }

  fun setSelectionListener(listener: ((isTierNotNullOrAny: Boolean, item: DataOccupationTier2) -> Unit)?) {
    this.selectionListener = listener
  }

  override fun getFilter(): Filter {
    return object : Filter() {
      override fun performFiltering(charSequence: CharSequence?): FilterResults {
        return FilterResults().apply {
          // A null or empty query restores the whole source list.
          values = if (charSequence.isNullOrEmpty()) {
            currentItems
          } else {
            filterList(currentItems, charSequence.toString())
          }
        }
      }
      override fun publishResults(charSequence: CharSequence?, filterResults: FilterResults?) {
        // The method returns without changing the list if the results are missing or their values
        // are not a List.
        val filteredList = filterResults?.values as? List<DataOccupationTier2> ?: return
        submitListInternal(filteredList, fromFilter = true)
      }
    }
  }

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
    val view = TwoImageBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    return ViewHolder(view)
  }

  override fun onBindViewHolder(holder: ViewHolder, position: Int) {
    holder.onBind(position)
  }

  /**
   * This is an extension on ViewHolder, so the click handler reads the holder's
   * bindingAdapterPosition when the click happens rather than the position it was bound at.
   */
  private fun ViewHolder.onBind(position: Int) {
    val item = getItem(position)
    bind(item)
    binding.selfLayout.setOnClickListener {
      val holder = this@onBind

      binding.imageTwo.setVisible(getItem(holder.bindingAdapterPosition).occupationTier3.isNullOrEmpty())

      if (selectedPosition != holder.bindingAdapterPosition) {
        // The row that was selected before is rebound, so bind hides its check mark now that
        // selectedData points elsewhere.
        notifyItemChanged(selectedPosition)
        selectedPosition = holder.bindingAdapterPosition
      }

      // This runs on every click, including a repeat click on the row that is already selected.
      selectedData = getItem(holder.bindingAdapterPosition)

      selectionListener?.invoke(
        !getItem(holder.bindingAdapterPosition).occupationTier3.isNullOrEmpty(),
        getItem(position))
    }
  }

  private class DiffCallback : DiffUtil.ItemCallback<DataOccupationTier2>() {
    override fun areItemsTheSame(oldItem: DataOccupationTier2, newItem: DataOccupationTier2): Boolean {
      // DiffUtil treats every old and new row as different items, so each submit removes and
      // re-inserts all rows. Every row is then bound again against the current selection.
      return false
    }

    override fun areContentsTheSame(oldItem: DataOccupationTier2, newItem: DataOccupationTier2): Boolean {
      return oldItem.occupationName == newItem.occupationName
    }
  }
}
