/*
 * Holds the promo-and-mission screen state and feeds it from three paging use cases whose results
 * arrive through callbacks set in init. Each callback turns domain items into cards, copies them
 * into the single PromoAndMissionState flow and records the raw items in id-keyed maps. The
 * promo/mission list loads once at construction, while the active and accomplished lists are
 * cleared and reloaded each time the mission tab is clicked. Taking or cancelling a promo updates
 * the matching card, and resultLiveData carries the cancel outcome.
 */
package com.evvetra.lender.ui.promoandmission

import android.util.Log
import androidx.lifecycle.MutableLiveData
import app.company.MissionListItem
import app.promo.usecase.PromoCancelUseCase
import usecase.TakePromoUseCase
import app.ui2.BaseViewModel
import app.ui2.SingleUseHolder
import com.evvetra.lender.domain.usecase.mission.GetActiveMissionInvestmentUseCase
import com.evvetra.lender.domain.usecase.mission.GetInActiveMissionInvestmentUseCase
import com.evvetra.lender.domain.usecase.mission.GetMissionListUseCase
import com.evvetra.lender.ui.missioninvestments.MissionInvestmentCard
import com.evvetra.lender.ui.promo.mypromo.PromoCard
import investment.MissionInvestment
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import okhttp3.internal.toImmutableList

class PromoAndMissionViewModel(
    private val applyPromoUseCase: PromoCancelUseCase,
    private val takePromoUseCase: TakePromoUseCase,
    private val activeMissionInvestmentUseCase: GetActiveMissionInvestmentUseCase,
    private val inactiveMissionInvestmentUseCase: GetInActiveMissionInvestmentUseCase,
    private val promoMissionInvestmentUseCase: GetMissionListUseCase,
) : BaseViewModel() {
    /**
     * Posted with true once the cancel request in applyPromo completes, wrapped in SingleUseHolder
     * so the value is meant to be consumed once.
     */
    val resultLiveData = MutableLiveData<SingleUseHolder<Boolean>>()
    /**
     * All screen state lives in one immutable value that is replaced with copy(), so collectors of
     * state see each full replacement.
     */
    private val mutableState = MutableStateFlow(PromoAndMissionState())
    val state = mutableState.asStateFlow()

    /**
     * Keyed by investment id converted to String, filled as pages arrive and emptied on
     * MissionTabClicked.
     */
    private val activeInvestmentsById = HashMap<String, MissionInvestment>()
    /**
     * Returns the backing map itself, so callers see later additions and clears.
     */
    val activeInvestments: HashMap<String, MissionInvestment>
        get() = activeInvestmentsById

    private val inactiveInvestmentsById = HashMap<String, MissionInvestment>()
    val inactiveInvestments: HashMap<String, MissionInvestment>
        get() = inactiveInvestmentsById

    /**
     * Keys are the item id prefixed with the promo or mission tag from PromoAndMissionActivity, so
     * a promo and an investment with the same numeric id get different entries.
     */
    private val promoItemsByKey = HashMap<String, MissionListItem>()
    val promoItems: HashMap<String, MissionListItem>
        get() = promoItemsByKey

    init {
        registerUseCase(takePromoUseCase)
        registerUseCase(applyPromoUseCase)
        registerUseCase(activeMissionInvestmentUseCase)
        registerUseCase(inactiveMissionInvestmentUseCase)
        registerUseCase(promoMissionInvestmentUseCase)

        // Callbacks are installed before the first loadMore below, so the first page of each use
        // case reaches its handler.
        activeMissionInvestmentUseCase.setCallbacks(
            GetActiveMissionInvestmentUseCase.Output(
                success = { activeInvestments -> onActiveInvestments(activeInvestments) },
                isAbleToLoadMore = { isCanLoadMore -> updateActiveFlag(isCanLoadMore) }
            )
        )

        inactiveMissionInvestmentUseCase.setCallbacks(
            GetInActiveMissionInvestmentUseCase.Output(
                success = { inactiveInvestments -> onInactiveInvestments(inactiveInvestments) },
                isAbleToLoadMore = { isCanLoadMore -> updateInactiveFlag(isCanLoadMore) }
            )
        )

        promoMissionInvestmentUseCase.setCallbacks(
            GetMissionListUseCase.Output(
                success = { promoMissionInvestment ->
                    applyMissionItems(promoMissionInvestment)
                },
                isAbleToLoadMore = { isCanLoadMore ->
                    updateLoadingFlag(isCanLoadMore)
                }
            )
        )

        // Only the combined promo/mission list starts loading here; active and accomplished
        // investments wait for MissionTabClicked.
        promoMissionInvestmentUseCase.loadMore()

    }

    private fun applyMissionItems(missions: List<MissionListItem>) {
        // Keys carry a tag prefix so promos and mission investments share one map
        missions.forEach { item ->
            when (item) {
                is MissionListItem.MissionItem -> promoItemsByKey[PromoAndMissionActivity.getPromoTag() + item.mission.id] = item
                is MissionListItem.InvestmentItem -> promoItemsByKey[PromoAndMissionActivity.getMissionTag() + item.investment.id] = item
            }
        }

        // Unlike the active and accomplished lists, items is replaced by the cards of this batch
        // only, while promoItemsByKey keeps entries from earlier batches: a batch of 3 then a
        // batch of 2 leaves 2 cards but up to 5 map entries.
        mutableState.value = mutableState.value.copy(
            items = missions.map { item ->
                when (item) {
                    is MissionListItem.MissionItem -> PromoCard.create(item.mission)
                    is MissionListItem.InvestmentItem -> MissionInvestmentCard.create(item.investment)
                }
            }
        )
    }

    private fun updateLoadingFlag(onAbleToLoadMore: Boolean) {
        // Skips the copy when the flag already matches the stored value.
        if (mutableState.value.promoMissionLoading != onAbleToLoadMore) {
            mutableState.value = mutableState.value.copy(
                promoMissionLoading = onAbleToLoadMore
            )
        }
    }

    private fun onPromoApplied(id: Int) {
        updatePromoCard(id, taken = true, takenLoading = false)
    }

    private fun onPromoAppliedWithText(id: Int, fullText: String) {
        updatePromoCard(id, taken = false, takenLoading = true)
    }

    private fun onActiveInvestments(activeInvestments: List<MissionInvestment>) {
        Log.d("debuguser", "active size: ${activeInvestments.size}")
        // A repeated id overwrites its map entry, but its card is still appended again below.
        activeInvestments.forEach { investment ->
            activeInvestmentsById[investment.id.toString()] = investment
        }
        // Appends to the existing activeMission cards, so paging accumulates until
        // MissionTabClicked empties the list.
        mutableState.value = mutableState.value.copy(
            activeMission = mutableState.value.activeMission + activeInvestments.map { investment ->
                MissionInvestmentCard.create(investment)
            }
        )
    }

    private fun updateActiveFlag(onAbleToLoadMore: Boolean) {
        // Writes only when the reported flag differs from activeLoading, and then writes false
        // whatever value was reported.
        if (mutableState.value.activeLoading != onAbleToLoadMore) {
            mutableState.value = mutableState.value.copy(
                activeLoading = false
            )
        }
    }

    private fun onInactiveInvestments(inactiveInvestments: List<MissionInvestment>) {
        Log.d("debuguser", "inactive size: ${inactiveInvestments.size}")
        inactiveInvestments.forEach { investment ->
            inactiveInvestmentsById[investment.id.toString()] = investment
        }
        // Appends to accomplished the same way active pages are appended to activeMission.
        mutableState.value = mutableState.value.copy(
            accomplished = mutableState.value.accomplished + inactiveInvestments.map { investment ->
                MissionInvestmentCard.create(investment)
            }
        )
    }

    private fun updateInactiveFlag(onAbleToLoadMore: Boolean) {
        // Same rule as updateActiveFlag: on a mismatch, inactiveLoading becomes false.
        if (mutableState.value.inactiveLoading != onAbleToLoadMore) {
            mutableState.value = mutableState.value.copy(
                inactiveLoading = false
            )
        }
    }

    private fun updatePromoCard(id: Int, taken: Boolean, takenLoading: Boolean) {
        // Only PromoCards whose promoId equals id are copied with the new flags; every other card
        // is kept as the same instance, and no match leaves the contents unchanged.
        val updatePromo = mutableState.value.items.map { item ->
            if (item is PromoCard && item.promoId == id) {
                item.copy(
                    isTaken = taken,
                    isTakenLoading = takenLoading
                )
            } else {
                item
            }
        }
        mutableState.value = mutableState.value.copy(items = updatePromo)
    }

    fun applyPromo(id: Int) {
        // The loading indicator is cleared only in onComplete, the single callback handled here.
        setLoading(true)
        applyPromoUseCase.executePromo(
            PromoCancelUseCase.PromoIdInput(id),
            object : PromoCancelUseCase.CancelCallback {
                override fun onComplete() {
                    setLoading(false)
                    resultLiveData.value = SingleUseHolder(true)
                }
            })
    }

    fun handleEvent(event: PromoAndMissionEvent) {
        when (event) {
            is PromoAndMissionEvent.MissionTabClicked -> {
                // Maps and card lists are emptied and both loading flags raised before paging is
                // reset and reloaded, so the first new pages append to empty lists instead of
                // stale ones.
                activeInvestmentsById.clear()
                inactiveInvestmentsById.clear()
                mutableState.value = mutableState.value.copy(
                    activeLoading = true,
                    inactiveLoading = true,
                    activeMission = listOf(),
                    accomplished = listOf()
                )
                activeMissionInvestmentUseCase.resetPaging()
                inactiveMissionInvestmentUseCase.resetPaging()
                activeMissionInvestmentUseCase.loadMore()
                inactiveMissionInvestmentUseCase.loadMore()
            }
            is PromoAndMissionEvent.LoadActiveMore -> activeMissionInvestmentUseCase.loadMore()
            is PromoAndMissionEvent.LoadAccomplishedMore -> inactiveMissionInvestmentUseCase.loadMore()
            else -> {}
        }
    }

    fun removeInvestment(item: MissionInvestmentCard) {
        // Drops only the MissionInvestmentCard with the same investmentId from items; PromoCards
        // stay, and accomplished is left unchanged.
        val newItem = mutableState.value.items.toMutableList().filter { it -> !(it is MissionInvestmentCard && it.investmentId == item.investmentId) }
        // The same investment is removed from activeMission; the id-keyed maps still hold it.
        val newActiveMission = mutableState.value.activeMission.toImmutableList().filter { it -> it.investmentId != item.investmentId }
        mutableState.value = mutableState.value.copy(
            items = newItem,
            activeMission = newActiveMission
        )
    }

    fun takePromo(id: Int, position: Int) {
        // The card is shown as taken before the request runs; onSuccess then writes the same flags
        // again through onPromoApplied.
        updatePromoCard(id, taken = true, takenLoading = false)
        // The list position is sent together with the promo id in the request.
        takePromoUseCase.execute(TakePromoUseCase.TakePromoRequest(id, position), object : TakePromoUseCase.TakePromoCallback {
            override fun onSuccess() = onPromoApplied(id)
        })
    }
}
