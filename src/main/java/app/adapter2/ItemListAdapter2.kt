/*
 * Shows a list of items by name with two extra row kinds. One is a footer row, added after the
 * items while showFooter is true. The other is a single placeholder row, shown when the list is
 * empty and no footer is requested. getCount, getItemViewType and getView all apply the same
 * rules, so the row count and the view chosen for each position stay in step. Each setter or
 * addItems call triggers a redraw.
 */
package app.adapter2

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.TextView
import app.resources4.LayoutIds2
import app.resources4.ResourceIds
import com.evvetra.crowdfund.v2.data.model.facility.Item

class ItemListAdapter2 : BaseAdapter() {
    private var items: MutableList<Item> = mutableListOf()

    private var showFooter: Boolean = false

    fun addItems(items: List<Item>) {
        // Appends to the list currently held. After setItems, that is the caller's own list
        // object.
        this.items.addAll(items)
        notifyDataSetChanged()
    }

    fun setItems(value: MutableList<Item>) {
        this.items = value
        notifyDataSetChanged()
    }

    fun setShowFooter(value: Boolean) {
        this.showFooter = value
        notifyDataSetChanged()
    }

    override fun getCount(): Int {
        // With a footer, there is one extra row. For example, 3 items give a count of 4, and
        // position 3 is the footer.
        if (this.showFooter) return this.items.size + 1
        // An empty list with no footer still yields one row, the placeholder.
        if (this.showFooter.not() && this.items.isEmpty()) return 1
        return this.items.size
    }

    override fun getItem(position: Int): Item? {
        // The footer and placeholder positions have no backing item, so they return null.
        if (position >= this.items.size) return null
        return this.items[position]
    }

    override fun getItemId(position: Int): Long {
        // -1 marks the footer and placeholder rows, and real items use their hash code. Equal
        // items therefore share an id.
        if (position >= this.items.size) return -1
        return this.items[position].hashCode().toLong()
    }

    // Types run 1..3, so the count covers indices 0..3.
    override fun getViewTypeCount(): Int = 4

    // 1 = footer, 2 = regular item, 3 = empty placeholder
    override fun getItemViewType(position: Int): Int {
        // An empty list with the footer on gives a count of 1, and position 0 is type 1, not the
        // placeholder.
        if (position >= this.items.size && this.showFooter) return 1
        return if (this.showFooter.not() && this.items.isEmpty()) 3 else 2
    }

    override fun getView(position: Int, convertedView: View?, parent: ViewGroup?): View {
        val itemViewType = getItemViewType(position)

        var convertedView = convertedView
        if (convertedView == null) {
            when (itemViewType) {
                1 -> convertedView =
                    LayoutInflater.from(parent?.context).inflate(LayoutIds2.listFooter, parent, false)
                3 -> convertedView =
                    LayoutInflater.from(parent?.context).inflate(LayoutIds2.listEmpty, parent, false)
                else -> convertedView =
                    LayoutInflater.from(parent?.context).inflate(LayoutIds2.listItem, parent, false)
            }
        }
        // Only item rows are bound. The footer and placeholder layouts are shown as inflated.
        if (itemViewType == 2) {
            val tvName = convertedView!!.findViewById<TextView>(ResourceIds.tvName)
            val temporaryItem = getItem(position)

            tvName.text = temporaryItem?.name
        }

        return convertedView!!
    }

    companion object
}
