/*
 * Shows key/label pairs as checkboxes, tracks the keys the user ticks and draws all labels in one
 * of two fonts. submitData installs a list and resets or fills selectedKeys. Each bind sets the
 * tick and font first, then attaches a fresh change listener bound to that position. onItemChecked
 * updates the set on user taps and notifies selectionListener. Setting highlighted switches the
 * font on every row.
 */
package lender.ui.filter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.CompoundButton
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.binding.RememberCheckBinding
import app.resources4.IntegerIds

class PairFontCheckAdapter : ListAdapter<kotlin.Pair<String, String>, PairFontCheckAdapter.PairViewHolder>(PairDiffCallback()) {

    var selectedKeys: HashSet<String> = hashSetOf()
    var selectionListener: (() -> Unit)? = null
    private var selectAll: Boolean = false
    private var items: List<kotlin.Pair<String, String>> = emptyList()

    /**
     * The setter redraws all rows, because the flag is only read when a row is bound.
     */
    var highlighted: Boolean = false
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PairViewHolder {
        val binding = RememberCheckBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return PairViewHolder(binding)
    }

    /**
     * The listener is replaced after bind sets isChecked, so the programmatic change reaches the
     * previous listener, which ignores it because the button is not pressed. The position is
     * captured at bind time and used for every later tap on this row.
     */
    fun bindItem(holder: PairViewHolder, position: Int) {
        holder.bind(getItem(position), highlighted)
        holder.binding.rememberCheck.setOnCheckedChangeListener { button, isChecked ->
            onItemChecked(position, button, isChecked)
        }
    }

    /**
     * With selectAll true, keys from earlier lists are kept alongside the new ones; with false,
     * the whole set is emptied.
     */
    fun submitData(allData: List<kotlin.Pair<String, String>>, selectAll: Boolean) {
        items = allData
        submitList(allData)
        this.selectAll = selectAll

        if (selectAll) {
            selectedKeys.addAll(allData.map { it.first }) // Add all items
        } else {
            selectedKeys.clear() // Clear selection
        }
        notifyDataSetChanged() // Refresh UI
    }

    override fun onBindViewHolder(holder: PairViewHolder, position: Int) {
        bindItem(holder, position)
    }

    /**
     * Filters out isChecked changes made by bind, so only touches change the selection and trigger
     * selectionListener.
     */
    private fun onItemChecked(position: Int, button: CompoundButton, isChecked: Boolean) {
        if (!button.isPressed) return

        if (isChecked) {
            selectedKeys.add(getItem(position).first)
        } else {
            selectedKeys.remove(getItem(position).first)
        }
        selectionListener?.invoke()
    }

    inner class PairViewHolder(val binding: RememberCheckBinding) : RecyclerView.ViewHolder(binding.root) {
        /**
         * Takes the highlighted flag as a parameter rather than reading the adapter field, so the
         * caller decides the font at each bind.
         */
        fun bind(item: kotlin.Pair<String, String>, highlighted: Boolean) {
            binding.rememberCheck.text = item.second
            binding.rememberCheck.isChecked = selectedKeys.contains(item.first)

            if (highlighted) {
                // Loads the font resource named by IntegerIds for the chosen state from the row's
                // context on every bind.
                binding.rememberCheck.typeface = ResourcesCompat.getFont(itemView.context, IntegerIds.highlightedFont)
            }
            else{
                binding.rememberCheck.typeface = ResourcesCompat.getFont(itemView.context, IntegerIds.regularFont)
            }
        }
    }

    private class PairDiffCallback : DiffUtil.ItemCallback<kotlin.Pair<String, String>>() {
        override fun areContentsTheSame(oldItem: kotlin.Pair<String, String>, newItem: kotlin.Pair<String, String>): Boolean {
            // Always false, so DiffUtil rebinds every row whose key is still present, which also
            // refreshes the position captured by bindItem.
            return false
        }

        override fun areItemsTheSame(oldItem: kotlin.Pair<String, String>, newItem: kotlin.Pair<String, String>): Boolean {
            // Rows are matched across lists by key alone; labels are not compared.
            return oldItem.first == newItem.first
        }
    }
}
