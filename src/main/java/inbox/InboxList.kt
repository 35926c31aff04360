/*
 * Lays out the inbox in a lazy column, with each row drawn by renderItem and a divider under it,
 * then a circular progress bar after the rows. Row events and a LoadMore request go back to the
 * caller through the event callback.
 */
package inbox

import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material3.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import theme.divider
import com.evvetra.crowdfund.view.inbox.model.DataBean
import com.evvetra.design.v2.component.akseleranprogressbar.EvvetraProgressBarCircular

@Composable
fun InboxContent(
        content: List<DataBean>,
        refreshing: Boolean,
        lazyListState: LazyListState,
        event: (InboxEvent) -> Unit
) = LazyColumn(state = lazyListState) { buildInboxItems(content, event, refreshing, this) }

private fun buildInboxItems(
        content: List<DataBean>,
        event: (InboxEvent) -> Unit,
        refreshing: Boolean,
        scope: LazyListScope
) {
    // The last-row check runs each time that row is composed, so LoadMore may be sent more than
    // once; with an empty list it is never sent and only the progress bar shows.
    scope.items(content.size) { index ->
        renderItem(content[index]) { event(it) }
        Divider(thickness = 2.dp, color = divider())
        // Reaching the last item asks for the next page
        if (content.size - 1 == index) event(InboxEvent.LoadMore)
    }
    scope.item { EvvetraProgressBarCircular(isLoading = refreshing) }
}
