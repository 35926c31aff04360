/*
 * Loads a referrer's friends list page by page from the repository and hands each page to
 * Output.success on the main thread. refresh resets the offset and fetches the first page.
 * notifyResult reports through isAbleToLoadMore whether more may follow, and if so it fetches the
 * next page with the last successful Input. isDisposed is set true while a request is running and
 * false when it ends, so refresh and notifyResult skip starting new fetches until then.
 * currentPage, lastInput and hasMorePages are shared state updated only on success.
 */
package app.injection.usecase

import app.platform.CrashlyticsLogger
import com.evvetra.core.domain.usecase.BaseUseCase
import com.evvetra.core.domain.usecase.UseCase
import com.evvetra.crowdfund.MyApplication
import com.evvetra.lender.domain.repository.Repository
import contract.SchedulerProvider
import referral.model.ReferralFriendDateFilter
import referral.model.ReferralFriendSortFilter
import java.text.SimpleDateFormat
import java.util.Locale

class GetReferralFriendUseCase(
    baseUseCaseImpl: UseCase,
    private val referralRepository: Repository,
    private val schedulers: SchedulerProvider,
    private val crashlytic: CrashlyticsLogger
) : BaseUseCase(baseUseCaseImpl) {

    private var outputCallbacks: Output? = null
    /**
     * This is an item offset, not a page number, because it grows by the number of items received.
     */
    private var currentPage: Int = 0
    private var lastInput: Input? = null
    private var hasMorePages: Boolean = false
    /**
     * Filter dates are sent as year-month-day strings, formatted with the device language and the
     * ID country.
     */
    private val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale(MyApplication.getDeviceLanguage(),"ID"))

    fun refresh(input: Input) {
        // A refresh requested while a fetch is running is dropped, not queued.
        if (isDisposed) return
        executeAllowed {
            resetAndFetch(input = input)
        }
    }

    fun setOutputCallbacks(outputCallbacks: Output?) {
        this.outputCallbacks = outputCallbacks
    }

    private fun resetAndFetch(input: Input) {
        currentPage = 0
        fetchReferrals(input = input)
    }

    private fun fetchNextPage(input: Input) {
        fetchReferrals(input = input)
    }

    fun notifyResult() {
        outputCallbacks?.isAbleToLoadMore?.invoke(hasMorePages)
        // The next page is fetched only if the last reply was full, no request is running, and a
        // fetch has succeeded at least once.
        if (hasMorePages && !isDisposed) {
            lastInput?.let { previousInput -> executeAllowed { fetchNextPage(previousInput) } }
        }
    }

    /**
     * Example: with a limit of 10, a first reply of 10 items sets currentPage to 10 and
     * hasMorePages to true. A next reply of 4 items sets currentPage to 14 and hasMorePages to
     * false.
     */
    private fun fetchReferrals(input: Input) {
        // Without a friendSort, results default to sort field "referral_register_date" and
        // direction "DESC". Date bounds that are absent are sent as null.
        val disposable = this.referralRepository
            .getReferralFriends(
                referrerUserUuid = input.referrerUserUuid ,
                page = currentPage,
                size = 10,
                tempStartDate = input.registerDate?.startDate?.let { dateFormat.format(it) },
                tempEndDate = input.registerDate?.endDate?.let { dateFormat.format(it) },
                sort = input.friendSort?.sortField ?:"referral_register_date",
                search = input.friendSort?.sortDirection ?: "DESC"
                )
            .doOnSubscribe {
                showLoading()
            }
            .doFinally {
                hideLoading()
            }
            .observeOn(
                schedulers.mainThread,
            )
            .subscribe({ friendsList ->
                    lastInput = input
                    // The offset grows by the number of items received
                    currentPage += friendsList.list.size
                    // A full page means more items may follow
                    hasMorePages = friendsList.limit == friendsList.list.size
                    // The page is widened to List<Any> so Output.success takes an untyped list.
                    outputCallbacks?.success?.invoke(friendsList.list as List<Any>)
            }, { error ->
                onFetchError(error)
            })
        addDisposable(disposable)
    }

    private fun onFetchError(error: Throwable) {
        // Failures reach only the log and the base class's handleError. Output has no error
        // callback, and the paging state is left unchanged.
        crashlytic.log("class: GetReferralFriendUseCase")
        handleError(error)
    }

    private fun showLoading() {
        this.isDisposed = true
    }

    private fun hideLoading() {
        this.isDisposed = false
    }

    companion object {
        const val DEFAULT_PAGE_SIZE = 8
    }


    /**
     * Both callbacks are optional, and a missing one is skipped silently.
     */
    data class Output(
        val success: ((List<Any>) -> Unit)? = null,
        val isAbleToLoadMore: ((Boolean) -> Unit)? = null
    )

    data class Input(
        val referrerUserUuid: String,
        val registerDate: ReferralFriendDateFilter?,
        val friendSort: ReferralFriendSortFilter?
    )
}
