/*
 * RecyclerView adapter that shows each Data entry's gross_income_name in a TitleTextBinding row
 * and forwards row taps to an optional AdapterView.OnItemClickListener. Callers fill the public
 * items list directly, and item count and binding both read from it, so list changes only show
 * after the caller notifies the adapter.
 */
package monthlyincome.view

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView

import androidx.recyclerview.widget.RecyclerView

import app.ui.binding.TitleTextBinding

import com.evvetra.crowdfund.view.master.monthlygrossincome.model.Data

class MonthlyIncomeAdapter : RecyclerView.Adapter<MonthlyIncomeAdapter.ViewHolder>() {

    inner class ViewHolder(val binding: TitleTextBinding) : RecyclerView.ViewHolder(binding.root)

    private var itemClickListener: AdapterView.OnItemClickListener? = null

    /**
     * Passes null for the parent AdapterView and 0 for the id, so only the view and position mean
     * anything; does nothing while no listener is set.
     */
    private fun dispatchItemClick(position: Int, view: View) {
        itemClickListener?.onItemClick(null, view, position, 0L)
    }

    /**
     * The adapter never sends its own change notifications when this list is edited.
     */
    val items = mutableListOf<Data>()

    fun bindItem(holder: ViewHolder, position: Int) {
        val currentItem = items[position]
        holder.binding.textView.text = currentItem.gross_income_name
        // The listener reads the holder's current position at click time, so an insert or removal
        // without a rebind still reports the right index.
        holder.itemView.setOnClickListener {
            val currentPosition = holder.adapterPosition
            // A tap that arrives while the holder has no adapter position, such as during removal,
            // is dropped.
            if (currentPosition != RecyclerView.NO_POSITION) {
                dispatchItemClick(currentPosition, it)
            }
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding =
            TitleTextBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    fun setItemClickListener(itemClickListener: AdapterView.OnItemClickListener?) {
        this.itemClickListener = itemClickListener
    }

    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) = bindItem(holder, position)
}
