package adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.AdapterView
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.MaterialCardBinding
import com.evvetra.crowdfund.view.other.OtherMenu

/**
 * List of menu rows (OtherMenu: icon and title) for the calculator, help, about, report and
 * document menus. A tapped row is reported through the AdapterView-style click listener with its
 * position; the selected position is remembered for callers that mark one row.
 */
class MenuAdapter : RecyclerView.Adapter<MenuAdapter.MenuViewHolder>() {

    private val items: ArrayList<OtherMenu> = ArrayList()

    private var itemClickListener: AdapterView.OnItemClickListener? = null

    var selectedPosition: Int = RecyclerView.NO_POSITION
        private set

    val count: Int get() = items.size

    inner class MenuViewHolder(val binding: MaterialCardBinding) : RecyclerView.ViewHolder(binding.root)

    fun setOnItemClickListener(itemClickListener: AdapterView.OnItemClickListener?) {
        this.itemClickListener = itemClickListener
    }

    fun addItem(item: OtherMenu) {
        items.add(item)
    }

    fun getItem(position: Int): OtherMenu? = items.getOrNull(position)

    fun setSelection(position: Int) {
        selectedPosition = position
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: MenuViewHolder, position: Int) {
        val menu = items[position]
        holder.binding.titleText.text = menu.title
        holder.binding.iconView.setImageResource(menu.resourceImage)
        holder.itemView.isSelected = position == selectedPosition
        holder.itemView.setOnClickListener {
            itemClickListener?.onItemClick(null, it, holder.bindingAdapterPosition, menu.id.toLong())
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MenuViewHolder {
        val binding = MaterialCardBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return MenuViewHolder(binding)
    }
}
