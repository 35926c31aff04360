package com.evvetra.lender.ui.missioninvestments

/**
 * What the mission investment lists ask of their host: open a card, remove an active card, or load
 * the next page of either tab.
 */
sealed class MissionInvestmentEvent {
    data class OpenDetail(val item: MissionInvestmentCard) : MissionInvestmentEvent()
    data class RemoveItem(val item: MissionInvestmentCard) : MissionInvestmentEvent()
    object LoadActiveMore : MissionInvestmentEvent()
    object LoadAccomplishedMore : MissionInvestmentEvent()
}
