/*
 * Submits an OTP code for the MisaLio mobile number. It loads the user profile, passes its id and
 * the code to updateMobile, and observes the outcome on the main thread. The error handler sorts
 * EvvetraApiException failures by OTP status into the specific callbacks, and everything else ends
 * at the generic error callback after a log entry. As in the sibling use cases, isDisposed is
 * raised on subscribe and cleared in doFinally, so overlapping verifications are ignored.
 */
package app.di.factory2

import com.evvetra.core.domain.usecase.BaseUseCase
import com.evvetra.core.domain.usecase.UseCase
import com.evvetra.crowdfund.v3.app.domain.entity.OTPStatus
import com.evvetra.crowdfund.v3.app.domain.exception.EvvetraApiException
import com.evvetra.crowdfund.v3.app.domain.repository.MisaLioRepository
import com.evvetra.crowdfund.v3.app.domain.repository.UserRepository
import contract.SchedulerProvider
import app.platform.CrashlyticsLogger

class VerifyMisaLioPhoneNumberUseCase(
    private val misaLioRepository: MisaLioRepository,
    private val userRepository: UserRepository,
    private val schedulers: SchedulerProvider,
    private val crashlytic: CrashlyticsLogger,
    baseUseCaseImpl: UseCase
): BaseUseCase(baseUseCaseImpl) {

    /**
     * @param success Called when the OTP verification is successful.
     * @param error Called when the OTP verification fails.
     * @param otpExpired Called when the OTP has expired.
     * @param wrongOtp Called when the provided OTP is wrong.
     * @param OtpBlocked Called when the OTP is blocked.
     */
    data class Output(
        val success: (() -> Unit)?,
        val error: (() -> Unit)?,
        val otpExpired: ((message : String) -> Unit)?,
        val wrongOtp: ((trialCount : Int) -> Unit)?,
        val OtpBlocked: (() -> Unit)?
    )

    fun verifyOtp(code: String, output: Output) {

        if (isDisposed) return

        /**
         * A null profile id throws in the mapper and arrives as a plain error, not an
         * EvvetraApiException, so only the generic path runs.
         */
        val disposable = userRepository.getProfile(false)
            .flatMapCompletable {
                misaLioRepository.updateMobile(
                    it.id!!, code
                )
            }
            .doOnSubscribe { isDisposed = true }
            .doFinally { isDisposed = false }
            .observeOn(schedulers.getMainThread())
            .subscribe(
                {
                    output.success?.invoke()
                },
                { error ->
                    if (error is EvvetraApiException) {
                        when (error.status) {
                            OTPStatus.WAITING -> {
                                // A missing remainingAttempt is reported as 0. Returning here
                                // skips both the log and the generic error callback.
                                output.wrongOtp?.invoke(error.remainingAttempt ?: 0)
                                return@subscribe
                            }
                            OTPStatus.EXPIRED -> {
                                val errors = error.errors
                                // Passes the first message under "otp_expired", or "" when that
                                // list is null, missing or empty.
                                output.otpExpired?.invoke(
                                    (errors?.get("otp_expired") as List<String>?)?.firstOrNull() ?: ""
                                )
                                return@subscribe
                            }
                            // FAILED has no return, so after OtpBlocked the code falls through and
                            // error is also invoked.
                            OTPStatus.FAILED -> {
                                output.OtpBlocked?.invoke()
                            }
                            else -> {}
                        }
                    }

                    // Reached for non-API errors, for other statuses, and after FAILED.
                    crashlytic.log("class: VerifyMisaLioPhoneNumberUseCase")
                    output.error?.invoke()
                }
            )

        addDisposable(disposable)
    }
}
