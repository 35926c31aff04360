/*
 * Lists provinces as single text rows and forwards row taps to an AdapterView.OnItemClickListener.
 * The list is filled from outside through getProvinces, and the listener receives the tapped
 * position.
 */
package app.master.province

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.HeadlineBinding
import com.evvetra.crowdfund.view.master.province.Province

class ProvinceAdapter : RecyclerView.Adapter<ProvinceAdapter.ProvinceViewHolder>() {

    private val provinces: MutableList<Province> = kotlin.collections.mutableListOf()
    private var itemClickListener: AdapterView.OnItemClickListener? = null

    private fun notifyItemClicked(position: Int, view: View?) {
        // No AdapterView exists here, so the parent is null and the id is always 0, and listeners
        // must rely on the position alone.
        itemClickListener?.onItemClick(null, view, position, 0)
    }

    /**
     * Returns the live backing list, not a copy, so callers who change it must call a notify
     * method themselves.
     */
    fun getProvinces(): MutableList<Province> {
        return provinces
    }

    fun setOnItemClickListener(listener: AdapterView.OnItemClickListener?) {
        itemClickListener = listener
    }

    override fun getItemCount(): Int = provinces.size

    inner class ProvinceViewHolder(private val binding: HeadlineBinding) : RecyclerView.ViewHolder(binding.root) {
        fun getBinding() = binding
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ProvinceViewHolder(
        HeadlineBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
    )

    override fun onBindViewHolder(holder: ProvinceViewHolder, position: Int) {
        with(holder) {
            provinces[position].let {
                getBinding().text.text = it.province_name
                itemView.setOnClickListener { v -> notifyItemClicked(position, v) }
            }
        }
    }
}
