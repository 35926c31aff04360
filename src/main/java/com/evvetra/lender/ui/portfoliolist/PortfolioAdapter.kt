/*
 * Shows portfolio records as cards in a RecyclerView. Each card's label, amount, subtitle date and
 * status badge are chosen from the record's portfolio status, and from its campaign status when
 * the portfolio status does not decide it. onBindViewHolder reads the item at the bound position
 * from the public items list and passes it to private Context and Portfolio extension helpers,
 * which each branch on the same two enums. Taps go to an optional AdapterView.OnItemClickListener,
 * with a null parent view and an id of 0.
 */
package com.evvetra.lender.ui.portfoliolist

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.AdapterView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.evvetra.lender.domain.entity.enums.CampaignStatus
import com.evvetra.lender.domain.entity.enums.PortfolioStatus
import app.binding.CardItemBinding2
import ui.view.setVisible
import format.formatMoney2
import app.company.Portfolio
import app.resources4.DrawableIds
import app.resources4.ResourceIds2
import app.ui.DateUtils2.reformatDate
import app.ui.DateUtils2.reformatDateTimeDmy

class PortfolioAdapter : RecyclerView.Adapter<PortfolioAdapter.PortfolioViewHolder>() {
    /**
     * Public and mutable, and nothing in this adapter calls a notify method. Callers that edit it
     * must send the matching notify call themselves, because getItemCount and onBindViewHolder
     * read it directly.
     */
    val items: ArrayList<Portfolio> = arrayListOf()

    /**
     * Stays null until setOnItemClickListener is called. While it is null, taps on cards do
     * nothing.
     */
    private var onItemClickListener: AdapterView.OnItemClickListener? = null

    inner class PortfolioViewHolder(val binding: CardItemBinding2) :
        RecyclerView.ViewHolder(binding.root)

    fun setOnItemClickListener(listener: AdapterView.OnItemClickListener?) {
        onItemClickListener = listener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PortfolioViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = CardItemBinding2.inflate(inflater, parent, false)

        return PortfolioViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: PortfolioViewHolder, position: Int) {
        // NO_POSITION is -1, and items[-1] would throw, so binding is skipped for it.
        if (position == RecyclerView.NO_POSITION) return
        val data = items[position]
        val binding = holder.binding
        val ctx = holder.itemView.context

        binding.countText.text = data.campaignName
        binding.titleText.text = ctx.getLabel(data)
        binding.priceText.text = ctx.getTextValue(data)
        binding.subtitleText.text = ctx.getSubtitle(data)

        binding.isAutoInvest.setVisible(data.isAutoInvestment)
        // The loan group line shows only for portfolios that are not ONGOING and have a non-blank
        // group name. The next line still sets the text to "" when the name is null, so a recycled
        // view does not keep the previous card's group.
        binding.txtPartOfLoanGroup.setVisible(data.status != PortfolioStatus.ONGOING && !data.partOfLoanGroup.isNullOrBlank())
        binding.txtPartOfLoanGroup.text = data.partOfLoanGroup ?: ""

        binding.txtCampaignRemain.text = ctx.getRemain(data)
        binding.txtCampaignRemain.setVisible(data.shouldShowRemain())
        // The badge background depends only on portfolio status, but the badge text and visibility
        // also depend on campaign status.
        binding.txtCampaignRemain.background =
            ContextCompat.getDrawable(holder.itemView.context, data.getRepaymentStatus())

        // The click reports the position captured at bind time, not the holder's current adapter
        // position.
        holder.itemView.setOnClickListener { view ->
            onItemClickListener?.onItemClick(null, view, position, 0)
        }
    }

    /**
     * Returns a drawable resource id. The six statuses given the alert background are the same six
     * for which shouldShowRemain returns true without checking campaign status.
     */
    private fun Portfolio.getRepaymentStatus(): Int {
        return when ( this.status) {
            PortfolioStatus.SPECIAL_MENTION,
            PortfolioStatus.SUB_STANDARD,
            PortfolioStatus.DOUBTFUL,
            PortfolioStatus.DELINQUENT,
            PortfolioStatus.UNCOLLECTIBLE,
            PortfolioStatus.TRANSFERRED -> DrawableIds.bg_status_alert
            else -> DrawableIds.bg_status_default
        }
    }

    /**
     * Builds the badge text. For SPECIAL_MENTION, SUB_STANDARD or DOUBTFUL with arrearsDays of 12,
     * the result is the overdue label, then "12", then the days label, separated by spaces. With 0
     * or fewer days it is the overdue label alone.
     */
    private fun Context.getRemain(data: Portfolio): String? {

        return when (data.status) {
            PortfolioStatus.SPECIAL_MENTION,
            PortfolioStatus.SUB_STANDARD,
            PortfolioStatus.DOUBTFUL -> {
                if (data.arrearsDays > 0) "${getString(ResourceIds2.label_overdue)} ${data.arrearsDays} ${getString(ResourceIds2.label_days)}"
                else getString(ResourceIds2.label_overdue)
            }

            PortfolioStatus.DELINQUENT -> getString(ResourceIds2.label_delinquent)
            PortfolioStatus.UNCOLLECTIBLE -> getString(ResourceIds2.label_uncollectible)
            PortfolioStatus.TRANSFERRED -> getString(ResourceIds2.label_transferred)
            else -> when (data.campaignStatus) {
                CampaignStatus.OPEN_CAMPAIGN -> getString(ResourceIds2.label_open_campaign)
                CampaignStatus.FINAL_VERIFICATION -> getString(ResourceIds2.label_final_verification)
                CampaignStatus.PRE_DISBURSEMENT,
                CampaignStatus.READY_TO_DISBURSE,
                CampaignStatus.TAHAP_PENCAIRAN -> getString(ResourceIds2.label_disbursement)
                else -> data.campaignStatusValue
            }
        }
    }

    /**
     * Builds the subtitle date line. Campaigns that have not succeeded yet show the investment
     * date. Successful campaigns show the latest or next payout date. TRANSFERRED and PAID use
     * their own dates. Any status not listed, such as DEFAULT, gets an empty string. Every date is
     * formatted as dd/MM/yy.
     */
    private fun Context.getSubtitle(data: Portfolio): String? {
        return when (data.status) {
            PortfolioStatus.ONGOING,
            PortfolioStatus.DELINQUENT,
            PortfolioStatus.UNCOLLECTIBLE,
            PortfolioStatus.DOUBTFUL,
            PortfolioStatus.SUB_STANDARD,
            PortfolioStatus.SPECIAL_MENTION,
            PortfolioStatus.CURRENT -> when (data.campaignStatus) {
                CampaignStatus.OPEN_CAMPAIGN,
                CampaignStatus.FINAL_VERIFICATION,
                CampaignStatus.TAHAP_PENCAIRAN,
                CampaignStatus.PRE_DISBURSEMENT,
                CampaignStatus.READY_TO_DISBURSE -> "${getString(ResourceIds2.label_invested_on)} ${
                    reformatDateTimeDmy(
                        data.investmentDate,
                        "dd/MM/yy"
                    )
                }"

                // Portfolio status is checked again here. Problem statuses show the latest payout,
                // and ONGOING or CURRENT show the next payout. A latestPayoutDate that is null or
                // "-" is inserted without reformatting.
                CampaignStatus.CAMPAIGN_SUCCESS -> when (data.status) {
                    PortfolioStatus.DELINQUENT,
                    PortfolioStatus.UNCOLLECTIBLE,
                    PortfolioStatus.DOUBTFUL,
                    PortfolioStatus.SUB_STANDARD,
                    PortfolioStatus.SPECIAL_MENTION -> if (data.latestPayoutDate == null || data.latestPayoutDate == "-")
                        "${getString(ResourceIds2.label_latest_payout)} ${data.latestPayoutDate}"
                    else "${getString(ResourceIds2.label_latest_payout)} ${
                        reformatDateTimeDmy(
                            data.latestPayoutDate,
                            "dd/MM/yy"
                        )
                    }"

                    else -> "${getString(ResourceIds2.label_next_payout)} ${
                        reformatDateTimeDmy(
                            data.nextPayoutDate,
                            "dd/MM/yy"
                        )
                    }"

                }

                else -> "${getString(ResourceIds2.label_next_payout)} ${
                    reformatDateTimeDmy(
                        data.nextPayoutDate,
                        "dd/MM/yy"
                    )
                }"

            }

            // Only this branch uses reformatDate. All the other dates go through
            // reformatDateTimeDmy.
            PortfolioStatus.TRANSFERRED -> "${getString(ResourceIds2.label_transferred_on)} ${
                reformatDate(
                    data.portfolioTransferFundDate,
                    "dd/MM/yy"
                )
            }"

            PortfolioStatus.PAID -> "${getString(ResourceIds2.label_paid_on)} ${
                reformatDateTimeDmy(
                    data.latestPayoutDate,
                    "dd/MM/yy"
                )
            }"

            else -> ""
        }
    }

    /**
     * Pairs with getLabel. PAID shows the invested amount, and TRANSFERRED shows the transferred
     * fund. Every other status shows totalOutstanding once the campaign succeeded, and the
     * invested amount otherwise.
     */
    private fun Context.getTextValue(data: Portfolio): String? {
        return when (data.status) {
            PortfolioStatus.PAID -> data.investmentAmount.formatMoney2()
            PortfolioStatus.TRANSFERRED -> data.portfolioTransferFund.formatMoney2()
            else -> when (data.campaignStatus) {
                CampaignStatus.CAMPAIGN_SUCCESS -> data.totalOutstanding.formatMoney2()
                else -> data.investmentAmount.formatMoney2()
            }
        }
    }

    /**
     * Chooses the caption above the amount. This status list includes DEFAULT but not DELINQUENT,
     * TRANSFERRED or PAID, which all get the generic amount label. A DELINQUENT portfolio with a
     * successful campaign therefore gets the generic label, while getTextValue shows its
     * totalOutstanding.
     */
    private fun Context.getLabel(data: Portfolio): String? {
        return when (data.status) {
            PortfolioStatus.ONGOING,
            PortfolioStatus.DEFAULT,
            PortfolioStatus.UNCOLLECTIBLE,
            PortfolioStatus.DOUBTFUL,
            PortfolioStatus.SUB_STANDARD,
            PortfolioStatus.SPECIAL_MENTION,
            PortfolioStatus.CURRENT -> when (data.campaignStatus) {
                in listOf(
                    CampaignStatus.OPEN_CAMPAIGN,
                    CampaignStatus.FINAL_VERIFICATION,
                    CampaignStatus.TAHAP_PENCAIRAN,
                    CampaignStatus.PRE_DISBURSEMENT,
                    CampaignStatus.READY_TO_DISBURSE,
                ) -> getString(ResourceIds2.label_investment)

                CampaignStatus.CAMPAIGN_SUCCESS -> getString(ResourceIds2.label_outstanding)
                else -> getString(ResourceIds2.label_amount)
            }

            else -> getString(ResourceIds2.label_amount)
        }
    }

    /**
     * Decides if the badge is visible. For statuses outside the six problem ones, the badge shows
     * only during the pre-success campaign stages. An ONGOING or CURRENT portfolio with
     * CAMPAIGN_SUCCESS shows no badge.
     */
    private fun Portfolio.shouldShowRemain(): Boolean {
        return when (this.status) {
            PortfolioStatus.SPECIAL_MENTION,
            PortfolioStatus.SUB_STANDARD,
            PortfolioStatus.DOUBTFUL,
            PortfolioStatus.DELINQUENT,
            PortfolioStatus.UNCOLLECTIBLE,
            PortfolioStatus.TRANSFERRED -> true

            else -> when (this.campaignStatus) {
                CampaignStatus.OPEN_CAMPAIGN,
                CampaignStatus.FINAL_VERIFICATION,
                CampaignStatus.TAHAP_PENCAIRAN,
                CampaignStatus.PRE_DISBURSEMENT,
                CampaignStatus.READY_TO_DISBURSE -> true
                else -> false
            }
        }
    }
}
