/*
 * Renders a four-level area picker (province, city, district, subdistrict) as tabs, each showing a
 * searchable list of `Item`s. `ChooseArea` holds which tab is open, how far the user may navigate,
 * and a local copy of each level's selection. `ItemListSection` draws one level's list, filters it
 * by search text and reports a tapped row through a callback. A tap forwards the item to the
 * caller, stores it locally, clears the deeper selections and opens the next tab; a tap on the
 * last level closes the picker instead. The lists for each level come only from parameters, and
 * this code only reports picks.
 */
package com.evvetra.crowdfund.v3.app.ui.choosearea

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.Icon
import androidx.compose.material.ScrollableTabRow
import androidx.compose.material.Tab
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.evvetra.crowdfund.v3.app.domain.entity.Item
import com.evvetra.design.v2.component.akseleranprogressbar.EvvetraProgressBarCircular
import com.evvetra.design.v2.component.akseleransearchfield.EvvetraSearchField
import com.evvetra.design.v2.component.akseleransearchfield.SearchEvent
import com.evvetra.design.v2.component.akselerantext.EvvetraTextPlain
import app.resources4.DrawableIds
import app.resources4.ResourceIds2
import app.design.theme.EvvetraColors
import theme.Body1Bold14
import theme.Body1Size14
import theme.Body2Size16
import app.theme.TextDefaults

/**
 * The `selected*` parameters only seed remembered state on first composition, since `remember` has
 * no keys here; later changes to those arguments are not reflected in the tabs or check marks.
 */
@Composable
fun ChooseArea(
    provinces : List<Item>,
    selectedProvince : Item?,
    cities : List<Item>,
    selectedCity : Item?,
    districts : List<Item>,
    selectedDistrict : Item?,
    subDistricts : List<Item>,
    selectedSubDistrict : Item?,
    selectedProvinceCallback : (Item) -> Unit,
    selectedCityCallback : (Item) -> Unit,
    selectedDistrictCallback : (Item) -> Unit,
    selectedSubDistrictCallback : (Item) -> Unit,
    dismiss : () -> Unit
) {

    val mCtx = LocalContext.current

    val mTabTitle = listOf(
        ResourceIds2.tabProvince,
        ResourceIds2.tabCity,
        ResourceIds2.tabDistrict,
        ResourceIds2.tabSubDistrict
    )

    // `tabIndex` is the tab currently shown, and `lastSelectedIndex` below is the deepest tab the
    // user is allowed to open.
    val tabIndex = remember {
        mutableStateOf(0)
    }

    val mSelectedProvince = remember {
        mutableStateOf(selectedProvince)
    }

    val mSelectedCity = remember {
        mutableStateOf(selectedCity)
    }

    val lastSelectedIndex = remember {
        mutableStateOf(0)
    }

    val mSelectedDistrict = remember {
        mutableStateOf(selectedDistrict)
    }

    val mSelectedSubDistrict = remember {
        mutableStateOf(selectedSubDistrict)
    }

    // A null value means the starting tab has not been worked out yet; once set, the block below
    // does not run again while this composable stays in composition.
    val selectedIsLoc = remember {
        mutableStateOf<Int?>(null)
    }

    // On first composition open the deepest level that already has a selection
    if (selectedIsLoc.value == null) {
        // Example: with a province and a city given but no district, `lastSelectedIndex` ends at
        // 2, so the district tab opens. The subdistrict selection never raises it past 3.
        if (mSelectedProvince.value != null) {
            lastSelectedIndex.value = 1
            if (mSelectedCity.value != null) {
                lastSelectedIndex.value = 2
                if (mSelectedDistrict.value != null) {
                    lastSelectedIndex.value = 3
                }
            }
        }
        selectedIsLoc.value = lastSelectedIndex.value
        // The non-null assertion holds because the value was assigned on the previous line.
        tabIndex.value = selectedIsLoc.value!!
    }

    Column(
        modifier = Modifier.fillMaxWidth()
    ) {

        // Closing here calls only `dismiss`, with no selection callback.
        Icon(
            painter = painterResource(
                app.res2.DrawableIds.icClose
            ),
            contentDescription = "checklist",
            modifier = Modifier
                .padding(horizontal = 20.dp, vertical = 16.dp)
                .align(Alignment.End)
                .clickable {
                    dismiss()
                },
            tint = EvvetraColors.DefaultTint()
        )

        ScrollableTabRow(
            selectedTabIndex = tabIndex.value,
            backgroundColor = EvvetraColors.TabBackground(),
            contentColor = EvvetraColors.DefaultTint(),
            edgePadding = 0.dp
        ) {
            mTabTitle.forEachIndexed { index, i ->
                Tab(
                    selected = tabIndex.value == index,
                    onClick = {
                        // Only levels up to the last selected one can be opened
                        if (index <= lastSelectedIndex.value) {
                            // Example: with `lastSelectedIndex` at 1, tapping the district tab
                            // (index 2) leaves the tab unchanged.
                            tabIndex.value = index
                        }
                    },
                    text = {
                        if (tabIndex.value == index) {
                            EvvetraTextPlain(
                                text = mCtx.getString(
                                    i
                                ),
                                style = TextDefaults.defaultTextStyle.Body1Bold14
                            )
                        } else {
                            EvvetraTextPlain(
                                text = mCtx.getString(
                                    i
                                ),
                                color = EvvetraColors.DefaultColor(),
                                style = TextDefaults.defaultTextStyle.Body1Size14
                            )
                        }
                    }
                )
            }
        }

        // Each branch sits at its own composition position, so a level's search text starts empty
        // again whenever its tab is reopened.
        when (tabIndex.value){
            0 -> { // is provinces
                ItemListSection(
                    list = provinces,
                    selectedItem = mSelectedProvince.value,
                    titleRes = ResourceIds2.searchProvince
                ) {
                    selectedProvinceCallback(it)
                    // Clearing the deeper selections keeps picks made under a previous province
                    // from showing as checked. Resetting `lastSelectedIndex` to 1 locks the
                    // district and subdistrict tabs again, even if they were reachable before.
                    mSelectedProvince.value = it
                    tabIndex.value = 1
                    lastSelectedIndex.value = 1
                    mSelectedCity.value = null
                    mSelectedDistrict.value = null
                    mSelectedSubDistrict.value = null

                }
            }
            1 -> { // is cities
                ItemListSection(
                    list = cities,
                    selectedItem = mSelectedCity.value,
                    titleRes = ResourceIds2.searchCity
                ) {
                    selectedCityCallback(it)

                    // Same pattern one level down: store the city, open the district tab, and drop
                    // any district and subdistrict picks.
                    mSelectedCity.value = it
                    tabIndex.value = 2
                    lastSelectedIndex.value = 2
                    mSelectedDistrict.value = null
                    mSelectedSubDistrict.value = null

                }
            }
            2 -> { // is districts
                ItemListSection(
                    list = districts,
                    selectedItem = mSelectedDistrict.value,
                    titleRes = ResourceIds2.searchDistrict
                ) {
                    selectedDistrictCallback(it)

                    // Only the subdistrict depends on the district, so it is the only selection
                    // cleared here.
                    mSelectedDistrict.value = it
                    tabIndex.value = 3
                    lastSelectedIndex.value = 3
                    mSelectedSubDistrict.value = null

                }
            }
            3 -> { // is subdistricts
                ItemListSection(
                    list = subDistricts,
                    selectedItem = mSelectedSubDistrict.value,
                    titleRes = ResourceIds2.searchSubDistrict
                ) {
                    // The last level has no next tab, so choosing a subdistrict reports it and
                    // closes the picker.
                    selectedSubDistrictCallback(it)

                    mSelectedSubDistrict.value = it
                    dismiss()
                }
            }
        }

    }

}

/**
 * Shows a search field above either a loading indicator or a lazily built list of the filtered
 * items. It marks the selected row with a check icon and passes the tapped item to
 * `selectedItemCallback`.
 */
@Composable
fun ItemListSection(
    list : List<Item>,
    selectedItem : Item?,
    titleRes : Int,
    selectedItemCallback : (Item) -> Unit
) {

    val mCtx = LocalContext.current

    val searchValue = remember {
        mutableStateOf("")
    }

    // The initial value is replaced on every composition by the assignment below, so `mValue`
    // always mirrors the current filtered list.
    val mValue = rememberSaveable {
        mutableStateOf(list)
    }

    // This is seeded once from `selectedItem`. It is updated directly on tap, so the check mark
    // moves right away without waiting for the parent.
    val mSelecedItem = rememberSaveable {
        mutableStateOf(selectedItem)
    }

    // This is a case-insensitive substring match on `value`, and an empty search keeps every item.
    // Example: a search of "bar" keeps "Barton" and "Embargo".
    val filteredItems = list.filter { it.value.contains(searchValue.value, true) }

    mValue.value = filteredItems

    Column(
        verticalArrangement = Arrangement.Top,
        modifier = Modifier.padding(horizontal = 20.dp)
    ) {
        // The localized title is passed as the field's value. Only text-change events are handled,
        // and any other event is ignored.
        EvvetraSearchField(
            value = mCtx.getString(
                titleRes
            ),
            event = {
                if (it is SearchEvent.SearchTextChangedEvent) {
                    searchValue.value = it.value
                }
            }
        )

        Spacer(
            modifier = Modifier.height(20.dp)
        )

        // An empty list with a blank search is treated as still loading and shows a spinner. An
        // empty list with a non-blank search (no matches) shows an empty list instead.
        if (mValue.value.isEmpty() && searchValue.value.isBlank()) {
            EvvetraProgressBarCircular()
        } else {
            LazyColumn {
                items(
                    count = mValue.value.size,
                ) { position ->
                    val item = mValue.value[position]
                    Row(
                        modifier = Modifier
                            .clickable {
                                mSelecedItem.value = item
                                selectedItemCallback(item)
                            }
                    ) {

                        // Rows are matched by `name`, not by object equality, so any item sharing
                        // the selected item's name is drawn as selected.
                        if (mSelecedItem.value?.name == item.name)
                        {
                            EvvetraTextPlain(
                                modifier = Modifier
                                    .padding(horizontal = 0.dp, vertical = 16.dp)
                                    .fillMaxWidth()
                                    .weight(1f, false),
                                text = item.value,
                                color = EvvetraColors.DefaultTint(),
                                style = TextDefaults.defaultTextStyle.Body2Size16
                            )

                            Icon(
                                painter = painterResource(
                                    DrawableIds.icChecklist
                                ),
                                contentDescription = "checklist",
                                modifier = Modifier.padding(horizontal = 0.dp, vertical = 16.dp),
                                tint = EvvetraColors.DefaultTint()
                            )

                        } else {

                            // Unselected rows show only the text, filling the row, with no icon.
                            EvvetraTextPlain(
                                modifier = Modifier
                                    .fillMaxSize()
                                    .padding(horizontal = 0.dp, vertical = 16.dp),
                                text = item.value,
                                style = TextDefaults.defaultTextStyle.Body2Size16
                            )

                        }

                    }
                }
            }
        }
    }
}
