/*
 * Binds the detail cards, one per campaign, each with its name, its formatted installment total
 * and a nested row of installment steps. The items list is public and is filled by its owner,
 * which must send the change notices itself.
 */
package com.evvetra.crowdfund.view.my.report

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.AdapterView
import androidx.recyclerview.widget.RecyclerView
import app.format2.MoneyFormat
import app.ui.binding.CardListBinding
import com.evvetra.crowdfund.view.my.report.model.detail.Data
import java.util.ArrayList

class ReportDetailAdapter : RecyclerView.Adapter<ReportDetailAdapter.ReportDetailViewHolder>() {

    private var onItemClickListener: AdapterView.OnItemClickListener? = null

    fun setOnItemClickListener(listener: AdapterView.OnItemClickListener?) {
        onItemClickListener = listener
    }

    val items = ArrayList<Data>()

    override fun onBindViewHolder(holder: ReportDetailViewHolder, position: Int) {
        val data = items[position]
        holder.binding.titleText.text = data.campaignName
        holder.binding.subtitleText.text = MoneyFormat.formatMoney2(data.installmentTotalAmount)
        // A new step adapter is made on every bind, so a recycled card drops its old steps and
        // shows only this item's.
        val progressAdapter = ProgressAdapter()
        // Taps on steps go to an empty listener, so they have no effect.
        progressAdapter.setOnItemClickListener { _, _, _, _ ->

        }
        holder.binding.recyclerView.adapter = progressAdapter
        progressAdapter.submitList(data.progress)

        // Forwards the tapped card's bind-time position, with a null parent and id 0.
        holder.itemView.setOnClickListener { view ->
            onItemClickListener?.onItemClick(null, view, position, 0)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ReportDetailViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = CardListBinding.inflate(inflater, parent, false)
        return ReportDetailViewHolder(binding)
    }

    override fun getItemCount(): Int = items.size

    inner class ReportDetailViewHolder(val binding: CardListBinding) :
        RecyclerView.ViewHolder(binding.root)
}
