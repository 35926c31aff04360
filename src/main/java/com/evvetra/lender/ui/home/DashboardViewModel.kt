/*
 * Holds the home dashboard's state and forwards the screen's load requests to use cases. The TKB
 * list, the selected TKB and the coach-mark visibility live in StateFlows. Wallet, referral,
 * mission, promo and share-icon results are posted to LiveData, each wrapped in a SingleUseHolder.
 * The init block registers every use case with BaseViewModel, then starts the coach-mark check and
 * the TKB fetch. The other loads run only when the screen calls their methods. Callbacks use
 * postValue, so results may arrive on any thread.
 */
package com.evvetra.lender.ui.home

import androidx.lifecycle.MutableLiveData
import app.coachmark.MarkCoachMarkShownUseCase
import app.coachmark.ObserveCoachMarkShownUseCase
import app.di.factory.GetWalletUseCase
import app.injection.usecase.GetReferralProgramUseCase
import mission.MissionsInfo
import app.promo.PromoCountDown
import app.promo.usecase.GetPromoCountDownUseCase
import tkb.GetTKBUseCase
import app.ui2.BaseViewModel
import app.ui2.SingleUseHolder
import com.evvetra.analytic.domain.AnalyticManager
import com.evvetra.crowdfund.MyApplication
import com.evvetra.crowdfund.v2.enum_.CoachMarkKey
import com.evvetra.crowdfund.v3.app.domain.entity.enummodel.TKB
import com.evvetra.lender.domain.usecase.mission.FetchMissionUseCase
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import referral.model.ReferralProgram

class DashboardViewModel(
    private val getReferralProgramUseCase: GetReferralProgramUseCase,
    private val getWalletUseCase: GetWalletUseCase,
    private val getOnBoardingMissionUseCase: FetchMissionUseCase,
    private val getPromoCountDownUseCase: GetPromoCountDownUseCase,
    private val getTKBUseCase: GetTKBUseCase,
    private val analyticManager: AnalyticManager,
    private val markOnceTimeShownUseCase: MarkCoachMarkShownUseCase,
    private val getOnceTimeShownUseCase: ObserveCoachMarkShownUseCase

) : BaseViewModel() {

    /**
     * Stays empty until the TKB use case's callback supplies a list, and each callback replaces
     * the whole list.
     */
    private val _tkbListFlow = MutableStateFlow<List<Pair<TKB, String>>>(listOf())
    val tkbListFlow = _tkbListFlow.asStateFlow()
    private val _selectedTkbFlow = MutableStateFlow<TKB?>(null)
    val selectedTkbFlow = _selectedTkbFlow.asStateFlow()
    /**
     * Starts false, so the warning stays hidden until the stored flag has been read.
     */
    private val _coachMarkVisibilityFlow = MutableStateFlow(false)
    val coachMarkVisibleFlow = _coachMarkVisibilityFlow.asStateFlow()

    init {
        registerUseCase(getReferralProgramUseCase)
        registerUseCase(getWalletUseCase)
        registerUseCase(getOnBoardingMissionUseCase)
        registerUseCase(getPromoCountDownUseCase)
        registerUseCase(getTKBUseCase)
        registerUseCase(markOnceTimeShownUseCase)
        registerUseCase(getOnceTimeShownUseCase)

        // Visibility is the inverse of the stored flag. A callback with true (already shown) keeps
        // the coach mark hidden, and false makes it visible.
        getOnceTimeShownUseCase.checkCoachMarkShown(CoachMarkKey.OJK_WARNING_MESSAGE_DIALOG) {
            updateCoachMarkVisibility(it)
        }
        getTKBUseCase.execute(GetTKBUseCase.Params {
            updateTkbList(it)
        })
    }

    private fun updateCoachMarkVisibility(shown: Boolean) {
        _coachMarkVisibilityFlow.value = !shown
    }

    /**
     * Hides the coach mark at once, then persists the flag, so the check in a later init reports
     * it as shown.
     */
    fun dismissCoachMark() {
        _coachMarkVisibilityFlow.value = false
        markOnceTimeShownUseCase.markCoachMarkShown(CoachMarkKey.OJK_WARNING_MESSAGE_DIALOG)
    }

    private fun updateTkbList(tkbList: List<Pair<TKB, String>>) {
        _tkbListFlow.value = tkbList
    }

    fun selectTkb(tkb: TKB) {
        _selectedTkbFlow.value = tkb
    }

    fun clearSelectedTkb() {
        _selectedTkbFlow.value = null
    }

    fun checkShareIconEnabled() {
        // Logged-out users get no analytics fetch, so shareIconLiveData receives nothing.
        if (!MyApplication.getInstance().isLoggedIn) return

        analyticManager.fetchReferralIcon {
            onReferralShareIconChanged(it)
        }
    }

    fun loadOnBoardingMission() {
        getOnBoardingMissionUseCase.execute(FetchMissionUseCase.Output{
            onMissionUpdated(it)
        })
    }

    fun loadPromoCountDown() {
        if (!MyApplication.getInstance().isLoggedIn) return

        getPromoCountDownUseCase.execute(params = GetPromoCountDownUseCase.Params {
            onPromoCountDownUpdated(it)
        })
    }

    fun loadReferralProgram() {
        // The order is clear, then set the listener, then load, so the listener is in place before
        // load starts producing results.
        getReferralProgramUseCase.clearDisposables()
        getReferralProgramUseCase.setListener(GetReferralProgramUseCase.Output {
            onReferralProgramUpdated(it)
        })
        getReferralProgramUseCase.load()
    }

    fun refreshTkb() {
        getTKBUseCase.refresh()
    }

    fun loadWallet() {
        // Asks for deposit only (userSummary false), and the result goes to pairLiveData.
        // refreshWallet asks for both and posts to onBoardingLiveData instead.
        val param =
            GetWalletUseCase.Input(userDeposit = true, userSummary = false)
        getWalletUseCase.execute(param, GetWalletUseCase.Output {
            onPairUpdated(
                it
            )
        })
    }

    fun refreshWallet() {
        // Loading is cleared only in onOnBoardingUpdated, so it stays on until that callback runs.
        setLoading(true)
        val param =
            GetWalletUseCase.Input(userDeposit = true, userSummary = true)
        getWalletUseCase.execute(param, GetWalletUseCase.Output {
            onOnBoardingUpdated(it)
        })
    }

    private fun onReferralShareIconChanged(show: Boolean) {
        // The flag itself is stored under "referralShareIcon". The posted Any() carries no data
        // and only signals a change.
        MyApplication.getEvvetraPreference().putBoolean("referralShareIcon", show)

        shareIconLiveData.postValue(SingleUseHolder(Any()))
    }

    private fun onMissionUpdated(mission: MissionsInfo?) {
        missionLiveData.postValue(SingleUseHolder(mission))
    }

    private fun onPromoCountDownUpdated(promoCountDown: PromoCountDown?) {
        promoCountDownLiveData.postValue(SingleUseHolder(promoCountDown))
    }

    /**
     * These properties are declared after init, so they are initialized only after init runs.
     * Init's callbacks touch only the flows declared above it. This LiveData is fed only by
     * onReferralProgramUpdated, so it carries results from loadReferralProgram.
     */
    val walletLiveData: MutableLiveData<SingleUseHolder<ReferralProgram?>?> =
        MutableLiveData<SingleUseHolder<ReferralProgram?>?>()
    val pairLiveData: MutableLiveData<SingleUseHolder<Pair<*, *>?>?> =
        MutableLiveData<SingleUseHolder<Pair<*, *>?>?>()
    val onBoardingLiveData: MutableLiveData<SingleUseHolder<Pair<*, *>?>?> =
        MutableLiveData<SingleUseHolder<Pair<*, *>?>?>()
    val missionLiveData: MutableLiveData<SingleUseHolder<MissionsInfo?>?> =
        MutableLiveData<SingleUseHolder<MissionsInfo?>?>()
    val shareIconLiveData: MutableLiveData<SingleUseHolder<Any?>?> =
        MutableLiveData<SingleUseHolder<Any?>?>()
    private fun onReferralProgramUpdated(referralProgram: ReferralProgram?) {
        walletLiveData.postValue(SingleUseHolder(referralProgram))
    }

    private fun onPairUpdated(pair: Pair<*, *>) {
        pairLiveData.postValue(SingleUseHolder(pair))
    }

    private fun onOnBoardingUpdated(pair: Pair<*, *>) {
        setLoading(false)
        onBoardingLiveData.postValue(SingleUseHolder(pair))
    }

    /**
     * Receives whatever loadPromoCountDown's callback delivers, including null, and nothing while
     * the user is logged out.
     */
    val promoCountDownLiveData: MutableLiveData<SingleUseHolder<PromoCountDown?>?> =
        MutableLiveData<SingleUseHolder<PromoCountDown?>?>()
}
