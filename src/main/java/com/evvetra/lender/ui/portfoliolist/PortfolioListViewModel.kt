/*
 * Loads portfolios page by page through PortfolioListUseCase and publishes each result once,
 * wrapped in a SingleUseHolder. reload replaces the whole list through portfolios, and loadMore
 * emits only the next page through morePortfolios. sort and statusFilter are read only when reload
 * builds its Input, so changes to them take effect on the next reload. Both result handlers clear
 * the loading flag and overwrite each item's status.
 */
package com.evvetra.lender.ui.portfoliolist

import androidx.lifecycle.MutableLiveData
import app.ui2.BaseViewModel
import app.ui2.SingleUseHolder
import com.evvetra.lender.domain.entity.enums.PortfolioSort
import com.evvetra.lender.domain.entity.enums.PortfolioStatus
import app.company.Portfolio
import app.investment.PortfolioListUseCase
import app.investment.PortfolioListUseCase.Input
import app.investment.PortfolioListUseCase.Output

class PortfolioListViewModel(
    private val getPortfolioUseCase: PortfolioListUseCase,
) : BaseViewModel() {

    init {
        registerUseCase(getPortfolioUseCase)
    }

    val portfolios = MutableLiveData<SingleUseHolder<List<Portfolio>>>()
    val morePortfolios = MutableLiveData<SingleUseHolder<List<Portfolio>>>()

    var sort: PortfolioSort = PortfolioSort.DESC
    /**
     * Must not be empty. Both result handlers call first() on it, which throws
     * NoSuchElementException for an empty list.
     */
    var statusFilter: List<PortfolioStatus> = listOf(PortfolioStatus.ONGOING)

    fun loadMore() {
        setLoading(true)
        // Results that are not Portfolio are dropped before appending.
        getPortfolioUseCase.loadNextPage(Output { appendPortfolios(it.filterIsInstance<Portfolio>()) })
    }

    private fun appendPortfolios(items: List<Portfolio>) {
        setLoading(false)
        // An empty page emits nothing. In contrast, loadPortfolios emits even an empty list, so a
        // reload can clear the list.
        if (items.isEmpty()) return
        // Each item is tagged with the first selected status filter
        morePortfolios.value = SingleUseHolder(items.map {
            // Changes the same objects in place. With the filter [DELINQUENT, DOUBTFUL], every
            // item becomes DELINQUENT, and that status drives all of the adapter's branches.
            it.status = statusFilter.first()
            it
        })
    }

    private fun loadPortfolios(items: List<Portfolio>) {
        setLoading(false)
        portfolios.value = SingleUseHolder(items.map {
            it.status = statusFilter.first()
            it
        })
    }

    fun reload() {
        setLoading(true)
        getPortfolioUseCase.load(
            Input(statusFilter, sort),
            Output { loadPortfolios(it.filterIsInstance<Portfolio>()) }
        )
    }
}
