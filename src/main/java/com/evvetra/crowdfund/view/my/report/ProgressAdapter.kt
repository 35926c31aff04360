/*
 * Draws one card's row of installment steps, each as an icon on a line background that marks it as
 * paid or not paid. The whole list is swapped in through submitList, which redraws every row, and
 * only the last step shows the overlay view.
 */
package com.evvetra.crowdfund.view.my.report

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.AdapterView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.resources4.DrawableIds
import app.resources4.DrawableRes
import app.ui.binding.ImageOverlayBinding
import com.evvetra.crowdfund.view.my.report.model.progress.ReportProjectionDetailProgress
import ui.view.ViewVisibility

class ProgressAdapter : RecyclerView.Adapter<ProgressAdapter.ProgressViewHolder>() {

    /**
     * Stays null unless set, and while it is null, taps do nothing.
     */
    private var onItemClickListener: AdapterView.OnItemClickListener? = null

    fun setOnItemClickListener(listener: AdapterView.OnItemClickListener?) {
        onItemClickListener = listener
    }

    private var progressItems = listOf<ReportProjectionDetailProgress>()

    fun submitList(progress: List<ReportProjectionDetailProgress>) {
        progressItems = progress
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: ProgressViewHolder, position: Int) {
        val progress = progressItems[position]
        val view = holder.binding.overlayView
        // Only the final position shows the overlay, so with 4 steps that is position 3.
        ViewVisibility.setVisible(view, position == progressItems.size - 1)
        // Any status other than exactly PAID, null included, gets the draft background and icon.
        if (progress.status == "PAID") {
            view.background = ContextCompat.getDrawable(
                holder.itemView.context,
                DrawableIds.paidLineBackground,
            )
            holder.binding.imageView.setImageResource(DrawableRes.paidIcon)

        } else {
            view.background = ContextCompat.getDrawable(
                holder.itemView.context,
                DrawableIds.draftLineBackground
            )
            holder.binding.imageView.setImageResource(DrawableRes.draftIcon)
        }

        // Reports the position from bind time, with a null parent view and id 0.
        holder.itemView.setOnClickListener { view ->
            onItemClickListener?.onItemClick(null, view, position, 0)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProgressViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = ImageOverlayBinding.inflate(inflater, parent, false)
        return ProgressViewHolder(binding)
    }

    override fun getItemCount(): Int = progressItems.size


    inner class ProgressViewHolder(val binding: ImageOverlayBinding) : RecyclerView.ViewHolder(binding.root)
}
