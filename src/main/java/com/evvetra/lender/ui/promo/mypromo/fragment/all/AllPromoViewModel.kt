/*
 * Backs the all-promos list: it runs taken-mode promo searches with paging and refresh, and
 * applies a promo by id. Results arrive through the SearchResultListener callback and are posted
 * as one-shot LiveData events, with a separate flag for the empty state.
 */
package com.evvetra.lender.ui.promo.mypromo.fragment.all

import androidx.lifecycle.MutableLiveData
import app.ui2.BaseViewModel
import app.ui2.SingleUseHolder
import com.evvetra.lender.domain.entity.promo.PromoMode
import com.evvetra.lender.domain.usecase.promo.SearchPromosUseCase
import app.promo.usecase.PromoCancelUseCase

internal class AllPromoViewModel(
    private val searchPromosUseCase: SearchPromosUseCase,
    private val applyPromoUseCase: PromoCancelUseCase
) : BaseViewModel(), SearchPromosUseCase.SearchResultListener {

    init {
        registerUseCase(searchPromosUseCase)
        registerUseCase(applyPromoUseCase)
        // Results of every search, refresh or load-more come back through onResult on this object.
        searchPromosUseCase.listener = this
    }

    internal val promoItems = MutableLiveData<SingleUseHolder<SearchPromosUseCase.Output>>()
    internal val emptyState = MutableLiveData<SingleUseHolder<Boolean>>()
    internal val applySuccess = MutableLiveData<SingleUseHolder<Boolean>>()

    override fun onResult(output: SearchPromosUseCase.Output) {
        setLoading(false, true)
        // Only a first-page search for a non-blank keyword with no hits posts true and skips the
        // list; a blank keyword with no items still posts the empty output.
        if (!output.keyword.isNullOrBlank() && output.items.isEmpty() && !output.isLoadMore) {
            emptyState.postValue(SingleUseHolder(true))
        } else {
            emptyState.postValue(SingleUseHolder(false))
            promoItems.postValue(SingleUseHolder(output))
        }
    }

    internal fun refresh() = searchPromosUseCase.refresh()

    internal fun loadMore() = searchPromosUseCase.loadMore()

    internal fun applyPromo(promoId: Int) {
        setLoading(true)
        // Only completion is handled: loading ends and success is posted.
        applyPromoUseCase.executePromo(PromoCancelUseCase.PromoIdInput(promoId), object : PromoCancelUseCase.CancelCallback {
            override fun onComplete() {
                setLoading(false)
                applySuccess.postValue(SingleUseHolder(true))
            }
        })
    }

    internal fun search(keyword: String? = null) {
        setLoading(true, true)
        // The third argument is null here, while the other tabs pass false and true.
        searchPromosUseCase.search(SearchPromosUseCase.Input(PromoMode.TAKEN, keyword, null))
    }
}
