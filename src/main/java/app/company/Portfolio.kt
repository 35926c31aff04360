/*
 * Carries one investment position together with its campaign, payout and arrears figures, for
 * display or filtering. Every property has a default, so an instance can be built with only the
 * fields a source supplies. Only status is a var; it can be reassigned after construction while
 * everything else stays fixed.
 */
package app.company

import com.evvetra.lender.domain.entity.enums.CampaignStatus
import com.evvetra.lender.domain.entity.enums.PortfolioStatus

data class Portfolio(
    val investmentDate: String? = null,
    val campaignName: String? = null,
    val partOfLoanGroup: String? = null,
    val investmentAmount: Double = 0.0,
    val campaignStatus: CampaignStatus? = null,
    val campaignStatusValue: String = "",
    val campaignUuid: String? = null,
    val campaignGroupUuid: String? = null,
    val latestPayoutDate: String? = null,
    val nextPayoutDate: String? = null,
    val arrearsDays: Int = 0,
    val totalOutstanding: Double = 0.0,
    val isAutoInvestment: Boolean = false,
    var status: PortfolioStatus? = null,
    val portfolioTransferFund: Double = 0.0,
    val portfolioTransferFundDate: String? = null,
    val campaignId: Int = 0,
    val userId: Int = 0,
    val isLoanGroup: Boolean = false,
)
