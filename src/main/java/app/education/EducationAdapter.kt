/*
 * Shows each Data entry's education_name in a TitleBinding row of a RecyclerView. Taps are
 * reported through an optional AdapterView.OnItemClickListener. Callers fill the public items list
 * themselves, and the adapter never calls a notify method on its own.
 */
package app.education

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.AdapterView
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.TitleBinding
import com.evvetra.crowdfund.view.master.education.model.Data

    class EducationAdapter : RecyclerView.Adapter<EducationAdapter.ItemViewHolder>() {

        /**
         * Callers mutate this list directly and must then notify the adapter, so that getItemCount
         * and the bound rows stay in step.
         */
        val items = mutableListOf<Data>()
        private var itemClickListener: AdapterView.OnItemClickListener? = null

        fun setItemClickListener(listener: AdapterView.OnItemClickListener?) {
            itemClickListener = listener
        }

        override fun getItemCount(): Int = items.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
            val binding =
                TitleBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return ItemViewHolder(binding)
        }

        override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
            val item = items[position]
            holder.binding.text.text = item.education_name
            holder.itemView.setOnClickListener {
                // The listener receives a null parent, the clicked view, the position captured
                // when the row was bound, and id 0.
                itemClickListener?.onItemClick(null, it, position, 0)
            }
        }

        inner class ItemViewHolder(val binding: TitleBinding) :
            RecyclerView.ViewHolder(binding.root)

    }
