/*
 * Renders a scrolling list of LanviraUser rows in the caller's LazyListState and passes each row's
 * events up unchanged through the event callback.
 */
package com.evvetra.crowdfund.v3.app.ui.privyusers

import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.evvetra.crowdfund.v3.app.domain.entity.privyusers.LanviraUser

@Composable
fun LanviraUserList(modifier: Modifier, content: List<LanviraUser>, lazyListState: LazyListState, event: (LanviraUserEvent) -> Unit) {
    LazyColumn(modifier = modifier, state = lazyListState) {
        // No key is given, so rows are identified by their position in content.
        items(content) { item ->
            LanviraUserItem(item, { event(it) })
        }
    }
}
