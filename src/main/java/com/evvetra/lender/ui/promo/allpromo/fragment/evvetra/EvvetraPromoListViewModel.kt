/*
 * Backs a list of AVAILABLE promos that is searched with the third Input argument set to false.
 * Searches run through SearchPromosUseCase, which reports each page back through onResult because
 * this view model is its listener. takePromo runs TakePromoUseCase with an anonymous callback.
 * Every result is wrapped in a SingleUseHolder and posted to one of three LiveData fields.
 */
package com.evvetra.lender.ui.promo.allpromo.fragment.evvetra

import androidx.lifecycle.MutableLiveData
import usecase.TakePromoUseCase
import app.ui2.BaseViewModel
import app.ui2.SingleUseHolder
import com.evvetra.lender.domain.entity.promo.PromoMode
import com.evvetra.lender.domain.usecase.promo.SearchPromosUseCase
class EvvetraPromoListViewModel(
  private val searchUseCase: SearchPromosUseCase,
  private val takePromoUseCase: TakePromoUseCase
) : BaseViewModel(), SearchPromosUseCase.SearchResultListener {
  init {
    registerUseCase(searchUseCase)
    registerUseCase(takePromoUseCase)
    // Without this assignment, results from search, loadMore and refresh would never reach
    // onResult.
    searchUseCase.listener = this
  }

  val emptyState = MutableLiveData<SingleUseHolder<Boolean>>()
  val promos = MutableLiveData<SingleUseHolder<SearchPromosUseCase.Output>>()
  val takePromoResult = MutableLiveData<SingleUseHolder<Boolean>>()

  override fun onResult(output: SearchPromosUseCase.Output) {
    setLoading(false, true)
    val query = output.keyword
    // Posts true and returns without publishing when a non-blank keyword's first page is empty. A
    // later empty page, or an empty blank-keyword search, still goes out through promos.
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
    // The third argument is false here; it is the only difference from the all-promos list, which
    // passes null.
    searchUseCase.search(SearchPromosUseCase.Input(PromoMode.AVAILABLE, query, false))
  }

  fun takePromo(promoId: Int, generateCode: Int?) {
    setLoading(true)
    takePromoUseCase.execute(
      TakePromoUseCase.TakePromoRequest(promoId, generateCode),
      object : TakePromoUseCase.TakePromoCallback {
        override fun onSuccess() {
          setLoading(false)
          // Posted only from onSuccess, so takePromoResult only ever carries true.
          takePromoResult.postValue(SingleUseHolder(true))
        }
      })
  }

}
