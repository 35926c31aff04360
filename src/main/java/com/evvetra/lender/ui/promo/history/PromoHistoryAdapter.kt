/*
 * Renders promo history entries as cards in a RecyclerView and reports card taps to a listener by
 * position. Each bind reads one PromosEntity.PromoItem from items and writes its banner, voucher
 * amount, redeem label, title, used count and formatted date into the holder's cached views. Each
 * row makes its holder the click handler of its root layout, so setItemListener must be called
 * before any row is tapped.
 */
package com.evvetra.lender.ui.promo.history

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import app.format2.loadUrl
import app.platform.DateFormatter
import app.promo.PromosEntity
import com.evvetra.crowdfund.R
import ui.view.hide
import ui.view.show

class PromoHistoryAdapter(private val context: Context) : RecyclerView.Adapter<PromoHistoryAdapter.PromoHistoryViewHolder>() {

    interface ItemClickListener {
        fun onItemClick(position: Int)
    }

    /**
     * The setter is private, but the returned ArrayList is mutable, so callers change rows through
     * its contents, and getItemCount reads its size.
     */
    var items: ArrayList<PromosEntity.PromoItem> = ArrayList()
        private set

    /**
     * Reading this before setItemListener has run throws UninitializedPropertyAccessException,
     * which a tap on a row would trigger.
     */
    private lateinit var itemListener: ItemClickListener

    fun setItemListener(listener: ItemClickListener) {
        itemListener = listener
    }

    override fun getItemCount(): Int {
        return items.size
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PromoHistoryViewHolder {
        return PromoHistoryViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.ui_card_promo_history, parent, false)
        )
    }

    override fun onBindViewHolder(holder: PromoHistoryViewHolder, position: Int) {
        val item = items[position]
        item.promoBanner?.let { holder.imageView.loadUrl(it) }
        // An expired value of 0 shows the unlimited-voucher text; any other value, such as 3, goes
        // into the key_x_voucher__x format as the string "3".
        if (item.expired == 0) {
            holder.amountView.text = context.getString(R.string.voucher_unlimited)
        } else {
            holder.amountView.text = context.getString(R.string.key_x_voucher__x, item.expired.toString())
        }

        val label: String? = item.redeemTypeValue
        // Views are recycled, so a row that has a label shows the status view again even if an
        // earlier item hid it.
        if (label.isNullOrBlank()) {
            holder.statusView.hide()
        } else {
            holder.statusView.show()
            holder.statusView.text = label
        }

        holder.titleView.text = item.promoTitle
        holder.detailView.text = "${context.getString(R.string.used_count)} : ${item.redeemCount}"
        // A null redeemDate sets null text, which clears a date left over from a recycled row.
        holder.dateView.text = item.redeemDate?.let { DateFormatter.format(it) }
        holder.rootLayout.setOnClickListener(holder)
    }


    inner class PromoHistoryViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView), View.OnClickListener {
        val rootLayout: ConstraintLayout = itemView.findViewById(R.id.root_layout)
        val imageView: ImageView = itemView.findViewById(R.id.image_view)
        val dateView: TextView = itemView.findViewById(R.id.txt_date)
        val amountView: TextView = itemView.findViewById(R.id.txt_amount)
        val statusView: TextView = itemView.findViewById(R.id.txt_state)
        val titleView: TextView = itemView.findViewById(R.id.txt_title)
        val detailView: TextView = itemView.findViewById(R.id.txt_bt)

        override fun onClick(v: View) {
            // adapterPosition is read when the tap happens, so the index follows inserts or
            // removals made after the row was bound.
            if (v.id == R.id.root_layout) itemListener.onItemClick(adapterPosition)
        }


    }
}
