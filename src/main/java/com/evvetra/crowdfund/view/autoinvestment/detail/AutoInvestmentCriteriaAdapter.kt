/*
 * Shows auto-investment criteria records as cards in a RecyclerView, turning each record's
 * campaign status string into a title, an amount, a date line and an optional status badge.
 * onBindViewHolder hands each position to bindItem, which reads the item and fills the card
 * through the helper methods. Each helper branches on campaignStatus, compared either with fixed
 * strings or with the localized pending-disbursement string. Taps go through dispatchItemClick to
 * the AdapterView.OnItemClickListener stored by setOnItemClickListener.
 */
package com.evvetra.crowdfund.view.autoinvestment.detail

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import androidx.recyclerview.widget.RecyclerView
import com.evvetra.crowdfund.view.autoinvestment.model.autoinvesmentcriteria.Data
import app.ui.binding.CardItemBinding3
import ui.view.ViewVisibility
import app.format2.MoneyFormat
import java.util.ArrayList
import app.resources4.DrawableIds
import app.resources4.ResourceIds2
import app.ui.DateUtils2

class AutoInvestmentCriteriaAdapter : RecyclerView.Adapter<AutoInvestmentCriteriaAdapter.CriteriaViewHolder>() {

    /**
     * Backing list for getItemCount and bindItem; getItems returns this same instance, so whatever
     * is added through that reference is what the adapter shows.
     */
    private var items = ArrayList<Data>()
    /**
     * Stays null until setOnItemClickListener is called, and taps do nothing while it is null.
     */
    private var itemClickListener: AdapterView.OnItemClickListener? = null

    inner class CriteriaViewHolder(
        val binding: CardItemBinding3
    ) : RecyclerView.ViewHolder(binding.root)

    fun setOnItemClickListener(listener: AdapterView.OnItemClickListener?) {
        itemClickListener = listener
    }

    fun clearItems() {
        // Assigns a new empty list rather than emptying the old one, so a reference taken earlier
        // from getItems no longer feeds the adapter.
        items = ArrayList()
    }

    fun getItems(): ArrayList<Data> {
        return items
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): CriteriaViewHolder {
        // attachToParent is false because the RecyclerView attaches the row itself.
        val binding = CardItemBinding3.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return CriteriaViewHolder(binding)
    }

    override fun onBindViewHolder(
        holder: CriteriaViewHolder,
        position: Int
    ) {
        bindItem(holder, position)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    fun bindItem(
        holder: CriteriaViewHolder,
        position: Int
    ) {
        // The position must lie within 0 until items.size, or ArrayList throws
        // IndexOutOfBoundsException.
        val item = items[position]
        with(holder.binding) {
            statusText.text = item.campaignName
            titleText.text = getStatusTitle(holder.itemView.context, item)

            priceText.text = getAmountText(item)
            subtitleText.text = getDateText(holder.itemView.context, item)

            ViewVisibility.setVisible(
                rightIcon,
                item.lastInvestmentProgress.isAutoInvestment
            )
            // The badge shows only for an exact "Campaign Success" with arrearsDays above zero,
            // the same test getStatusBackground uses, so the text set below is seen only then:
            // arrearsDays 3 shows it, 0 hides it.
            ViewVisibility.setVisible(
                dateText,
                item.campaignStatus == "Campaign Success" &&
                        item.lastInvestmentProgress.arrearsDays > 0
            )
            dateText.text = getStatusText(
                holder.itemView.context,
                item
            )
            dateText.setBackgroundResource(
                getStatusBackground(item)
            )
        }

        // The listener is set again on each bind because holders are recycled, and it passes the
        // position this holder was bound with.
        holder.itemView.setOnClickListener { view ->
            dispatchItemClick(position, view)
        }
    }

    private fun getStatusText(
        context: Context,
        item: Data
    ): String {
        // Branches are tried in order and all compare case-insensitively; for "Campaign Success",
        // arrearsDays 0 gives an empty string, 5 skips that branch and gets the success label, and
        // a negative value matches neither and falls through to the raw status.
        return when {
            item.campaignStatus.equals(
                "Open Campaign",
                ignoreCase = true
            ) -> context.getString(
                ResourceIds2.statusOpenCampaign
            )

            item.campaignStatus.equals(
                "Campaign Success",
                ignoreCase = true
            ) && item.lastInvestmentProgress.arrearsDays == 0 -> ""

            item.campaignStatus.equals(
                "Campaign Success",
                ignoreCase = true
            ) && item.lastInvestmentProgress.arrearsDays >= 0 -> context.getString(
                ResourceIds2.statusCampaignSuccess
            )

            // Three spellings collapse to the pending disbursement label; one of them is that
            // localized label itself, so a status already equal to it maps to itself.
            item.campaignStatus.equals(
                context.getString(ResourceIds2.statusPendingDisbursement),
                ignoreCase = true
            ) ||
                item.campaignStatus.equals(
                    "Pre Disbursement",
                    ignoreCase = true
                ) ||
                item.campaignStatus.equals(
                    "Ready to Disburse",
                    ignoreCase = true
                ) -> context.getString(ResourceIds2.statusPendingDisbursement)

            item.campaignStatus.equals(
                "Final Verification",
                ignoreCase = true
            ) -> context.getString(ResourceIds2.statusFinalVerification)

            else -> item.campaignStatus
        }
    }

    /**
     * Returns a drawable resource id, not a drawable, for setBackgroundResource in bindItem.
     */
    fun getStatusBackground(item: Data): Int {
        return if (
            item.campaignStatus == "Campaign Success" &&
            item.lastInvestmentProgress.arrearsDays > 0
        ) {
            DrawableIds.bgStatusSuccess
        } else {
            DrawableIds.bgStatusDefault
        }
    }

    private fun getStatusTitle(
        context: Context,
        item: Data
    ): String {
        return when {
            // This match is exact and case-sensitive, unlike getStatusText, so "campaign success"
            // in lower case falls through to the in-progress label.
            item.campaignStatus == "Campaign Success" -> {
                context.getString(ResourceIds2.labelCampaignSuccess)
            }

            // This is the same set of statuses that getDateText treats as scheduled.
            item.campaignStatus == "Open Campaign" ||
                item.campaignStatus == "Final Verification" ||
                item.campaignStatus.equals(
                    "Pre Disbursement",
                    ignoreCase = true
                ) ||
                item.campaignStatus.equals(
                    "Ready to Disburse",
                    ignoreCase = true
                ) ||
                item.campaignStatus.equals(
                    context.getString(ResourceIds2.statusPendingDisbursement),
                    ignoreCase = true
                ) -> context.getString(
                ResourceIds2.statusWaiting
            )

            else -> context.getString(
                ResourceIds2.statusInProgress
            )
        }
    }

    fun getAmountText(item: Data): String {
        // A successful campaign shows its outstanding total instead of the invested amount.
        return if (item.campaignStatus == "Campaign Success") {
            MoneyFormat.moneyFormat(item.lastInvestmentProgress.totalOutstanding)
        } else {
            MoneyFormat.moneyFormat(item.investmentAmount)
        }
    }

    fun getDateText(
        context: Context,
        item: Data
    ): String {
        // Waiting statuses show the scheduled investment date, and all others show the payout
        // date; both are formatted dd/MM/yy after the label and a space.
        return if (
            item.campaignStatus == "Open Campaign" ||
            item.campaignStatus == "Final Verification" ||
            item.campaignStatus.equals(
                "Pre Disbursement",
                ignoreCase = true
            ) ||
            item.campaignStatus.equals(
                "Ready to Disburse",
                ignoreCase = true
            ) ||
            item.campaignStatus.equals(
                context.getString(ResourceIds2.statusPendingDisbursement),
                ignoreCase = true
            )
        ) {
            context.getString(ResourceIds2.dateLabelScheduled) +
                " " +
                DateUtils2.reformatDateTimeDmy(
                    item.investmentDate,
                    "dd/MM/yy"
                )
        } else if (item.campaignStatus == "Campaign Success") {
            context.getString(ResourceIds2.dateLabelInvested) +
                " " +
                DateUtils2.reformatDateTimeDmy(
                    item.lastInvestmentProgress.datePayout,
                    "dd/MM/yy"
                )
        } else {
            // Any status not matched above gets the same invested label and payout date as the
            // success branch.
            context.getString(ResourceIds2.dateLabelInvested) +
                " " +
                DateUtils2.reformatDateTimeDmy(
                    item.lastInvestmentProgress.datePayout,
                    "dd/MM/yy"
                )
        }
    }

    private fun dispatchItemClick(
        position: Int,
        view: View
    ) {
        // Reuses AdapterView's listener type with no AdapterView involved, so a listener reading
        // parent or id gets null and 0; only view and position carry data.
        itemClickListener?.onItemClick(
            null,
            view,
            position,
            0L
        )
    }
}
