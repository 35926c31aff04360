/*
 * Supplies rows for a list-backed widget from EvvetraSpinnerModel entries: each row shows the
 * entry's value, plus a checkmark when its key equals selectedValue. Assigning items refreshes the
 * widget, and a click on any row passes that row's entry to the listener registered through
 * setSelectionListener.
 */
package com.evvetra.design.component.akseleranspinner

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.ImageView
import android.widget.TextView
import ui.view.hide
import ui.view.show
import app.res2.LayoutIds
import app.res2.ViewIds

class EvvetraSpinnerAdapter(private val context: Context) : BaseAdapter() {

    var items: List<EvvetraSpinnerModel> = listOf()
        set(value) {
            field = value
            // Callers only need to assign a new list; setting selectedValue triggers no refresh,
            // so a changed selection appears only when rows are next bound.
            notifyDataSetChanged()
        }

    var selectedValue: String? = null

    private var itemClickListener: ((EvvetraSpinnerModel) -> Unit)? = null

    fun setSelectionListener(listener: ((EvvetraSpinnerModel) -> Unit)?) {
        itemClickListener = listener
    }

    override fun getCount(): Int = items.size

    override fun getItem(position: Int): Any = items[position]

    /**
     * Entries with equal hash codes share an id.
     */
    override fun getItemId(position: Int): Long = items[position].hashCode().toLong()

    override fun getView(
        position: Int,
        convertView: View?,
        parent: ViewGroup?
    ): View {
        val view: View? = convertView ?: LayoutInflater.from(context)
            .inflate(LayoutIds.item_evvetra_spinner, null)

        val item = getItem(position) as EvvetraSpinnerModel

        view?.setOnClickListener { handleItemClick(item, it) }

        val label: TextView? = view?.findViewById(ViewIds.tv_item_label)
        val checkmark: ImageView? = view?.findViewById(ViewIds.iv_item_check)

        label?.text = item.value

        // The checkmark is reset on every bind because convertView may be a recycled row that
        // showed another entry's checkmark.
        checkmark?.hide()

        // Only the currently selected entry shows its checkmark
        if (selectedValue == item.key) {
            checkmark?.show()
        }

        return view!!
    }

    private fun handleItemClick(item: EvvetraSpinnerModel, view: View) {
        itemClickListener?.invoke(item)
    }
}
