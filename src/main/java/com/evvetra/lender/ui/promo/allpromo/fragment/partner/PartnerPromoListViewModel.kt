/*
 * Drives a list of AVAILABLE promos searched with the third Input argument set to true, using the
 * same flow as the other promo lists. SearchPromosUseCase delivers pages to onResult once this
 * object becomes its listener in init. onResult turns each page into an emptyState flag plus, when
 * not empty, a promos update. takePromo runs TakePromoUseCase and reports success through
 * takePromoResult.
 */
package com.evvetra.lender.ui.promo.allpromo.fragment.partner

import androidx.lifecycle.MutableLiveData
import usecase.TakePromoUseCase
import app.ui2.BaseViewModel
import app.ui2.SingleUseHolder
import com.evvetra.lender.domain.entity.promo.PromoMode
import com.evvetra.lender.domain.usecase.promo.SearchPromosUseCase
class PartnerPromoListViewModel(
  private val searchUseCase: SearchPromosUseCase,
  private val takePromoUseCase: TakePromoUseCase
) : BaseViewModel(), SearchPromosUseCase.SearchResultListener {
  init {
    registerUseCase(searchUseCase)
    registerUseCase(takePromoUseCase)
    // This must be set before search or loadMore is called; otherwise the pages they produce have
    // no receiver.
    searchUseCase.listener = this
  }

  val emptyState = MutableLiveData<SingleUseHolder<Boolean>>()
  val promos = MutableLiveData<SingleUseHolder<SearchPromosUseCase.Output>>()
  val takePromoResult = MutableLiveData<SingleUseHolder<Boolean>>()

  override fun onResult(output: SearchPromosUseCase.Output) {
    setLoading(false, true)
    val query = output.keyword
    // Empty state is posted only for a first page of a non-blank query with zero promos; otherwise
    // the page is published.
    if (!query.isNullOrBlank() && !output.isLoadMore && output.items.isEmpty()) {
      emptyState.postValue(SingleUseHolder(true))
      return
    }
    emptyState.postValue(SingleUseHolder(false))
    // This line is reached for any load-more page, even an empty one, and for blank-keyword
    // results, so the screen receives false and the page together.
    promos.postValue(SingleUseHolder(output))
  }

  fun refresh() {
    searchUseCase.refresh()
  }

  /** The next page of the current search; onResult receives it with isLoadMore set. */
  fun loadMore() {
    setLoading(true, true)
    searchUseCase.loadMore()
  }

  fun search(query: String? = null) {
    setLoading(true, true)
    // Passing null as query searches with no keyword, so an empty result still publishes a page
    // instead of the empty state.
    searchUseCase.search(SearchPromosUseCase.Input(PromoMode.AVAILABLE, query, true))
  }

  fun takePromo(promoId: Int, generateCode: Int?) {
    setLoading(true)
    takePromoUseCase.execute(
      TakePromoUseCase.TakePromoRequest(promoId, generateCode),
      object : TakePromoUseCase.TakePromoCallback {
        override fun onSuccess() {
          setLoading(false)
          // Loading was started with a single argument in takePromo and is cleared with a single
          // argument here, keeping both calls in the same form.
          takePromoResult.postValue(SingleUseHolder(true))
        }
      })
  }

}
