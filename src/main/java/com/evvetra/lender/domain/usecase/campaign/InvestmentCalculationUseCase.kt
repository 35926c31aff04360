/*
 * Loads a campaign group's detail, runs the repository's investment calculation on it, and
 * delivers the invested total, the detail and the calculator result to a callback on the main
 * thread. The invested total adds up the second element of each investHistory entry. It is read
 * once as input to the calculation and once more for Output when the calculator result arrives.
 * Errors from any stage go to handleError, and the subscription is passed to addTo together with
 * this use case.
 */
package com.evvetra.lender.domain.usecase.campaign

import app.company.CalculateInvestment
import com.evvetra.core.domain.usecase.BaseUseCase
import com.evvetra.core.domain.usecase.UseCase
import com.evvetra.crowdfund.view.campaign.detail.model.detail.CampaignDetail
import com.evvetra.crowdfund.view.investasi.model.calculator.InvestasiCalculator
import com.evvetra.lender.domain.repository.CampaignRepository
import contract.SchedulerProvider
import app.util5.addTo

class InvestmentCalculationUseCase(
        baseUseCaseImpl: UseCase,
        private val schedulers: SchedulerProvider,
        private val campaignRepository: CampaignRepository
) : BaseUseCase(baseUseCaseImpl) {

    data class Output(
            val investmentAmount: Long,
            val campaignDetail: CampaignDetail,
            val investCalculator: InvestasiCalculator
    )

    data class Input(val campaignGroupUuid: String)

    private var callback: ((Output) -> Unit)? = null

    fun setCallback(callback: ((Output) -> Unit)?) {
        this.callback = callback
    }

    fun execute(input: Input) {
        addTo(
                campaignRepository.fetchGroupCampaignDetail(input.campaignGroupUuid)
                        .map { it.detail }
                        .flatMap { detail ->
                            val calcInvestAmount = calculateInvestment(input, detail)
                            // The history is summed again here, after the calculation finishes, so
                            // this total can differ from the one passed to CalculateInvestment if
                            // the history changes in between; entries with second values 100 and
                            // 250 give 350.
                            calcInvestAmount.map { calculator ->
                                val investedAmount =
                                        campaignRepository.investHistory
                                                .fold(0L) { acc, has ->
                                                    acc + (has.second)
                                                }
                                Output(investedAmount, detail, calculator)
                            }
                        }
                        .observeOn(schedulers.mainThread)
                        .subscribe(
                                {
                                    callback?.invoke(it)
                                }, { th -> handleError(th) }
                        ), this
        )
    }

    /**
     * Builds the calculation request from the summed history as a Double plus the detail's fields.
     * A null installment length or interest falls back to 0 or 0.0, while a null payment frequency
     * or length unit throws at the !!.
     */
    private fun calculateInvestment(
            input: Input,
            it: CampaignDetail
    ) = campaignRepository.calculateInvestment(
            CalculateInvestment(
                    campaignRepository.investHistory
                            .fold(0L) { acc, has -> acc + has.second }
                            .toDouble(),
                    it.installmentLength?.second as Int? ?: 0,
                    it.effectiveInterest?.second as Double? ?: 0.0,
                    it.installmentPaymentFreq!!.name,
                    it.installmentLengthUnit!!.name,
                    it.maxFunding
            )
    )

}
