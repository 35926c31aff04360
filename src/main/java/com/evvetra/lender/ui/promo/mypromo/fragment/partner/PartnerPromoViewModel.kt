/*
 * Backs a promo tab that only searches, pages and refreshes taken-mode promos with the third
 * search input set to true; it has no apply action. Results reach onResult, which posts the list
 * or an empty flag as one-shot LiveData events.
 */
package com.evvetra.lender.ui.promo.mypromo.fragment.partner

import androidx.lifecycle.MutableLiveData
import app.ui2.BaseViewModel
import app.ui2.SingleUseHolder
import com.evvetra.lender.domain.entity.promo.PromoMode
import com.evvetra.lender.domain.usecase.promo.SearchPromosUseCase
internal class PartnerPromoViewModel(
    private val searchPromosUseCase: SearchPromosUseCase
) : BaseViewModel(), SearchPromosUseCase.SearchResultListener {

    init {
        registerUseCase(searchPromosUseCase)
        searchPromosUseCase.listener = this
    }

    internal val promoItems = MutableLiveData<SingleUseHolder<SearchPromosUseCase.Output>>()
    internal val emptyState = MutableLiveData<SingleUseHolder<Boolean>>()

    override fun onResult(output: SearchPromosUseCase.Output) {
        setLoading(false, true)
        // The empty flag is true only for a keyword search whose first page is empty, so empty
        // lists without a keyword still reach promoItems.
        if (!output.keyword.isNullOrBlank() && output.items.isEmpty() && !output.isLoadMore) {
            emptyState.postValue(SingleUseHolder(true))
        } else {
            emptyState.postValue(SingleUseHolder(false))
            promoItems.postValue(SingleUseHolder(output))
        }
    }

    internal fun refresh() = searchPromosUseCase.refresh()

    internal fun loadNextPage() = searchPromosUseCase.loadMore()

    internal fun search(keyword: String? = null) {
        setLoading(true, true)
        searchPromosUseCase.search(SearchPromosUseCase.Input(PromoMode.TAKEN, keyword, true))
    }
}
