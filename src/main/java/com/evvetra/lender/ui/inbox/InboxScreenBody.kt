package com.evvetra.lender.ui.inbox

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import inbox.InboxState
import inbox.renderContent

/**
 * The inbox page of the lender: its own app bar, the pull-to-refresh list and, below the last row,
 * the spinner shown while a next page loads (the view model's loading count). Events go to the
 * activity.
 */
@Composable
fun InboxScreenBody(
    activity: InboxLenderActivity,
    progressLoading: State<Int?>,
    uiState: State<InboxState>
) {
    renderContent(
        compact = true,
        isRefreshable = (progressLoading.value ?: 0) > 0,
        state = uiState.value,
        event = activity::onInboxEvent
    )
}
