/*
 * Shows a list of bottom-sheet items, each as a title row with a check icon, and tracks one
 * selected row by adapter position. setData must run before the list is laid out, and listener
 * must be assigned before any row is tapped, because both are lateinit. Tapping a row shows its
 * check and redraws the previously selected row so that its check hides. It then reports the
 * item's name and id to the listener.
 */
package ui.bottomsheet

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.res2.LayoutIds
import app.res2.ViewIds
import com.evvetra.design.bottomsheet.listbottomsheet.ItemBottomSheetList
import ui.view.hide
import ui.view.show

class ReasonAdapter : RecyclerView.Adapter<ReasonAdapter.ReasonViewHolder>() {

    inner class ReasonViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val titleView: TextView? = itemView.findViewById(ViewIds.itemTitleText)
        private val checkIcon: ImageView? = itemView.findViewById(
            ViewIds.itemCheckIcon
        )

        fun bind(data: ItemBottomSheetList) {
            if (selectedPosition == -1) {
                checkIcon?.hide()
            } else {
                if (selectedPosition == bindingAdapterPosition) {
                    checkIcon?.show()
                } else {
                    checkIcon?.hide()
                }
            }
            titleView?.text = data.name
        }
        fun getCheckIcon(): ImageView? = checkIcon
    }

    private lateinit var data: ArrayList<ItemBottomSheetList>
    lateinit var listener: ItemSelectListener
    /**
     * A value of -1 means no row is selected yet, and bind then hides every check.
     */
    private var selectedPosition = -1

    interface ItemSelectListener {
        fun onItemSelected(name: String, position: Int)
    }

    fun setData(data: ArrayList<ItemBottomSheetList>) {
        this.data = data
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ReasonViewHolder {
        val view =
            LayoutInflater
                .from(parent.context)
                .inflate(LayoutIds.reasonItem, parent, false)
        return ReasonViewHolder(view)
    }

    override fun onBindViewHolder(holder: ReasonViewHolder, position: Int) {
        val item = data[position]
        holder.bind(item)
        holder.itemView.setOnClickListener {
            holder.getCheckIcon()?.show()
            if (selectedPosition != holder.bindingAdapterPosition) {
                notifyItemChanged(selectedPosition)
                selectedPosition = holder.bindingAdapterPosition
            }
            // Passes the item's id converted to Int, not the row position.
            listener.onItemSelected(item.name, item.id.toInt())
        }
    }

    override fun getItemCount(): Int = data.size
}
