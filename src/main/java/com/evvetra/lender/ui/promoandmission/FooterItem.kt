/*
 * Renders the footer row of the promo list: while promoMissionLoading is true it shows
 * MissionInvestmentsLoading beneath the loaded items, otherwise nothing.
 */
package com.evvetra.lender.ui.promoandmission

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.evvetra.lender.ui.missioninvestments.MissionInvestmentsLoading

internal class FooterItem(
    private val state: PromoAndMissionState
) {
    @Composable
    fun FooterContent(scope: LazyItemScope) {
        if (state.promoMissionLoading) {
            MissionInvestmentsLoading()
        }
    }
}
