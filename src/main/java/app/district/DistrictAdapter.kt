package app.district

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.TextLayoutBinding
import com.evvetra.crowdfund.view.master.district.District

/**
 * The district list of DistrictSelectionDialog: one text row per district name; a click reports
 * the row's position to the listener.
 */
class DistrictAdapter : RecyclerView.Adapter<DistrictAdapter.DistrictViewHolder>() {

    class DistrictViewHolder(private val binding: TextLayoutBinding) : RecyclerView.ViewHolder(binding.root) {
        fun getBinding(): TextLayoutBinding = binding
    }

    private val districts: MutableList<District> = ArrayList()
    private var itemClickListener: AdapterView.OnItemClickListener? = null

    /**
     * Returns the live backing list; callers that change it notify the adapter themselves.
     */
    fun getDistricts(): MutableList<District> {
        return districts
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DistrictViewHolder {
        return DistrictViewHolder(
            TextLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }

    override fun onBindViewHolder(holder: DistrictViewHolder, position: Int) {
        holder.getBinding().text.text = districts[position].getDistrictName()
        holder.itemView.setOnClickListener { dispatchItemClick(position, it) }
    }

    override fun getItemCount(): Int = districts.size

    fun setOnItemClickListener(listener: AdapterView.OnItemClickListener?) {
        itemClickListener = listener
    }

    private fun dispatchItemClick(position: Int, view: View) {
        itemClickListener?.onItemClick(null, view, position, 0L)
    }
}
