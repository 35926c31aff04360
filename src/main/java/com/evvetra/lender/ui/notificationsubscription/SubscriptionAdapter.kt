/*
 * Displays each SubscriptionItem as a labelled switch and tracks which switches the user has moved
 * away from their loaded state. items holds the baseline list given through setItems.
 * pendingChanges collects edited copies of items, which the activity later reads and saves.
 */
package com.evvetra.lender.ui.notificationsubscription

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.CompoundButton
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.binding.SwitchRowBinding
import com.evvetra.lender.data.SubscriptionItem

class SubscriptionAdapter :
    ListAdapter<SubscriptionItem, SubscriptionAdapter.SubscriptionViewHolder>(ItemDiffCallback()) {

    inner class SubscriptionViewHolder(val binding: SwitchRowBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(data: SubscriptionItem) {
            binding.labelText.text = data.label
            binding.toggleSwitch.isChecked = data.enabled
        }
    }

    val pendingChanges = HashSet<SubscriptionItem>()
    private var items = listOf<SubscriptionItem>()

    fun setItems(data: List<SubscriptionItem>) {
        items = data
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SubscriptionViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = SwitchRowBinding.inflate(inflater, parent, false)
        return SubscriptionViewHolder(binding)
    }

    override fun onBindViewHolder(holder: SubscriptionViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item)
        // bind sets isChecked while a recycled holder's previous listener is still attached. That
        // change is not pressed, so the isPressed check ignores it before the new listener
        // replaces the old one.
        holder.binding.toggleSwitch.setOnCheckedChangeListener { buttonView, isChecked ->
            onCheckedChanged(position, buttonView, isChecked)
        }
    }

    // Only user toggles count; a change is kept while it differs from the loaded state
    private fun onCheckedChanged(position: Int, buttonView: CompoundButton, isChecked: Boolean) {
        if (buttonView.isPressed) {
            val item = getItem(position)
            val index = items.indexOf(item)

            val oldValue = items[index]
            val newValue = SubscriptionItem(item.id, item.label, isChecked)

            // Example: an item is loaded with enabled=true. Switching it off adds a copy with
            // enabled=false. Switching it back on matches the baseline, so the same false copy is
            // removed and nothing stays pending.
            if (oldValue.enabled != newValue.enabled) {
                pendingChanges.add(newValue)
            } else {
                val removeItem = SubscriptionItem(item.id, item.label, !isChecked)
                pendingChanges.remove(removeItem)
            }
        }
    }

    private class ItemDiffCallback : DiffUtil.ItemCallback<SubscriptionItem>() {
        override fun areItemsTheSame(
            oldItem: SubscriptionItem,
            newItem: SubscriptionItem
        ): Boolean {
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(
            oldItem: SubscriptionItem,
            newItem: SubscriptionItem
        ): Boolean {
            // Contents never count as equal, so every item kept across a newly submitted list is
            // rebound.
            return false
        }
    }
}
