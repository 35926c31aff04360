/*
 * Drives promo history search by registering SearchPromosUseCase, acting as its result listener
 * and turning each callback into single-use LiveData events. search raises the loading flag and
 * onResult lowers it, while retry and loadNextPage pass straight to the use case.
 */
package com.evvetra.lender.ui.promo.history

import androidx.lifecycle.MutableLiveData

import app.ui2.BaseViewModel
import app.ui2.SingleUseHolder

import com.evvetra.lender.domain.entity.promo.PromoMode
import com.evvetra.lender.domain.usecase.promo.SearchPromosUseCase
import com.evvetra.lender.domain.usecase.promo.SearchPromosUseCase.SearchResultListener

class PromoHistoryViewModel(
    private val searchUseCase: SearchPromosUseCase
) : BaseViewModel(), SearchResultListener {

    val emptyLiveData: MutableLiveData<SingleUseHolder<Boolean>> = MutableLiveData()
    val promosLiveData: MutableLiveData<SingleUseHolder<SearchPromosUseCase.Output>> = MutableLiveData()

    init {
        registerUseCase(searchUseCase)
        searchUseCase.listener = this
    }

    /**
     * postValue is used, so this callback may run off the main thread.
     */
    override fun onResult(output: SearchPromosUseCase.Output) {
        setLoading(false)

        when {
            // Only a non-blank keyword with no items counts as empty; an unfiltered search that
            // returns zero items still posts its output.
            !output.keyword.isNullOrBlank() && output.items.isEmpty() -> {
                emptyLiveData.postValue(SingleUseHolder(true))
            }
            else -> {
                // hide empty state
                emptyLiveData.postValue(SingleUseHolder(false))

                // show results
                promosLiveData.postValue(SingleUseHolder(output))
            }
        }
    }

    fun search(keyword: String? = null) {
        setLoading(true)
        // The keyword goes in as promoCode, and is null when search is called with no argument.
        searchUseCase.search(SearchPromosUseCase.Input(mode = PromoMode.HISTORY, promoCode = keyword, null))
    }

    fun retry() {
        // Unlike search, this does not raise the loading flag, though onResult still lowers it.
        searchUseCase.refresh()
    }

    fun loadNextPage() = searchUseCase.loadMore()

}
