/*
 * Binds a list of Simulation rows to a RecyclerView. Each row shows an installment label, a
 * subtitle chosen by the principal amount and the formatted total installment payment. Row clicks
 * go to an optional listener.
 */
package portfolio.campaign.summary

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import androidx.recyclerview.widget.RecyclerView
import app.resources4.ResourceIds2
import app.ui.NumberFormatter
import app.ui.binding.ThreeTextInfoBinding
import com.evvetra.crowdfund.view.investasi.model.calculator.Simulation
import com.evvetra.crowdfund.view.portofolio.model.dashboard.CampaignDashboard

class SimulationAdapter(private val campaignDashboard: CampaignDashboard) :
    RecyclerView.Adapter<SimulationAdapter.SimulationViewHolder>() {

    /**
     * The caller fills this list directly and must also send the change notifications.
     */
    val simulations = ArrayList<Simulation>()
    private var itemClickListener: AdapterView.OnItemClickListener? = null

    fun setOnItemClickListener(listener: AdapterView.OnItemClickListener?) {
        itemClickListener = listener
    }

    private fun onItemClick(position: Int, view: View) {
        if (itemClickListener != null) {
            // No AdapterView exists here, so the parent is passed as null and the id as 0.
            itemClickListener!!.onItemClick(null, view, position, 0)
        }
    }

    override fun onBindViewHolder(holder: SimulationViewHolder, position: Int) {
        val simulation = simulations[position]
        // For example, installmentLength 12 and afterTransferredInstallmentLength 4 give 8, so
        // position 0 reads "Tenor ke + 9"; when the difference is 0, both branches yield position
        // + 1.
        val installmentNumber = campaignDashboard.installmentLength - campaignDashboard.afterTransferredInstallmentLength
        val newString = if (installmentNumber != 0) {
            "Tenor ke + " + (installmentNumber + (position + 1))
        } else {
            "Tenor ke + " + (position + 1)
        }
        holder.binding.detailText.setText(newString)
        // A positive principal picks the return-estimate label; a zero or negative principal picks
        // the principal-repayment label.
        if (simulation.principalAmount > 0.0) {
            holder.binding.subtitleText.setText(holder.itemView.context.getString(ResourceIds2.label_estimate_return_investment))
        } else {
            holder.binding.subtitleText.setText(holder.itemView.context.getString(ResourceIds2.text_estimate_repayment_principal_investments))
        }
        holder.binding.titleText.setText(NumberFormatter.formatRupiah(simulation.totalInstallmentPayment))
        // Setup click listener
        holder.itemView.setOnClickListener { view ->
            onItemClick(position, view)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SimulationViewHolder {
        val binding = ThreeTextInfoBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return SimulationViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return simulations.size
    }

    inner class SimulationViewHolder(
        val binding: ThreeTextInfoBinding,
    ) : RecyclerView.ViewHolder(binding.root) {

    }
}
