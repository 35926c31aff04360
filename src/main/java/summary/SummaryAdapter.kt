package summary

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.resources4.ResourceIds2
import app.ui.DateUtils2
import app.ui.NumberFormatter
import app.ui.binding.SummaryRowBinding
import com.evvetra.crowdfund.view.portofolio.model.dashboard.LendersPayout
import com.evvetra.crowdfund.view.portofolio.model.dashboard.PayoutTransaction

/**
 * One summary row per installment of a campaign's payouts: the installment number, its payment
 * date, what the lender receives (principal, interest and penalty of the lender's payout) and the
 * payment status. The caller fills payouts and calls a notify method.
 */
class SummaryAdapter : RecyclerView.Adapter<SummaryAdapter.SummaryViewHolder>() {

    val payouts = ArrayList<PayoutTransaction>()

    class SummaryViewHolder(val binding: SummaryRowBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SummaryViewHolder =
        SummaryViewHolder(SummaryRowBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: SummaryViewHolder, position: Int) {
        val payout = payouts[position]
        val context = holder.binding.root.context
        holder.binding.title.text = context.getString(ResourceIds2.installmentTitlePrefix) + " " + payout.installmentNumber
        holder.binding.subtitle.text = DateUtils2.reformatDate(payout.installmentPaymentDate, "dd MMM yyyy")
        val lenderPayout = payout.lendersPayout?.firstOrNull() as LendersPayout?
        val total = lenderPayout?.let {
            it.investorPayoutPrincipal + it.investorPayoutInterest + it.investorPayoutPenalty
        } ?: 0.0
        holder.binding.amount.text = NumberFormatter.formatRupiah(total)
        holder.binding.status.text = payout.paymentStatus?.value ?: ""
    }

    override fun getItemCount(): Int = payouts.size
}
