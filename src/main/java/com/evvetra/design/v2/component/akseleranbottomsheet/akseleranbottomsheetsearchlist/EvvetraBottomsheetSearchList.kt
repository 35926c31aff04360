/*
 * Shows a modal bottom sheet containing a title, a close icon, a search field that filters a list
 * by each item's label, a single-selection list and a confirm button. The outer composable owns
 * the sheet's animation state and turns the content's events into calls on onEvent, hiding the
 * sheet before it reports Dismissed or Confirmed. The content keeps its own saveable copies of the
 * selection and of the filtered list, both seeded from state. Each item's second component is a
 * UiText label, resolved against the current Context.
 */
package com.evvetra.design.v2.component.akseleranbottomsheet.akseleranbottomsheetsearchlist

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import app.design.theme.EvvetraColors
import app.text.UiText
import theme.AkseleranTheme
import theme.akseleranTypography
import theme.body1Size14
import theme.headline2
import app.res2.DrawableIds

import com.evvetra.design.v2.component.akseleranbutton.EvvetraButtonLarge
import com.evvetra.design.v2.component.akseleransearchfield.EvvetraSearchField
import com.evvetra.design.v2.component.akseleransearchfield.SearchEvent
import com.evvetra.design.v2.component.akselerantext.EvvetraTextPlain

import kotlinx.coroutines.launch

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun EvvetraBottomSheetSearchList(
    modifier: Modifier = Modifier
    ,state: EvvetraBottomSheetSearchListState<*, UiText>
    , onEvent: (EvvetraBottomSheetSearchListEvent) -> Unit
) {
    // skipPartiallyExpanded means the sheet has no half-height stop, so hide() takes it straight
    // from expanded to hidden.
    val skillsSheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    val coroutineScope = rememberCoroutineScope()

    // The sheet is in composition only while isOpened is true, and nothing here changes that flag,
    // so the sheet closes only when the caller clears it.
    if (state.isOpened) {
        // Swiping the sheet down or tapping the scrim reports Dismissed straight away, without the
        // extra hide() used by the content's own events.
        ModalBottomSheet(
            onDismissRequest = {
                onEvent(EvvetraBottomSheetSearchListEvent.Dismissed)
            },
            sheetState = skillsSheetState,
            containerColor = AkseleranTheme.bottomSheetContainer(),
            dragHandle = null
        ) {
            EvvetraBottomSheetSearchListContent(
                state = state
            ) { event ->
                when (event) {
                    is EvvetraBottomSheetSearchListEvent.ItemSelected -> {
                        onEvent(EvvetraBottomSheetSearchListEvent.ItemSelected(event.item))
                    }
                    EvvetraBottomSheetSearchListEvent.Confirmed -> {
                        // Hide the sheet first; report a dismissal if it ended up hidden, then the confirmation
                        coroutineScope.launch { skillsSheetState.hide() }.invokeOnCompletion {
                            // invokeOnCompletion also runs when the hide job is cancelled, so the
                            // sheet may still be visible here; Dismissed is then skipped, but
                            // Confirmed is sent in both cases.
                            if (!skillsSheetState.isVisible) {
                                onEvent(EvvetraBottomSheetSearchListEvent.Dismissed)
                            }
                            onEvent(EvvetraBottomSheetSearchListEvent.Confirmed)
                        }
                    }
                    EvvetraBottomSheetSearchListEvent.Dismissed -> {
                        // Dismissed is reported once the hide job ends, whether the animation
                        // finished or was cancelled.
                        coroutineScope.launch { skillsSheetState.hide() }.invokeOnCompletion {

                            onEvent(EvvetraBottomSheetSearchListEvent.Dismissed)

                        }
                    }
                }
            }
        }
    }
}

/**
 * Renders the sheet body and sends ItemSelected, Dismissed and Confirmed through onEvent, leaving
 * all hiding and forwarding to the caller.
 */
@Composable
fun EvvetraBottomSheetSearchListContent(
    state: EvvetraBottomSheetSearchListState<*, UiText>
    , onEvent: (EvvetraBottomSheetSearchListEvent) -> Unit
) {
    val context = LocalContext.current

    // Seeded once from state.selectedItem; a later change to state.selectedItem does not reset
    // this local selection.
    var selectedItem by rememberSaveable {
        mutableStateOf(state.selectedItem)
    }

    // Starts as the full list and is rebuilt from state.items only when the search text changes.
    var filterItems by rememberSaveable { mutableStateOf(state.items) }

    // The bottom padding equals the navigation bar inset, which keeps the confirm button above the
    // system navigation bar.
    val navigationBarsPadding =
        with(WindowInsets) {
            navigationBars.asPaddingValues().calculateBottomPadding()
        }

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                start = 16.dp
                , end = 16.dp
                , top = 16.dp
                , bottom = navigationBarsPadding
            )
    ) {
        Row(
            horizontalArrangement = Arrangement.Start,
        ) {

            // The weight pushes the close icon to the row's right edge.
            EvvetraTextPlain(
                modifier = Modifier
                    .weight(1f),
                text = state.title.resolve(context = context),
                style = akseleranTypography.headline2
            )
            
            Icon(
                painter = painterResource(id = DrawableIds.closeIcon),
                contentDescription = "icon close",
                modifier = Modifier.clickable {
                    onEvent(EvvetraBottomSheetSearchListEvent.Dismissed)
                },
                tint = EvvetraColors.primary()
            )
        }

        EvvetraSearchField(
            label = state.searchPlaceHolder.resolve(context), event = {
            when (it) {
                // Pressing search does nothing, because filtering already happens on every text
                // change.
                SearchEvent.SearchClickedEvent -> {}
                is SearchEvent.SearchTextChangedEvent -> {
                    // A case-insensitive substring match on the resolved label: the query "ko"
                    // keeps "Kotlin" and "Bokeh", and an empty query keeps every item.
                    filterItems =
                        state.items.filter { item ->
                            item.second.resolve(context).contains(it.value, true)
                        }
                }
            }
        }
        )

        // The weight lets the list take whatever height is left between the search field and the
        // button, and scroll within it.
        LazyColumn(
            modifier = Modifier.weight(1f, fill = true),
            verticalArrangement = Arrangement.spacedBy(16.dp)
        ) {
            items(filterItems.size) {index ->
                val item = filterItems[index]
                Row(
                    modifier = Modifier.clickable {
                        // The local selection changes first so the highlight updates at once, even
                        // if the caller ignores the event.
                        selectedItem = item
                        onEvent(EvvetraBottomSheetSearchListEvent.ItemSelected(item))
                    }
                    ,
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    EvvetraTextPlain(
                        modifier = Modifier
                            .fillMaxWidth()
                            .weight(1f),
                        text = item.second.resolve(context = context),
                        color =
                            if (item == selectedItem) {
                                EvvetraColors.primary()
                            } else {
                                EvvetraColors.secondary()
                            }
                        ,
                        style = akseleranTypography.body1Size14
                    )

                    if (item == selectedItem) {
                        Icon(
                            painter = painterResource(id = DrawableIds.selectedIcon),
                            contentDescription = "icon close",
                            tint = EvvetraColors.primary()
                        )
                    }
                }
            }

        }
        Spacer(modifier = Modifier.height(16.dp))
        EvvetraButtonLarge(
            text = state.buttonName.resolve(context),
        ) {
           // Confirmed carries no item, so the caller must rely on the ItemSelected events it
           // received earlier.
           onEvent(EvvetraBottomSheetSearchListEvent.Confirmed)
        }
    }
}
