/*
 * Backs a promo tab that searches taken-mode promos with the third search input set to false,
 * pages and refreshes the result, and applies a promo by id. Search output comes back through
 * onResult and is turned into one-shot LiveData events for the list and for an empty flag.
 */
package com.evvetra.lender.ui.promo.mypromo.fragment.evvetra

import androidx.lifecycle.MutableLiveData
import app.ui2.BaseViewModel
import app.ui2.SingleUseHolder
import com.evvetra.lender.domain.entity.promo.PromoMode
import com.evvetra.lender.domain.usecase.promo.SearchPromosUseCase
import app.promo.usecase.PromoCancelUseCase

internal class EvvetraPromoViewModel(
    private val searchUseCase: SearchPromosUseCase,
    private val applyPromoUseCase: PromoCancelUseCase
) : BaseViewModel(), SearchPromosUseCase.SearchResultListener {

    init {
        registerUseCase(searchUseCase)
        registerUseCase(applyPromoUseCase)
        searchUseCase.listener = this
    }

    internal val promoItems = MutableLiveData<SingleUseHolder<SearchPromosUseCase.Output>>()
    internal val emptyState = MutableLiveData<SingleUseHolder<Boolean>>()
    internal val applySuccess = MutableLiveData<SingleUseHolder<Boolean>>()

    override fun onResult(output: SearchPromosUseCase.Output) {
        setLoading(false, true)
        // A non-blank keyword, zero items and a result that is not a load-more mean true with no
        // list post; every other result posts false plus the output.
        if (!output.keyword.isNullOrBlank() && output.items.isEmpty() && !output.isLoadMore) {
            emptyState.postValue(SingleUseHolder(true))
        } else {
            emptyState.postValue(SingleUseHolder(false))
            promoItems.postValue(SingleUseHolder(output))
        }
    }

    internal fun refresh() = searchUseCase.refresh()

    internal fun loadMore() = searchUseCase.loadMore()

    internal fun applyPromo(promoId: Int) {
        setLoading(true)
        // postValue lets the callback arrive on any thread; loading is switched off before success
        // is posted.
        applyPromoUseCase.executePromo(PromoCancelUseCase.PromoIdInput(promoId), object : PromoCancelUseCase.CancelCallback {
            override fun onComplete() {
                setLoading(false)
                applySuccess.postValue(SingleUseHolder(true))
            }
        })
    }

    internal fun search(keyword: String? = null) {
        setLoading(true, true)
        searchUseCase.search(SearchPromosUseCase.Input(PromoMode.TAKEN, keyword, false))
    }
}
