package app.company

import investment.MissionInvestment

/**
 * One row of the promo and mission list: a promo the lender can take (MissionItem) or one of the
 * lender's investment missions (InvestmentItem). imageUrl is the image path, which
 * GetMissionListUseCase prefixes with the image base URL.
 */
sealed class MissionListItem {

    data class MissionItem(val mission: PromoMission) : MissionListItem()

    data class InvestmentItem(val investment: MissionInvestment) : MissionListItem()

    /**
     * A promo of the list; partnerId is the promo's generated code, which the detail screens take.
     */
    data class PromoMission(
        val id: Int,
        val title: String,
        val rewardText: String,
        val imageUrl: String,
        val endDate: java.util.Date?,
        val isTaken: Boolean,
        val isExternalPartner: Boolean,
        val partnerId: Int?
    )
}
