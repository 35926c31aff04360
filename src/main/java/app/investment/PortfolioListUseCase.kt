/*
 * Loads a portfolio list page by page from InvestmentListRepository. load fetches the first page,
 * and loadNextPage reuses the last successfully loaded Input with the running item count as its
 * offset. Both deliver each page to the Output callback on the main thread. Both set the disposed
 * flag while a request is subscribed and clear it when the request ends, and both return early
 * whenever isDisposed() reports true.
 */
package app.investment

import app.identity.PaginationList
import app.identity.PaginationRequest
import com.evvetra.core.domain.usecase.BaseUseCase
import com.evvetra.core.domain.usecase.UseCase
import com.evvetra.lender.domain.entity.enums.PortfolioSort
import com.evvetra.lender.domain.repository.InvestmentListRepository
import contract.SchedulerProvider

class PortfolioListUseCase(
    baseUseCaseImpl: UseCase,
    private val portfolioRepository: InvestmentListRepository,
    private val schedulers: SchedulerProvider,
) : BaseUseCase(baseUseCaseImpl
) {
    data class Input(
        val status: List<Any?>,
        val sort: PortfolioSort,
    )

    data class Output(
        val itemCallback: ((List<Any?>) -> Unit)?,
    )

    companion object {
        const val MAX_ITEM = 10
    }

    /**
     * Offset for the next page request; it grows by each page's size, so it is 10 after one full
     * page of MAX_ITEM.
     */
    private var totalItem: Int = 0
    private var canLoadMore: Boolean = false
    private var currentInput: Input? = null

    fun load(input: Input, output: Output) {
        if (isDisposed()) return
        executeAllowed { fetchList(input, output) }
    }

    private fun fetchList(input: Input, output: Output) {
        // Restarts from offset 0, which discards any earlier paging.
        totalItem = 0
        val nextPage = PaginationRequest(totalItem, MAX_ITEM, input.sort.getKey())
        val future = portfolioRepository.getInvestmentList(input.status, nextPage)
            .doOnSubscribe { setDisposed(true) }
            .doFinally { setDisposed(false) }
            .observeOn(schedulers.mainThread)
            .subscribe({ onLoadList(input, output, it) }, ::handleError)
        addDisposable(future)
    }

    private fun onLoadList(
        input: Input,
        output: Output,
        result: PaginationList,
    ) {
        // Stored only on success, so calling loadNextPage before any successful load emits an
        // empty list.
        currentInput = input

        totalItem += result.list.size
        // Paging continues only when the last page filled its limit: a limit of 10 with 10 items
        // allows more, while 7 items or a null limit stop paging.
        canLoadMore = result.limit?.let {
            it == result.list.size
        } ?: false

        output.itemCallback?.invoke(result.list)
    }

    fun loadNextPage(output: Output) {
        if (isDisposed()) return
        if (!canLoadMore || currentInput == null) {
            output.itemCallback?.invoke(listOf())
            return
        }

        val input = currentInput!!
        val nextPage = PaginationRequest(totalItem, MAX_ITEM, input.sort.getKey())
        val future = portfolioRepository.getInvestmentList(input.status, nextPage)
            .doOnSubscribe { setDisposed(true) }
            .doFinally { setDisposed(false) }
            .observeOn(schedulers.mainThread)
            .subscribe({ onLoadList(input, output, it) }, ::handleError)
        addDisposable(future)
    }
}
