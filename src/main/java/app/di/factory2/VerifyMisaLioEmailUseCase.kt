/*
 * Verifies an email for the MisaLio record by loading the user profile, then sending its uuid and
 * the email to updateKyc. The result is observed on the main thread and mapped to the optional
 * success or error callback. Unlike the sibling use cases, failures here are not passed to
 * handleError. isDisposed marks a request in flight, so overlapping calls are dropped.
 */
package app.di.factory2

import com.evvetra.core.domain.usecase.BaseUseCase
import com.evvetra.core.domain.usecase.UseCase
import com.evvetra.crowdfund.v3.app.domain.repository.MisaLioRepository
import com.evvetra.crowdfund.v3.app.domain.repository.UserRepository
import contract.SchedulerProvider
import app.platform.CrashlyticsLogger

class VerifyMisaLioEmailUseCase(
    private val misaLioRepository: MisaLioRepository,
    private val userRepository: UserRepository,
    private val schedulers: SchedulerProvider,
    private val crashlytic: CrashlyticsLogger,
    baseUseCaseImpl: UseCase
): BaseUseCase(baseUseCaseImpl) {

    /**
     * @param success Called when the email verification is successful.
     * @param error Called when the email verification fails.
     */
    data class Output(
        val success: (() -> Unit)?,
        val error: (() -> Unit)?
    )

    fun verifyEmail(email: String, output: Output) {

        if (isDisposed) return

        /**
         * If the profile's uuid is null, the !! throws inside the mapper, which RxJava emits as an
         * error, so it reaches output.error like a failed request.
         */
        val disposable = userRepository.getProfile(false)
            .flatMapCompletable { misaLioRepository.updateKyc(it.uuid!!, email) }
            .doOnSubscribe { isDisposed = true }
            .doFinally { isDisposed = false }
            .observeOn(schedulers.getMainThread())
            .subscribe(
                {
                    output.success?.invoke()
                },
                {
                    crashlytic.log("class: VerifyMisaLioEmailUseCase")
                    output.error?.invoke()
                }
            )

        addDisposable(disposable)
    }
}
