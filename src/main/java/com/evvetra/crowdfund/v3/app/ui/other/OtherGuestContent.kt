package com.evvetra.crowdfund.v3.app.ui.other

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.evvetra.crowdfund.R
import com.evvetra.design.v2.component.akseleranprogressbar.EvvetraProgressBarCircular

/**
 * The guest's "Other" tab: the menu under its title, every tap handed to the fragment, and the
 * progress spinner over it while the view model has work running (loadingState counts it).
 * The developer-settings rows stay hidden: nothing in the app turns them on for a release build.
 */
@Composable
fun OtherGuestContent(
    fragment: OtherGuestFragment,
    languageState: State<OtherGuestState>,
    loadingState: State<Int?>,
) {
    Box(modifier = Modifier.fillMaxSize()) {
        OtherMenu(
            showDeveloperSettings = false,
            expandedTopBar = {
                Text(
                    text = stringResource(id = R.string.other_menu_title),
                    style = MaterialTheme.typography.h6,
                    modifier = Modifier.padding(horizontal = 20.dp, vertical = 16.dp),
                )
            },
            scrollState = rememberScrollState(),
            languageSelected = languageState.value.languageSelected,
            event = fragment::onMenuEvent,
        )
        if ((loadingState.value ?: 0) > 0) {
            EvvetraProgressBarCircular()
        }
    }
}
