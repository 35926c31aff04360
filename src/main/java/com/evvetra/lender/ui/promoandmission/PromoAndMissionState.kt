/*
 * Holds one UI snapshot of the promo-and-mission screen: a loading flag for each section, with the
 * three section flags starting true, plus the promo cards, active missions and accomplished
 * missions.
 */
package com.evvetra.lender.ui.promoandmission

import card.CardItem
import com.evvetra.lender.ui.missioninvestments.MissionInvestmentCard

data class PromoAndMissionState(
    val loading: Boolean = false,
    val promoMissionLoading: Boolean = true,
    val activeLoading: Boolean = true,
    val inactiveLoading: Boolean = true,
    val items: List<CardItem> = emptyList(),
    val activeMission: List<MissionInvestmentCard> = emptyList(),
    val accomplished: List<MissionInvestmentCard> = emptyList()
)
