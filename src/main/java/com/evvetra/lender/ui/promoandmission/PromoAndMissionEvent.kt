package com.evvetra.lender.ui.promoandmission

import card.CardItem
import com.evvetra.lender.ui.missioninvestments.MissionInvestmentCard
import com.evvetra.lender.ui.promo.mypromo.PromoCard

/**
 * What the promo and mission screen sends to its activity: the activity handles navigation and
 * promo use, and hands the paging and refresh events to the view model.
 */
sealed class PromoAndMissionEvent {
    object Back : PromoAndMissionEvent()
    /** The promo chip opens the promo screen. */
    object PromoTabClicked : PromoAndMissionEvent()
    /** The mission chip shows the mission lists, loading them afresh. */
    object MissionTabClicked : PromoAndMissionEvent()
    object LoadMore : PromoAndMissionEvent()
    object LoadActiveMore : PromoAndMissionEvent()
    object LoadAccomplishedMore : PromoAndMissionEvent()
    data class OpenItem(val item: CardItem) : PromoAndMissionEvent()
    data class OpenDetail(val card: MissionInvestmentCard) : PromoAndMissionEvent()
    data class RemoveMissionItem(val card: MissionInvestmentCard) : PromoAndMissionEvent()
    data class UsePromo(val card: PromoCard) : PromoAndMissionEvent()
}
