/*
 * Shows settings menu entries as cards in a RecyclerView, styling each card as selected or
 * unselected from its item's selected flag. Callers fill items directly and must notify the
 * adapter of changes themselves. Card clicks go to an AdapterView.OnItemClickListener, called with
 * a null parent, the card view, the bound position and an id of 0.
 */
package com.evvetra.crowdfund.view.settings

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.AdapterView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.res2.ColorIds
import app.ui.binding.MaterialCardBinding

class SettingsMenuAdapter : RecyclerView.Adapter<SettingsMenuAdapter.MenuViewHolder>() {

    val items: ArrayList<SettingsMenu> = ArrayList()

    private var itemClickListener: AdapterView.OnItemClickListener? = null

    inner class MenuViewHolder(val binding: MaterialCardBinding) : RecyclerView.ViewHolder(binding.root)

    fun setItemClickListener(itemClickListener: AdapterView.OnItemClickListener?) {
        this.itemClickListener = itemClickListener
    }

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: MenuViewHolder, position: Int) {
        val menu = items[position]
        holder.binding.apply {
            titleText.text = menu.menu

            // Selected cards get a stroke width of 5 and the selected color on both stroke and
            // title. Unselected cards set the width to 0, so no border shows whatever the stroke
            // color.
            if (menu.selected) {
                holder.binding.cardView.strokeColor = ContextCompat.getColor(holder.itemView.context, ColorIds.selectedColor)
                holder.binding.cardView.strokeWidth = 5
                holder.binding.titleText.setTextColor(ContextCompat.getColor(holder.itemView.context, ColorIds.selectedColor))
            } else {
                holder.binding.cardView.strokeColor = ContextCompat.getColor(holder.itemView.context, ColorIds.unselectedStrokeColor)
                holder.binding.cardView.strokeWidth = 0
                holder.binding.titleText.setTextColor(ContextCompat.getColor(holder.itemView.context, ColorIds.unselectedTextColor))
            }
        }
        // The listener gets the position this holder was last bound at. If no listener is set, the
        // click does nothing.
        holder.itemView.setOnClickListener {
            itemClickListener?.onItemClick(null, it, position, 0)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MenuViewHolder {
        val binding = MaterialCardBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return MenuViewHolder(binding)
    }
}
