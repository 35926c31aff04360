/*
 * Builds the inbox screen: an optional app bar, a title, and a pull-to-refresh area holding the
 * item list and an empty-state view. The compact flag picks the header: true shows the app bar,
 * whose left icon sends InboxEvent.Back, while false hides it and adds a 16dp spacer instead.
 * Every user action leaves through the event callback. The screen only reads state.refreshing and
 * state.dataList, so whatever handles the events must supply a new InboxState to change what is
 * shown.
 */
package inbox

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.MaterialTheme
import androidx.compose.material.pullrefresh.PullRefreshIndicator
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.material.pullrefresh.rememberPullRefreshState
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.design.theme.CalculatorResult
import app.design.theme.headline2
import app.resources4.DrawableRes
import app.resources4.ResourceIds2
import app.theme.TextDefaults
import com.evvetra.design.v2.component.akseleranappbar.EvvetraAppBar
import com.evvetra.design.v2.component.akseleranempty.EvvetraEmpty
import com.evvetra.design.v2.component.akselerantext.EvvetraTextPlain

@OptIn(ExperimentalMaterial3Api::class, ExperimentalMaterialApi::class)
@Composable
fun renderContent(
    compact: Boolean,
    isRefreshable: Boolean,
    state: InboxState,
    event: (InboxEvent) -> Unit
) {
    // The indicator state follows state.refreshing; pulling only sends InboxEvent.Refresh, and
    // the spinner stays until the state reports the refresh has ended.
    val pullRefreshState = rememberPullRefreshState(state.refreshing, {
        sendRetryEvent(event)
    } )
    // Remembering the list state here keeps the scroll position across recompositions of this
    // screen before it is handed to InboxContent.
    val lazyListState = rememberLazyListState()

    Scaffold(
        topBar = { 
            if (!compact) return@Scaffold
            EvvetraAppBar(onClickLeftIcon = {
                event.invoke(InboxEvent.Back)
            })
        },
        containerColor = MaterialTheme.colors.background
    ) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
            modifier = Modifier.padding(it)
        ) {
            if (!compact) Spacer(
                modifier = Modifier.size(16.dp)
            )
            EvvetraTextPlain(
                text = stringResource(ResourceIds2.inbox_title),
                modifier = Modifier.padding(start = 20.dp),
                style = TextDefaults.headline2,
                color = CalculatorResult.primaryText
            )
            Spacer(
                modifier = Modifier.size(12.dp)
            )
            // Box children draw in order, so the list is at the bottom, the empty view sits above
            // it, and the indicator is drawn last, on top.
            Box(modifier = Modifier.fillMaxSize().pullRefresh(pullRefreshState),
                contentAlignment = Alignment.TopCenter
            ) {
                InboxContent(state.dataList, isRefreshable, lazyListState, event)
                // The empty view waits until loading ends, so a first load with refreshing true
                // and an empty list shows only the spinner.
                if (!state.refreshing && state.dataList.isEmpty()) EvvetraEmpty(text = stringResource(ResourceIds2.inbox_empty),
                    image = DrawableRes.ic_inbox_empty,
                    modifier = Modifier.align(Alignment.Center) )
                PullRefreshIndicator(state.refreshing, pullRefreshState, Modifier.align(Alignment.Center))
            }
        }
    }
}

private fun sendRetryEvent(event: (InboxEvent) -> Unit) {
    // This is the same Refresh event that a pull gesture triggers.
    event.invoke(InboxEvent.Refresh)
}
