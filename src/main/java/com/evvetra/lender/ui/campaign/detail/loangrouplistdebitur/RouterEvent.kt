package com.evvetra.lender.ui.campaign.detail.loangrouplistdebitur

import app.campaign.debitur.GroupCampaignListDebitur
/**
 * What the loan group list screen sends to LoanGroupListDebiturActivity: the app bar's back button,
 * or a tap on one debitur card (opens its more-info page).
 */
sealed class RouterEvent {
    object BackClick : RouterEvent()
    data class ItemClick(val item: GroupCampaignListDebitur) : RouterEvent()
}
