/*
 * Binds payout records into the rows of an investment return schedule, one row per PaymentPayout
 * in the public payouts list. That list is filled from outside, and the adapter never notifies
 * itself of changes. Each row mixes three sources: the row's own payout (status, due date, and
 * amounts from its first user payout), the one PayoutTransaction shared by every row (payment date
 * and installment number), and campaignType, which decides whether the breakdown rows appear.
 * Statuses are matched by enum name, and overdue rows show an info icon whose tap is handed to the
 * hosting activity.
 */
package com.evvetra.lender.ui.portfolio

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import app.format2.MoneyFormat
import app.resources4.LayoutIds
import app.resources.ResourceIds
import app.res2.ColorIds
import app.resources4.DrawableRes
import app.resources4.StringIds
import app.ui.DateUtils2
import app.ui.NumberFormatter

import com.evvetra.crowdfund.view.portofolio.model.dashboard.PaymentPayout
import com.evvetra.crowdfund.view.portofolio.model.dashboard.PayoutTransaction
import com.evvetra.crowdfund.view.portofolio.model.dashboard.UserPayout

import java.util.Locale

/**
 * context is used to inflate views and resolve colours and strings, and is also cast to the
 * hosting activity in the click handler, so it must be a
 * PortofolioInvestmentReturnScheduleActivity.
 */
class InvestmentReturnScheduleAdapter(
    private val context: Context,
    private val payoutTransaction: PayoutTransaction,
    private val campaignType: String
) : RecyclerView.Adapter<InvestmentReturnScheduleAdapter.ScheduleViewHolder>() {

    /**
     * getItemCount and onBindViewHolder read this list directly. It starts empty, so no rows
     * render until entries are added and the adapter is notified by its owner.
     */
    val payouts = ArrayList<PaymentPayout>()

    override fun getItemCount(): Int = payouts.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ScheduleViewHolder {
        val view = LayoutInflater.from(context).inflate(LayoutIds.returnScheduleItem, parent, false)
        return ScheduleViewHolder(view)
    }

    /**
     * Fills a row in a fixed order: status icon, status text and colour, payment date, due date,
     * installment label, amounts, breakdown-row visibility, and last the two free-text fields.
     */
    override fun onBindViewHolder(holder: ScheduleViewHolder, position: Int) {
        val payout = payouts[position]

        // Branches are tested top to bottom, so the transferred flag wins over any payment status;
        // a transferred payout whose status is DEFAULT still gets the transferred icon. DEFAULT
        // and PASS_DUEDATE share the overdue icon.
        when {
            payout.isTransferredStatus -> holder.statusIcon.setImageResource(DrawableRes.icTransferred)
            payout.paymentStatus.name == "PAID" -> holder.statusIcon.setImageResource(DrawableRes.icPaid)
            payout.paymentStatus.name == "PARTIALLY_PAID" -> holder.statusIcon.setImageResource(DrawableRes.icPartiallyPaid)
            payout.paymentStatus.name == "DEFAULT" || payout.paymentStatus.name == "PASS_DUEDATE" -> {
                holder.statusIcon.setImageResource(DrawableRes.icOverdue)
            }
            else -> holder.statusIcon.setImageResource(DrawableRes.icPending)
        }

        // The two overdue cases take their label from string resources. Every other case shows
        // payoutStatus, not paymentStatus, upper-cased with the device locale. Only the overdue
        // cases show the action icon.
        if (payout.paymentStatus.name == "DEFAULT") {
            holder.actionIcon.visibility = View.VISIBLE
            holder.statusText.setTextColor(ContextCompat.getColor(context, ColorIds.overdueText))
            holder.statusText.setText(StringIds.statusDefault)
        } else if (payout.paymentStatus.name == "PASS_DUEDATE") {
            holder.actionIcon.visibility = View.VISIBLE
            holder.statusText.setTextColor(ContextCompat.getColor(context, ColorIds.overdueText))
            holder.statusText.setText(StringIds.statusPassDueDate)
        } else {
            holder.actionIcon.visibility = View.GONE
            holder.statusText.setTextColor(ContextCompat.getColor(context, ColorIds.normalText))
            holder.statusText.setText(payout.payoutStatus.name.uppercase(Locale.getDefault()))
        }

        // The date comes from the shared transaction, so every row shows the same payment date.
        // When that date is null, both the date and the status text are hidden.
        if (payoutTransaction.installmentPaymentDate != null) {
            holder.dateText.setText(DateUtils2.reformatDateTimeDmy(payoutTransaction.installmentPaymentDate, "dd/MM/yy"))
        } else {
            holder.dateText.visibility = View.GONE
            holder.statusText.visibility = View.GONE
        }

        // The listener is set on every row, but the icon is visible only on overdue rows. The cast
        // throws ClassCastException if the adapter was built with any other context.
        holder.actionIcon.setOnClickListener {
            (context as PortofolioInvestmentReturnScheduleActivity).showInfoDialog()
        }

        // The literal "N/A" marks a payout with no due date and hides the field. Any other value
        // is reformatted to dd/MM/yy and placed after the prefix string and a space.
        if (payout.payoutDate == "N/A") {
            holder.dueDateText.visibility = View.GONE
        } else {
            holder.dueDateText.visibility = View.VISIBLE
            holder.dueDateText.setText(
                context.getString(StringIds.dueDatePrefix) +
                    " " +
                    DateUtils2.reformatDateTimeDmy(payout.payoutDate, "dd/MM/yy")
            )
        }

        // With several rows, each label gets a sub-number from its position. For installment 3
        // with two payouts, the labels are prefix + "3.1" and prefix + "3.2". A single row shows
        // just prefix + "3".
        if (itemCount > 1) {
            holder.scheduleNumberText.text =
                context.getString(StringIds.installmentPrefix) + payoutTransaction.installmentNumber + "." + (position + 1)
        } else {
            holder.scheduleNumberText.text = context.getString(StringIds.installmentPrefix) + payoutTransaction.installmentNumber
        }

        // Only the first user payout of each payout is shown, so the list must hold at least one
        // entry. A null first element skips every amount assignment below.
        holder.userPayout = payout.userPayouts[0] as UserPayout?

        holder.userPayout?.let { userPayout ->
            if (userPayout.investorPayoutTotal > 0.0) {
                holder.amountText.text = NumberFormatter.formatDecimal(
                    "Rp",
                    userPayout.investorPayoutTotal,
                    '.',
                    ',',
                    ""
                )
            } else {
                holder.amountText.text = NumberFormatter.formatDecimal(
                    "Rp",
                    userPayout.investorPayoutUnpaid,
                    '.',
                    ',',
                    ""
                )
            }

            // The badge text is set only when a penalty is above zero; otherwise the view is left
            // as it is.
            if (userPayout.investorPayoutPenalty > 0.0) {
                holder.paidBadgeText.setText(StringIds.penaltyLabel)
            }

            // A COMPLETE payout status shows the principal, interest and penalty paid; any other
            // status shows the outstanding parts. The total line shows the unpaid amount in both
            // cases.
            if (payout.payoutStatus.name == "COMPLETE") {
                holder.principalText.text = MoneyFormat.formatMoney2(userPayout.investorPayoutPrincipal)
                holder.interestText.text = MoneyFormat.formatMoney2(userPayout.investorPayoutInterest)
                holder.penaltyText.text = MoneyFormat.formatMoney2(userPayout.investorPayoutPenalty)
            } else {
                holder.principalText.text = MoneyFormat.formatMoney2(userPayout.investorPayoutOutstandingPrincipal)
                holder.interestText.text = MoneyFormat.formatMoney2(userPayout.investorPayoutOutstandingInterest)
                holder.penaltyText.text = MoneyFormat.formatMoney2(userPayout.investorPayoutOutstandingPenalty)
            }

            holder.totalText.text = MoneyFormat.formatMoney2(userPayout.investorPayoutUnpaid)
        }

        // Employee loans show the extra breakdown rows
        if (campaignType == "P2P_EMPLOYEE_LOAN") {
            // For every campaign type, row2 and row3 stay hidden. Employee loans reveal only the
            // separator, row1 and the penalty row.
            holder.separatorView.visibility = View.VISIBLE
            holder.row1Layout.visibility = View.VISIBLE
            holder.row2Layout.visibility = View.GONE
            holder.row3Layout.visibility = View.GONE
            holder.penaltyRow.visibility = View.VISIBLE
        } else {
            holder.separatorView.visibility = View.GONE
            holder.row1Layout.visibility = View.GONE
            holder.row2Layout.visibility = View.GONE
            holder.row3Layout.visibility = View.GONE
            holder.penaltyRow.visibility = View.GONE
        }

        // The description view receives debitorPaid, and the reference view receives the payout's
        // description field.
        holder.descriptionText.text = payout.debitorPaid
        holder.referenceText.text = payout.description
    }

    /**
     * Looks up every child view once, when the holder is created, so binding only assigns values.
     * userPayout keeps the entry last bound to this row.
     */
    inner class ScheduleViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var userPayout: UserPayout? = null
        val statusIcon: ImageView = itemView.findViewById(ResourceIds.statusIcon)
        val dateText: TextView = itemView.findViewById(ResourceIds.dateText)
        val scheduleNumberText: TextView = itemView.findViewById(ResourceIds.scheduleNumberText)
        val dueDateText: TextView = itemView.findViewById(ResourceIds.dueDateText)
        val detailsContainer: LinearLayout = itemView.findViewById(ResourceIds.detailsContainer)
        val statusText: TextView = itemView.findViewById(ResourceIds.statusText)
        val actionIcon: ImageView = itemView.findViewById(ResourceIds.actionIcon)
        val amountText: TextView = itemView.findViewById(ResourceIds.amountText)
        val paidBadgeText: TextView = itemView.findViewById(ResourceIds.paidBadgeText)
        val principalText: TextView = itemView.findViewById(ResourceIds.principalText)
        val interestText: TextView = itemView.findViewById(ResourceIds.interestText)
        val penaltyText: TextView = itemView.findViewById(ResourceIds.penaltyText)
        val separatorView: View = itemView.findViewById(ResourceIds.separatorView)
        val row1Layout: RelativeLayout = itemView.findViewById(ResourceIds.row1Layout)
        val descriptionText: TextView = itemView.findViewById(ResourceIds.descriptionText)
        val row2Layout: RelativeLayout = itemView.findViewById(ResourceIds.row2Layout)
        val noteText: TextView = itemView.findViewById(ResourceIds.noteText)
        val row3Layout: RelativeLayout = itemView.findViewById(ResourceIds.row3Layout)
        val feeText: TextView = itemView.findViewById(ResourceIds.feeText)
        val penaltyRow: RelativeLayout = itemView.findViewById(ResourceIds.penaltyRow)
        val totalText: TextView = itemView.findViewById(ResourceIds.totalText)
        val referenceText: TextView = itemView.findViewById(ResourceIds.referenceText)
    }
}
