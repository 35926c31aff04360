/*
 * Turns promo queries into paged promo lists delivered to a listener. Each search() call is pushed
 * into a processor that debounces, drops repeated inputs and switches to the newest repository
 * request, dropping any older one still running. onFirstPageLoaded resets the paging state, while
 * loadMore() fetches the next offset through fetchPage and onNextPageLoaded adds to it. Every page
 * has its banner paths prefixed with a base URL before reaching the listener. lastInput,
 * loadedCount and hasMore are shared by all these paths; searching sets lastInput when it builds a
 * request.
 */
package com.evvetra.lender.domain.usecase.promo

import com.evvetra.core.domain.usecase.BaseUseCase
import com.evvetra.core.domain.usecase.UseCase
import com.evvetra.lender.domain.entity.promo.PromoMode
import com.evvetra.lender.domain.repository.PromoRepository
import contract.SchedulerProvider
import io.reactivex.Flowable
import io.reactivex.Single
import io.reactivex.processors.PublishProcessor
import java.util.concurrent.TimeUnit
import app.promo.PromosEntity
import app.config.url.UrlSelector
import app.util5.addTo

class SearchPromosUseCase(
    baseUseCaseImpl: UseCase,
    private val promoRepository: PromoRepository,
    private val getUrlUseCase: UrlSelector,
    private val schedulers: SchedulerProvider
) : BaseUseCase(baseUseCaseImpl) {

    /**
     * Receives every page; Output.isLoadMore tells it whether to replace or append.
     */
    var listener: SearchResultListener? = null

    /**
     * Items loaded for the current query and the offset of the next page: after a first page of 10
     * it is 10, so loadMore asks for offset 10, then 20.
     */
    private var loadedCount = 0
    /**
     * Query of the latest request; refresh, loadMore and the debounce selector all read it.
     */
    private var lastInput: Input? = null
    /**
     * True when the last page came back full, so more results may exist.
     */
    private var hasMore = false
    private val inputProcessor: PublishProcessor<Input>

    init {
        val inputProcessor = PublishProcessor.create<Input>()
        this.inputProcessor = inputProcessor

        // switchMapMaybe disposes the previous request when a newer input arrives. A failed search
        // is reported through onSearchFailed and then turned into completion, so the processor
        // subscription survives and later search() calls still run.
        inputProcessor
            // A changed keyword uses a different debounce delay than a repeated one.
            .debounce { input ->
                if (lastInput != null && lastInput?.promoCode != input.promoCode) {
                    Flowable.timer(schedulers.startTime, TimeUnit.MILLISECONDS, schedulers.computation)
                } else {
                    Flowable.timer(schedulers.endTime, TimeUnit.MILLISECONDS, schedulers.computation)
                }
            }
            .distinctUntilChanged()
            .switchMapMaybe { input ->
                searching(input)
                    .observeOn(schedulers.mainThread)
                    .doOnError(this::onSearchFailed)
                    .toMaybe()
                    .onErrorComplete()
            }
            .map(this::resolveItemUrls)
            .observeOn(schedulers.mainThread)
            .subscribe(this::onFirstPageLoaded, this::onSearchFailed)
            .addTo(this)
    }

    /**
     * Rebuilds the entity with every banner prefixed by selectQuaternaryUrl; a null item list
     * becomes empty, while total, offset and limit are kept.
     */
    private fun resolveItemUrls(data: PromosEntity) = PromosEntity(
        data.data?.map {
            PromosEntity.PromoItem(
                it.promoId,
                it.promoGeneratedCode,
                it.promoTitle,
                it.redeemType,
                it.redeemTypeValue,
                it.redeemCount,
                it.maxRedeemPerUser,
                getUrlUseCase.selectQuaternaryUrl() + it.promoBanner,
                it.redeemDate,
                it.expired,
                it.isExternalPartner,
            )
        } ?: emptyList(),
        data.total,
        data.offset,
        data.limit
    )

    private fun onFirstPageLoaded(result: PromosEntity) {
        loadedCount = result.data?.size ?: 0
        // With limit 10, a page of 10 items sets hasMore and a page of 7 clears it.
        hasMore = (result.data?.size ?: 0) == result.limit

        val data = result.data ?: emptyList()
        val lastInput = lastInput
        // isLoadMore is false, so the listener replaces its list.
        listener?.onResult(Output(data, false, lastInput?.promoCode))
    }

    // region search functions

    private fun resolveItemUrlsOnSearch(data: PromosEntity) = PromosEntity(
        data.data?.map {
            // Same mapping as resolveItemUrls, applied to later pages.
            PromosEntity.PromoItem(
                it.promoId,
                it.promoGeneratedCode,
                it.promoTitle,
                it.redeemType,
                it.redeemTypeValue,
                it.redeemCount,
                it.maxRedeemPerUser,
                getUrlUseCase.selectQuaternaryUrl() + it.promoBanner,
                it.redeemDate,
                it.expired,
                it.isExternalPartner,
                )
        } ?: emptyList(),
        data.total,
        data.offset,
        data.limit
    )

    private fun onSearchFailed(error: Throwable) {
        handleError(error)
    }

    /**
     * Always asks for offset 0, and records the query so refresh and loadMore reuse what was sent.
     */
    private fun searching(input: Input): Single<PromosEntity> {
        lastInput = input
        // An empty or blank code is sent as null, so the repository gets no keyword.
        val keyword = if (!input.promoCode.isNullOrBlank()) input.promoCode else null
        return promoRepository.applyPromo(input.mode, 0, PAGE_SIZE, keyword, input.isExternalPartner)
    }

    /**
     * While this request runs, isDisposed is true and loadMore ignores calls; doFinally clears it
     * on success, error or disposal.
     */
    private fun fetchPage(input: Input) {
        val keyword = if (!input.promoCode.isNullOrBlank()) input.promoCode else null
        // The offset is loadedCount, so the page continues from the items already shown.
        promoRepository.applyPromo(input.mode, loadedCount, PAGE_SIZE, keyword, input.isExternalPartner)
            .map { data ->
                resolveItemUrlsOnSearch(data)
            }
            .observeOn(schedulers.mainThread)
            .doOnSubscribe { isDisposed = true }
            .doFinally { isDisposed = false }
            .subscribe(::onNextPageLoaded, ::onNextPageFailed)
            .addTo(this)
    }

    private fun onNextPageLoaded(result: PromosEntity) {
        // Adds to the count instead of resetting it, so the offset keeps growing page by page.
        loadedCount += result.data?.size ?: 0
        hasMore = (result.data?.size ?: 0) == result.limit
        val data = result.data ?: emptyList()
        val lastInput = lastInput
        // isLoadMore is true, so the listener appends these items.
        listener?.onResult(Output(data, true, lastInput?.promoCode))
    }

    private fun onNextPageFailed(error: Throwable) {
        handleError(error)
    }

    // endregion

    // region public methods

    fun search(input: Input) {
        // Only feeds the debounced pipeline; no request starts until the delay passes.
        inputProcessor.onNext(input)
    }

    /** Loads the first page of the last search again (pull to refresh); before any search, the list with no query. */
    fun refresh() {
        (lastInput ?: Input(PromoMode.AVAILABLE, null, null)).let { input ->
            executeAllowed {
                // Skips the debounce and the repeat filter, so the same query reloads from offset
                // 0.
                searching(input)
                    .map(this::resolveItemUrls)
                    .observeOn(schedulers.mainThread)
                    .subscribe(this::onFirstPageLoaded, this::onSearchFailed)
                    .addTo(this)
            }
        }
    }

    fun loadMore() {
        // Does nothing after a short page, while a page request runs, or before any search, since
        // lastInput is then null.
        if (hasMore && !isDisposed) {
            lastInput?.run { executeAllowed { fetchPage(this) } }
        }
    }

    // endregion

    // region constants

    companion object {
        /**
         * Sent as the limit on every request.
         */
        private const val PAGE_SIZE = 10
    }

    // endregion

    // region data types

    data class Input(
        val mode: PromoMode,
        val promoCode: String?,
        val isExternalPartner: Boolean?
    )

    data class Output(val items: List<PromosEntity.PromoItem>, val isLoadMore: Boolean,val keyword:String?)

    interface SearchResultListener {
        fun onResult(result: Output)
    }

    // endregion

}
