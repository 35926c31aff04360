/*
 * Turns a stream of investment inputs into calculator results. submitInput pushes each Input into
 * a processor, which is debounced by schedulers.timeout milliseconds, so only the latest pending
 * input is calculated. For a non-zero amount, calculate fetches the campaign's payment loan
 * schedule, marks the onboarding calculate mission, then has the repository compute the investment
 * from the campaign, promo and schedule. Results reach the listener set with setOutputListener on
 * the main thread.
 */
package com.evvetra.lender.domain.usecase.campaign

import app.company.CalculateInvestment
import com.evvetra.core.domain.usecase.BaseUseCase
import com.evvetra.core.domain.usecase.UseCase
import com.evvetra.crowdfund.view.campaign.detail.model.detail.CampaignDetail
import com.evvetra.crowdfund.view.campaign.detail.model.paymentloanschedule.CampaignPaymentLoanSchedule
import com.evvetra.crowdfund.view.campaign.detail.model.paymentloanschedule.DataCampaign
import com.evvetra.crowdfund.view.investasi.model.calculator.InvestasiCalculator
import com.evvetra.crowdfund.view.promo.model.applied.UserAppliedPromo
import com.evvetra.lender.domain.entity.mission.OnboardingMission
import com.evvetra.lender.domain.repository.CampaignRepository
import com.evvetra.lender.domain.repository.OnboardingMissionRepository
import contract.SchedulerProvider
import io.reactivex.Single
import io.reactivex.SingleSource
import io.reactivex.processors.PublishProcessor
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

class CalculateCampaignUseCase(
    baseUseCaseImpl: UseCase,
    private val schedulers: SchedulerProvider,
    private val campaignRepository: CampaignRepository,
    private val missionRepository: OnboardingMissionRepository
) : BaseUseCase(baseUseCaseImpl) {

    /**
     * A PublishProcessor keeps no history, so only inputs submitted while the chain below is
     * subscribed reach calculate.
     */
    private val inputProcessor = PublishProcessor.create<Input>()
    /**
     * Results that arrive while this is null are dropped by notifyOutput.
     */
    private var outputListener: Output? = null
    /**
     * Becomes true when the mission flow starts, so later schedule loads skip launching another
     * collector.
     */
    private var checkpointReached: Boolean = false

    /**
     * retry() resubscribes without limit after doOnError passes the error to handleError, so one
     * failed fetch or calculation does not end later calculations.
     */
    init {
        // Debounce input changes and calculate only for the latest one
        val disposable = inputProcessor.debounce(
            schedulers.timeout,
            TimeUnit.MILLISECONDS
        ).onBackpressureLatest()
            .flatMapSingle(::calculate)
            .observeOn(schedulers.mainThread)
            .doOnError(::handleError)
            .retry()
            .subscribe(::notifyOutput, ::handleError)
        addDisposable(disposable)
    }

    /**
     * Runs in doOnSuccess on every schedule load, so each non-zero calculation that gets a
     * schedule attempts the checkpoint.
     */
    private fun onScheduleLoaded(schedule: CampaignPaymentLoanSchedule) {
        checkpointMission()
    }

    /**
     * The suppression covers the cast of schedule.data to List<DataCampaign>, which is only
     * checked as map reads each element.
     */
    @Suppress("UNCHECKED_CAST")
    private fun buildCalculationRequest(
        input: Input,
        schedule: CampaignPaymentLoanSchedule
    ): SingleSource<InvestasiCalculator> {
        // A missing installment length or interest becomes 0, and any second value is read as a
        // Number, e.g. 12 gives installmentLength 12. A missing frequency or unit name becomes an
        // empty string. Promo fields stay null when no promo is given.
        val calculator = CalculateInvestment(
            principalAmount = input.amount.toDouble(),
            installmentLength = (input.campaignDetail.installmentLength?.second as Number?)?.toInt() ?: 0,
            effectiveInterest = (input.campaignDetail.effectiveInterest?.second as Number?)?.toDouble() ?: 0.0,
            installmentPaymentFreq = input.campaignDetail.installmentPaymentFreq?.name.orEmpty(),
            installmentLengthUnit = input.campaignDetail.installmentLengthUnit?.name.orEmpty(),
            maxFunding = input.campaignDetail.maxFunding,
            plsData = (schedule.data as List<DataCampaign>).map {
                // Each schedule row contributes only its principal and interest amounts.
                CalculateInvestment.PlsData(
                    principalAmount = it.principalAmount,
                    interestAmount = it.interestAmount
                )
            },
            promoAmountValue = input.promo?.promoAmount?.promoAmountValue,
            promoType = input.promo?.promoAmount?.type?.name,
            cashbackMaximum = input.promo?.maxCashback
        )

        return campaignRepository.calculateInvestment(calculator)
    }

    private fun checkpointMission() {
        // The flag is set inside the coroutine's onStart, not at this check.
        if (checkpointReached.not()) {
            // catch swallows any flow error, and collect() with no action only drives the flow to
            // completion.
            GlobalScope.launch(Dispatchers.IO) {
                missionRepository.observeOnboardingMission(OnboardingMission.CALCULATE_INVESTMENT)
                    .onStart { checkpointReached = true }
                    .catch { }
                    .collect()
            }
        }
    }

    private fun notifyOutput(calculator: InvestasiCalculator) {
        outputListener?.success?.invoke(calculator)
    }

    private fun calculate(input: Input): Single<InvestasiCalculator> {
        // Amount 0 returns a calculator with an empty simulation list at once, with no schedule
        // fetch and no mission checkpoint.
        if (input.amount == 0L) {
            val calculator = InvestasiCalculator()
            calculator.simulation = emptyList()
            return Single.just(calculator)
        }

        // The campaign's userId is sent as source, and the calculation waits on this fetch, so a
        // failed fetch fails this input.
        return campaignRepository.fetchPaymentLoanSchedule(
            loanId = input.campaignDetail.loanId,
            source = input.campaignDetail.userId
        ).doOnSuccess(::onScheduleLoaded)
            .flatMap { buildCalculationRequest(input, it) }
    }

    fun submitInput(input: Input) {
        // The value waits out the debounce window and is dropped if another input arrives first.
        inputProcessor.onNext(input)
    }

    /**
     * Passing null detaches the listener, and later results are then discarded.
     */
    fun setOutputListener(listener: Output?) {
        this.outputListener = listener
    }

    data class Input(
        val amount: Long,
        val campaignDetail: CampaignDetail,
        val promo: UserAppliedPromo?
    )

    /**
     * Invoked on the main thread once for each successful calculation.
     */
    data class Output(
        val success: (calculator: InvestasiCalculator) -> Unit
    )
}
