/*
 * Shows a list of promo items in a RecyclerView, with one inflated row for each entry of the
 * public items list. Each row's holder caches its views and is itself the click listener for the
 * whole row and for its action area, passing the row position on to a PromoItemListener. Callers
 * fill items and notify the adapter themselves, because nothing here tracks changes to the list.
 * They must also register a listener with setOnPromoClickListener before any row can be clicked.
 */
package com.evvetra.lender.ui.promo.mypromo

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.format2.loadUrl
import app.promo.PromosEntity.PromoItem
import app.resources.ResourceIdBlockA
import app.resources.ResourceIdBlockB
import app.resources.ResourceIdBlockD
import app.resources.ResourceIdBlockF
import app.resources.ResourceIds
import ui.view.ViewVisibility

class PromoListAdapter(
    private val context: Context
) : RecyclerView.Adapter<PromoListAdapter.PromoViewHolder>() {

    /**
     * Backing data, read by position in bindItem and sized by getItemCount; the adapter does not
     * observe changes to it.
     */
    val items = ArrayList<PromoItem>()
    /**
     * Assigned only through setOnPromoClickListener and read on every click, so it must be set
     * before rows can be tapped.
     */
    private lateinit var listener: PromoItemListener

    private fun bindItem(holder: PromoViewHolder, index: Int) {
        val item = items[index]
        val banner = item.promoBanner
        if (banner != null) holder.iconView.loadUrl(banner)

        // Zero shows a fixed string; any other count, for example 3, is formatted into
        // promoExpiredCount as the text "3".
        if (item.expired == 0) {
            holder.amountText.text = context.getString(ResourceIdBlockF.promoExpiredNone)
        } else {
            holder.amountText.text = context.getString(ResourceIdBlockF.promoExpiredCount, item.expired.toString() + "")
        }

        val type = item.redeemType
        // Rows are recycled, so the other branch has to show the view again after an earlier row
        // hid it.
        if (type == null || item.redeemTypeValue.isBlank()) {
            ViewVisibility.hide(holder.typeText)
        } else {
            ViewVisibility.show(holder.typeText)
            holder.typeText.text = item.redeemTypeValue
        }

        holder.titleText.text = item.promoTitle
        holder.detailText.text = context.getString(ResourceIdBlockF.promoRemainingRedeem) + " : " + item.remainingRedeemCount

        // Both branches set text, background and text color together so that a recycled row never
        // keeps the other style.
        if (item.isExternalPartner) {
            holder.statusText.text = context.getString(ResourceIdBlockF.promoPartnerStatus)
            holder.actionLayout.background = ContextCompat.getDrawable(context, ResourceIdBlockB.bgPartnerAction)
            holder.statusText.setTextColor(ContextCompat.getColor(context, ResourceIdBlockA.colorPartnerStatus))
        } else {
            holder.statusText.text = context.getString(ResourceIdBlockF.promoDefaultStatus)
            holder.actionLayout.background = ContextCompat.getDrawable(context, ResourceIdBlockB.bgDefaultAction)
            holder.statusText.setTextColor(ContextCompat.getColor(context, ResourceIdBlockA.colorDefaultStatus))
        }

        // The holder itself handles both clicks and tells them apart by view id.
        holder.container.setOnClickListener(holder)
        holder.actionLayout.setOnClickListener(holder)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PromoViewHolder =
        PromoViewHolder(LayoutInflater.from(context).inflate(ResourceIdBlockD.itemPromo, parent, false))

    fun setOnPromoClickListener(listener: PromoItemListener) {
        this.listener = listener
    }

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: PromoViewHolder, index: Int) {
        bindItem(holder, index)
    }

    inner class PromoViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView), View.OnClickListener {
        val container: ConstraintLayout = itemView.findViewById(ResourceIds.promoContainer)
        val iconView: ImageView = itemView.findViewById(ResourceIds.promoImage)
        val amountText: TextView = itemView.findViewById(ResourceIds.promoExpired)
        val actionLayout: RelativeLayout = itemView.findViewById(ResourceIds.promoAction)
        val typeText: TextView = itemView.findViewById(ResourceIds.promoRedeemType)
        val titleText: TextView = itemView.findViewById(ResourceIds.promoTitle)
        val detailText: TextView = itemView.findViewById(ResourceIds.promoRemaining)
        val statusText: TextView = itemView.findViewById(ResourceIds.promoStatus)

        override fun onClick(v: View) {
            when (v.id) {
                // The current adapter position is passed on as is; while a row is being removed,
                // RecyclerView can report NO_POSITION here.
                ResourceIds.promoContainer -> listener.onItemClick(adapterPosition)
                ResourceIds.promoAction -> listener.onActionClick(adapterPosition)
            }
        }
    }

    interface PromoItemListener {
        fun onItemClick(position: Int)
        fun onActionClick(position: Int)
    }
}
