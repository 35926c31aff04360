/*
 * Shows each loan agreement as a card with its date as primary text and its type as secondary
 * text. Callers fill the public items list and register an AdapterView.OnItemClickListener;
 * binding attaches a row click that forwards the bound position to that listener.
 */
package app.view.document

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.CardTextBinding5
import com.evvetra.crowdfund.view.my.document.model.CreditLoanAgreements

/**
 * Adapter that lists credit loan agreements.
 */
class CreditLoanAgreementsAdapter : RecyclerView.Adapter<CreditLoanAgreementsAdapter.AgreementViewHolder>() {

    /**
     * Callers change this list directly; getItemCount and binding read it as is.
     */
    val items = ArrayList<CreditLoanAgreements>()
    private var onItemClickListener: AdapterView.OnItemClickListener? = null

    inner class AgreementViewHolder(val binding: CardTextBinding5) : RecyclerView.ViewHolder(binding.root)

    private fun bindAgreement(agreementViewHolder: CreditLoanAgreementsAdapter.AgreementViewHolder, position: Int) {
        val agreements = items[position]
        agreementViewHolder.binding.primaryText.text = agreements.agreementDate
        agreementViewHolder.binding.secondaryText.text = agreements.agreementType
        /**
         * The position is captured at bind time and passed on when the row is tapped.
         */
        agreementViewHolder.itemView.setOnClickListener { notifyItemClick(position, it) }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CreditLoanAgreementsAdapter.AgreementViewHolder {
        return AgreementViewHolder(CardTextBinding5.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    fun setOnItemClickListener(onItemClickListener: AdapterView.OnItemClickListener?) {
        this.onItemClickListener = onItemClickListener
    }

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: AgreementViewHolder, position: Int) = bindAgreement(holder, position)

    private fun notifyItemClick(position: Int, view: View) {
        // There is no AdapterView here, so the parent is null and the id is always 0.
        onItemClickListener?.onItemClick(null, view, position, 0L)
    }
}
