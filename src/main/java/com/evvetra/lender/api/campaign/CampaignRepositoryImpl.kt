/*
 * Implements the CampaignApi contract as a thin adapter over two remote services. Each method
 * builds a request object from its arguments when one is needed, calls one endpoint, and maps the
 * response DTO into a view model. Calls that only submit an investment return the service's
 * Completable unchanged. The class holds no state of its own besides the two services, so its
 * methods can be called in any order.
 */
package com.evvetra.lender.api.campaign

import io.reactivex.Completable
import io.reactivex.Single
import api.CampaignApi
import app.campaign.debitur.CampaignDetailResponse2
import app.company.CalculateInvestment
import com.evvetra.crowdfund.view.campaign.detail.model.detail.CampaignDetail
import com.evvetra.crowdfund.view.campaign.detail.model.paymentloanschedule.CampaignPaymentLoanSchedule
import com.evvetra.crowdfund.view.investasi.model.agreement.InvestasiAgreement
import com.evvetra.crowdfund.view.investasi.model.calculator.InvestasiCalculator
import com.evvetra.crowdfund.view.investasi.model.history.InvestasiHistory
import com.evvetra.crowdfund.view.portofolio.model.dashboard.CampaignDashboard
import com.evvetra.lender.api.campaign.request.GetInvestAgreementRequest
import com.evvetra.lender.api.campaign.request.GetInvestLoanGroupAgreementRequest
import com.evvetra.lender.api.campaign.request.InvestGroupCampaignRequest
import com.evvetra.lender.api.campaign.request.InvestRequest
import com.evvetra.lender.api.campaign.request.CalculateInvestmentRequest
import com.evvetra.lender.api.campaign.response.GroupCampaignDetailResponse
import com.evvetra.lender.api.campaign.response.InvestHistoryResponse
import java.text.SimpleDateFormat

/**
 * The core service handles agreements, single invests, history, calculation, dashboard and
 * schedule; the other handles group invests, debtor lists and campaign details.
 */
class CampaignRepositoryImpl(private val campaignApiService: CampaignApiService,
                             private val coreCampaignApiService: CoreCampaignApiService
): CampaignApi {
    override fun updateCampaignAmount(
        userUuid: String,
        campaignUuid: String,
        amount: Long
    ): Single<InvestasiAgreement> {
        // The amount goes into the agreement request exactly as given; no rounding or validation
        // happens here.
        val body = GetInvestAgreementRequest(userUuid, campaignUuid, amount)
        return coreCampaignApiService.getAgreement(body).map { it.toInvestasiAgreement() }
    }

    override fun createCampaignRequest(
        idempotencyKey: String,
        investType: Int,
        campaignUUID: String,
        amount: Long
    ): Completable {
        val body = InvestRequest(investType, campaignUUID, amount)
        // The idempotency key is passed to the service separately from the request body,
        // unchanged.
        return coreCampaignApiService.invest(idempotencyKey, body)
    }

    override fun setCampaignNotification(
        userUUID: String,
        campaignUUID: String,
        isPortfolio: Boolean
    ): Single<InvestasiHistory> {
        // A new formatter is built on every call, so no instance is shared across threads. If the
        // created text does not fit this pattern, parse throws inside map, and the returned Single
        // fails instead of emitting.
        val format = SimpleDateFormat("dd-MM-yyyy HH:mm:ss")
        // A missing total becomes 0.0 and a missing created becomes a null date, so partial
        // responses still map to a history object.
        val objToHistory = { dto: InvestHistoryResponse -> InvestasiHistory(
                dto.total  ?: 0.0,
                dto.created?.let { format.parse(it) })
        }

        // The portfolio flag only chooses which history endpoint is called. Both branches send
        // "single" and share the same mapping.
        return if (isPortfolio) {
            coreCampaignApiService.loanGroupInvestHistory(userUUID, campaignUUID, "single").map { objToHistory(it) }
        } else {
            coreCampaignApiService.investHistory(userUUID, campaignUUID, "single").map { objToHistory(it) }
        }
    }

    override fun updateCampaignDocuments(
        userUuid: String,
        campaignId: String,
        items: List<Pair<String, Number>>
    ): Single<String?> {
        // Each Number is truncated by toLong, so an amount of 1500.75 is sent as 1500.
        val investItemList = items.map { GetInvestLoanGroupAgreementRequest.InvestItem(it.first, it.second.toLong()) }
        val body = GetInvestLoanGroupAgreementRequest(campaignId, investItemList, userUuid)
        // Only the agreement link is kept from the response, and it may be null.
        return coreCampaignApiService.getInvestLoanGroupAgreement(body).map { it.investmentAgreementLink }
    }

    override fun submitCampaignDocuments(
        idempotencyKey: String,
        uuid: String,
        items: List<Pair<String, Number>>,
        normal: Int
    ): Completable {
        // Amounts are truncated the same way as in the agreement request. The normal value is
        // copied into the body as given.
        val investItemList = items.map { InvestGroupCampaignRequest.InvestItem(it.first, it.second.toLong()) }
        val body = InvestGroupCampaignRequest(uuid, investItemList, normal)
        return campaignApiService.investGroupCampaign(idempotencyKey, body)
    }

    /**
     * Yields an empty list when data or loans is absent or loans is empty.
     */
    override fun getCampaignByCode(uuid: String) = campaignApiService.getGroupCampaignListDebitur(uuid)
            .map { it.data?.loans?.map { debiturDto -> debiturDto.toDebiturModel() }.orEmpty() }

    override fun createCampaign(calculateInvestment: CalculateInvestment): Single<InvestasiCalculator> {
        // The domain calculation input is converted by the request's own factory before it is
        // sent.
        val requestBody = CalculateInvestmentRequest.fromCalculateInvestment(calculateInvestment)
        return coreCampaignApiService.calculateInvestment(requestBody).map { it.toInvestasiCalculator() }
    }

    override fun getCampaignDashboard(
        campaignUuid: String,
        userId: String,
        lang: String
    ): Single<CampaignDashboard> {
        return coreCampaignApiService.getCampaignDashboard(campaignUuid, userId, lang)
                .map { it.toDashboard() }
    }

    override fun getCampaignDetail(
        campaignUUID: String,
        lang: String
    ): Single<CampaignDetail> {
        return campaignApiService.getCampaignDetail(campaignUUID, lang).map { it.toCampaignDetail() }
    }

    override fun getCampaignPaymentLoanSchedule(
        size: Int,
        page: Int
    ): Single<CampaignPaymentLoanSchedule> {
        // Size and page are forwarded unchanged; any paging bounds are left to the service.
        return coreCampaignApiService.getCampaignPaymentLoanSchedule(size, page).map {
            it.toCampaignPaymentLoanSchedule()}
    }

    override fun getGroupCampaignDetail(uuid: String): Single<CampaignDetailResponse2> {
        // A response without data maps to an empty detail, not to an error.
        return campaignApiService.getGroupCampaignDetail(uuid)
                .map { (it.data ?: GroupCampaignDetailResponse()).toCampaignDetail() }
    }
}
