/*
 * Shows a list of portfolio entries in a RecyclerView, rendering each as a product image, name,
 * dated transaction label and rupiah amount. Callers fill the public items list and notify the
 * adapter themselves; binding reads it by position. Every label, title and color choice branches
 * on whether transactionType equals "BUY", with any other value taking the sell variant. Taps are
 * forwarded to an optional AdapterView-style listener set through setOnItemClickListener.
 */
package portfolio.campaign.summary

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.format2.loadUrl
import app.resources4.ResourceIds2
import app.resources4.StringIds
import app.ui.NumberFormatter
import app.ui.binding.ProcessItemBinding
import com.evvetra.crowdfund.view.portofolio.model.tanamduitonprocess.Data
import kotlin.math.roundToLong

/**
 * Adapter for the on-process portfolio list.
 */
class OnProcessAdapter(private val context: Context) : RecyclerView.Adapter<OnProcessAdapter.ProcessViewHolder>() {

    /**
     * Mutable backing list exposed directly; changes made here are not shown until the caller
     * triggers a notify call on the adapter.
     */
    val items = ArrayList<Data>()
    private var onItemClickListener: AdapterView.OnItemClickListener? = null

    fun setOnItemClickListener(listener: AdapterView.OnItemClickListener?) {
        onItemClickListener = listener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProcessViewHolder {
        val binding = ProcessItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ProcessViewHolder(binding)
    }

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: ProcessViewHolder, position: Int) {
        bindItem(holder, position)
    }

    private fun bindItem(holder: ProcessViewHolder, position: Int) {
        val data = items[position]
        holder.binding.imgProduct.loadUrl(data.productImage)
        holder.binding.productName.text = data.productName
        holder.binding.transactionLabel.text = formatAmountLabel(data, holder.itemView.context)
        holder.binding.amountTitle.text = getAmountTitle(data)
        // The amount is rounded to a whole number before formatting, so for example 1500.5 is
        // shown as 1501.
        holder.binding.amountValue.text = NumberFormatter.formatRupiahLong(data.amount.roundToLong())
        // The color follows the same BUY-or-other split as the title and is resolved against the
        // row's own context.
        holder.binding.amountValue.setTextColor(ContextCompat.getColor(holder.itemView.context, getAmountColorRes(data)))
        holder.itemView.setOnClickListener { view -> dispatchItemClick(position, view) }
    }

    /**
     * The latest transaction date is appended directly after the prefix string with no separator,
     * so any spacing has to live in the resource itself.
     */
    private fun formatAmountLabel(data: Data, context: Context): String {
        return if (data.transactionType == "BUY") {
            context.getString(ResourceIds2.buyDatePrefix) + data.latestTransactionDate
        } else {
            context.getString(ResourceIds2.sellDatePrefix) + data.latestTransactionDate
        }
    }

    private fun getAmountTitle(data: Data): String {
        return if (data.transactionType == "BUY") "Jumlah Pembelian" else "Jumlah Estimasi Penjualan"
    }

    private fun getAmountColorRes(data: Data): Int {
        return if (data.transactionType == "BUY") {
            StringIds.buyAmountColor
        } else {
            StringIds.sellAmountColor
        }
    }

    private fun dispatchItemClick(position: Int, view: View) {
        // Passes null as the parent AdapterView and 0 as the id, so listeners can rely only on the
        // view and position arguments.
        onItemClickListener?.onItemClick(null, view, position, 0L)
    }

    inner class ProcessViewHolder(val binding: ProcessItemBinding) : RecyclerView.ViewHolder(binding.root)
}
