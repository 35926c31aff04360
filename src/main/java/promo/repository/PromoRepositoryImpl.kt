/*
 * Implements PromoApi by delegating every call to one of two injected services: coreApi serves all
 * promo calls except the countdown, which comes from promoApi. Completable and PromoApplied
 * results pass through unchanged. Page, single-promo and countdown responses are turned into
 * domain entities by the private extension mappers at the bottom, which fill defaults for missing
 * text and parse date strings.
 */
package promo.repository

import com.evvetra.crowdfund.v3.app.api.ApiResponse
import com.evvetra.lender.api.promo.CorePromoApiService
import com.evvetra.lender.api.promo.PromoApiService
import com.evvetra.lender.api.promo.request.ApplyPromoRequest
import com.evvetra.lender.api.promo.request.ReleasePromoRequest
import com.evvetra.lender.api.promo.request.TakePromoRequest
import com.evvetra.lender.api.promo.response.PromoCountDownResponse
import com.evvetra.lender.api.promo.response.PromoResponse
import com.evvetra.lender.api.promo.response.PromosResponse
import com.evvetra.crowdfund.view.promo.model.applied.PromoApplied
import com.evvetra.lender.domain.entity.promo.PromoMode
import com.evvetra.lender.domain.entity.promo.enums.PromoType
import com.evvetra.lender.domain.entity.promo.enums.RedeemType

import api.PromoApi

import app.promo.PromoEntity
import app.promo.PromoCountDown
import app.promo.PromosEntity

import java.text.SimpleDateFormat
import java.util.Locale

import io.reactivex.Completable
import io.reactivex.Single
class PromoRepositoryImpl(
    private val coreApi: CorePromoApiService,
    private val promoApi: PromoApiService
) : PromoApi {

    /**
     * Sends a ReleasePromoRequest for the id to the core release endpoint.
     */
    override fun deletePromo(promoId: Int): Completable =
        coreApi.releaseAppliedPromo(ReleasePromoRequest(promoId))

    /**
     * Sends an ApplyPromoRequest for the id to the core apply endpoint and completes when that
     * call does.
     */
    override fun removePromoApplied(promoId: Int): Completable =
        coreApi.applyPromo(ApplyPromoRequest(promoId))

    override fun applyPromo(
        mode: PromoMode,
        page: Int,
        size: Int,
        keyword: String?,
        externalCheck: Boolean?
    ): Single<PromosEntity> =
        coreApi.searchPromos(mode.name.lowercase(), page, size, keyword, externalCheck)
            .map { it.toPromoPage() }

    /**
     * The quantity argument is placed in the request's promoGeneratedCode field, null included.
     */
    override fun updatePromoUsage(promoId: Int, quantity: Int?): Completable =
        coreApi.takePromo(
            TakePromoRequest(
                promoId = promoId,
                promoGeneratedCode = quantity
            )
        )

    override fun getPromo(promoId: Int, quantity: Int?): Single<PromoEntity> =
        coreApi.getPromo(promoId, quantity).map { it.toPromo() }

    override fun getPromoApplied(): Single<PromoApplied> = coreApi.getPromoApplied()

    override fun getPromoCountDown(): Single<PromoCountDown?> =
        promoApi.getPromoCountDown().map { it.extractCountDown() }

    /**
     * A present userRedeemType must have a name, and promoType and its name must both be non-null,
     * or the !! throws inside the Single's map. endDate must match dd-MM-yyyy or parse throws
     * ParseException. Missing text becomes an empty string, and a null isExternal becomes false.
     */
    private fun PromoResponse.toPromo(): PromoEntity = PromoEntity(
        promoId = id,
        promoGeneratedCode = promoGeneratedCode,
        promoTitle = promoTitle.orEmpty(),
        redeemType = userRedeemType?.let {
            RedeemType.fromName(it.name!!)
        },
        redeemTypeValue = userRedeemType?.value.orEmpty(),
        promoType = PromoType.fromName(promoType?.name!!),
        promoTypeValue = promoType?.value.orEmpty(),
        redeemCount = redeemedCount,
        maxRedeemPerUser = maxRedeemPerUser,
        promoBanner = promoBanner,
        endDate = SimpleDateFormat("dd-MM-yyyy", Locale.ENGLISH).parse(endDate),
        minimumInvestment = minimumInvestment,
        title = promoTitle,
        description = promoDescription.orEmpty(),
        isTaken = isTaken,
        promoCode = promoCode,
        promoDeepLink = promoDeepLink,
        partnerName = partners?.name,
        isExternal = isExternal ?: false
    )

    private fun ApiResponse<PromoCountDownResponse>.extractCountDown(): PromoCountDown? =
        data?.toDomainModel()

    /**
     * A null data list stays null rather than empty. Each item follows the same redeem-type rule
     * as toPromo, and redeemedDate is parsed with dd-MM-yyyy only when present. total and limit
     * are copied as they are.
     */
    private fun PromosResponse.toPromoPage(): PromosEntity = PromosEntity(
        data = data?.map {
            PromosEntity.PromoItem(
                promoId = it.promoId,
                promoGeneratedCode = it.promoGeneratedCode,
                promoTitle = it.promoTitle.orEmpty(),
                redeemType = it.userRedeemType?.let { redeemType ->
                    RedeemType.fromName(
                        redeemType.name!!
                    )
                },
                redeemTypeValue = it.userRedeemType?.value.orEmpty(),
                redeemCount = it.redeemedCount,
                maxRedeemPerUser = it.maxRedeemPerUser,
                promoBanner = it.promoBanner,
                redeemDate = it.redeemedDate?.let { redeem ->
                    SimpleDateFormat("dd-MM-yyyy", Locale.ENGLISH).parse(redeem)
                },
                expired = it.expired,
                isExternalPartner = it.isExternalPartner ?: false
            )
        },
        total = total,
        limit = limit
    )
}
