/*
 * Fetches the user's profile (without refresh), loads campaign data for that profile, asks the
 * campaign repository to calculate the outcome of investing a given amount, and hands the combined
 * result to a callback on the main thread. execute drives the chain, buildFlow picks between a
 * group-campaign path and a full path, and both end in the repository's calculateInvestment. Any
 * error raised anywhere in the chain, including a failed `!!` inside a flatMap, goes to
 * handleError instead of the callback. setCallback should be called before execute, because the
 * result is only delivered to whatever callback is set when it arrives.
 */
package app.investment

import io.reactivex.Single
import app.contract.AccountSettings
import app.company.CalculateInvestment
import app.campaign.debitur.CampaignDetailResponse2
import com.evvetra.core.domain.usecase.BaseUseCase
import com.evvetra.core.domain.usecase.UseCase
import com.evvetra.crowdfund.v3.app.domain.repository.UserRepository
import com.evvetra.crowdfund.view.campaign.detail.model.detail.CampaignDetail
import com.evvetra.crowdfund.view.campaign.detail.model.paymentloanschedule.CampaignPaymentLoanSchedule
import com.evvetra.crowdfund.view.campaign.detail.model.paymentloanschedule.DataCampaign
import com.evvetra.crowdfund.view.investasi.model.calculator.InvestasiCalculator
import com.evvetra.crowdfund.view.portofolio.model.dashboard.CampaignDashboard
import com.evvetra.lender.domain.repository.CampaignRepository
import contract.SchedulerProvider
import app.identity.Profile

class InvestCampaignUseCase(
    baseUseCaseImpl: UseCase,
    private val appInfo: AccountSettings,
    private val campaignRepository: CampaignRepository,
    private val userRepository: UserRepository,
    private val schedulers: SchedulerProvider
) : BaseUseCase(baseUseCaseImpl) {

    data class Input(
        val investedAmount: Double,
        val campaignUUID: String?,
        val campaignId: Int,
        val campaignGroupUuid: String?
    )

    data class Output(
        val campaignDetail: CampaignDetail,
        val campaignDashboard: CampaignDashboard,
        val campaignPaymentLoanSchedule: CampaignPaymentLoanSchedule,
        val investCalculator: InvestasiCalculator
    )

    /**
     * Read at emission time; if it is still null then, the finished Output is dropped without
     * notice.
     */
    private var _callback: ((Output) -> Unit)? = null

    fun execute(_input: Input) {
        userRepository.getProfile(
            refresh = false
        )
            .flatMap { account ->
                buildFlow(_input, account)
            }
            .observeOn(schedulers.mainThread)
            .subscribe({ data ->
                _callback?.invoke(data)
            }, { error ->
                handleError(error)
            }).run {
                // The subscription is registered through the base use case's addDisposable rather
                // than kept in this class.
                addDisposable(this)
            }
    }


    private fun buildFlow(
        _input: Input,
        account: Profile
    ): Single<Output> {
        // Group campaign without its own UUID: only the detail is used for the calculation
        if (_input.campaignUUID == null && !_input.campaignGroupUuid.isNullOrBlank()) {
            // The calculation waits for the detail to arrive, and the dashboard and schedule in
            // the Output are freshly constructed defaults, not fetched data.
            return fetchDetail(_input).flatMap { campaignDetail ->
                calculateInvestment(_input, campaignDetail).map { investCalculator ->
                    Output(campaignDetail, CampaignDashboard(), CampaignPaymentLoanSchedule(), investCalculator)
                }
            }
        }

        // zip subscribes to both sources at once and fails as soon as either one fails; the
        // Triple's first, second and third map to dashboard, schedule and calculator.
        return Single.zip(fetchDetail(_input),
            loadDashboard(_input, account)) { campaignDetail, triple ->
            Output(campaignDetail, triple.first, triple.second, triple.third)
        }
    }

    private fun fetchDetail(_input: Input): Single<CampaignDetail> {
        // This uses the same test as buildFlow, so group requests reach the group endpoint.
        // Example: campaignUUID null and campaignGroupUuid "  " fails the blank check and also
        // misses the second branch, so the Single errors with "no uuid".
        return if (_input.campaignUUID == null && !_input.campaignGroupUuid.isNullOrBlank()) {
            campaignRepository.fetchGroupCampaignDetail(_input.campaignGroupUuid)
                .map { response -> extractDetail(response) }
        } else if (_input.campaignUUID != null) {
            campaignRepository.fetchCampaignDetail(_input.campaignUUID, appInfo.name)
        } else {
            Single.error(RuntimeException("no uuid"))
        }
    }

    private fun extractDetail(response: CampaignDetailResponse2): CampaignDetail {
        return response.detail
    }

    private fun loadDashboard(
        _input: Input,
        account: Profile,
    ): Single<Triple<CampaignDashboard, CampaignPaymentLoanSchedule, InvestasiCalculator>> {
        // The dashboard and payment schedule are fetched in parallel, and the calculation is
        // chained after both. account.uuid and account.id are force-unwrapped here; since this
        // runs inside execute's flatMap, a null becomes an error for handleError.
        return Single.zip(
            campaignRepository.fetchCampaignDashboard(
                _input.campaignUUID ?: "", account.uuid!!, appInfo.name
            ),
            campaignRepository.fetchPaymentLoanSchedule(
                _input.campaignId,
                account.id!!
            ),
            { campaignDashboard: CampaignDashboard,
              paymentLoanSchedule: CampaignPaymentLoanSchedule ->
              Pair(campaignDashboard, paymentLoanSchedule)
            }
        ).flatMap { (campaignDashboard, paymentLoanSchedule) ->
            val remainingData = CalculateInvestment(
                principalAmount = _input.investedAmount,
                installmentLength = campaignDashboard.installmentLength,
                effectiveInterest = campaignDashboard.effectiveInterest,
                installmentPaymentFreq = campaignDashboard.installmentPaymentFreq!!.name,
                installmentLengthUnit = campaignDashboard.installmentLengthUnit!!.name,
                maxFunding = campaignDashboard.maxFunding,
                plsData = (paymentLoanSchedule.data as List<DataCampaign>).map { pls1 ->
                    CalculateInvestment.PlsData(
                        principalAmount = pls1.principalAmount,
                        interestAmount = pls1.interestAmount,
                    )
                }
            )
            // On this path the request also carries one principal/interest pair per schedule
            // entry, in the schedule's order. The cast assumes every element of the schedule data
            // is a DataCampaign.
            val calculateInvestmentII = campaignRepository.calculateInvestment(remainingData)
                .map { investCalculator ->
                    Triple(campaignDashboard, paymentLoanSchedule, investCalculator)
                }
            return@flatMap calculateInvestmentII
        }


    }

    private fun calculateInvestment(
        _input: Input,
        detail: CampaignDetail
    ): Single<InvestasiCalculator> {
        // Length and interest come from the second element of the detail's pairs. Example: a
        // second of 12.0 gives installmentLength 12, and a missing pair gives 0 or 0.0. No
        // schedule entries are sent on this path.
        val data = CalculateInvestment(
            principalAmount = _input.investedAmount,
            installmentLength = (detail.installmentLength?.second as Number?)?.toInt() ?: 0,
            installmentPaymentFreq = detail.installmentPaymentFreq!!.name,
            installmentLengthUnit = detail.installmentLengthUnit!!.name,
            effectiveInterest = (detail.effectiveInterest?.second as Number?)?.toDouble() ?: 0.0,
            maxFunding = detail.maxFunding,
        )
        return campaignRepository.calculateInvestment(data)
    }

    /**
     * This replaces any earlier callback; passing null stops delivery of later results.
     */
    fun setCallback(callback: ((Output) -> Unit)?) {
        _callback = callback
    }
}
