/*
 * Loads ACTIVE mission investments one page at a time and passes each page to the registered
 * callbacks on the main thread. Before delivery, each image URL gets the URL from
 * selectQuaternaryUrl added in front of it. A caller registers an Output with setCallbacks, then
 * calls loadMore once per page. loadedCount is the offset of the next page and isAbleToLoadMore
 * decides whether another request is made; only onSuccess changes them. resetPaging puts both back
 * to their start values so loading begins again from offset zero.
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

class GetActiveMissionInvestmentUseCase(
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

	/**
	 * Null until setCallbacks is called; while null, successful pages still move loadedCount and
	 * isAbleToLoadMore forward, but nobody receives them.
	 */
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
		// Returns quietly, with no callback, when the last page was short, when isDisposed() is
		// true, or when the access token is blank.
		if (isAbleToLoadMore && !isDisposed()) {
			val token = preferenceRepository.getAccessToken()
			if (token.isBlank()) return
			block.invoke()
		}
	}

	private fun runLoadMissions() {
		getMissions()
	}

	private fun getMissions() {
		// setDisposed(true) on subscribe and setDisposed(false) in doFinally surround each
		// request, and runWhenLoadable only continues when isDisposed() is false.
		val disposable = missionRepository.getMissionInvestments(
			MissionInvestmentStatus.ACTIVE,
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
		// A full page means more may follow. For example, offset 0 returning 10 items gives
		// loadedCount 10 and true; a following page of 4 gives 14 and false, after which loadMore
		// does nothing until resetPaging.
		isAbleToLoadMore = result.size == DEFAULT_PAGE_SIZE
		callbacks?.isAbleToLoadMore?.invoke(isAbleToLoadMore)
		callbacks?.success?.invoke(result)
	}

	private fun onError(error: Throwable) {
		crashlytic.log("class: GetActiveMissionInvestmentUseCase")
		super.handleError(error)
	}

	private fun setImageBaseUrl(missions: List<MissionInvestment>): List<MissionInvestment> {
		return missions.map {
			// Runs inside map, before observeOn, so the prefixing happens before results move to
			// the main thread.
			it.copy(imageUrl = getUrlUseCase.selectQuaternaryUrl() + it.imageUrl)
		}
	}

}
