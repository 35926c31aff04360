/*
 * Lists a campaign's payout transactions as expandable rows in a RecyclerView. Each bind sets a
 * status icon, the date and a lender payout total. It also builds two nested adapters,
 * InvestmentReturnScheduleAdapter and PaymentPayoutAdapter, and fills both with the transaction's
 * PaymentPayout entries. Tapping a row's summary area calls toggleDetails, which swaps the detail
 * layout and the schedule list and records the state on the holder. The transactions list is
 * public; the caller fills it and sends the change notifications.
 */
package com.evvetra.lender.ui.portfolio

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.resources.ResourceIdBlockD
import app.resources.ResourceIds
import app.res2.ColorIds
import app.resources4.DrawableRes
import app.resources4.ResourceIds2
import app.ui.DateUtils2
import com.evvetra.crowdfund.view.portofolio.model.dashboard.LendersPayout
import com.evvetra.crowdfund.view.portofolio.model.dashboard.PaymentPayout
import com.evvetra.crowdfund.view.portofolio.model.dashboard.PayoutTransaction
import java.util.ArrayList
import java.util.Locale
import portfolio.campaign.summary.PaymentPayoutAdapter
class PayoutTransactionAdapter(private val context: Context, private val campaignType: String) : RecyclerView.Adapter<PayoutTransactionAdapter.PayoutViewHolder>() {
    /**
     * Receives row clicks from PayoutViewHolder.onClick; while it is null, a click does nothing.
     */
    private var itemClickListener: AdapterView.OnItemClickListener? = null
    /**
     * getItemCount reads this list, so the rows shown match its size at the last notification.
     */
    val transactions = ArrayList<PayoutTransaction>()

    inner class PayoutViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView), View.OnClickListener {

        val dateText: TextView = itemView.findViewById(ResourceIds.text_date)
        val statusText: TextView = itemView.findViewById(ResourceIds.text_status)
         val expandIcon: ImageView = itemView.findViewById(ResourceIds.image_expand)
         val summaryLayout: LinearLayout = itemView.findViewById(ResourceIds.layout_summary)
         val expandLabel: TextView = itemView.findViewById(ResourceIds.text_expand)
         val statusIcon: ImageView = itemView.findViewById(ResourceIds.image_status)
         val lendersRecycler: RecyclerView = itemView.findViewById(ResourceIds.recycler_lenders)
         val detailRecycler: RecyclerView = itemView.findViewById(ResourceIds.recycler_detail)
         val detailLayout: LinearLayout = itemView.findViewById(ResourceIds.layout_detail)
         // Holds the sum of the first lender payout's principal, interest and penalty. When a
         // transaction has no such entry, the value from the holder's previous bind is kept.
         var payoutTotal: Double = 0.0
         // Belongs to the holder rather than to a transaction, so it follows the view when the
         // view is rebound to another row.
         var expanded: Boolean = false
         var payout: LendersPayout? = null
         var lastBindTime: Long = 0

        override fun onClick(v: View) {
            // The clicked view goes out with the holder position from bindingAdapterPosition and a zero id; no parent
            // AdapterView is passed.
            itemClickListener?.onItemClick(null, v, bindingAdapterPosition, 0)
        }

        init {

            itemView.setOnClickListener(this)
        }
    }

    /**
     * Binds the transaction at position: it picks the status icon, shows or hides the date, sets
     * the payout total, and attaches fresh nested adapters for the schedule and lender payouts.
     */
    fun bindTransaction(holder: PayoutViewHolder, position: Int) {
        val transaction = this.transactions[position]
        holder.lastBindTime = System.currentTimeMillis()
        holder.summaryLayout.setOnClickListener { v: View -> toggleDetails(holder, v) }

        // The transferred flag takes precedence over paymentStatus. DEFAULT and PASS_DUEDATE share
        // the overdue icon, and a null or any other status gets the generic icon.
        if (transaction.isTransferredStatus) {
            holder.statusIcon.setImageResource(DrawableRes.ic_status_transferred)
        } else if (transaction.paymentStatus?.name == "PAID") {
            holder.statusIcon.setImageResource(DrawableRes.ic_status_paid)
        } else if (transaction.paymentStatus?.name == "PARTIALLY_PAID") {
            holder.statusIcon.setImageResource(DrawableRes.ic_status_partially_paid)
        } else if (transaction.paymentStatus?.name == "DEFAULT") {
            holder.statusIcon.setImageResource(DrawableRes.ic_status_overdue)
        } else if (transaction.paymentStatus?.name == "PASS_DUEDATE") {
            holder.statusIcon.setImageResource(DrawableRes.ic_status_overdue)
        } else {
            holder.statusIcon.setImageResource(DrawableRes.ic_status_other)
        }

        if (transaction.installmentPaymentDate != null) {
            holder.dateText.text = DateUtils2.reformatDateTimeDmy(transaction.installmentPaymentDate, "dd/MM/yy")
            holder.dateText.visibility = View.VISIBLE
            holder.statusText.visibility = View.VISIBLE
        } else {
            // These views are hidden here and made visible again in the branch above, so a
            // recycled holder that once had no date shows them for a row with a date.
            holder.dateText.visibility = View.GONE
            holder.statusText.visibility = View.GONE
        }

        holder.statusText.setTextColor(ContextCompat.getColor(this.context, ColorIds.status_text))
        holder.statusText.text = transaction.payoutStatus?.name?.uppercase(Locale.getDefault())

        // Only the first entry of lendersPayout feeds payoutTotal; an empty list here yields
        // null.
        holder.payout = transaction.lendersPayout?.firstOrNull() as LendersPayout?
        holder.payout?.let {
            // For example, principal 1000, interest 50 and penalty 5 give 1055.0.
            holder.payoutTotal = it.investorPayoutPrincipal + it.investorPayoutInterest + it.investorPayoutPenalty
        }
        // New adapters are created on every bind, so the nested lists never keep entries from the
        // row the holder showed before.
        val scheduleAdapter = InvestmentReturnScheduleAdapter(this.context, transaction, this.campaignType)
        val scheduleLayoutManager = LinearLayoutManager(this.context)
        holder.detailRecycler.setAdapter(scheduleAdapter)
        holder.detailRecycler.setLayoutManager(scheduleLayoutManager)
        val lendersAdapter = PaymentPayoutAdapter(context, transaction)
        val lendersLayoutManager = LinearLayoutManager(this.context)
        holder.lendersRecycler.setAdapter(lendersAdapter)
        holder.lendersRecycler.setLayoutManager(lendersLayoutManager)

        transaction.paymentPayout?.let { list ->
            for (j in list.indices) {

                // Each PaymentPayout goes into both nested adapters in the same order. An entry of
                // another type throws ClassCastException here.
                scheduleAdapter.payouts.add(list[j] as PaymentPayout)
                scheduleAdapter.notifyItemInserted(scheduleAdapter.payouts.size - 1)

                lendersAdapter.payouts.add(list[j] as PaymentPayout)
                lendersAdapter.notifyItemInserted(lendersAdapter.payouts.size - 1)

            }
            scheduleAdapter.notifyDataSetChanged()
            lendersAdapter.notifyDataSetChanged()
        }

    }

    // Switches the row between its collapsed and expanded detail views.
    private fun toggleDetails(holder: PayoutViewHolder, v: View) {
        // When collapsed, a tap shows the schedule list, hides the detail layout, and switches the
        // icon and label to collapse. The second branch reverses all four.
        if (!holder.expanded) {
            holder.detailLayout.visibility = View.GONE
            holder.detailRecycler.visibility = View.VISIBLE
            holder.expanded = true
            holder.expandIcon.setImageResource(DrawableRes.ic_collapse)
            holder.expandLabel.setText(ResourceIds2.label_collapse)
            return
        }
        holder.detailLayout.visibility = View.VISIBLE
        holder.detailRecycler.visibility = View.GONE
        holder.expanded = false
        holder.expandIcon.setImageResource(DrawableRes.ic_expand)
        holder.expandLabel.setText(ResourceIds2.label_expand)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PayoutViewHolder {
        val inflater = LayoutInflater.from(this.context)

        // The row is inflated against parent for its layout parameters but not attached, since
        // RecyclerView attaches the row itself.
        val view = inflater.inflate(ResourceIdBlockD.item_payout_transaction, parent, false)
        return this.PayoutViewHolder(view)
    }

    override fun getItemCount(): Int {
        return this.transactions.size
    }

    override fun onBindViewHolder(holder: PayoutViewHolder, position: Int) {
        bindTransaction(holder, position)
    }
}
