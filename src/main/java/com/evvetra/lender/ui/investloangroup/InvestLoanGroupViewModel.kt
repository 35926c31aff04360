/*
 * Drives a screen where the user splits one investment across the loans of a campaign group.
 * Loading the group separates campaigns with remaining investment of at least 1 from the rest,
 * while a profile check and the wallet deposit feed the same UI state. Each amount edit or
 * selection change recomputes the remaining-balance text, the selected total and one per-campaign
 * error. submitInvestment repeats those checks, records the amounts and emits the group uuid with
 * the total. Until loadWallet answers, every balance check treats the deposit as zero.
 */
package com.evvetra.lender.ui.investloangroup

import androidx.lifecycle.MutableLiveData
import app.auth.GetProfileUseCase
import app.campaign.debitur.CampaignDetailResponse2
import app.campaign.debitur.GroupCampaignListDebitur
import app.coachmark.MarkCoachMarkShownUseCase
import app.coachmark.ObserveCoachMarkShownUseCase
import input.mask.CurrencyFormatter
import app.di.factory.GetWalletUseCase
import app.text.UiText.InputErrorText
import app.text.UiText.ResourceError
import format.formatMoney2
import app.identity.Profile
import app.resources.ResourceIdBlockF
import app.resources4.ResourceIds2
import app.ui.NumberFormatter
import app.ui2.BaseViewModel
import app.ui2.SingleUseHolder
import com.evvetra.crowdfund.v2.enum_.CoachMarkKey
import com.evvetra.crowdfund.v3.app.domain.entity.enummodel.DeactiveAccountStatus
import com.evvetra.crowdfund.v3.app.domain.entity.enummodel.UserStatus
import com.evvetra.crowdfund.view.wallet.model.saldo.WalletSaldo
import com.evvetra.design.v2.component.akseleranamountsuggestion.EvvetraAmountSuggestionState
import com.evvetra.lender.domain.usecase.campaign.GetCampaignUseCase
import com.evvetra.lender.domain.usecase.campaign.GetCampaignsUseCase
import com.evvetra.lender.domain.usecase.campaign.InvestUseCase
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

class InvestLoanGroupViewModel(
    private val getGroupCampaignListDebiturUseCase: GetCampaignsUseCase,
    private val getWalletUseCase: GetWalletUseCase,
    private val getGroupCampaignDetailUseCase: GetCampaignUseCase,
    private val investGroupCampaignUseCase: InvestUseCase,
    private val getOnceTimeShownUseCase: ObserveCoachMarkShownUseCase,
    private val markOnceTimeShownUseCase: MarkCoachMarkShownUseCase,
    private val getProfileUseCase: GetProfileUseCase,
) : BaseViewModel() {

    /**
     * Null until applyWalletSaldo runs; every calculation below reads null as a zero balance.
     */
    private var wallet: WalletSaldo? = null

    init {
        registerUseCase(getGroupCampaignListDebiturUseCase)
        registerUseCase(getGroupCampaignDetailUseCase)
        registerUseCase(investGroupCampaignUseCase)
        registerUseCase(getWalletUseCase)
        registerUseCase(getProfileUseCase)
        // The list callback is wired once here, and the profile request starts as soon as the view
        // model is built.
        getGroupCampaignListDebiturUseCase.output = GetCampaignsUseCase.Output(::applyCampaignList)
        getProfileUseCase.execute(GetProfileUseCase.GetProfileParams(false), GetProfileUseCase.GetProfileCallback(::applyProfileStatus))
    }

    /**
     * Holds every campaign from each list response, eligible or not, so limit lookups work for any
     * uuid; entries are only ever added or overwritten.
     */
    private val campaignsByUuid = mutableMapOf<String, GroupCampaignListDebitur>()
    private val mutableIneligibleCampaigns = MutableStateFlow<List<GroupCampaignListDebitur>>(emptyList())
    val ineligibleCampaigns = mutableIneligibleCampaigns.asStateFlow()

    private val mutableUiState = MutableStateFlow(InvestLoanGroupState())
    val uiState = mutableUiState.asStateFlow()

    private val mutableSaldoText = MutableStateFlow("")
    val saldoText = mutableSaldoText.asStateFlow()
    /**
     * Amounts survive deselection, so reselecting a campaign restores the amount it had before.
     */
    private val investAmounts = mutableMapOf<String, Long>()
    /**
     * Always replaced by a new set rather than mutated, so a set already placed in uiState is
     * never changed in place.
     */
    private var selectedUuids: Set<String> = hashSetOf()
    private var campaigns = emptyList<GroupCampaignListDebitur>()

    val navigationEvent = MutableLiveData<SingleUseHolder<Pair<String, Long>>>()

    private fun applyCampaignDetail(it: CampaignDetailResponse2) {
        // The campaign counts as ended for exactly three status strings; any other status leaves
        // campaignEnded false.
        mutableUiState.value = uiState.value.copy(campaignDetail = it.detail, campaignEnded = it.detail.campaignStatus == "FINAL_VERIFICATION" || it.detail.campaignStatus == "TAHAP_PENCAIRAN" || it.detail.campaignStatus == "CAMPAIGN_SUCCESS")
    }

    private fun applyWalletSaldo(it: Pair<WalletSaldo?, *>) {
        mutableSaldoText.value = it.first?.let { x -> x.deposit.formatMoney2() }.orEmpty()
        this.wallet = it.first
    }

    private fun showCoachMarkIfNeeded() {
        if (!uiState.value.userNotVerified && campaigns.isNotEmpty()) {
            getOnceTimeShownUseCase.checkCoachMarkShown(CoachMarkKey.INVEST_GROUP_LOAN, ::applyCoachMarkShown)
        }
    }

    private fun applyCoachMarkShown(it: Boolean) {
        mutableUiState.value = uiState.value.copy(coachMarkShowing = !it)
    }

    private fun updateInvestAmount(uuid: String, amount: Long) {
        investAmounts[uuid] = amount
        val totalNominal = investAmounts.filterKeys { selectedUuids.contains(it) }.values.sum()
        // The balance text subtracts only selected amounts: a deposit of 500000 with selected
        // 200000 and 100000 shows 200000, even if unselected amounts are stored.
        mutableSaldoText.value = ((wallet?.deposit ?: 0.0) - totalNominal).formatMoney2()

        val remaining = campaignsByUuid[uuid]?.remainingInvestment ?: 0
        val errorMap = uiState.value.errorsInvestInput.toMutableMap()
        when {
            // Branches are tried in order, so a below-minimum error hides an over-balance one. The
            // minimum is the smaller of 100000 and the remaining amount: with 250000 remaining,
            // 50000 fails; with 40000 remaining, 30000 fails but 40000 passes. An amount of 0
            // skips every error branch.
            amount in 1..minOf(remaining, 100000) - 1 -> {
                errorMap[uuid] = ResourceError(ResourceIdBlockF.invest_amount_below_minimum, NumberFormatter.getRpCurency(minOf(remaining, 100000)))
            }

            amount > 0 && amount > remaining -> {
                errorMap[uuid] = ResourceError(ResourceIds2.invest_amount_above_remaining)
            }

            // The wallet deposit is truncated to a whole number before it is compared with the
            // total.
            totalNominal > (wallet?.deposit ?: 0).toLong() -> {
                errorMap[uuid] = ResourceError(ResourceIdBlockF.wallet_balance_insufficient)
            }

            else -> {
                errorMap[uuid] = null
            }
        }
        mutableUiState.value = uiState.value.copy(totalInvest = NumberFormatter.getRpCurency(totalNominal), errorsInvestInput = errorMap, selectedDebiturs = selectedUuids, isAllDebitursSelected = isAllSelected())
        // Only the last branch above leaves this campaign without an error
        if (errorMap[uuid] == null) {
            clearOverBalanceErrors()
        }
    }

    /** Clears balance errors once the total of selected amounts fits in the wallet balance. */
    private fun clearOverBalanceErrors() {
        val errorMap = uiState.value.errorsInvestInput.toMutableMap()
        // Iterates a filtered copy, so writing null into errorMap inside the loop is allowed. The
        // sum here covers only selected amounts, and per-campaign limit errors are kept.
        errorMap.filterValues { it != null }.keys.forEach { uuid ->
            val totalInvested = investAmounts.filterKeys { selectedUuids.contains(it) }.values.sum()
            val amount = investAmounts[uuid] ?: 0
            val remaining = campaignsByUuid[uuid]?.remainingInvestment ?: 0
            // Repeats the first two range tests of updateInvestAmount; for example, 70000 against
            // 60000 remaining stays in error.
            val withinLimits = amount !in 1..minOf(remaining, 100000) - 1 && !(amount > 0 && amount > remaining)
            if (withinLimits && totalInvested <= (wallet?.deposit ?: 0).toLong()) {
                errorMap[uuid] = null
                mutableUiState.value = uiState.value.copy(errorsInvestInput = errorMap)
            }
        }
    }

    private fun isAllSelected(): Boolean {
        // Compares counts against eligible campaigns only, so with no campaigns and nothing
        // selected this returns true.
        return selectedUuids.size == campaigns.size
    }

    private fun toggleDebitur(uuid: String, select: Boolean) {
        selectedUuids = selectedUuids.toMutableSet().apply {
            if (select) add(uuid) else remove(uuid)
        }
        val current = investAmounts[uuid]
        // Feeds the stored amount back through setInvestAmount, so suggestions, errors and totals
        // follow the new selection; with no stored amount the empty string parses to 0.
        setInvestAmount(uuid, current?.let { CurrencyFormatter.formatRupiah(it) }?.removePrefix("Rp").orEmpty())
    }

    private fun applyCampaignList(it: List<GroupCampaignListDebitur>) {
        mutableUiState.value = uiState.value.copy(isLoading = setLoading(false))
        // Only these campaigns take part in select-all and in isAllSelected.
        campaigns = it.filter { it.remainingInvestment >= 1 }
        // Eligible campaigns come first, followed by those with less than 1 remaining.
        mutableIneligibleCampaigns.value = campaigns + it.filter { it.remainingInvestment < 1 }
        it.forEach { campaignsByUuid[it.uuid] = it }

        // Both this and the profile callback call showCoachMarkIfNeeded, because either may arrive
        // last and the check needs campaigns plus a verified profile.
        showCoachMarkIfNeeded()
    }

    private fun applyProfileStatus(it: Profile) {
        // A null deactiveAccount matches neither status, so only the VERIFIED check decides in
        // that case.
        val isProfileInvalid = it.status != UserStatus.VERIFIED ||
                it.deactiveAccount?.deactiveStatus == DeactiveAccountStatus.WAITING_FOR_APPROVAL ||
                it.deactiveAccount?.deactiveStatus == DeactiveAccountStatus.SUCCESS

        mutableUiState.value = uiState.value.copy(userNotVerified = isProfileInvalid)

        showCoachMarkIfNeeded()
    }

    fun fetchCampaignDetail(uuid: String) {
        // The output is reassigned on every call before loading starts.
        getGroupCampaignDetailUseCase.output = GetCampaignUseCase.Output(::applyCampaignDetail)
        getGroupCampaignDetailUseCase.loadCampaign(GetCampaignUseCase.Input(uuid))
    }

    fun loadGroupCampaigns(uuid: String) {
        // Kept so submitInvestment can put the group uuid in the navigation event.
        groupUuid = uuid
        mutableUiState.value = uiState.value.copy(isLoading = setLoading(true))
        getGroupCampaignListDebiturUseCase.loadCampaigns(GetCampaignsUseCase.Input(uuid))
    }

    fun loadWallet() {
        getWalletUseCase.execute(GetWalletUseCase.Input(true, false), GetWalletUseCase.Output(::applyWalletSaldo))
    }

    fun onEvent(event: InvestLoanGroupEvent) {
        when (event) {
            is InvestLoanGroupEvent.InvestAmountEvent -> setInvestAmount(event.uuid, event.amount)
            is InvestLoanGroupEvent.SelectedDebiturEvent -> toggleDebitur(event.debitur.uuid, event.isSelected)
            is InvestLoanGroupEvent.CheckAllEvent -> {
                if (event.value) {
                    // Select-all picks every eligible campaign and replaces any earlier selection.
                    selectedUuids = selectedUuids.toMutableSet().apply {
                        clear()
                        addAll(campaigns.map { it.uuid })
                    }
                    val totalNominal = selectedUuids.sumOf { investAmounts[it] ?: 0L }
                    mutableUiState.value = uiState.value.copy(totalInvest = NumberFormatter.getRpCurency(totalNominal), selectedDebiturs = selectedUuids, isAllDebitursSelected = true)
                } else {
                    selectedUuids = emptySet()
                    val totalNominal = selectedUuids.sumOf { investAmounts[it] ?: 0L }
                    mutableUiState.value = uiState.value.copy(totalInvest = NumberFormatter.getRpCurency(totalNominal), selectedDebiturs = selectedUuids, isAllDebitursSelected = false)
                }
                // Replays every stored amount so that errors, balance text and total match the new
                // selection; it iterates a copy because updateInvestAmount writes into the same
                // map.
                investAmounts.toList().forEach { (uuid, amount) -> updateInvestAmount(uuid, amount) }
            }

            is InvestLoanGroupEvent.InvestEvent -> submitInvestment()
            is InvestLoanGroupEvent.DismissSnackBarEvent -> mutableUiState.value = uiState.value.copy(error = InputErrorText(""))
            is InvestLoanGroupEvent.CoachMarkDoneEvent -> {
                mutableUiState.value = uiState.value.copy(coachMarkShowing = false)
                // The overlay is hidden locally first, and then the key is recorded as shown.
                markOnceTimeShownUseCase.markCoachMarkShown(CoachMarkKey.INVEST_GROUP_LOAN)
            }
            // Back and the installment schedule are the screen's own.
            else -> {}
        }
    }

    fun submitInvestment() {
        // Submission stops at the first failing check, so only one error is shown at a time.
        if (selectedUuids.isEmpty()) {
            mutableUiState.value = uiState.value.copy(error = ResourceError(ResourceIdBlockF.no_debitur_selected))
            return
        }
        selectedUuids.forEach { uuid ->
            val invest = investAmounts[uuid] ?: 0
            val remaining = campaignsByUuid[uuid]?.remainingInvestment ?: 0
            when {
                invest == 0L -> {
                    mutableUiState.value = uiState.value.copy(error = ResourceError(ResourceIdBlockF.invest_amount_empty_for_loan, campaignsByUuid[uuid]?.loanNumber.orEmpty()))
                    return
                }

                // Zero was handled just above, so any positive amount below the smaller of 100000
                // and the remaining amount fails here; with 30000 remaining, 29999 fails.
                invest < minOf(remaining, 100000L) -> {
                    mutableUiState.value = uiState.value.copy(error = ResourceError(ResourceIdBlockF.invest_amount_below_minimum_for_loan, NumberFormatter.getRpCurency(minOf(remaining, 100000L)), campaignsByUuid[uuid]?.loanNumber.orEmpty()))
                    return
                }

                invest > 0 && invest > remaining -> {
                    mutableUiState.value = uiState.value.copy(error = ResourceError(ResourceIdBlockF.invest_amount_above_remaining_for_loan, campaignsByUuid[uuid]?.loanNumber.orEmpty()))
                    return
                }
            }
        }
        val totalNominal = selectedUuids.sumOf { investAmounts[it] ?: 0L }
        // With no wallet loaded the deposit is 0.0, so any positive total fails here.
        if (totalNominal > (wallet?.deposit ?: 0.0)) {
            mutableUiState.value = uiState.value.copy(error = ResourceError(ResourceIdBlockF.wallet_balance_insufficient))
            return
        }
        // Each selected uuid reached here has a non-zero stored amount, because a missing entry
        // reads as 0 and returns early above.
        val investedList = selectedUuids.map { it to investAmounts[it]!! }
        investGroupCampaignUseCase.updateInvestHistory(investedList)
        navigationEvent.value = SingleUseHolder(groupUuid to totalNominal)
    }

    private var groupUuid: String = ""

    /**
     * Suggestions are refreshed before parsing; dots are removed, so "150.000" becomes 150000, and
     * text that does not parse becomes 0.
     */
    fun setInvestAmount(uuid: String, value: String) {
        validateAmount(uuid, value)
        val amount = value.replace(".", "").toLongOrNull() ?: 0
        updateInvestAmount(uuid, amount)
    }

    fun validateAmount(uuid: String, value: String) {
        // Blank input, or input starting with "0", clears the suggestion. Each call replaces the
        // whole map, so only the field edited last has a suggestion entry.
        if (value.isNotBlank() && !value.startsWith("0")) {
            val amount = value.replace(".", "").toLongOrNull() ?: 0
            val remaining = campaignsByUuid[uuid]?.remainingInvestment ?: 0
            mutableUiState.value = uiState.value.copy(suggestions = mapOf(uuid to EvvetraAmountSuggestionState(amount, remaining, 100000, 10000000)))

        } else {
            mutableUiState.value = uiState.value.copy(suggestions = mapOf(uuid to null))
        }

    }

}
