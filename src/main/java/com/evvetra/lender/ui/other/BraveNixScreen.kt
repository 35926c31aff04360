/*
 * Renders the lender's other-menu screen as a Scaffold whose content padding goes to otherMenu.
 * otherMenu gets the user status card as its expanded top bar and its flags from OtherLenderState.
 * Every UiEvent from the card or the menu is forwarded unchanged to the caller's event callback. A
 * circular progress bar is drawn on top, driven by loading.
 */
package com.evvetra.lender.ui.other

import androidx.compose.foundation.LocalOverscrollConfiguration
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Modifier
import app.design.theme.AppColors
import app.menu.event.UiEvent
import app.userstatus.renderStatusCard
import com.evvetra.design.v2.component.akseleranprogressbar.EvvetraProgressBarCircular
@Composable
fun BraveNixScreen(
    state: OtherLenderState,
    loading: Boolean,
    showUserStatus: Boolean,
    event: (UiEvent) -> Unit
) {
    // Remembered across recompositions so the menu keeps its scroll position while the state
    // changes.
    val scrollState = rememberScrollState()

    Scaffold(containerColor = AppColors.background) { paddingValues ->
        CompositionLocalProvider(LocalOverscrollConfiguration provides null) {
            otherMenu(
                modifier = Modifier.padding(paddingValues),
                expandedTopBar = { renderStatusCard(showUserStatus, state.profile) { event(it) } },
                scrollState = scrollState,
                showBiometric = state.showBiometric,
                showPromo = state.showPromo,
                biometricSelected = state.biometricSelected,
                languageSelected = state.languageSelected,
                event = { event(it) }
            )
        }
    }

    // Placed after the Scaffold so it draws over the menu when loading is true.
    EvvetraProgressBarCircular(isLoading = loading)
}
