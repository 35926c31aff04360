/*
 * Drives a list of available promos: search, loadMore and refresh go to SearchPromosUseCase, which
 * returns each page through onResult because this view model sets itself as the use case's
 * listener. takePromo sends a request through TakePromoUseCase. Each outcome reaches the screen as
 * a SingleUseHolder posted to emptyState, promos or takePromoResult. postValue lets these updates
 * be made from any thread.
 */
package com.evvetra.lender.ui.promo.allpromo.fragment.all

import androidx.lifecycle.MutableLiveData
import usecase.TakePromoUseCase
import app.ui2.BaseViewModel
import app.ui2.SingleUseHolder
import com.evvetra.lender.domain.entity.promo.PromoMode
import com.evvetra.lender.domain.usecase.promo.SearchPromosUseCase
class AllPromoListViewModel(
  private val searchUseCase: SearchPromosUseCase,
  private val takePromoUseCase: TakePromoUseCase
) : BaseViewModel(), SearchPromosUseCase.SearchResultListener {
  init {
    registerUseCase(searchUseCase)
    registerUseCase(takePromoUseCase)
    searchUseCase.listener = this
  }

  val emptyState = MutableLiveData<SingleUseHolder<Boolean>>()
  val promos = MutableLiveData<SingleUseHolder<SearchPromosUseCase.Output>>()
  val takePromoResult = MutableLiveData<SingleUseHolder<Boolean>>()

  override fun onResult(output: SearchPromosUseCase.Output) {
    setLoading(false, true)
    val query = output.keyword
    // Only a first page for a non-blank keyword with no items counts as empty. For example,
    // keyword "abc" with zero items and isLoadMore false posts true and skips promos. A blank
    // keyword with zero items posts false and still publishes the empty page.
    if (!query.isNullOrBlank() && output.items.isEmpty() && !output.isLoadMore) {
      emptyState.postValue(SingleUseHolder(true))
      return
    }
    emptyState.postValue(SingleUseHolder(false))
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
    // The mode is always AVAILABLE, and the third Input argument is null here; the evvetra list
    // passes false and the partner list passes true.
    searchUseCase.search(SearchPromosUseCase.Input(PromoMode.AVAILABLE, query, null))
  }

  fun takePromo(promoId: Int, generateCode: Int?) {
    setLoading(true)
    takePromoUseCase.execute(
      TakePromoUseCase.TakePromoRequest(promoId, generateCode),
      object : TakePromoUseCase.TakePromoCallback {
        override fun onSuccess() {
          setLoading(false)
          // Loading is cleared before the result is posted, so the screen sees the spinner end
          // before it reacts to the taken promo.
          takePromoResult.postValue(SingleUseHolder(true))
        }
      })
  }

}
