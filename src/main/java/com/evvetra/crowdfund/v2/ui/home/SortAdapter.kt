/*
 * Shows the CampaignSort list as rows with a name and a selection indicator, and forwards row taps
 * to itemClickListener with the row's position. The indicator follows each sort's isSelected flag,
 * which binding also sets when the sort's code matches MyApplication's pendingNote. The caller
 * fills sorts and handles the tap; its setter is private, but the list itself is mutable.
 */
package com.evvetra.crowdfund.v2.ui.home

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.evvetra.crowdfund.MyApplication
import com.evvetra.crowdfund.view.campaign.filter.model.CampaignSort
import app.resources4.LayoutIds2
import app.resources4.ResourceIds

class SortAdapter(private val context: Context) : RecyclerView.Adapter<SortAdapter.SortViewHolder>() {
    private val inflater: LayoutInflater = LayoutInflater.from(context)
    var sorts: ArrayList<CampaignSort> = ArrayList()
        private set
    var itemClickListener: AdapterView.OnItemClickListener? = null

    fun bindItem(holder: SortViewHolder, position: Int) {
        val sort = sorts[position]
        // Recorded so onClick can report which row was tapped; it is updated on every bind because
        // holders are recycled.
        holder.itemPosition = position
        holder.selectedKey = MyApplication.getInstance().pendingNote
        // This only ever sets isSelected to true: a matching code marks the sort selected, but a
        // non-matching one never clears a flag set earlier.
        if ("" != holder.selectedKey && sort.code == holder.selectedKey) {
            sort.isSelected = true
        }
        holder.nameView?.text = sort.campaignSortName
        if (sort.isSelected) {
            holder.selectedIndicator!!.visibility = View.VISIBLE
        } else {
            holder.selectedIndicator!!.visibility = View.GONE
        }
    }

    inner class SortViewHolder(view: View) : RecyclerView.ViewHolder(view), View.OnClickListener {
        val nameView: TextView? = itemView.findViewById(ResourceIds.textSortName)
        val selectedIndicator: RelativeLayout? = itemView.findViewById(ResourceIds.layoutSelectedIndicator)
        var itemPosition: Int = 0
        var selectedKey: String? = null

        /**
         * Passes a null parent and id 0, so only the view and the position carry information to
         * the listener.
         */
        override fun onClick(v: View) {
            if (itemClickListener != null) {
                itemClickListener!!.onItemClick(null, v, itemPosition, 0)
            }
        }

        init {
            view.setOnClickListener(this)
        }
    }

    init {
        sorts = ArrayList()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SortViewHolder {
        val v = LayoutInflater.from(parent.context)
            .inflate(LayoutIds2.itemCampaignSort, parent, false)

        return SortViewHolder(v)
    }

    override fun getItemCount(): Int {
        return sorts.size
    }

    override fun onBindViewHolder(holder: SortViewHolder, position: Int) {
        bindItem(holder, position)
    }
}
