/*
 * Holds the agreement screen's state and runs three use cases: fetching the agreement link,
 * calculating interest and payout, and submitting the investment. Callbacks wired in init update
 * agreementState through copy, so each result replaces only its own fields. load must run before
 * calculate, because calculate needs campaignDetail. The amount from updateSummary or calculate is
 * what submitInvest sends. A finished investment posts a holder on eventLiveData for the activity
 * to consume.
 */
package com.evvetra.lender.ui.invest.agreement

import androidx.lifecycle.MutableLiveData
import app.ui2.BaseViewModel
import app.ui2.SingleUseHolder
import com.evvetra.crowdfund.view.campaign.detail.model.detail.CampaignDetail
import com.evvetra.crowdfund.view.investasi.model.agreement.InvestasiAgreement
import com.evvetra.crowdfund.view.investasi.model.calculator.InvestasiCalculator
import com.evvetra.crowdfund.view.promo.model.applied.UserAppliedPromo
import com.evvetra.lender.domain.usecase.campaign.CalculateCampaignUseCase
import com.evvetra.lender.domain.usecase.campaign.CampaignAgreementViewUseCase
import com.evvetra.lender.domain.usecase.campaign.CampaignInvestUseCase
import app.format2.MoneyFormat
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

class InvestAgreementViewModel(
    private val getInvestAgreementUseCase: CampaignAgreementViewUseCase,
    private val investUseCase: CampaignInvestUseCase,
    private val calculateCampaignUseCase: CalculateCampaignUseCase
) : BaseViewModel() {

    /**
     * Stored by load and read by the activity to build the success summary; only this class can
     * set it.
     */
    var campaignDetail: CampaignDetail? = null
        private set
    /**
     * Null until updateSummary or calculate runs, and submitInvest sends nothing while it is null.
     */
    var amount: Long? = null
        private set
    private val agreementState = MutableStateFlow(InvestAgreementState())
    val agreementStateFlow = agreementState.asStateFlow()
    val eventLiveData = MutableLiveData<SingleUseHolder<*>>()
    /**
     * Set either by the activity from extras or by onCalculatorLoaded, then forwarded to the
     * success screen.
     */
    var calculator: InvestasiCalculator? = null

    init {
        registerUseCase(getInvestAgreementUseCase)
        registerUseCase(investUseCase)
        registerUseCase(calculateCampaignUseCase)
        // Callbacks are attached once here, so every result from these use cases updates this
        // instance's state.
        getInvestAgreementUseCase.setCallback(CampaignAgreementViewUseCase.Output { onAgreementLoaded(it) })
        investUseCase.setCallback(CampaignInvestUseCase.Output { onInvestCompleted() })
        calculateCampaignUseCase.setOutputListener(CalculateCampaignUseCase.Output { onCalculatorLoaded(it) })
    }

    private fun onInvestCompleted() {
        setLoading(false)
        // postValue lets this run off the main thread, and a fresh holder is posted for each
        // completion.
        eventLiveData.postValue(SingleUseHolder(Any()))
    }

    private fun submitInvest() {
        setLoading(true)
        // The invest call is made only when both the campaign UUID and the amount are present.
        val campaignUuid = campaignDetail?.campaignUuid ?: return
        val amount = amount ?: return
        investUseCase.invest(
            CampaignInvestUseCase.Input(
                campaingUUID = campaignUuid,
                amount = amount
            )
        )
    }


    /**
     * Only AgreeEvent is acted on; all other events are ignored here.
     */
    fun handleEvent(event: AgreementEvent) {
        when (event) {
            AgreementEvent.AgreeEvent -> {
               submitInvest()
            }
            else -> {
            }
        }
    }

    private fun onAgreementLoaded(agreement: InvestasiAgreement) {
        agreementState.value = agreementState.value.copy(
            url = agreement.investmentAgreementLink,
        )
    }

    fun load(campaign: CampaignDetail, amount: Long) {
        this.campaignDetail = campaign
        // campaignDetail is kept even without a UUID, so calculate can still use it while the
        // agreement fetch is skipped.
        val campaignUuid = campaign.campaignUuid ?: return
        getInvestAgreementUseCase.execute(
            input = CampaignAgreementViewUseCase.Input(
                campaignUUID = campaignUuid,
                amount = amount
            )
        )
    }

    fun updateSummary(
        amount: Long,
        interest: String,
        repaymentTarget: String
    ) {
        // For example, updateSummary(1000000, ...) sets both this field and the state's
        // investAmount to 1000000.
        this.amount = amount
        agreementState.value = agreementState.value.copy(
            investAmount = amount,
            interestAmount = interest,
            repaymentTarget = repaymentTarget,
        )
    }

    fun calculate(amount: Long, promo: UserAppliedPromo?) {
        this.amount = amount
        // The non-null assertion on campaignDetail requires load to have stored a campaign first.
        calculateCampaignUseCase.submitInput(CalculateCampaignUseCase.Input(amount, campaignDetail!!, promo))
    }

    private fun onCalculatorLoaded(calculator: InvestasiCalculator) {
        this.calculator = calculator
        // A null amount shows as 0, and a null formatting result leaves that text null, which the
        // state treats as not yet loaded.
        agreementState.value = agreementState.value.copy(
            investAmount = amount ?: 0,
            interestAmount = MoneyFormat.formatRupiah(calculator.totalReceivedInterest),
            repaymentTarget = MoneyFormat.formatRupiah(calculator.totalReceivedPayout),
        )
    }
}
