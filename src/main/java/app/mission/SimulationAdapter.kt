/*
 * Turns a list of Simulation objects into rows of three text views. The public items list is
 * filled directly by the caller, who must then notify the adapter. Row taps are passed to an
 * optional AdapterView.OnItemClickListener.
 */
package app.mission

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import androidx.recyclerview.widget.RecyclerView
import app.format2.MoneyFormat
import app.resources4.ResourceIds2
import app.ui.binding.ThreeTextBinding
import com.evvetra.crowdfund.view.investasi.model.calculator.Simulation

class SimulationAdapter : RecyclerView.Adapter<SimulationAdapter.SimulationViewHolder>() {

    val items = ArrayList<Simulation>()
    private var itemClickListener: AdapterView.OnItemClickListener? = null

    inner class SimulationViewHolder(val binding: ThreeTextBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SimulationViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = ThreeTextBinding.inflate(inflater, parent, false)
        return SimulationViewHolder(binding)
    }

    override fun onBindViewHolder(holder: SimulationViewHolder, position: Int) {
        val simulation = items[position]
        // The third text shows the instalment length as it is, with no formatting.
        holder.binding.thirdText.text = simulation.installmentLength.toString()
        holder.binding.firstText.text = getStatusText(holder, simulation)
        holder.binding.secondText.text = formatTotal(simulation)
        // The position is captured at bind time, and the click listener is replaced on every bind.
        holder.itemView.setOnClickListener { notifyItemClick(position, it) }
    }

    override fun getItemCount(): Int = items.size

    /**
     * Only a principal above zero gets the scheduled label. A principal of zero or below gets the
     * other label.
     */
    private fun getStatusText(holder: SimulationViewHolder, simulation: Simulation): String =
        if (simulation.principalAmount > 0.0) {
            holder.binding.firstText.context.getString(ResourceIds2.order_detail_scheduled)
        } else {
            holder.binding.firstText.context.getString(ResourceIds2.default_text_loaded)
        }

    /**
     * Shows the sum of principal and interest, for example 1000000.0 + 50000.0 is formatted as
     * 1050000.0.
     */
    private fun formatTotal(simulation: Simulation): String =
        MoneyFormat.formatRupiah(simulation.principalAmount + simulation.interestAmount)

    fun setOnItemClickListener(listener: AdapterView.OnItemClickListener?) {
        itemClickListener = listener
    }

    private fun notifyItemClick(position: Int, view: View) {
        // No AdapterView exists here, so the parent is passed as null and the id as 0.
        itemClickListener?.onItemClick(null, view, position, 0)
    }
}
