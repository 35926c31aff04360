/*
 * Exposes the debtor list for a loan group as a read-only StateFlow that starts empty.
 * loadLoanGroup asks the use case to load by uuid, and each successful result replaces the whole
 * list.
 */
package com.evvetra.lender.ui.campaign.detail.loangrouplistdebitur

import app.campaign.debitur.GroupCampaignListDebitur
import app.ui2.BaseViewModel
import com.evvetra.lender.domain.usecase.campaign.GetCampaignsUseCase
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

class LoanGroupListDebiturViewModel(
    private val getGroupCampaignListDebiturUseCase: GetCampaignsUseCase
) : BaseViewModel() {

    /**
     * This block runs before mutableItems below is initialized, so it only stores the success
     * reference; that callback must not fire during construction.
     */
    init {
        registerUseCase(getGroupCampaignListDebiturUseCase)

        getGroupCampaignListDebiturUseCase.output = GetCampaignsUseCase.Output(
                success = ::updateItems
            )
    }

    private val mutableItems = MutableStateFlow<List<GroupCampaignListDebitur>>(emptyList())

    val items = mutableItems.asStateFlow()

    private fun updateItems(items: List<GroupCampaignListDebitur>) {
        mutableItems.value = items
    }

    fun loadLoanGroup(uuid: String) {
        getGroupCampaignListDebiturUseCase.loadCampaigns(input = GetCampaignsUseCase.Input(uuid))
    }

}
