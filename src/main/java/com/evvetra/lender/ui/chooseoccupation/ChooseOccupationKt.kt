/*
 * Builds the occupation-choosing screen: a title, a search field, a scrollable list of
 * occupations, and a loading spinner drawn over them. The screen keeps three saveable pieces of
 * state: the button flag, the selected item and the filtered list. It passes them, with the event
 * callback, to ChooseOccupationItemsContent, which draws each row and records clicks. Search text
 * filters state.items by name, ignoring case, into the filtered list. Going back and choosing an
 * item leave the screen as events.
 */
package com.evvetra.lender.ui.chooseoccupation

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.MaterialTheme
import androidx.compose.material3.Icon
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.design.theme.EvvetraColors
import app.design.theme.getBody1Size14
import app.design.theme.getHeadline2
import theme.getTypography
import app.res2.DrawableIds
import app.resources.ResourceIdBlockF
import com.evvetra.design.v2.component.akseleranappbar.EvvetraAppBar
import com.evvetra.design.v2.component.akseleranprogressbar.EvvetraProgressBarCircular
import com.evvetra.design.v2.component.akseleransearchfield.EvvetraSearchField
import com.evvetra.design.v2.component.akseleransearchfield.SearchEvent
import com.evvetra.design.v2.component.akselerantext.EvvetraTextPlain

@OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)
@Composable
fun ChooseOccupationScreen(
    state: ChooseOccupationState,
    event: (ChooseOccupationEvent) -> Unit
) {
    val context = LocalContext.current
    val buttonEnable = rememberSaveable { createButtonEnableState() }
    val selectedItem = rememberSaveable { createSelectedItemState() }
    val filterItems = rememberSaveable { createFilterItemsState(state) }
    // This runs each time this function recomposes, so any search result is replaced with the full
    // state.items.
    filterItems.value = state.items

    Scaffold(topBar = {
        EvvetraAppBar(
            onClickLeftIcon = {
                event(ChooseOccupationEvent.BackEvent)
            }
        )
    }, containerColor = MaterialTheme.colors.background) { scaffoldPadding ->
        Box(modifier = Modifier) {
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(scaffoldPadding)
                    .padding(horizontal = 20.dp)
            ) {
                EvvetraTextPlain(text = state.occupationName.resolve(context), style = getHeadline2(
                    getTypography()))
                EvvetraSearchField(
                    label = context.getString(ResourceIdBlockF.searchHint),
                    event = { searchEvent ->
                        when (searchEvent) {
                            // A search click does nothing, because filtering already happens on
                            // each text change.
                            SearchEvent.SearchClickedEvent -> {}
                            is SearchEvent.SearchTextChangedEvent -> {
                                // Each change filters the full state.items, not the previous
                                // result. Typing "eng" keeps "Engineer" because case is ignored,
                                // and an empty query keeps every item, since contains("") is true.
                                filterItems.value = state.items.filter {
                                    it.name.contains(searchEvent.value, ignoreCase = true)
                                }
                            }
                        }
                    }
                )

                Spacer(Modifier.height(16.dp))
                // weight(1f) gives the list all the height left below the title and the search
                // field.
                LazyColumn(
                    modifier = Modifier
                        .weight(1f)
                ) {
                    // A new ChooseOccupationItemsContent wraps the same state objects each time
                    // this content runs. with() lets renderItem be called inside items.
                    with(ChooseOccupationItemsContent(selectedItem, buttonEnable, event, filterItems)) {
                        // The row count is taken from the same filtered list that renderItem
                        // indexes into.
                        items(filterItems.value.size) { itemIndex ->
                            renderItem(scope = this, index = itemIndex)
                        }
                    }
                }
            }
            // It is drawn after the Column inside the Box, so the spinner sits on top of the list
            // while loading.
            EvvetraProgressBarCircular(isLoading = state.isLoading)
        }
    }
}

/**
 * The button starts disabled; in the code shown, only selectItem changes this flag.
 */
private fun createButtonEnableState(): MutableState<Boolean> {
    return mutableStateOf(false)
}

/**
 * Null means nothing is selected yet, so no row is highlighted.
 */
private fun createSelectedItemState(): MutableState<ChooseOccupationItemState?> {
    return mutableStateOf(null)
}

private fun createFilterItemsState(state: ChooseOccupationState): MutableState<List<ChooseOccupationItemState>> {
    return mutableStateOf(state.items)
}

@Composable
fun ChooseOccupationItem(
    state: ChooseOccupationItemState,
    isSelected: Boolean,
    selectedCallback: (ChooseOccupationItemState) -> Unit
) {
    // The whole row is the click target and hands its own item state back.
    Row(
        modifier = Modifier.clickable {
            selectedCallback(state)
        },
        verticalAlignment = Alignment.CenterVertically
    ) {
        EvvetraTextPlain(
            text = state.name,
            color = if (isSelected) EvvetraColors.primary else EvvetraColors.textDefault,
            style = getBody1Size14(getTypography()),
            modifier = Modifier
                .padding(vertical = 16.dp)
                .weight(1f)
        )
        // The chevron marks items with children, the same items that leave the button disabled
        // when chosen.
        if (state.child.isNotEmpty()) {
            Icon(
                painter = painterResource(DrawableIds.iconChevronRight),
                contentDescription = "icon chevron right",
                modifier = Modifier
                    .size(24.dp),
                tint = EvvetraColors.primary
            )
        }
    }
}
