/*
 * A RecyclerView adapter that shows one row per FinancialCalculatorYear, with its text in the
 * label view. getYears returns the backing list itself, so callers change it directly and must
 * then call the RecyclerView notify methods. Row clicks are forwarded to an
 * AdapterView.OnItemClickListener with a null parent and id 0, so the position identifies the
 * chosen year.
 */
package com.evvetra.crowdfund.view.financialcalculator

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.YearItemBinding
import com.evvetra.crowdfund.view.financialcalculator.model.FinancialCalculatorYear

class YearAdapter : RecyclerView.Adapter<YearAdapter.YearViewHolder>() {

    private val years: MutableList<FinancialCalculatorYear> = mutableListOf()
    /**
     * Null until a listener is set, and clicks do nothing while it is null.
     */
    private var onItemClickListener: AdapterView.OnItemClickListener? = null

    inner class YearViewHolder(val binding: YearItemBinding) : RecyclerView.ViewHolder(binding.root)

    fun getYears(): MutableList<FinancialCalculatorYear> {
        return years
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): YearViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = YearItemBinding.inflate(inflater, parent, false)
        return YearViewHolder(binding)
    }

    override fun onBindViewHolder(holder: YearViewHolder, position: Int) {
        bindYear(holder, position)
    }

    /**
     * A click listener is set again on every bind because holders are recycled, and it captures
     * the position passed for this bind.
     */
    private fun bindYear(holder: YearViewHolder, position: Int) {
        val year = years[position]
        holder.binding.label.text = year.getText()

        holder.itemView.setOnClickListener {
            onItemClicked(this, position, it)
        }
    }

    override fun getItemCount(): Int {
        return years.size
    }

    fun setOnItemClickListener(listener: AdapterView.OnItemClickListener?) {
        onItemClickListener = listener
    }

    companion object {
        /**
         * Called from the row lambda with the adapter passed in explicitly, and a missing listener
         * makes it a no-op.
         */
        private fun onItemClicked(adapter: YearAdapter, position: Int, view: View) {
            adapter.onItemClickListener?.onItemClick(null, view, position, 0)
        }
    }
}
