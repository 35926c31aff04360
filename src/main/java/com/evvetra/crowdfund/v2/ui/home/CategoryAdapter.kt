/*
 * Lists campaign categories as checkboxes inside a CampaignFilterActivity, whose
 * selectedCategories and allCategories lists hold the actual selection. The adapter reads and
 * edits those lists through the activity and then redraws every row. While not expanded,
 * getItemCount caps the rows at collapsedCount, and the last visible row swaps its content for a
 * show-more layout; tapping it sets both expanded flags so every item is shown. The context must
 * be a CampaignFilterActivity, because binding and click handling cast it, and the entry with id 0
 * acts as select-all, taken to be allCategories[0].
 */
package com.evvetra.crowdfund.v2.ui.home

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.recyclerview.widget.RecyclerView
import com.evvetra.crowdfund.v2.data.model.home.HomeCampaignCategoryResponseModel
import app.resources4.LayoutIds2
import app.resources4.ResourceIds

class CategoryAdapter(private val context: Context) : RecyclerView.Adapter<CategoryAdapter.CategoryViewHolder>() {
    private val inflater: LayoutInflater = LayoutInflater.from(context)
    var items: ArrayList<HomeCampaignCategoryResponseModel> = ArrayList()
        private set
    private var itemClickListener: AdapterView.OnItemClickListener? = null
    private var expanded = false
    private var fullyExpanded = false

    // Maximum items to show when not expanded
    private var collapsedCount = 7

    val isFullyExpanded: Boolean
        get() = fullyExpanded

    /**
     * Replaces the list instead of clearing it and does not notify the RecyclerView, so a notify
     * call is needed before the change shows.
     */
    fun clearItems() {
        items = ArrayList()
    }

    fun bindItem(holder: CategoryViewHolder, position: Int) {
        if (items.isNotEmpty()) {
            // Every bind first resets both layouts because holders are recycled; without this, a
            // row reused from the show-more position would keep showing the show-more layout.
            holder.showMoreLayout?.visibility = View.GONE
            holder.collapseLayout?.visibility = View.VISIBLE

            val code = items[position]

            // Collects the ids of the activity's selected categories, rebuilt for every bound row;
            // the row is checked when its id is among them.
            val cat = ArrayList<Int?>()
            for (item in (context as CampaignFilterActivity).selectedCategories) {
                cat.add(item.id)
            }
            val isSelected = cat.contains(code.id)

            holder.titleView?.text = code.categoryName
            holder.checkBox?.isChecked = isSelected
            holder.checkBox!!.setOnClickListener { v -> onCategoryClick(holder, code, v) }
            // Add show more item only when not expanded and this is the (collapsedCount)th item
            if (!expanded && collapsedCount == position + 1) {
                // Example: with collapsedCount 7 and 10 items, getItemCount returns 7, and
                // position 6 shows the show-more layout instead of its category row.
                holder.showMoreLayout?.visibility = View.VISIBLE
                holder.collapseLayout?.visibility = View.GONE
                holder.showMoreLayout?.setOnClickListener { v -> onShowMoreClick(holder, v) }
            }
        }
    }

    private fun onCategoryClick(holder: CategoryViewHolder, item: HomeCampaignCategoryResponseModel, v: View) {
        // isChecked already holds the new state when the click listener runs, so this branch
        // handles a box that was just checked.
        if (holder.checkBox!!.isChecked) {
            if (item.id != 0) {
                val activity = context as CampaignFilterActivity
                activity.addSelectedCategory(item)
                val catLen = activity.selectedCategories.size
                val allLen = activity.allCategories.size
                // Selecting the last missing real category also selects the select-all entry. For
                // example, with 5 entries in allCategories (select-all plus 4), once 4 are
                // selected, catLen equals allLen - 1, so allCategories[0] is added.
                if (catLen == allLen - 1) {
                        val selectAll = activity.allCategories[0]
                        activity.addSelectedCategory(selectAll)
                }
                // Rebinds all rows so each checkbox reflects the new selection, including the
                // select-all row.
                notifyDataSetChanged()
            } else {
                // Checking select-all rebuilds the selection from every entry of allCategories,
                // the select-all entry included.
                val activity = context as CampaignFilterActivity
                activity.clearSelectedCategories()
                for (catItem in activity.allCategories) {
                    activity.addSelectedCategory(catItem)
                }
                notifyDataSetChanged()
            }
        } else {
            if (item.id != 0) {
                val activity = context as CampaignFilterActivity
                activity.removeSelectedCategory(item)
                // Unchecking any single category also drops the select-all entry, since the
                // selection is no longer complete.
                val selectAll = activity.allCategories[0]
                activity.removeSelectedCategory(selectAll)
                notifyDataSetChanged()
            } else {
                // Unchecking select-all empties the whole selection.
                val activity = context as CampaignFilterActivity
                activity.clearSelectedCategories()
                notifyDataSetChanged()
            }
        }
    }


    /**
     * Sets both flags, then notifyDataSetChanged lets getItemCount return the full size and
     * rebinds rows without the show-more layout.
     */
    private fun onShowMoreClick(holder: CategoryViewHolder, v: View) {
        expanded = true
        fullyExpanded = true
        holder.showMoreLayout?.visibility = View.GONE
        notifyDataSetChanged()
    }

    /**
     * Changes only expanded, not fullyExpanded, and does not notify, so the caller has to refresh
     * the list.
     */
    fun setExpanded(expanded: Boolean) {
        this.expanded = expanded
    }

    inner class CategoryViewHolder(view: View) : RecyclerView.ViewHolder(view), View.OnClickListener {
        val titleView: TextView? = itemView.findViewById(ResourceIds.textCategoryName)
        val checkBox: AppCompatCheckBox? = itemView.findViewById(ResourceIds.checkboxCategory)
        private var itemPosition: Int = 0
        val showMoreLayout: LinearLayout? = itemView.findViewById(ResourceIds.layoutShowMore)
        val collapseLayout: LinearLayout? = itemView.findViewById(ResourceIds.layoutCollapse)


        override fun onClick(v: View) {
            if (itemClickListener != null) {
                itemClickListener!!.onItemClick(null, v, itemPosition, 0)
            }
        }

        init {
            itemView.setOnClickListener(this)
        }
    }

    override fun getItemCount(): Int {
        // Collapsed shows at most collapsedCount rows; expanded shows every item.
        return if (expanded) items.size else minOf(collapsedCount, items.size)
    }

    override fun onBindViewHolder(holder: CategoryViewHolder, position: Int) {
        bindItem(holder, position)

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CategoryViewHolder {
        val v = LayoutInflater.from(parent.context)
            .inflate(LayoutIds2.itemCategoryFilter, parent, false)
        return CategoryViewHolder(v)
    }
}
