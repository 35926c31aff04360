/*
 * Renders a pick-one-item screen: an app bar whose left icon sends BackEvent, a title, a search
 * field and a scrolling list of rows. EvvetraChooseItemsContent keeps the visible list in
 * filterItems, which the search field narrows from state.items. Each row is drawn by
 * EvvetraChooseItemContent, which only reports taps. Selection itself lives in the state: rows are
 * marked by comparing ids with state.selected, and taps are forwarded as ItemSelectedEvent for the
 * caller to handle.
 */
package com.evvetra.design.v2.component.akseleranchooseitems

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.MaterialTheme
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import com.evvetra.design.v2.component.akseleranappbar.EvvetraAppBar
import com.evvetra.design.v2.component.akseleransearchfield.EvvetraSearchField
import com.evvetra.design.v2.component.akseleransearchfield.SearchEvent
import com.evvetra.design.v2.component.akselerantext.EvvetraTextPlain

import app.res2.DrawableIds
import app.design.theme.EvvetraColors
import theme.Body1Size14
import theme.Headline2
import theme.TypographyV2

/**
 * The whole row is clickable and hands its own item back through selectedCallback; the name is
 * drawn in primary color when selected and neutral otherwise.
 */
@Composable
fun EvvetraChooseItemContent(
    item: EvvetraChooseItemState,
    selected: Boolean,
    selectedCallback: (item: EvvetraChooseItemState) -> Unit
) {
    Row(
        modifier = Modifier.clickable(
            onClick = {
                selectedCallback(item)
            },
        ),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Weight 1 makes the name fill the width left over, which pushes any trailing icon to the
        // row's end.
        EvvetraTextPlain(
            text = item.name,
            modifier = Modifier
                .padding(vertical = 16.dp)
                .weight(1f),
            color = (if (selected) EvvetraColors.primary else EvvetraColors.neutral),
            style = TypographyV2.Body1Size14
        )
        // An item with children always gets a chevron, even when selected, so a selected parent is
        // marked only by its text color.
        if (item.child.isNotEmpty()) {
            Icon(
                painter = painterResource(id = DrawableIds.ic_chevron_right),
                contentDescription = "icon chevron right",
                modifier = Modifier
                    .size(24.dp),
                tint = EvvetraColors.primary
            )
        } else {
            // A leaf item shows a check icon only while selected; an unselected leaf has no
            // trailing icon.
            if (selected) {
                Icon(
                    painter = painterResource(id = DrawableIds.ic_checklist),
                    contentDescription = "icon checlist",
                    modifier = Modifier
                        .size(24.dp),
                    tint = EvvetraColors.primary
                )
            }
        }
    }

}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun EvvetraChooseItemsContent(
    state: EvvetraChooseItemsState,
    event: (event: ChooseItemsEvent) -> Unit
) {
    // Holds the list the LazyColumn actually shows, which the search handler below replaces.
    var filterItems by rememberSaveable {
        mutableStateOf(state.items)
    }
    filterItems = state.items
    Scaffold(
        topBar = {
            EvvetraAppBar(onClickLeftIcon = {
                event(ChooseItemsEvent.BackEvent)
            })
        },
        containerColor = MaterialTheme.colors.background
    ) { paddings ->
        Box(
            modifier = Modifier,
            contentAlignment = Alignment.TopStart,
            propagateMinConstraints = false
        ) {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(paddings)
                    .padding(horizontal = 20.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                EvvetraTextPlain(
                    text = state.title,
                    style = TypographyV2.Headline2
                )
                // A search click is ignored. A text change filters the full state.items rather
                // than the previous result, with a case-insensitive substring match: typing "ban"
                // keeps "Banana" and "Urban". Empty text keeps every item, because any name
                // contains the empty string.
                EvvetraSearchField(
                    label = state.searchFieldPlaceHolder,
                    event = { event ->
                        if (event == SearchEvent.SearchClickedEvent) {
                            //nothing
                        } else if (event is SearchEvent.SearchTextChangedEvent) {
                            filterItems = state.items.filter {
                                it.name.contains(
                                    event.value,
                                    true
                                )
                            }
                        }
                    }
                )
                Spacer(modifier = Modifier.height(16.dp))
                // Weight 1 gives the list the height left below the title, search field and
                // spacer, so it scrolls within that space.
                LazyColumn(
                    modifier = Modifier.weight(1f)
                ) {
                    // Emits one row per entry in filterItems, looked up by index.
                    items(filterItems.count()) { index ->
                        val item = filterItems[index]
                        // Matching by id rather than by position keeps the mark on the right row
                        // after filtering; if no id equals state.selected, no row is marked.
                        val selected = state.selected == item.id
                        EvvetraChooseItemContent(
                            item = item,
                            selected = selected,
                            selectedCallback = { selectedMenu ->
                                event(ChooseItemsEvent.ItemSelectedEvent(selectedMenu))
                            }
                        )
                    }
                }
            }
        }
    }
}
