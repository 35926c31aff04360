/*
 * Lists the payment payouts belonging to one payout transaction, one row per entry in the public
 * payouts list. Each row shows an optional payout date, an installment title built from the
 * transaction's installment number, an amount and a penalty note. Only the first user payout of
 * each payment is read for the amount and note. Callers fill payouts and notify the adapter; the
 * transaction passed to the constructor is shared by every row.
 */
package portfolio.campaign.summary

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.resources4.LayoutIds2
import app.resources4.ResourceIds
import app.resources4.ResourceIds2
import app.ui.DateUtils2
import app.ui.NumberFormatter
import com.evvetra.crowdfund.view.portofolio.model.dashboard.PaymentPayout
import com.evvetra.crowdfund.view.portofolio.model.dashboard.PayoutTransaction
import com.evvetra.crowdfund.view.portofolio.model.dashboard.UserPayout

/**
 * Adapter for payout details inside a transaction row.
 */
class PaymentPayoutAdapter(
    private val context: Context,
    private val payout: PayoutTransaction
) : RecyclerView.Adapter<PaymentPayoutAdapter.PayoutViewHolder>() {

    val payouts = ArrayList<PaymentPayout>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PayoutViewHolder {
        val view = LayoutInflater.from(context).inflate(LayoutIds2.paymentPayoutItem, parent, false)
        return PayoutViewHolder(view)
    }

    override fun getItemCount(): Int = payouts.size

    override fun onBindViewHolder(holder: PayoutViewHolder, position: Int) {
        bindPayout(holder, position)
    }

    private fun bindPayout(holder: PayoutViewHolder, position: Int) {
        val paymentPayout = payouts[position]
        // A payoutDate of exactly "N/A" hides the date view, and any other value is reformatted
        // with the "dd/MM/yy" pattern after the prefix. Visibility is set in both branches because
        // a recycled holder may still carry an earlier row's state.
        if (paymentPayout.payoutDate == "N/A") {
            holder.dateText.visibility = View.GONE
        } else {
            holder.dateText.visibility = View.VISIBLE
            holder.dateText.text = "${context.getString(ResourceIds2.payoutDatePrefix)} ${DateUtils2.reformatDateTimeDmy(paymentPayout.payoutDate, "dd/MM/yy")}"
        }

        // With several payouts the title gets a sub-index, so installment 3 with two rows yields
        // the prefix plus "3.1" and "3.2", while a single row yields the prefix plus "3".
        if (itemCount > 1) {
            holder.titleText.text = "${context.getString(ResourceIds2.installmentTitlePrefix)}${payout.installmentNumber}.${position + 1}"
        } else {
            holder.titleText.text = "${context.getString(ResourceIds2.installmentTitlePrefix)}${payout.installmentNumber}"
        }

        holder.userPayout = paymentPayout.userPayouts[0] as UserPayout?
        val userPayout = holder.userPayout ?: return
        // Shows the paid total when it is positive and otherwise falls back to the unpaid amount,
        // both formatted with the same "Rp" arguments.
        if (userPayout.investorPayoutTotal > 0) {
            holder.amountText.text = NumberFormatter.formatDecimal("Rp", userPayout.investorPayoutTotal, '.', ',', "")
        } else {
            holder.amountText.text = NumberFormatter.formatDecimal("Rp", userPayout.investorPayoutUnpaid, '.', ',', "")
        }

        // The note is cleared explicitly for rows without a penalty so that a reused holder does
        // not keep a previous penalty text.
        if (userPayout.investorPayoutPenalty > 0) {
            holder.noteText.setText(ResourceIds2.payoutPenaltyNote)
        } else {
            holder.noteText.text = ""
        }
    }

    inner class PayoutViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var userPayout: UserPayout? = null
        val titleText: TextView = itemView.findViewById(ResourceIds.payoutTitle)
        val dateText: TextView = itemView.findViewById(ResourceIds.payoutDate)
        val amountText: TextView = itemView.findViewById(ResourceIds.payoutAmount)
        val noteText: TextView = itemView.findViewById(ResourceIds.payoutNote)
    }
}
