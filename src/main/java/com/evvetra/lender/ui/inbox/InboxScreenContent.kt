/*
 * Roots the inbox screen in a full-size Surface filled with the theme background colour, passing
 * the activity, loading value and inbox state straight to InboxScreenBody.
 */
package com.evvetra.lender.ui.inbox

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import inbox.InboxState

@Composable
fun InboxScreenContent(
    activity: InboxLenderActivity,
    progressLoading: State<Int?>,
    uiState: State<InboxState>
) {
    Surface(modifier = Modifier.fillMaxSize(), color = MaterialTheme.colors.background) {
        InboxScreenBody(activity, progressLoading, uiState)
    }
}
