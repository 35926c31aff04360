/*
 * Loads a paged list of mission progress items in which each entry is either a mission or an
 * investment, and passes each page to the registered callbacks on the main thread. The image URL
 * inside each entry gets the URL from selectQuaternaryUrl added in front of it. loadMore only
 * starts a request when another page may exist, no request is in flight, and an access token is
 * stored; onSuccess then advances the offset. There is no resetPaging here, so once a short page
 * has arrived, this instance makes no further requests.
 */
package com.evvetra.lender.domain.usecase.mission

import app.company.MissionListItem
import app.config.url.UrlSelector
import app.platform.CrashlyticsLogger
import app.storage.SessionStorage
import com.evvetra.core.domain.usecase.BaseUseCase
import com.evvetra.core.domain.usecase.UseCase
import com.evvetra.lender.domain.repository.OnboardingMissionRepository
import contract.SchedulerProvider
import app.util5.addTo

class GetMissionListUseCase(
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
	/**
	 * Starts true and is only ever changed in onSuccess, so a single page with fewer than 10 items
	 * ends paging for good on this instance.
	 */
	private var isAbleToLoadMore: Boolean = true

	data class Output(
		val success: (List<MissionListItem>) -> Unit,
		val isAbleToLoadMore: ((Boolean) -> Unit)?
	)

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
			if (token.isBlank()) return
			block.invoke()
		}
	}

	private fun runLoadMissions() {
		getMissions()
	}

	private fun getMissions() {
		// The offset grows by the size of each page received: 10 then 7 gives offsets 0, 10, and
		// then 17 recorded, with paging stopped.
		val disposable = missionRepository.getMissionProgress(loadedCount, DEFAULT_PAGE_SIZE)
			.doFinally { hideLoading() }
			.map { list -> setImageBaseUrl(list) }
			.doOnSubscribe { showLoading() }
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

	private fun onSuccess(result: List<MissionListItem>) {
		loadedCount += result.size
		// Exactly 10 keeps paging open; any other count, including 0, closes it.
		isAbleToLoadMore = result.size == DEFAULT_PAGE_SIZE
		callbacks?.isAbleToLoadMore?.invoke(isAbleToLoadMore)
		callbacks?.success?.invoke(result)
	}

	private fun onError(error: Throwable) {
		crashlytic.log("class: GetActiveMissionInvestmentUseCase")
		super.handleError(error)
	}

	private fun setImageBaseUrl(missions: List<MissionListItem>): List<MissionListItem> {
		// Each item keeps its own subtype: its inner mission or investment is copied with the
		// prefixed URL and wrapped again in the same kind of item, and list order is preserved.
		return missions.map { missionListItem ->
			when (missionListItem) {
				is MissionListItem.MissionItem -> {
					val mission = missionListItem.mission
					val m = missionListItem.mission.copy(
						imageUrl = getUrlUseCase.selectQuaternaryUrl() + mission.imageUrl
					)
					MissionListItem.MissionItem(m)
				}
				is MissionListItem.InvestmentItem -> {
					val investment = missionListItem.investment
					val i = missionListItem.investment.copy(
						imageUrl = getUrlUseCase.selectQuaternaryUrl() + investment.imageUrl
					)
					MissionListItem.InvestmentItem(i)
				}
			}
		}
	}

}
