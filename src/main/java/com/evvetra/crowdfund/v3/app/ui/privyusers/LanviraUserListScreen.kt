/*
 * Builds the user list screen as a scaffold. Its top bar sends Back, and its body has a title, a
 * weighted user list, an optional add button that sends AddNew, and a loading indicator.
 * LanviraUserListState decides which users are listed, what loading flag the indicator gets and
 * whether the button appears. The same event callback is passed down to LanviraUserList, so taps
 * on items leave the screen the same way as the bar and button actions.
 */
package com.evvetra.crowdfund.v3.app.ui.privyusers

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.evvetra.design.v2.component.akseleranappbar.EvvetraAppBar
import com.evvetra.design.v2.component.akseleranbutton.EvvetraButtonLarge
import com.evvetra.design.v2.component.akseleranprogressbar.EvvetraProgressBarCircular
import com.evvetra.design.v2.component.akselerantext.EvvetraTextPlain
import app.resources4.StringIds
import app.design.theme.EvvetraColors
import theme.getTypography
import app.design.theme.getHeadline2

/**
 * Renders the user list screen; every navigation or action goes out through event as a
 * LanviraUserEvent value, so the screen holds no logic of its own.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun LanviraUserListScreen(
    state: LanviraUserListState,
    event: (LanviraUserEvent) -> Unit,
) {
    // The list state is remembered at screen level and handed down, so the scroll position is kept
    // when a new state recomposes the content.
    val listState = rememberLazyListState()
    Scaffold(
        topBar = {
            EvvetraAppBar(
                onClickLeftIcon = { event(LanviraUserEvent.Back) },
            )
        },
        containerColor = EvvetraColors.background
    ) { innerPadding ->
        particularListContent(innerPadding, state, listState, event)
        // This is emitted after the body in the same content slot, so it is placed over the list.
        // A default state has loading set to true.
        EvvetraProgressBarCircular(
            isLoading = state.loading,
        )
    }
}

@Composable
private fun particularListContent(
    innerPadding: PaddingValues,
    state: LanviraUserListState,
    listState: LazyListState,
    onEvent: (LanviraUserEvent) -> Unit
) {
    // innerPadding is applied before the 20dp side padding, so the body first clears the top bar
    // and then gets its own margins.
    Column(
        modifier = Modifier
            .padding(innerPadding)
            .padding(horizontal = 20.dp)
            .fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        EvvetraTextPlain(
            text = stringResource(id = StringIds.lanvira_user_list_title),
            modifier = Modifier
                .padding(top = 14.dp, bottom = 14.dp),
            textStyle = getHeadline2(getTypography()),
            color = EvvetraColors.titleText
        )
        // weight(1f) gives the list all the height left after the title and the button, which
        // keeps the button at the bottom. When the button is hidden, the list takes that space
        // too.
        LanviraUserList(
            modifier = Modifier.weight(1f),
            content = state.lanviraUsers,
            lazyListState = listState,
            event = onEvent
        )
        // When buttonVisible is false, no button is composed, so AddNew cannot be sent from this
        // screen.
        if (state.buttonVisible) {
            EvvetraButtonLarge(
                text = stringResource(id = StringIds.lanvira_user_list_add),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(vertical = 16.dp),
                onClick = { onEvent(LanviraUserEvent.AddNew) },
            )
        }
    }
}
