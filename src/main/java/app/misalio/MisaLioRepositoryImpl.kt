/*
 * Implements KycApi by forwarding each call to MisaLioApiService, wrapping string and id arguments
 * in request objects for the phone and email verification endpoints. getKyc maps the service's
 * response to the domain MisaLio. The service's Completable or Single goes back unchanged, so
 * callers decide when it is subscribed and on which scheduler. No state is kept between calls.
 */
package app.misalio

import com.evvetra.crowdfund.v3.app.api.misalio.MisaLioApiService
import com.evvetra.crowdfund.v3.app.api.misalio.request.MisaLioSendEmailVerifcationRequest
import com.evvetra.crowdfund.v3.app.api.misalio.request.MisaLioSendPhoneNumberVerificationRequest
import com.evvetra.crowdfund.v3.app.api.misalio.request.MisaLioVerifyEmailRequest
import com.evvetra.crowdfund.v3.app.api.misalio.request.MisaLioVerifyPhoneNumberRequest
import com.evvetra.crowdfund.v3.app.api.misalio.response.MisaLioResponse
import app.api.services.KycApi
import app.identity.MisaLio
import io.reactivex.Completable
import io.reactivex.Single

class MisaLioRepositoryImpl(private val apiService: MisaLioApiService): KycApi {

    /**
     * Returns the service's resetOtp Completable as it is, with no request body.
     */
    override fun getDocuments(): Completable {
        return apiService.resetOtp()
    }

    /**
     * The id and code are sent together as one phone-number verification request.
     */
    override fun submitAddress(id: Int, code: String): Completable {
        return apiService.verifyPhoneNumber(MisaLioVerifyPhoneNumberRequest(userId = id, code = code))
    }

    /**
     * Only one leading "+" is stripped: "+628123" is sent as "628123", and a number without "+" is
     * sent unchanged.
     */
    override fun submitOccupation(phoneNumber: String): Completable {
        return apiService.requestPhoneNumberVerification(MisaLioSendPhoneNumberVerificationRequest(phoneNumber = phoneNumber.removePrefix("+")))
    }

    /**
     * The uuid and token are passed through untouched to the email verification endpoint.
     */
    override fun submitIncome(uuid: String, token: String): Completable {
        return apiService.verifyEmail(MisaLioVerifyEmailRequest(uuid = uuid, token = token))
    }

    override fun submitEducation(email: String): Completable {
        return apiService.requestEmailVerification(MisaLioSendEmailVerifcationRequest(newEmail = email))
    }

    override fun getKyc(): Single<app.identity.MisaLio> {
        // Emits an empty MisaLio (every field null) when the response carries no data. A data
        // object that is not a MisaLioResponse fails the Single with ClassCastException.
        return apiService.getKyc().map {
            it.data?.let { data ->
                (data as MisaLioResponse).toDomain()
            } ?: MisaLio()
        }
    }

    /**
     * Delegates directly to the service's noChanges call.
     */
    override fun noChanges(): Completable {
        return apiService.noChanges()
    }

}
