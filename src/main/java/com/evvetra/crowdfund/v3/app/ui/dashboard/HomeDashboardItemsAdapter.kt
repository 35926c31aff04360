/*
 * Drives the fixed dashboard card lists, where one adapter instance shows a single kind of card
 * chosen by its HomeDashboardItemsType. The item count comes from the size of a string resource
 * array, not from stored data. onCreateViewHolder picks the holder class from the type, and
 * onBindViewHolder passes only the position to the holder through ItemBinder, so each holder looks
 * up its own content.
 */
package com.evvetra.crowdfund.v3.app.ui.dashboard

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.resources4.LayoutIds
import app.resources4.LayoutIds2

class HomeDashboardItemsAdapter(
    private val context: Context,
    private val type: HomeDashboardItemsType
): RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var items: List<Any> = emptyList()

    private fun inflateItem(
        parent: ViewGroup,
        layoutRes: Int
    ): View {
        val inflater = LayoutInflater.from(parent.context)
        return inflater.inflate(layoutRes, parent, false)
    }

    override fun getItemCount(): Int {
        return type.getCount(context)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as ItemBinder).bind(position)
    }

    /**
     * viewType is ignored. BLOG falls through to the advantage holder, but its count of 0 means no
     * holder is ever requested for it.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        if (type == HomeDashboardItemsType.ADVANTAGES) {
            return AdvantageViewHolder(
                inflateItem(
                    parent = parent,
                    layoutRes = LayoutIds2.advantageItem
                )
            )
        }

        if (type == HomeDashboardItemsType.LOAN_PRODUCTS) {
            return LoanProductViewHolder(
                inflateItem(
                    parent = parent,
                    layoutRes = LayoutIds2.loanProductItem
                )
            )
        }

        return AdvantageViewHolder(
            inflateItem(
                parent = parent,
                layoutRes = LayoutIds2.advantageItem
            )
        )
    }

    /**
     * Lets onBindViewHolder bind any holder this adapter creates without knowing the holder's
     * class.
     */
    interface ItemBinder {
        fun bind(position: Int)
    }

    enum class HomeDashboardItemsType {
        ADVANTAGES, LOAN_PRODUCTS, BLOG;

        fun getCount(
            context: Context
        ): Int {
            // Each count reads the same array its holder uses for titles, so the list length
            // matches the number of texts available by position.
            if (this == ADVANTAGES) {
                return context
                    .resources
                    .getStringArray(LayoutIds.layoutSlot2)
                    .size
            }
            if (this == LOAN_PRODUCTS) {
                return context
                    .resources
                    .getStringArray(LayoutIds.layoutSlot4)
                    .size
            }

            return 0
        }
    }
}
