/*
 * Fetches the list of date filters for referral friends and passes it to the Output success
 * callback on the main thread. Each load call starts a fresh request whose subscription is
 * registered with addDisposable, and the listener is the only state kept.
 */
package app.injection.usecase

import com.evvetra.core.domain.usecase.BaseUseCase
import com.evvetra.core.domain.usecase.UseCase
import referral.model.ReferralFriendDateFilter
import com.evvetra.lender.domain.repository.Repository
import contract.SchedulerProvider
import app.platform.CrashlyticsLogger

class ReferralFriendDateFilterUseCase(
    baseUseCaseImpl: UseCase,
    private val repository: Repository,
    private val schedulers: SchedulerProvider,
    private val crashlytic: CrashlyticsLogger
) : BaseUseCase(baseUseCaseImpl) {

    private var listener: Output? = null

    fun load() {
        executeAllowed {
            fetchDateFilters()
        }
    }

    fun setListener(listener: Output?) {
        this.listener = listener
    }

    private fun fetchDateFilters() {
        val disposable = repository.getReferralFriendDateFilter()
            .observeOn(schedulers.mainThread)
            .subscribe({
                // The whole list is handed over as received, with no paging or offset.
                listener?.success?.invoke(it)
            }, {
                // Failures are only logged and passed to handleError; the listener hears only of
                // success.
                crashlytic.log("class: GetReferralFriendDateFilterUseCase")
                handleError(it)
            })

        addDisposable(disposable)
    }

    data class Output(
        val success: ((List<ReferralFriendDateFilter>) -> Unit)?
    )

}
