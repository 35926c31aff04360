/*
 * Normalizes a phone number to a "+62" form, sends it through the repository's updatePhone and
 * reports success or failure through Output on the main-thread scheduler. The same isDisposed
 * in-flight guard as the email request drops calls made while one is running.
 */
package app.di.factory2

import com.evvetra.core.domain.usecase.BaseUseCase
import com.evvetra.core.domain.usecase.UseCase
import com.evvetra.crowdfund.v3.app.domain.repository.MisaLioRepository
import contract.SchedulerProvider
import app.platform.CrashlyticsLogger

class RequestMisaLioPhoneNumberVerificationUseCase(
    private val misaLioRepository: MisaLioRepository,
    private val schedulers: SchedulerProvider,
    private val crashlytic: CrashlyticsLogger,
    baseUseCaseImpl: UseCase
) : BaseUseCase(baseUseCaseImpl) {

    fun requestPhoneVerification(number: String, output: Output) {
        if (isDisposed) return

        // Normalize to "+62" followed by the number without country code or leading zeros
        var validValue = number.removePrefix("62")
        validValue = validValue.removePrefix("+62")
        // For example, "0812" becomes "812", and "+620812" becomes "0812" and then "812", so both
        // are sent as "+62812".
        validValue = validValue.trimStart('0')
        misaLioRepository.updatePhone("+62$validValue")
            .observeOn(schedulers.mainThread)
            .doOnSubscribe { isDisposed = true }
            .doFinally { isDisposed = false }
            .subscribe({
                output.success?.invoke()
            }, { e ->
                crashlytic.log("class: RequestMisaLioPhoneNumberVerificationUseCase")

                // Failures get no further handling here, and the callback receives no error
                // details.
                output.error?.invoke()
            }).let { addDisposable(it) }
    }

    data class Output(
        val success: (() -> Unit)?,
        val error: (() -> Unit)?
    )

}
