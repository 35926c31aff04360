/*
 * Shows a list of Data items as cards, binding each item's modified value and document title to
 * two text views and passing taps to one AdapterView.OnItemClickListener with the row position.
 */
package app.approval.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.CardTextBinding4
import com.evvetra.crowdfund.view.my.document.approval.model.Data

class DocumentAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    inner class DocumentViewHolder(val binding: CardTextBinding4) : RecyclerView.ViewHolder(binding.root)

    private val items: MutableList<Data> = mutableListOf()
    /**
     * Nullable, so taps do nothing until a listener is set; passing null clears it.
     */
    private var itemClickListener: AdapterView.OnItemClickListener? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DocumentViewHolder {
        val infalInflater = LayoutInflater.from(parent.context)
        val binding = CardTextBinding4.inflate(infalInflater, parent, false)
        return DocumentViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = items[position]
        // The cast holds because onCreateViewHolder only ever creates DocumentViewHolder.
        val binding: CardTextBinding4 = (holder as DocumentViewHolder).binding

        binding.apply {
            textView5.text = item.modified
            textView6.text = item.documentTitle
        }

        // Uses the position from bind time; the listener gets null as parent and 0 as id.
        holder.itemView.setOnClickListener { view: View ->
            itemClickListener?.onItemClick(null, view, position, 0)
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    fun setOnItemClickListener(listener: AdapterView.OnItemClickListener?) {
        this.itemClickListener = listener
    }

    /**
     * Returns the backing list itself, not a copy.
     */
    fun getItems(): List<Data> = items
}
