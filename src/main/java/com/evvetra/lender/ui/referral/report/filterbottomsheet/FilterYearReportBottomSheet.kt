/*
 * Shows a bottom sheet that lists years, newest first, and lets the user pick one. The chosen row
 * is kept as a list position in remembered state inside this composable. Tapping a row only
 * updates that state, and the caller hears nothing until Apply passes on the year at that
 * position. Reset and dismissal go straight to their callbacks and leave the local selection as it
 * is.
 */
package com.evvetra.lender.ui.referral.report.filterbottomsheet

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.resources.ResourceIdBlockF
import com.evvetra.design.v2.component.akseleranbottomsheet.EvvetraBottomSheet
import com.evvetra.design.v2.component.akseleranbutton.EvvetraButtonMedium
import com.evvetra.design.v2.component.akseleranbutton.ButtonVariant
import java.util.Calendar

@Composable
fun FilterYearReportBottomSheet(
    visible: Boolean,
    onBottomSheetDismiss: () -> Unit,
    applyClick: (year: Int) -> Unit,
    resetClick: () -> Unit,
) {
    val listState = rememberLazyListState()
    // The range runs from 2000 to the current calendar year inclusive and is then reversed, so if
    // the current year is Y, index 0 holds Y and the last index, Y minus 2000, holds 2000.
    val years = (2000.rangeTo(Calendar.getInstance().get(Calendar.YEAR))).toList().reversed()
    // -1 means no year has been selected yet
    val selectedIndex = remember { mutableStateOf(-1) }

    EvvetraBottomSheet(
        title = stringResource(ResourceIdBlockF.filterYearTitle),
        isOpened = visible,
        onDismissRequest = { onBottomSheetDismiss() }) {
        LazyColumn(modifier = Modifier.fillMaxWidth()
            .heightIn(max = 293.dp),
            state = listState
        ) {
            // The selection is tracked by index, not by year value, and each year's text is shown
            // through the month row item.
            itemsIndexed(years) { index, year ->
                FilterMonthItem(
                    month = year.toString(),
                    isSelected = selectedIndex.value == index,
                    onClick = {
                        selectedIndex.value = index
                    }
                )
            }
        }

        Spacer(modifier = Modifier.size(10.dp))
        Row(verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start) {
            EvvetraButtonMedium(
                modifier = Modifier.weight(1f),
                onClick = {
                    resetClick()
                },
                text = stringResource(ResourceIdBlockF.resetButtonText),
                variant = ButtonVariant.SECONDARY
            )
            Spacer(modifier = Modifier.size(8.dp))
            // When no row has been picked, the index stays at -1 and falls outside years.indices,
            // so pressing Apply does nothing.
            EvvetraButtonMedium(
                modifier = Modifier.weight(1f),
                onClick = {
                    if (selectedIndex.value in years.indices) {
                        applyClick(years[selectedIndex.value])
                    }
                },
                text = stringResource(ResourceIdBlockF.applyButtonText),
            )
        }
    }
}
