/*
 * Shows each Data entry's company_type_name in an inflated TextRowBinding row and forwards row
 * taps to an AdapterView.OnItemClickListener. Callers fill the public items list directly, and
 * nothing here calls a notify method, so the caller must notify the adapter after changing the
 * list.
 */
package app.companytype

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.TextRowBinding
import com.evvetra.crowdfund.view.master.companytype.model.Data

class CompanyTypeAdapter : RecyclerView.Adapter<CompanyTypeAdapter.CompanyTypeViewHolder>() {
    private var onItemClickListener: AdapterView.OnItemClickListener? = null
    val items: MutableList<Data> = mutableListOf()

    fun setOnItemClickListener(listener: AdapterView.OnItemClickListener?) {
        onItemClickListener = listener
    }
    private fun onItemClicked(position: Int, view: View) {
        // Only the view and position carry information: the parent argument is always null and the
        // id is always 0.
        onItemClickListener?.onItemClick(null, view, position, 0)
    }

    inner class CompanyTypeViewHolder(viewBinding: TextRowBinding) : RecyclerView.ViewHolder(viewBinding.root) {
        val binding: TextRowBinding

        init {
            binding = viewBinding
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CompanyTypeViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val row = TextRowBinding.inflate(inflater, parent, false)
        return CompanyTypeViewHolder(row)
    }

    override fun onBindViewHolder(holder: CompanyTypeViewHolder, position: Int) {
        val item = items[position]
        holder.binding.labelText.text = item.company_type_name
        // The click listener is replaced on every bind, so a row reports the position it was last
        // bound at.
        holder.itemView.setOnClickListener { onItemClicked(position, it) }
    }

    override fun getItemCount(): Int {
        return items.size
    }
}
