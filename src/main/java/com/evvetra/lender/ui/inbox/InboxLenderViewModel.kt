/*
 * Loads the lender inbox notifications through one use case and exposes them as a StateFlow of
 * InboxState. The init block registers the use case, installs its success callback and starts the
 * first load. Refresh and paging events re-run the same use case, and the callback either replaces
 * or appends the list, depending on whether the result comes from a first load.
 */
package com.evvetra.lender.ui.inbox

import androidx.lifecycle.viewModelScope
import inbox.InboxEvent
import inbox.InboxState
import app.ui2.BaseViewModel
import com.evvetra.lender.domain.usecase.inbox.GetInboxLenderNotificationUseCase
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class InboxLenderViewModel(getInboxNotificationUseCase: GetInboxLenderNotificationUseCase) :
    BaseViewModel() {
    //#region properties

    private val inboxUseCase = getInboxNotificationUseCase
    private val _state = MutableStateFlow(InboxState())
    val state: StateFlow<InboxState> = _state.asStateFlow()

    //#endregion properties
    //#region initialization

    init {
        registerUseCase(getInboxNotificationUseCase)
        // This is set before the first execute below, so that load's result is handled here. For
        // example, with dataList [a,b], a first-load result [c] gives [c], while a paging result
        // gives [a,b,c].
        getInboxNotificationUseCase.lastOutput = GetInboxLenderNotificationUseCase.Output(
                success = { data, isFirstLoad ->
                    if (isFirstLoad) {
                        setLoading(false)
                        _state.value = _state.value.copy(dataList = data)
                    } else {
                        // This call passes two arguments, so it resolves to another setLoading
                        // overload, not the refreshing setter below.
                        setLoading(false, true)
                        setLoading(false)
                        _state.value = _state.value.copy(dataList = _state.value.dataList + data)
                    }
                }
            )
        viewModelScope.launch { inboxUseCase.execute(GetInboxLenderNotificationUseCase.Input(initialLoad = true)) }
    }

    //#endregion initialization

    //#region functions
    // Set loading state
    fun setLoading(loading: Boolean) {
        // Toggles only the refreshing flag in state. The activity also calls this when an error
        // message arrives.
        _state.value = _state.value.copy(refreshing = loading)
    }

    // Handle events
    fun handleEvent(event: InboxEvent) {
        when (event) {
            is InboxEvent.Refresh -> {
                // Named isLoading, so this is a different setLoading from the one above.
                // setLoading(true) then marks refreshing, and reset runs before the fresh
                // initialLoad request.
                setLoading(isLoading = false) // Reset loading
                setLoading(true)
                inboxUseCase.reset()
                viewModelScope.launch {
                    inboxUseCase.execute(
                        GetInboxLenderNotificationUseCase.Input(
                            initialLoad = true
                        )
                    )
                }
            }

            is InboxEvent.LoadMore -> {
                // Paging requests with initialLoad false, and the success callback appends its
                // result.
                setLoading(isLoading = true)
                viewModelScope.launch {
                    inboxUseCase.execute(
                        GetInboxLenderNotificationUseCase.Input(
                            initialLoad = false
                        )
                    )
                }
            }
            // Back and item clicks are handled by the activity.
            else -> {}
        }
    }

    //#endregion functions
}
