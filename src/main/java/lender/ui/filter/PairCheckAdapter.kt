/*
 * Shows a list of key/label pairs as checkboxes and records which keys the user has ticked.
 * submitData installs the list and resets or fills selectedKeys, and each bind reads that set to
 * decide the tick. User taps then add or remove keys and fire selectionListener. setInteractive
 * switches between editable rows and read-only rows that all show as ticked.
 */
package lender.ui.filter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.binding.RememberCheckBinding

class PairCheckAdapter :
    ListAdapter<kotlin.Pair<String, String>, PairCheckAdapter.PairViewHolder>(PairDiffCallback()) {
    /**
     * When false, bind draws every row ticked and disabled, whatever selectedKeys holds.
     */
    private var interactive: Boolean = false
    private var selectAll: Boolean = false
    /**
     * Keyed by each pair's first value; callers read it after selectionListener fires, or may
     * replace it outright.
     */
    var selectedKeys: HashSet<String> = hashSetOf()
    var selectionListener: (() -> Unit)? = null
    private var items: List<kotlin.Pair<String, String>> = emptyList()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PairViewHolder {
        val binding = RememberCheckBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return PairViewHolder(binding)
    }

    override fun onBindViewHolder(holder: PairViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    /**
     * Redraws every row, because the interactive flag is only read inside bind.
     */
    fun setInteractive(boolean: Boolean) {
        this.interactive = boolean
        notifyDataSetChanged()
    }

    /**
     * With selectAll true, the keys from allData are added to the set and any keys kept from
     * earlier lists stay; with false, the set is emptied. For example, after a list with "a" and
     * "b", submitting a list with "c" and selectAll true leaves {a, b, c}.
     */
    fun submitData(allData: List<kotlin.Pair<String, String>>, selectAll: Boolean) {
        items = allData
        submitList(allData)
        this.selectAll = selectAll
        if (selectAll) {
            selectedKeys.addAll(allData.map { it.first }) // Add all items
        } else {
            selectedKeys.clear()
        }
        notifyDataSetChanged()
    }

    inner class PairViewHolder(private val binding: RememberCheckBinding) :
        RecyclerView.ViewHolder(binding.root) {
        init {
            // The listener is attached once per holder and looks up the row's current item on each
            // change, so it stays correct after the holder is recycled.
            binding.rememberCheck.setOnCheckedChangeListener { button, isChecked ->
                if (button.isPressed) {
                    if (isChecked) {
                        selectedKeys.add(getItem(bindingAdapterPosition).first)
                    } else {
                        selectedKeys.remove(getItem(bindingAdapterPosition).first)
                    }
                    selectionListener?.invoke()
                }
            }
        }

        fun bind(item: kotlin.Pair<String, String>) {
            binding.rememberCheck.text = item.second
            // The value set from selectedKeys is overwritten just below when the adapter is not
            // interactive.
            binding.rememberCheck.isChecked = selectedKeys.contains(item.first)

            // Outside interactive mode every entry is shown checked and locked
            if (!interactive){
                binding.rememberCheck.isChecked = true
                // Removes any drawable on all four sides of the checkbox in the read-only mode.
                binding.rememberCheck.setCompoundDrawablesWithIntrinsicBounds(0,0,0,0)
                binding.rememberCheck.isEnabled = false
            }
            else{
                binding.rememberCheck.isEnabled = true
            }
        }
    }

    private class PairDiffCallback : DiffUtil.ItemCallback<kotlin.Pair<String, String>>() {
        override fun areContentsTheSame(oldItem: kotlin.Pair<String, String>, newItem: kotlin.Pair<String, String>): Boolean {
            // Returning false makes DiffUtil treat every row whose key survives a new list as
            // changed, so it is rebound.
            return false
        }

        override fun areItemsTheSame(oldItem: kotlin.Pair<String, String>, newItem: kotlin.Pair<String, String>): Boolean {
            // Rows are matched across lists by key only, so two lists with the same keys in the
            // same order produce no moves.
            return oldItem.first == newItem.first
        }
    }
}
