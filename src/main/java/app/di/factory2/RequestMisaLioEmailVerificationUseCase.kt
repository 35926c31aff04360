/*
 * Sends a new email address through the repository's updateEmail and reports the result through
 * the caller's Output callbacks on the main-thread scheduler. The inherited isDisposed flag acts
 * as an in-flight guard: it turns true on subscribe and false when the stream ends. Errors under
 * "new_email" go to errorEmail, while other failures are logged, offered to error and then passed
 * to handleError if not handled.
 */
package app.di.factory2

import com.evvetra.core.domain.usecase.BaseUseCase
import com.evvetra.core.domain.usecase.UseCase
import com.evvetra.crowdfund.v3.app.domain.exception.EvvetraApiException
import com.evvetra.crowdfund.v3.app.domain.repository.MisaLioRepository
import contract.SchedulerProvider
import app.platform.CrashlyticsLogger

class RequestMisaLioEmailVerificationUseCase(
    private val misaLioRepository: MisaLioRepository,
    private val schedulers: SchedulerProvider,
    private val crashlytic: CrashlyticsLogger,
    baseUseCaseImpl: UseCase
) : BaseUseCase(baseUseCaseImpl) {

    fun requestEmailVerification(email: String, output: Output) {
        // A call made while a request is still in flight returns at once and invokes no callback.
        if (isDisposed) return

        misaLioRepository.updateEmail(email)
            .observeOn(schedulers.mainThread)
            .doOnSubscribe { isDisposed = true }
            .doFinally { isDisposed = false }
            .subscribe({
                output.success?.invoke()
            }, { e ->
                val emailError = (e as? EvvetraApiException)?.errors?.get("new_email")?.get(0)
                if (emailError != null) {
                    // Only the first "new_email" validation message is reported
                    // The callback's Boolean result is ignored. An API error with no
                    // "new_email" entry takes the generic error path below.
                    output.errorEmail?.invoke(emailError)
                } else {
                    crashlytic.log("class: RequestMisaLioEmailVerificationUseCase")

                    var isHandled = false
                    // The Boolean from error decides the outcome: a null callback or a false
                    // result leaves isHandled false so handleError runs, and true skips it.
                    output.error?.invoke(e)?.let { isHandled = it }

                    if (!isHandled) {
                        handleError(e)
                    }
                }
            }).let { addDisposable(it) }
    }

    data class Output(
        val success: (() -> Unit)? = null,
        val error: ((Throwable) -> Boolean)? = null,
        val errorEmail: ((String) -> Boolean)? = null
    )

}
