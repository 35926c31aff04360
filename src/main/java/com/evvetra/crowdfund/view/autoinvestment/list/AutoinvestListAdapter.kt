/*
 * Shows auto-investment criteria as RecyclerView rows and passes row taps to a registered
 * listener. Callers fill the list with addItem or reset it with clear. onBindViewHolder hands each
 * row to bindCriteria, which fills a CriteriaViewHolder and attaches the click handler. A row
 * shows spent-versus-planned progress, or only the spent amount when the planned amount is the
 * "Infinity" label. Inactive criteria get a muted icon and colours.
 */
package com.evvetra.crowdfund.view.autoinvestment.list

import android.content.Context
import android.graphics.PorterDuff
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.evvetra.crowdfund.view.autoinvestment.model.autoinvesmentlist.AutoinvestCriteria
import format.formatMoney2 as formatMoney
import app.res2.ColorIds
import app.resources4.DrawableRes
import app.resources4.LayoutIds
import app.resources4.ResourceIds
import app.resources4.StringIds
import java.util.ArrayList

class AutoinvestListAdapter(private val context: Context) :
    RecyclerView.Adapter<AutoinvestListAdapter.CriteriaViewHolder>() {
    /**
     * clear swaps in a new list rather than emptying this one. Neither clear nor addItem notifies
     * the RecyclerView, so the caller must request a refresh after changing the list.
     */
    private var items = ArrayList<AutoinvestCriteria>()
    /**
     * Stays null until setItemListener is called. onItemClick dereferences it with !!, so a tap
     * before then throws a NullPointerException.
     */
    private var itemListener: OnItemClickListener? = null

    fun clear() {
        items = ArrayList()
    }

    fun bindCriteria(holder: CriteriaViewHolder, position: Int) {
        // Positions past the end of the list leave the row unbound and without a click handler.
        if (position < items.size) {
            val item = items[holder.bindingAdapterPosition]
            holder.bind(item)
            holder.itemView.setOnClickListener {
                onItemClick(item)
            }
        }
    }

    private fun onItemClick(criteria: AutoinvestCriteria) {
        itemListener!!.onItemClick(criteria)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CriteriaViewHolder {
        return CriteriaViewHolder(
            LayoutInflater.from(parent.context).inflate(LayoutIds.autoinvestCriteriaItem, parent, false)
        )
    }

    fun addItem(item: AutoinvestCriteria) {
        items.add(item)
    }

    fun setItemListener(itemListener: OnItemClickListener) {
        this.itemListener = itemListener
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: CriteriaViewHolder, position: Int) {
        bindCriteria(holder, position)
    }

    inner class CriteriaViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        /**
         * Value of autoInvestmentAmountPlanned that marks a criterion with no planned limit.
         */
        private val infinityLabel = "Infinity"
        private val statusIcon: ImageView = itemView.findViewById(ResourceIds.statusIcon)
        private val titleText: TextView = itemView.findViewById(ResourceIds.titleText)
        private val detailText: TextView = itemView.findViewById(ResourceIds.detailText)
        private val progressBar: ProgressBar = itemView.findViewById(ResourceIds.progressBar)
        private val container: LinearLayout = itemView.findViewById(ResourceIds.container)
        private val rateLabel: TextView = itemView.findViewById(ResourceIds.rateLabel)
        private val percentText: TextView = itemView.findViewById(ResourceIds.percentText)
        private val amountText: TextView = itemView.findViewById(ResourceIds.amountText)
        private val remainingText: TextView = itemView.findViewById(ResourceIds.remainingText)

        fun bind(item: AutoinvestCriteria) {

            // No planned limit: hide progress and percentage, show the spent amount
            if (item.autoInvestmentAmountPlanned == infinityLabel) {

                progressBar.visibility = View.GONE
                percentText.visibility = View.GONE
                rateLabel.visibility = View.GONE

                amountText.text = item.autoInvestmentAmountSpent.formatMoney()

            } else {
                val amount = item.autoInvestmentAmountPlanned?.toDouble()
                amount?.toInt()?.let {
                    // The planned amount is truncated to Int before dividing. For example, spent
                    // 250.0 of planned "1000.9" gives 250 * 100 / 1000 = 25.0, shown as 25.00%.
                    val percent: Float = item.autoInvestmentAmountSpent.toFloat() * 100 / it
                    percentText.visibility = View.VISIBLE
                    // String.format uses the default locale, so the decimal separator follows the
                    // device settings.
                    percentText.text = "${String.format("%.2f", percent)}%"
                }

                progressBar.visibility = View.VISIBLE
                rateLabel.visibility = View.VISIBLE
                // The bar uses autoInvestmentPercentage truncated to a whole number, not the
                // percent computed above.
                progressBar.progress = item.autoInvestmentPercentage.toInt()

                amountText.text = amount?.formatMoney()

            }

            titleText.text = item.criterionName
            detailText.text = "${item.totalInvestments} ${context.getString(StringIds.periodUnit)}"
            remainingText.text = "${context.getString(StringIds.remainingLabel)} ${item.created}"

            // Inactive rows get the inactive icon and detail colour. The SRC_IN filter tints the
            // whole progress drawable in one colour.
            if (!item.isActive) {

                statusIcon.setImageDrawable(
                    ContextCompat.getDrawable(context, DrawableRes.inactiveIcon)
                )

                detailText.setTextColor(
                    ContextCompat.getColor(context, ColorIds.inactiveText)
                )

                progressBar.progressDrawable.setColorFilter(
                    ContextCompat.getColor(context, ColorIds.inactiveProgress),
                    PorterDuff.Mode.SRC_IN
                )
            }
        }
    }

    interface OnItemClickListener {
        fun onItemClick(item: AutoinvestCriteria)
    }
}
