/*
 * Binds the report list cards, each with a payment header, the formatted installment total and the
 * due date. Its items list is public and is filled by the caller, which must notify the adapter
 * after changing it.
 */
package com.evvetra.crowdfund.view.my.report

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.AdapterView
import androidx.recyclerview.widget.RecyclerView
import app.format2.MoneyFormat
import app.resources4.ResourceIds2
import app.ui.binding.CardTextsBinding
import com.evvetra.crowdfund.view.my.report.model.list.Data
import java.util.ArrayList

class ReportListAdapter : RecyclerView.Adapter<ReportListAdapter.ReportListViewHolder>() {

    private var onItemClickListener: AdapterView.OnItemClickListener? = null

    fun setOnItemClickListener(listener: AdapterView.OnItemClickListener?) {
        onItemClickListener = listener
    }

    val items = ArrayList<Data>()

    override fun onBindViewHolder(holder: ReportListViewHolder, position: Int) {
        val data = items[position]
        holder.binding.valueText.text = data.paymentHeader
        holder.binding.titleText.text = MoneyFormat.formatMoney2(data.installmentTotalAmount)
        // The label resource is read as text and turned into a plain string, so any styling is
        // dropped before a space and the date are appended.
        holder.binding.subtitleText.text =
            holder.itemView.context.getText(ResourceIds2.dueDateLabel).toString() + " " + data.paymentDueDateUi
        // Taps go to the listener with the position from bind time, a null parent and id 0, and
        // with no listener set they do nothing.
        holder.itemView.setOnClickListener { view ->
            onItemClickListener?.onItemClick(null, view, position, 0)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ReportListViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = CardTextsBinding.inflate(inflater, parent, false)
        return ReportListViewHolder(binding)
    }

    override fun getItemCount(): Int = items.size

    inner class ReportListViewHolder(val binding: CardTextsBinding) :
        RecyclerView.ViewHolder(binding.root)
}
