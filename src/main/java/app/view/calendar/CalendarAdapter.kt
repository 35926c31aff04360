/*
 * Shows calendar events in a RecyclerView, one card per Data entry in items: onBindViewHolder
 * delegates to bindItem, which fills the card's labels, formats the date range with formatDate and
 * wires a click handler that reports the position to onItemClickListener.
 */
package app.view.calendar

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import androidx.recyclerview.widget.RecyclerView
import app.ui.NumberFormatter
import app.ui.binding.CardTextBinding3
import com.evvetra.crowdfund.view.about.model.calender.Data
import ui.view.visible

class CalendarAdapter : RecyclerView.Adapter<CalendarAdapter.CalendarViewHolder>() {
    /**
     * Callers fill this list directly; getItemCount and bindItem read it by index.
     */
    val items = arrayListOf<Data>()
    var onItemClickListener: AdapterView.OnItemClickListener? = null


    // Collapses the range when start and end share the same day, or the same month and year.
    private fun formatDate(item: Data): String {
        // For example, days 3 to 5 of one month give the two days joined by a hyphen, then one
        // month label and year; a span across months repeats month label and year on both sides.
        val date=if (item.fromDate==item.toDate && item.fromMonth==item.toMonth && item.fromYear==item.toYear)
        {
            "${item.toDate} ${NumberFormatter.getStringArrayItem(item.toMonth)} ${item.toYear}"
        } else if (item.fromMonth==item.toMonth && item.fromYear==item.toYear)
        {
            "${item.fromDate}-${item.toDate} ${NumberFormatter.getStringArrayItem(item.toMonth)} ${item.toYear}"
        } else{
            "${item.fromDate} ${NumberFormatter.getStringArrayItem(item.fromMonth)} ${item.fromYear} - ${item.toDate} ${NumberFormatter.getStringArrayItem(item.toMonth)} ${item.toYear}"
        }
        return date
    }
    inner class CalendarViewHolder(val binding: CardTextBinding3) : RecyclerView.ViewHolder(binding.root)

    private fun onItemClick(position: Int, baseView: View) {
        /**
         * Parent is null and id is 0, so listeners can rely only on the view and position.
         */
        onItemClickListener?.onItemClick(null, baseView, position, 0)
    }
    private fun bindItem(holder: CalendarViewHolder, position: Int) {
        val data = items[position]

        holder.binding.thirdLabel.text = data.eventName
        holder.binding.firstLabel.text = formatDate(data)
        holder.binding.secondLabel.text = data.eventLocation
        holder.binding.fourthLabel.visible = !TextUtils.isEmpty(data.eventUrl)
        // The position is the one captured at bind time, not read from the holder on click.
        holder.itemView.setOnClickListener {
            onItemClick(position, it)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CalendarViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val view = CardTextBinding3.inflate(inflater, parent, false)
        return CalendarViewHolder(view)
    }

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: CalendarViewHolder, position: Int) {
        bindItem(holder, position)
    }
}
