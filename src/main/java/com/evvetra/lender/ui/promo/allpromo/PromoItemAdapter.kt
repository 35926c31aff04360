/*
 * Shows promo items as cards in a RecyclerView and passes taps on a card, or on its action area,
 * to a listener as the item's position. Callers fill the public items list and set the listener
 * before any tap arrives. onBindViewHolder hands each position to bindItem, which fills the
 * holder's cached views. The holder is the click handler for both areas and tells them apart by
 * view id.
 */
package com.evvetra.lender.ui.promo.allpromo

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.format2.loadUrl
import app.promo.PromosEntity
import resources.Ids
import resources.Layouts
import resources.Strings
import ui.view.hide
import ui.view.show

class PromoItemAdapter(private val context: Context) :
    RecyclerView.Adapter<PromoItemAdapter.ItemViewHolder>() {

    /**
     * Must be set through setItemClickListener before any tap reaches ItemViewHolder.onClick,
     * because reading an unset lateinit property throws.
     */
    private lateinit var itemListener: ItemClickListener
    /**
     * Callers change this list directly, and nothing in this class tells RecyclerView about those
     * changes, so callers must call a notify method themselves.
     */
    val items: ArrayList<PromosEntity.PromoItem> = arrayListOf()

    fun setItemClickListener(listener: ItemClickListener) {
        this.itemListener = listener
    }

    fun bindItem(holder: ItemViewHolder, position: Int) {
        val promo = items[position]

        promo.promoBanner?.let { url ->
            holder.iconView.loadUrl(url)
        }

        // An expired value of 0 shows the fixed non-expired text. Any other value, for example 3,
        // is passed as the string "3" into the expired_promo format.
        if (promo.expired == 0) {
            holder.titleText.text = context.getString(Strings.non_expired_promo)
        } else {
            holder.titleText.text = context.getString(Strings.expired_promo, "${promo.expired}")
        }

        // The status label is shown only when redeemType is non-null and redeemTypeValue is not
        // blank. Both other cases hide it, so a recycled holder never keeps the previous item's
        // label.
        promo.redeemType?.let {
            if (promo.redeemTypeValue.isNotBlank()) {
                holder.statusText.show()
                holder.statusText.text = promo.redeemTypeValue
            } else {
                holder.statusText.hide()
            }
        } ?: holder.statusText.hide()

        holder.subtitleText.text = promo.promoTitle
        // For a maxRedeemPerUser of 5 this gives the voucher_total text followed by " : 5".
        holder.footerText.text =
            context.getString(Strings.voucher_total) + " : " + promo.maxRedeemPerUser
        // The holder is attached to both areas on every bind. onClick reads adapterPosition when
        // the tap happens rather than using the position it was bound with.
        holder.cardLayout.setOnClickListener(holder)
        holder.actionLayout.setOnClickListener(holder)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        val view = LayoutInflater.from(context).inflate(Layouts.card_promo_list, parent, false)
        return ItemViewHolder(view)
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        bindItem(holder, position)
    }

    override fun getItemCount(): Int = items.size

    inner class ItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView),
        View.OnClickListener {
        val cardLayout: ConstraintLayout = itemView.findViewById(Ids.card_promo_layout)
        val iconView: ImageView = itemView.findViewById(Ids.promo_icon_image_view)
        val titleText: TextView = itemView.findViewById(Ids.promo_title_text_view)
        val actionLayout: RelativeLayout = itemView.findViewById(Ids.promo_action_layout)
        val statusText: TextView = itemView.findViewById(Ids.txv_promo_status_text_view)
        val subtitleText: TextView = itemView.findViewById(Ids.promo_subtitle_text_view)
        val footerText: TextView = itemView.findViewById(Ids.promo_footer_text_view)

        /**
         * Views with any other id are ignored. adapterPosition is passed on unchanged, even when
         * it is RecyclerView.NO_POSITION (-1) for a holder that is no longer bound.
         */
        override fun onClick(v: View) {
            if (v.id == Ids.card_promo_layout) {
                itemListener.onCardClick(adapterPosition)
            } else if (v.id == Ids.promo_action_layout) {
                itemListener.onActionClick(adapterPosition)
            }
        }
    }

    /**
     * Both callbacks receive the adapter position, which indexes into items.
     */
    interface ItemClickListener {
        fun onCardClick(position: Int)
        fun onActionClick(position: Int)
    }
}
