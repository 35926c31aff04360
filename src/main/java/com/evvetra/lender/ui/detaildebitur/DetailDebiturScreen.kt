/*
 * Builds the debtor detail screen from a LenderMenuRouter state. An app bar at the top has a back
 * icon that sends BackEvent. Below it, a padded lazy list holds a leading spacer, the two-value
 * info block, a sticky header, one card per state item and a trailing spacer. User actions leave
 * the screen only through the event callback.
 */
package com.evvetra.lender.ui.detaildebitur

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.evvetra.design.v2.component.akseleranappbar.EvvetraAppBar

@Composable
fun DetailDebiturScreen(
    state: LenderMenuRouter,
    event: (DetailDebiturEvent) -> Unit,
) {

    Scaffold(
        topBar = {
            EvvetraAppBar(
                title = state.title(),
                onClickLeftIcon = { event(DetailDebiturEvent.BackEvent.INSTANCE) }
            )
        },

        containerColor = MaterialTheme.colors.background,
        content = { paddingValues ->
            Column(
                modifier = Modifier
                    .padding(paddingValues)
                    .padding(
                        start = 16.dp,
                        top = 0.dp,
                        end = 16.dp,
                        bottom = 16.dp
                    ),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {

                // spacedBy puts 8dp between every pair of entries, including the spacers and the
                // header.
                LazyColumn(
                    verticalArrangement = Arrangement.spacedBy(8.dp)
                ) {
                    item(key = null, contentType = null, content = DebiturDetailLazyItems.leadingSpacer)
                    item(key = null, contentType = null) {
                        DebiturInfoRowItem(
                            firstValue = state.firstValue(),
                            secondValue = state.secondValue(),
                        ).Content(this)
                    }
                    // The sticky header stays pinned at the top of the list viewport while the
                    // cards below scroll under it.
                    stickyHeader(key = null, contentType = null) { DebiturDetailLazyItems.stickyHeader(this) }
                    // The count comes from state.items().size. Each slot wraps the whole list and
                    // picks its card by index; for example, three items give slots 0, 1 and 2.
                    items(state.items().size, key = null,
                        contentType = { null }) { index ->
                        DebiturCardItems(state.items()).Item(this, index)
                    }
                    item(key = null, contentType = null, content = DebiturDetailLazyItems.trailingSpacer)
                }
            }
        }
    )
}
