/*
 * Implements DeactiveAccountApi by delegating to DeactiveApiService. Reason lists and OTP results
 * are unwrapped from ApiResponse envelopes into domain values, while requestOtp and cancelDeactive
 * pass the service's Completable through. The language-aware calls read MyApplication's language
 * code when they are invoked. Only validateOtp and cancelDeactiveSafe rewrite EvvetraApiException
 * errors to carry just the first server message.
 */
package com.evvetra.crowdfund.v3.app.api.deactiveaccount

import io.reactivex.Completable
import io.reactivex.CompletableSource
import io.reactivex.Single
import io.reactivex.SingleSource
import app.api.services.DeactiveAccountApi
import com.evvetra.crowdfund.MyApplication
import com.evvetra.crowdfund.v3.app.api.ApiResponse
import com.evvetra.crowdfund.v3.app.api.deactiveaccount.request.DeactiveAccountValidateOtpRequest
import com.evvetra.crowdfund.v3.app.api.deactiveaccount.response.DeactiveAccountReasonResponse
import com.evvetra.crowdfund.v3.app.api.deactiveaccount.response.DeactiveAccountValidateOtpResponse
import com.evvetra.crowdfund.v3.app.domain.entity.Item
import com.evvetra.crowdfund.v3.app.domain.exception.EvvetraApiException

import otp.ValidateOtpDeactivateAccount

class DeactiveAccountRepository(
        private val deactiveAccApiService: DeactiveApiService
) : DeactiveAccountApi {

    /**
     * A null data list maps to an empty list.
     */
    private fun mapReasons(response: ApiResponse<List<DeactiveAccountReasonResponse>>) =
            response.data?.map {
                // The reason id becomes Item.name as text, so id 3 gives "3". validateOtp reads
                // Item.name back with toInt.
                Item(it.id.toString(), it.name)
            } ?: emptyList()

    /**
     * Returns null when the envelope has no data. Otherwise it copies message, status and
     * remainingAttempt into the domain result.
     */
    private fun toValidateOtpResult(data: ApiResponse<DeactiveAccountValidateOtpResponse>): ValidateOtpDeactivateAccount? {
        val response = data.data
        if (response != null) {
            return ValidateOtpDeactivateAccount(
                    response.message,
                    response.status,
                    response.remainingAttempt
            )
        }
        return null
    }

    // Rethrows API errors with the first server-side message only.
    private fun mapErrorCompletable(error: Throwable): CompletableSource {
        return if (error is EvvetraApiException){
            // If the errors map or its "message" key is missing, the message is empty. The
            // original error code is kept.
            val message = error.errors?.get("message")?.get(0) ?: ""
            Completable.error(EvvetraApiException(error.code, message))
        } else {
            Completable.error(error)
        }
    }

    private fun <T> mapErrorSingle(error: Throwable): SingleSource<T> {
        return if (error is EvvetraApiException){
            val message = error.errors?.get("message")?.get(0) ?: ""
            Single.error(EvvetraApiException(error.code, message))
        } else {
            Single.error(error)
        }
    }

    override fun requestOtp(): Completable {
        return deactiveAccApiService.requestOTPDeactive()
    }

    /**
     * The language code is read when this method is called, not when the Single is subscribed.
     */
    override fun getReasonList(): Single<List<Item>?> {
        return deactiveAccApiService
                .getReasonDeactive(MyApplication.getLanguageCode())
                .map { mapReasons(it) }
    }

    override fun cancelDeactive(): Completable {
        return deactiveAccApiService.cancelDeactive()
    }

    /**
     * data.name must be a decimal integer string, or toInt throws before any request is made.
     * data.value is sent as is.
     */
    override fun validateOtp(code: String, data: Item): Single<ValidateOtpDeactivateAccount?> {
        return deactiveAccApiService
                .validateOtpDeactive(DeactiveAccountValidateOtpRequest(
                        code,
                        data.name.toInt(),
                        data.value
                ))
                .map { toValidateOtpResult(it) }
                .onErrorResumeNext { mapErrorSingle(it) }
    }

    /**
     * Calls the resend-OTP endpoint with the current language code, and reduces API errors to
     * their first message.
     */
    override fun cancelDeactiveSafe(): Completable {
        return deactiveAccApiService.resendOTPDeactive(MyApplication.getLanguageCode()).onErrorResumeNext { mapErrorCompletable(it) }
    }

}
