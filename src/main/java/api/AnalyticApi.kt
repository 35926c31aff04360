package api

import com.evvetra.analytic.api.AnalyticApiService
import com.evvetra.analytic.api.model.ReferralEventRequest
import com.evvetra.analytic.api.model.ViewEventRequest
import com.evvetra.analytic.domain.entity.Event
import com.evvetra.analytic.domain.entity.Properties
import io.reactivex.Completable
import io.reactivex.Single
import model.Referral
import model.ReferralRequest

/**
 * Sends the app's analytics events to the server through AnalyticApiService.
 */
class AnalyticApi(private val service: AnalyticApiService) {

    fun sendEvent(event: Event, properties: List<Properties>): Completable =
        service.analyticViewPage(ViewEventRequest.fromEvent(event, properties))

    /**
     * Emits the referral that was reported once the server has accepted it.
     */
    fun sendReferral(request: ReferralRequest): Single<Referral> =
        service.referralEvent(
            ReferralEventRequest(
                userId = request.userId,
                referralCode = request.refName,
                referralSharingType = request.refType?.name?.lowercase(),
                referralSharingDate = request.sharedAt,
                eventName = request.event?.name,
                referrer_user_id = request.refSrc
            )
        ).toSingleDefault(Referral(customerId = request.refSrc, referralCode = request.refName))
}
