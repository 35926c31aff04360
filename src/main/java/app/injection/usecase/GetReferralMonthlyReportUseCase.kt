/*
 * Loads referral monthly report entries in pages of up to ten, filtered by an optional month and
 * year, and passes each page's list to the Output success callback. load restarts from offset
 * zero; loadMore first tells the listener whether more pages exist, then refetches with the last
 * successful Input. Unlike the friend-detail use case, failures are only logged and handed to
 * handleError, never to the listener.
 */
package app.injection.usecase

import com.evvetra.core.domain.usecase.BaseUseCase
import com.evvetra.core.domain.usecase.UseCase
import com.evvetra.crowdfund.v3.app.domain.entity.Month
import com.evvetra.lender.domain.repository.Repository
import contract.SchedulerProvider
import app.platform.CrashlyticsLogger
import referral.model.ReferralMonthlyReport

class GetReferralMonthlyReportUseCase(
    baseUseCaseImpl: UseCase,
    private val repository: Repository,
    private val schedulers: SchedulerProvider,
    private val crashlytic: CrashlyticsLogger
) : BaseUseCase(baseUseCaseImpl) {

    private var listener: Output? = null
    private var loadedCount = 0
    private var lastInput: Input? = null
    private var hasMore: Boolean = false

    companion object {

        private const val MAX_PAGE_SIZE = 10
    }

    fun loadMore() {
        // Called on every loadMore, even when no fetch follows because the use case is disposed or
        // no page has loaded yet.
        listener?.isAbleToLoadMore?.invoke(hasMore)
        if (hasMore && !isDisposed) {
            lastInput?.let {
                executeAllowed {
                    fetchMonthlyReport(it)
                }
            }
        }
    }

    fun setListener(listener: Output?) {
        this.listener = listener
    }

    fun load(model: Input) {
        if (isDisposed) return
        executeAllowed {
            loadedCount = 0
            fetchMonthlyReport(model)
        }
    }

    private fun fetchMonthlyReport(model: Input) {
        val disposable = repository.getReferralMonthlyReport(
            loadedCount,
            MAX_PAGE_SIZE,
            model.month?.id,
            model.year
        )
            .doOnSubscribe { setLoading(true) }
            .doFinally { setLoading(false) }
            .observeOn(schedulers.mainThread)
            .subscribe({
                lastInput = model
                // With a limit of 10, a page of 10 sets hasMore to true and moves the offset to
                // 10, while a page of 4 ends paging.
                loadedCount += it.list.size
                // a full page means more items may be available
                hasMore = it.list.size == it.limit
                listener?.success?.invoke(it.list as List<ReferralMonthlyReport>)
            }, {
                crashlytic.log("class: GetReferralMonthlyReportUseCase")
                handleError(it)
            })

        addDisposable(disposable)
    }

    data class Input(
        val month: Month?,
        val year: Int?
    )

    data class Output(
        val success: ((List<ReferralMonthlyReport>) -> Unit)? = null,
        val isAbleToLoadMore: ((isAble: Boolean) -> Unit)? = null
    )

}
