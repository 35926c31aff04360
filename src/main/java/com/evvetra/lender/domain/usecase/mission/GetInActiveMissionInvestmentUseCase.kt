/*
 * Loads INACTIVE mission investments one page at a time, using the same paging, gating and
 * URL-prefixing steps as the active list. Callers register an Output, then call loadMore for each
 * page, and call resetPaging to start again from offset zero. loadedCount and isAbleToLoadMore are
 * the state shared between calls, and only onSuccess changes them. Unlike the active list, the
 * isAbleToLoadMore callback also fires just before every request, so a listener hears true before
 * each page arrives.
 */
package com.evvetra.lender.domain.usecase.mission

import app.config.url.UrlSelector
import app.platform.CrashlyticsLogger
import app.storage.SessionStorage
import com.evvetra.core.domain.usecase.BaseUseCase
import com.evvetra.core.domain.usecase.UseCase
import investment.MissionInvestment
import com.evvetra.lender.domain.entity.enums.MissionInvestmentStatus
import com.evvetra.lender.domain.repository.OnboardingMissionRepository
import contract.SchedulerProvider
import app.util5.addTo

class GetInActiveMissionInvestmentUseCase(
	iBaseUseCase: UseCase,
	private val missionRepository: OnboardingMissionRepository,
	private val preferenceRepository: SessionStorage,
	private val getUrlUseCase: UrlSelector,
	private val rxSchedulers: SchedulerProvider,
	private val crashlytic: CrashlyticsLogger
) : BaseUseCase(iBaseUseCase) {

	companion object {
		private const val DEFAULT_PAGE_SIZE = 10
	}

	private var callbacks: Output? = null
	private var loadedCount = 0
	private var isAbleToLoadMore: Boolean = true

	data class Output(
		val success: (List<MissionInvestment>) -> Unit,
		val isAbleToLoadMore: ((Boolean) -> Unit)?
	)

	fun resetPaging() {
		loadedCount = 0
		isAbleToLoadMore = true
	}

	fun setCallbacks(callbacks: Output) {
		this.callbacks = callbacks
	}

	fun loadMore() {
		runWhenLoadable {
			runLoadMissions()
		}
	}

	private fun runWhenLoadable(block: () -> Unit) {
		if (isAbleToLoadMore && !isDisposed()) {
			val token = preferenceRepository.getAccessToken()
			// A blank access token stops the load silently; no callback and no error are raised.
			if (token.isBlank()) return
			block.invoke()
		}
	}

	private fun runLoadMissions() {
		// This value is always true here, because runWhenLoadable only runs the block when
		// isAbleToLoadMore is true.
		callbacks?.isAbleToLoadMore?.invoke(isAbleToLoadMore)
		getMissions()
	}

	private fun getMissions() {
		// loadedCount is used as the offset. After pages of 10 and 10, the third request asks for
		// offset 20 with size 10.
		val disposable = missionRepository.getMissionInvestments(
			MissionInvestmentStatus.INACTIVE,
			loadedCount,
			DEFAULT_PAGE_SIZE
		)
			.doFinally { hideLoading() }
			.doOnSubscribe { showLoading() }
			.map { setImageBaseUrl(it) }
			.observeOn(rxSchedulers.getMainThread())
			.subscribe(::onSuccess, ::onError)
		disposable.addTo(this)
	}

	private fun showLoading() {
		setDisposed(true)
	}

	private fun hideLoading() {
		setDisposed(false)
	}

	private fun onSuccess(result: List<MissionInvestment>) {
		loadedCount += result.size
		// If the final page holds exactly 10 items, one more request follows; it returns 0 items,
		// leaves loadedCount unchanged, sets false, and still passes an empty list to success.
		isAbleToLoadMore = result.size == DEFAULT_PAGE_SIZE
		callbacks?.isAbleToLoadMore?.invoke(isAbleToLoadMore)
		callbacks?.success?.invoke(result)
	}

	private fun onError(error: Throwable) {
		crashlytic.log("class: GetInActiveMissionInvestmentUseCase")
		super.handleError(error)
	}

	/**
	 * Builds a new list of copies with imageUrl set to the base URL plus the stored path; the
	 * input list is left as it is.
	 */
	private fun setImageBaseUrl(missions: List<MissionInvestment>): List<MissionInvestment> {
		return missions.map {
			it.copy(imageUrl = getUrlUseCase.selectQuaternaryUrl() + it.imageUrl)
		}
	}

}
