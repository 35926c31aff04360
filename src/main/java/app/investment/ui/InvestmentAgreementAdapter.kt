/*
 * Shows investment agreements in a RecyclerView as cards, with the agreement date as the title and
 * the campaign name as the subtitle. Callers fill the public agreements list and notify the
 * adapter themselves. onBindViewHolder passes each row to bindAgreement, which also sets a click
 * handler that reports the row's position to the optional listener.
 */
package app.investment.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.AdapterView
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.CardTextBinding6
import com.evvetra.crowdfund.view.my.document.model.InvestmentAgreements

class InvestmentAgreementAdapter : RecyclerView.Adapter<InvestmentAgreementAdapter.AgreementViewHolder>() {

    private var onItemClickListener: AdapterView.OnItemClickListener? = null
    val agreements = ArrayList<InvestmentAgreements>()

    fun setOnItemClickListener(listener: AdapterView.OnItemClickListener?) {
        onItemClickListener = listener
    }

    inner class AgreementViewHolder(val binding: CardTextBinding6) : RecyclerView.ViewHolder(binding.root)

    fun bindAgreement(holder: AgreementViewHolder, position: Int) {
        val agreement = agreements[position]
        holder.binding.titleText.text = agreement.agreementDate
        holder.binding.subtitleText.text = agreement.campaignName

        holder.itemView.setOnClickListener {
            // The AdapterView argument is null and the id is always 0, so listeners can rely only
            // on the position, which is captured when the row is bound.
            onItemClickListener?.onItemClick(null, it, position, 0)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AgreementViewHolder {
        val binding = CardTextBinding6.inflate(LayoutInflater.from(parent.context), parent, false)
        return AgreementViewHolder(binding)
    }

    override fun onBindViewHolder(holder: AgreementViewHolder, position: Int) {
        bindAgreement(holder, position)
    }

    override fun getItemCount(): Int = agreements.size
}
