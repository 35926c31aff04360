/*
 * Fetches a referral friend's detail in pages of up to ten items and passes each page to
 * caller-supplied callbacks. load restarts at offset zero, while loadMore repeats the last
 * successful Input at the running offset, and only when the previous page was full. Paging state
 * changes only in the success handler, which runs on the main thread.
 */
package app.injection.usecase

import com.evvetra.core.domain.usecase.BaseUseCase
import com.evvetra.core.domain.usecase.UseCase
import com.evvetra.lender.domain.repository.Repository
import contract.SchedulerProvider
import app.platform.CrashlyticsLogger
import referral.model.ReferralFriendDetail

class GetReferralFriendDetailUseCase(
    baseUseCaseImpl: UseCase,
    private val repository: Repository,
    private val schedulers: SchedulerProvider,
    private val crashlytic: CrashlyticsLogger
) : BaseUseCase(baseUseCaseImpl) {

    private var listener: Output? = null
    /**
     * Running offset sent as the start position; it grows by each page's size, so after one full
     * page the next request starts at 10.
     */
    private var loadedCount = 0
    private var lastInput: Input? = null
    private var hasMore: Boolean = false

    companion object {

        private const val MAX_PAGE_SIZE = 10
    }

    fun loadMore() {
        if (hasMore && !isDisposed) {
            lastInput?.let {
                executeAllowed {
                    fetchFriendDetail(it)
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
            // Reset inside the allowed block so that a fresh load asks for the first page instead
            // of continuing the old offset.
            loadedCount = 0
            fetchFriendDetail(model)
        }
    }

    private fun fetchFriendDetail(model: Input) {
        val disposable = repository.getReferralFriendDetail(
            model.referrerUserUuid,
            model.referralId,
            loadedCount,
            MAX_PAGE_SIZE
        )
            .doOnSubscribe { setLoading(true) }
            .doFinally { setLoading(false) }
            .observeOn(schedulers.mainThread)
            .subscribe({
                lastInput = model
                // A null bonus list counts as zero items and leaves the offset unchanged.
                loadedCount += it.referralBonuses?.list?.size ?: 0
                // a full page means more items may be available
                hasMore = it.referralBonuses?.list?.size?.let { size -> size == it.referralBonuses?.limit } ?: false
                listener?.success?.invoke(it)
            }, {
                crashlytic.log("class: GetReferralFriendDetailUseCase")
                // The error callback gets the throwable's message before handleError runs.
                listener?.error?.invoke(it.message ?: "")
                handleError(it)
            })

        addDisposable(disposable)
    }

    data class Input(
        val referrerUserUuid: String,
        val referralId: String
    )

    data class Output(
        val success: ((detail: ReferralFriendDetail) -> Unit)? = null,
        val error: ((msg: String) -> Unit)? = null
    )

}
