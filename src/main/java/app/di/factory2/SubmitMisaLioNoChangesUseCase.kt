/*
 * Sends a no-changes submission for the MisaLio record and reports completion through an optional
 * success callback. The inherited isDisposed flag acts as an in-flight guard: it is set when the
 * stream subscribes and cleared in doFinally, so execute ignores calls while a submission is
 * pending.
 */
package app.di.factory2

import com.evvetra.core.domain.usecase.BaseUseCase
import com.evvetra.core.domain.usecase.UseCase
import com.evvetra.crowdfund.v3.app.domain.repository.MisaLioRepository
import contract.SchedulerProvider
import app.platform.CrashlyticsLogger

class SubmitMisaLioNoChangesUseCase(
    private val misaLioRepository: MisaLioRepository,
    private val schedulers: SchedulerProvider,
    private val crashlytic: CrashlyticsLogger,
    baseUseCaseImpl: UseCase
): BaseUseCase(baseUseCaseImpl) {

    /**
     * @param success Called when the no-changes submission completes.
     */
    data class Output(
        val success: (() -> Unit)?
    )

    fun execute(output: Output) {

        /**
         * Skips the call while an earlier submission has not yet completed or failed.
         */
        if (isDisposed) return

        val disposable = misaLioRepository.markNoChanges()
            .subscribeOn(schedulers.getMainThread())
            .doOnSubscribe { isDisposed = true }
            .doFinally { isDisposed = false }
            .subscribe(
                {
                    output.success?.invoke()
                },
                {
                    crashlytic.log("class: SubmitMisaLioNoChangesUseCase")
                    handleError(it)
                }
            )

        addDisposable(disposable)
    }
}
