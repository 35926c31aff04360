/*
 * Fills one dashboard advantage card from three parallel sources indexed by the same adapter
 * position: one string array shown in subtitleText, another shown in titleText, and a fixed table
 * of seven drawables for iconImage.
 */
package com.evvetra.crowdfund.v3.app.ui.dashboard

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.resources4.DrawableIds
import app.resources4.LayoutIds
import app.ui.binding.CardItemBinding

class AdvantageViewHolder(view: View): RecyclerView.ViewHolder(view), HomeDashboardItemsAdapter.ItemBinder {

    private val titles = view.context.resources.getStringArray(LayoutIds.layoutSlot2)

    private val descriptions = view.context.resources.getStringArray(LayoutIds.layoutSlot1)

    /**
     * Icons line up by index with the two string arrays, so position must stay below seven as well
     * as below each array's size.
     */
    private val icons = intArrayOf(
        DrawableIds.drawableSlot013,
        DrawableIds.drawableSlot007,
        DrawableIds.drawableSlot142,
        DrawableIds.drawableSlot106,
        DrawableIds.drawableSlot010,
        DrawableIds.drawableSlot071,
        DrawableIds.drawableSlot074
    )

    private val binding by lazy {
        createBinding(view)
    }

    private fun createBinding(
        view: View
    ): CardItemBinding {
        return CardItemBinding.bind(view)
    }

    override fun bind(position: Int) {
        with(binding) {
            subtitleText.setText(titles[position])
            titleText.setText(descriptions[position])
            iconImage.setImageResource(icons[position])
        }
    }
}
