/*
 * Drives the referral friend list screen: each public method starts one of five registered use
 * cases and gives it an Output whose callbacks write results into LiveData for the view. Friend
 * and referee detail requests go through fetchProfile first, because their Input needs the profile
 * uuid. Results are wrapped in SingleUseHolder, while loadingFlag and loadingMoreFlag hold plain
 * Booleans.
 */
package com.evvetra.lender.ui.referral.listfriend

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.auth.GetProfileUseCase
import app.identity.Profile
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import referral.model.ReferralFriend
import referral.model.ReferralFriendDateFilter
import referral.model.ReferralFriendDetail
import referral.model.ReferralFriendSortFilter
import app.ui2.BaseViewModel
import app.ui2.SingleUseHolder
import app.injection.usecase.ReferralFriendDateFilterUseCase
import app.injection.usecase.GetReferralFriendDetailUseCase
import app.injection.usecase.GetReferralFriendSortFilterUseCase
import app.injection.usecase.GetReferralFriendUseCase

class ReferralListFriendViewModel(
    private val getReferralFriendUseCase: GetReferralFriendUseCase,
    private val getReferralFriendSortFilterUseCase: GetReferralFriendSortFilterUseCase,
    private val getReferralFriendDateFilterUseCase: ReferralFriendDateFilterUseCase,
    private val getProfileUseCase: GetProfileUseCase,
    private val getReferralFriendDetailUseCase: GetReferralFriendDetailUseCase
) : BaseViewModel() {

    /**
     * Holds the single referee detail request in flight; it is readable from outside but replaced
     * only by getDetailReferee, which cancels the previous one first.
     */
    var getReferralFriendDetailJob: Job? = null
        private set
    val friendList = MutableLiveData<SingleUseHolder<List<ReferralFriend>>>()
    /**
     * Set to true when a friend request returns no rows, and to false just before friendList gets
     * a non-empty list.
     */
    val emptyFlag = MutableLiveData<SingleUseHolder<Boolean>>()
    val dateFilterResult = MutableLiveData<SingleUseHolder<List<ReferralFriendDateFilter>>>()
    val sortFilterResult = MutableLiveData<SingleUseHolder<List<ReferralFriendSortFilter>>>()
    /**
     * Tracks only the referee detail request from getDetailReferee, separate from the base loading
     * state set by setLoading.
     */
    val loadingFlag = MutableLiveData<Boolean>()
    val refereeDetail = MutableLiveData<SingleUseHolder<ReferralFriendDetail>>()
    val loadingMoreFlag = MutableLiveData<Boolean>()

    init {
        registerUseCase(getProfileUseCase)
        registerUseCase(getReferralFriendUseCase)
        registerUseCase(getReferralFriendSortFilterUseCase)
        registerUseCase(getReferralFriendDateFilterUseCase)
        registerUseCase(getReferralFriendDetailUseCase)
    }

    /**
     * Runs the profile request and, on success only, clears the base loading state and passes the
     * Profile on; no error callback is given, so callback runs only after a successful fetch.
     */
    private fun fetchProfile(callback: (Profile) -> Unit) {
        getProfileUseCase.execute(
            GetProfileUseCase.GetProfileParams(false),
            GetProfileUseCase.GetProfileCallback(success = {
                setLoading(false)
                callback(it)
            })
        )
    }

    fun requestFriendsWithProfile(
        sortFiter: ReferralFriendSortFilter?, dateFilter: ReferralFriendDateFilter?
    ) {
        setLoading(true)
        // The friend request starts only inside the profile callback, because its Input needs the
        // profile uuid; the sort and date filters may be null.
        fetchProfile { profile ->
            getReferralFriendUseCase.refresh(
                GetReferralFriendUseCase.Input(
                    profile.uuid ?: "", dateFilter, sortFiter
                )
            )
            getReferralFriendUseCase.setOutputCallbacks(
                GetReferralFriendUseCase.Output(success = {
                    setLoading(false)
                    if (it.isNotEmpty()) {
                        emptyFlag.value = SingleUseHolder(false)
                        friendList.value = SingleUseHolder(it as List<ReferralFriend>)
                    } else {
                        // An empty result leaves friendList untouched, so the view keeps the last
                        // list it got and relies on this flag instead.
                        emptyFlag.value = SingleUseHolder(true)
                    }
                })
            )
        }
    }

    // Cancels a running request before loading the detail of the referee with the given id
    fun getDetailReferee(id: Int) {
        getReferralFriendDetailJob?.cancel()
        getReferralFriendDetailJob = viewModelScope.launch {
            // Uses loadingFlag rather than setLoading, but fetchProfile will still clear the base
            // loading state when the profile arrives.
            loadingFlag.value = true
            fetchProfile { profile ->
                getReferralFriendDetailUseCase.load(
                    GetReferralFriendDetailUseCase.Input(
                        profile.uuid ?: "", id.toString()
                    )
                )
                getReferralFriendDetailUseCase.setListener(
                    GetReferralFriendDetailUseCase.Output(success = {
                        loadingFlag.value = false
                        refereeDetail.value = SingleUseHolder(it)
                    }, error = {
                        loadingFlag.value = false
                    })
                )
            }
        }
    }

    /**
     * Shares the base loading state with loadSortFilters and requestFriendsWithProfile; whichever
     * succeeds first clears it.
     */
    fun loadDateFilters() {
        setLoading(true)
        getReferralFriendDateFilterUseCase.load()
        getReferralFriendDateFilterUseCase.setListener(ReferralFriendDateFilterUseCase.Output(success = {
            setLoading(false)
            dateFilterResult.value = SingleUseHolder(it)
        }))
    }

    fun loadSortFilters() {
        setLoading(true)
        getReferralFriendSortFilterUseCase.execute()
        getReferralFriendSortFilterUseCase.setOutput(GetReferralFriendSortFilterUseCase.Output(success = {
            setLoading(false)
            sortFilterResult.value = SingleUseHolder(it)
        }))
    }

    fun loadFriends() {
        // Passes no new Input, and this Output has no empty check and never touches emptyFlag.
        getReferralFriendUseCase.notifyResult()
        getReferralFriendUseCase.setOutputCallbacks(GetReferralFriendUseCase.Output(
            success = {
                loadingMoreFlag.value = false
                friendList.value = SingleUseHolder(it as List<ReferralFriend>)
            },
            isAbleToLoadMore = {
                loadingMoreFlag.value = it
            }
        ))
    }

    fun loadRefereeDetail() {
        // Takes the next detail result with loadMore; with no error callback, loadingFlag is left
        // as it is.
        getReferralFriendDetailUseCase.loadMore()
        getReferralFriendDetailUseCase.setListener(GetReferralFriendDetailUseCase.Output(
            success = {
                refereeDetail.value = SingleUseHolder(it)
            }
        ))
    }
}
