/*
 * Draws a vertical timeline of payout transactions, one row per entry in the public items list.
 * Each row gets a status marker chosen from the transaction's flags and payment status, plus a
 * connecting line whose look depends on payout status. The line is hidden on the last row so the
 * timeline ends at the final marker.
 */
package portfolio.campaign.summary

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import androidx.recyclerview.widget.RecyclerView
import app.resources4.DrawableIds
import app.resources4.DrawableRes
import app.ui.binding.ImageOverlayBinding3
import com.evvetra.crowdfund.view.portofolio.model.dashboard.PayoutTransaction
import ui.view.setVisible

/**
 * Adapter for payout transaction timeline items.
 */
class PayoutTransactionAdapter : RecyclerView.Adapter<PayoutTransactionAdapter.TransactionViewHolder>() {

    val items = ArrayList<PayoutTransaction>()
    private var onItemClickListener: AdapterView.OnItemClickListener? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TransactionViewHolder {
        val binding = ImageOverlayBinding3.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return TransactionViewHolder(binding)
    }

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: TransactionViewHolder, position: Int) {
        bindTransaction(holder, position)
    }

    private fun bindTransaction(holder: TransactionViewHolder, position: Int) {
        val transaction = items[position]
        // Uses the list size at bind time; appending items changes which row is last, so the
        // previous last row must be rebound before it shows its line.
        val isLast = position == items.size - 1
        holder.binding.vLine.setVisible(!isLast)
        holder.binding.vLine.setBackgroundResource(getLineBackgroundRes(transaction))
        holder.binding.coverImage.setBackgroundResource(getStatusBackgroundRes(transaction))
        holder.itemView.setOnClickListener { view -> dispatchItemClick(position, view) }
    }

    private fun getStatusBackgroundRes(transaction: PayoutTransaction): Int {
        // Checks run in order and the first match wins: a transferred transaction shows as
        // transferred even when its payment status is PAID, and isNextPayment applies only when
        // none of the listed payment statuses match. A null paymentStatus skips every name check.
        return when {
            transaction.isTransferredStatus -> DrawableRes.statusTransferred
            transaction.paymentStatus?.name == "PAID" -> DrawableRes.statusPaid
            transaction.paymentStatus?.name == "PARTIALLY_PAID" -> DrawableRes.statusPartiallyPaid
            transaction.paymentStatus?.name == "DEFAULT" || transaction.paymentStatus?.name == "PASS_DUEDATE" -> DrawableRes.statusOverdue
            transaction.isNextPayment -> DrawableRes.statusNextPayment
            else -> DrawableRes.statusUpcoming
        }
    }

    private fun getLineBackgroundRes(transaction: PayoutTransaction): Int {
        // Only a PENDING payout status gets the pending line; a null or any other status uses the
        // default line.
        return if (transaction.payoutStatus?.name == "PENDING") {
            DrawableIds.linePending
        } else {
            DrawableIds.lineDefault
        }
    }

    private fun dispatchItemClick(position: Int, view: View) {
        onItemClickListener?.onItemClick(null, view, position, 0L)
    }

    inner class TransactionViewHolder(val binding: ImageOverlayBinding3) : RecyclerView.ViewHolder(binding.root)
}
