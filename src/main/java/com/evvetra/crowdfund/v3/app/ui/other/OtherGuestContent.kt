package com.evvetra.crowdfund.v3.app.ui.other

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State

/**
 * The guest's "Other" tab: the menu under the card that leads to the login screen, every tap
 * handed to the fragment, and the progress spinner over it while the view model has work running
 * (loadingState counts it).
 * The developer-settings rows stay hidden: nothing in the app turns them on for a release build.
 */
@Composable
fun OtherGuestContent(
    fragment: OtherGuestFragment,
    languageState: State<OtherGuestState>,
    loadingState: State<Int?>,
) {
    ProgressScaffold(
        expanded = false,
        state = languageState.value,
        showProgress = (loadingState.value ?: 0) > 0,
        onEvent = fragment::onMenuEvent,
    )
}
