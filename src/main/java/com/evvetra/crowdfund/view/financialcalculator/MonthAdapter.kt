/*
 * A RecyclerView adapter that shows one row per FinancialCalculatorMonth, using its text as the
 * title. getMonths returns the backing list itself, so callers fill it directly and must call the
 * RecyclerView notify methods themselves. Row clicks go to an AdapterView.OnItemClickListener with
 * a null parent and id 0, so only the view and position carry information.
 */
package com.evvetra.crowdfund.view.financialcalculator

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.MonthItemBinding
import com.evvetra.crowdfund.view.financialcalculator.model.FinancialCalculatorMonth

class MonthAdapter : RecyclerView.Adapter<MonthAdapter.MonthViewHolder>() {

    private val months: MutableList<FinancialCalculatorMonth> = mutableListOf()
    /**
     * Null until a listener is set, and clicks are ignored while it is null.
     */
    private var onItemClickListener: AdapterView.OnItemClickListener? = null

    inner class MonthViewHolder(val binding: MonthItemBinding) : RecyclerView.ViewHolder(binding.root)

    fun getMonths(): MutableList<FinancialCalculatorMonth> {
        return months
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MonthViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = MonthItemBinding.inflate(inflater, parent, false)
        return MonthViewHolder(binding)
    }

    override fun onBindViewHolder(holder: MonthViewHolder, position: Int) {
        bindMonth(holder, position)
    }

    /**
     * A click listener is set on every bind because holders are recycled, and it captures the
     * position given for this bind.
     */
    private fun bindMonth(holder: MonthViewHolder, position: Int) {
        val month = months[position]
        holder.binding.titleText.text = month.getText()

        holder.itemView.setOnClickListener {
            onItemClicked(this, position, it)
        }
    }

    override fun getItemCount(): Int {
        return months.size
    }

    fun setOnItemClickListener(listener: AdapterView.OnItemClickListener?) {
        onItemClickListener = listener
    }

    companion object {
        /**
         * Kept private in the companion and called from the row lambda; it passes the adapter in
         * explicitly to reach its listener.
         */
        private fun onItemClicked(adapter: MonthAdapter, position: Int, view: View) {
            adapter.onItemClickListener?.onItemClick(null, view, position, 0)
        }
    }
}
