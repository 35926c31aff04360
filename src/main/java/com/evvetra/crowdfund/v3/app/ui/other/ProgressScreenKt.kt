/*
 * Shows the other-menu screen inside a Scaffold, with a bank-form header in the menu's expanded
 * top bar, and then a circular progress bar driven by showProgress. The header and the menu send
 * their events to the same onEvent callback.
 */
package com.evvetra.crowdfund.v3.app.ui.other

import androidx.compose.foundation.LocalOverscrollConfiguration
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import app.userstatus.SharedBankFormContent
import com.evvetra.design.v2.component.akseleranprogressbar.EvvetraProgressBarCircular
import app.menu.event.UiEvent
import app.design.theme.EvvetraColors

/**
 * The expanded flag is forwarded as showDeveloperSettings.
 */
@Composable
internal fun ProgressScaffold(
  expanded: Boolean,
  state: OtherGuestState,
  showProgress: Boolean,
  onEvent: (UiEvent) -> Unit,
) {
  // Remembered here and passed to the menu, so its scroll position survives recomposition.
  val scrollState = rememberScrollState()
  Scaffold(
    containerColor = EvvetraColors.screenBackground,
  ) { paddingValues ->
    // Disables the overscroll effect for the menu content.
    CompositionLocalProvider(LocalOverscrollConfiguration provides null) {
      // The Scaffold's padding values are applied to the menu, so it stays clear of the space the
      // Scaffold reserves.
      OtherMenu(
        showDeveloperSettings = expanded,
        modifier = Modifier.padding(paddingValues),
        expandedTopBar = {
          Box(modifier = Modifier.background(EvvetraColors.sectionBackground)) {
            SharedBankFormContent(
              modifier = Modifier.padding(horizontal = 16.dp, vertical = 12.dp),
              event = onEvent,
            )
          }
        },
        scrollState = scrollState,
        languageSelected = state.languageSelected,
        event = onEvent,
      )
    }
  }
  // Emitted after the Scaffold and outside the overscroll provider.
  EvvetraProgressBarCircular(isLoading = showProgress)
}
