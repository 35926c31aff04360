/*
 * Shows a list of buy and sell transaction history entries in a RecyclerView, one icon and two
 * text lines per row. The entries live in a mutable list that callers reach through getItems().
 * bindItem sets a buy or sell icon, the transaction date and a message from buildMessage. Row
 * clicks are forwarded to an optional AdapterView.OnItemClickListener with a null parent and an id
 * of 0.
 */
package com.evvetra.crowdfund.view.tanamduit

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import androidx.recyclerview.widget.RecyclerView
import app.resources4.DrawableRes
import app.resources4.ResourceIds2
import app.ui.NumberFormatter
import app.ui.binding.ImageTwoTextBinding
import com.evvetra.crowdfund.view.tanamduit.model.history.Data

class TanamDuitHistoryAdapter(private val context: Context) :
    RecyclerView.Adapter<TanamDuitHistoryAdapter.HistoryViewHolder>() {

    inner class HistoryViewHolder(val binding: ImageTwoTextBinding) : RecyclerView.ViewHolder(binding.root) {
    }

    private val items: MutableList<Data> = mutableListOf()
    private var itemClickListener: AdapterView.OnItemClickListener? = null

    private fun getIcon(data: Data): Int {
        // Any type other than exactly "BUY", including lowercase variants, gets the sell icon.
        return if (data.transactionType == "BUY") DrawableRes.ic_buy else DrawableRes.ic_sell
    }

    private fun onItemClicked(position: Int, v: View) {
        itemClickListener?.onItemClick(null, v, position, 0L)
    }

    /**
     * BUY amounts are rounded to a whole number before formatting, while SELL amounts are
     * formatted as given; any other type shows "-". Both messages append the NAV per unit and the
     * unit count.
     */
    fun buildMessage(context: Context, data: Data): String {
        return if (data.transactionType == "BUY") {
            context.getString(ResourceIds2.history_buy_label) + " " + NumberFormatter.formatRupiahLong(Math.round(data.amount)) +
                " berhasil! (NAB/unit=" + NumberFormatter.formatRupiah(data.navValue) + ", Jumlah unit=" + NumberFormatter.formatRateDecimal(data.unit) + ")"
        } else if (data.transactionType == "SELL") {
            context.getString(ResourceIds2.history_sell_label) + " " + NumberFormatter.formatRupiah(data.amount) + " (NAB/unit=" + NumberFormatter.formatRupiah(data.navValue) + ", Jumlah unit=" + NumberFormatter.formatRateDecimal(data.unit) + ")"
        } else {
            "-"
        }
    }

    fun bindItem(holder: HistoryViewHolder, position: Int) {
        val data = items[position]
        holder.binding.imageView.setImageResource(getIcon(data))
        holder.binding.textView1.text = (data.transactionDate)
        holder.binding.textView2.text = (buildMessage(holder.itemView.context, data))
        // The listener receives the position captured at bind time.
        holder.itemView.setOnClickListener { onItemClicked(position, it) }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HistoryViewHolder {
        val binding = ImageTwoTextBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return HistoryViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: HistoryViewHolder, position: Int) {
        bindItem(holder, position)
    }

    fun setItemClickListener(listener: AdapterView.OnItemClickListener?) {
        this.itemClickListener = listener
    }

    /**
     * Returns the backing list itself, so any change made through it changes what the adapter
     * shows.
     */
    fun getItems(): MutableList<Data> {
        return items
    }
}
