/*
 * Fetches the referral program once per load call and delivers it to the Output success callback
 * on the main thread, with no paging and no input.
 */
package app.injection.usecase

import com.evvetra.core.domain.usecase.BaseUseCase
import com.evvetra.core.domain.usecase.UseCase
import com.evvetra.lender.domain.repository.Repository
import contract.SchedulerProvider
import app.platform.CrashlyticsLogger
import referral.model.ReferralProgram

class GetReferralProgramUseCase(
    baseUseCaseImpl: UseCase,
    private val repository: Repository,
    private val schedulers: SchedulerProvider,
    private val crashlytic: CrashlyticsLogger
) : BaseUseCase(baseUseCaseImpl) {

    private var listener: Output? = null

    fun load() {
        executeAllowed {
            fetchProgram()
        }
    }

    fun setListener(listener: Output?) {
        this.listener = listener
    }

    private fun fetchProgram() {
        val disposable = repository.getReferralProgram()
            .observeOn(schedulers.mainThread)
            .subscribe({
                // The listener is read when the result arrives, so nothing is delivered if none
                // has been set by then.
                listener?.success?.invoke(it)
            }, {
                // Failures never reach the listener; they are logged with a class label and passed
                // to handleError.
                crashlytic.log("class: GetReferralProgramUseCase")
                handleError(it)
            })

        addDisposable(disposable)
    }

    data class Output(
        val success: ((program: ReferralProgram) -> Unit)?
    )

}
