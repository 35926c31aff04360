/*
 * Shows day labels in a RecyclerView and tracks one selected day and one initial day by string
 * value, not by position. Tapping a cell makes its label the selection and rebinds the whole list,
 * so the highlight moves. Binding styles each cell by comparing its label with those two strings.
 * The owner reads the result back from selectedDay.
 */
package app.ui.daypicker

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.res2.ColorIds
import app.res2.DrawableIds
import app.res2.LayoutIds
import app.res2.ViewIds

class DayAdapter() : RecyclerView.Adapter<DayAdapter.DayViewHolder>() {

    /**
     * Assigned by reference in setDays, so the caller's list is the one being bound.
     */
    private var days: ArrayList<String> = arrayListOf()
    /**
     * Stays fixed after setInitialDay, so the originally chosen day keeps its own text colour
     * while another day is selected.
     */
    private var initialDay: String = ""
    /**
     * Public so the owner can read the user's choice; it is matched against labels by string
     * equality.
     */
    var selectedDay: String = ""

    fun setDays(days: ArrayList<String>) {
        this.days = days
        notifyDataSetChanged()
    }

    /**
     * Sets both fields without notifying, so call it before setDays, which does notify, or the
     * marks appear only on the next rebind.
     */
    fun setInitialDay(day: String) {
        this.initialDay = day
        this.selectedDay = day
    }

    override fun getItemCount() = days.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DayViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(LayoutIds.itemDayOfMonth, parent, false)
        return DayViewHolder(view)
    }

    override fun onBindViewHolder(holder: DayViewHolder, position: Int) {
        val day = days[position]

        holder.dayText.text = day

        // Selected wins over initial: with initial day 5 and no taps, cell 5 gets the selected
        // background and colour.
        if (selectedDay == day) {
            holder.container.background = ContextCompat.getDrawable(
                holder.container.context,
                DrawableIds.selectedDayBackground
            )
            holder.dayText
                .setTextColor(
                    ContextCompat.getColor(
                        holder.container.context,
                        ColorIds.selectedDayText
                    )
                )
        } else if (initialDay == day) {
            // Background is cleared in both non-selected branches because a recycled holder may
            // still carry the selected drawable.
            holder.container.background = null
            holder.dayText
                .setTextColor(
                    ContextCompat.getColor(
                        holder.container.context,
                        ColorIds.initialDayText
                    )
                )
        } else {
            holder.container.background = null
            holder.dayText
                .setTextColor(
                    ContextCompat.getColor(
                        holder.container.context,
                        ColorIds.defaultDayText
                    )
                )
        }
    }

    inner class DayViewHolder(itemView: View) :RecyclerView.ViewHolder(itemView) {
        val container = itemView.findViewById<FrameLayout>(ViewIds.dayContainer)
        val dayText: TextView = itemView.findViewById(ViewIds.dayText)

        init{
            container.setOnClickListener(::onDayClicked)
        }

        private fun onDayClicked(view: View) {
            // A full refresh is needed because the previously selected cell has to be restyled
            // too.
            selectedDay = days[bindingAdapterPosition]
            notifyDataSetChanged()
        }
    }
}
