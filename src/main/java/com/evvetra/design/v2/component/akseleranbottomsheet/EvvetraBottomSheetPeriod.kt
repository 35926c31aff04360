/*
 * Shows a modal bottom sheet where the user picks one date period from a single-choice list, or
 * picks the last entry and sets a custom start and end date through Material date pickers.
 * EvvetraBottomSheetPeriod holds the selection state: the chosen index, whether the date fields
 * show, and the start and end dates. It builds the list by placing the caller's periods between a
 * leading default entry and a trailing manual entry. BottomSheetPeriodContent draws that list and
 * reports every change back through callbacks, using ItemFilterDate for each row and
 * ContentInputDate for each date field. The positive button passes the selected Period to the
 * caller, with the chosen dates when the manual entry is active.
 */
package com.evvetra.design.v2.component.akseleranbottomsheet

import android.content.Context
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Divider
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.fragment.app.FragmentManager
import com.evvetra.design.v2.component.akseleranbutton.EvvetraButtonDouble
import com.evvetra.design.v2.component.akselerantext.EvvetraText
import com.google.android.material.datepicker.MaterialDatePicker
import app.res2.DrawableIds
import app.res2.StringIds
import theme.CloseIconColor
import theme.DividerColor
import theme.SheetBackgroundColor
import theme.body1Size12
import theme.body1Size14
import theme.headline2
import theme.typography
import model.period.Period
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import kotlinx.coroutines.launch

/**
 * The remember calls run before the isOpened check, so the selection and dates survive closing and
 * reopening the sheet while this composable stays in composition. The list of periods is rebuilt
 * on every recomposition.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun EvvetraBottomSheetPeriod(
    modifier: Modifier = Modifier,
    title: String = "",
    isOpened: Boolean,
    onDismissRequest: () -> Unit,
    showCloseButton: Boolean = false,
    positiveButtonText: String,
    positiveButtonCallback: (item: Period) -> Unit,
    negativeButtonText: String? = null,
    negativeButtonCallback: (() -> Unit)? = null,
    data: List<Period>,
    fragmentManager: FragmentManager? = null,
    context: Context,
) {
    // Skipping the partially expanded state makes the sheet open straight to full height.
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    val scope = rememberCoroutineScope()
    // This indexes values, not data. Index 0 is the default entry added below, so the caller's
    // item k sits at index k + 1. The sheet therefore starts with the default entry checked.
    var itemIndex by remember { mutableStateOf(0) }
    var showInputDate by remember { mutableStateOf(false) }
    // Both dates are overwritten by the dates of whichever row is tapped and later by the pickers.
    // They start null, matching the default entry.
    var startDate by remember { mutableStateOf<Date?>(null) }
    var endDate by remember { mutableStateOf<Date?>(null) }
    // The pattern zero-pads day and month and prints a four-digit year, separated by slashes.
    val simpleDateFormat = SimpleDateFormat("dd/MM/yyyy", Locale.getDefault())

    // The order is the default entry, then the caller's data in its given order, then the manual
    // entry. With three caller items values has five entries and lastIndex 4 is the manual one.
    val values = mutableListOf<Period>()

    // Its null dates mean that tapping this entry clears startDate and endDate through
    // itemModelCallback.
    values.add(Period(stringResource(id = StringIds.date_period_default), null, null))
    values.addAll(data)
    // Both dates are the current time when this recomposition runs, so tapping the manual entry
    // pre-fills both fields with today.
    values.add(Period(stringResource(id = StringIds.date_period_input_manual), Date(), Date()))

    if (isOpened) {
        ModalBottomSheet(
            onDismissRequest = onDismissRequest,
            sheetState = sheetState,
            containerColor = SheetBackgroundColor,
            dragHandle = null,
        ) {
            // Close and negative both start hiding the sheet in a coroutine and call
            // onDismissRequest at once. Positive also starts the hide but does not call
            // onDismissRequest, so closing after a selection is left to the caller's callback.
            BottomSheetPeriodContent(
                modifier = modifier.testTag("Bottom Sheet"),
                title = title,
                showCloseButton = showCloseButton,
                closeButtonCallback = {
                    scope.launch { sheetState.hide() }
                    onDismissRequest()
                },
                positiveButtonText = positiveButtonText,
                positiveButtonCallback = {
                    scope.launch { sheetState.hide() }
                    positiveButtonCallback(it)
                },
                negativeButtonText = negativeButtonText,
                negativeButtonCallback = {
                    scope.launch { sheetState.hide() }
                    onDismissRequest()
                    negativeButtonCallback?.invoke()
                },
                data = values,
                itemIndex = itemIndex,
                itemIndexCallback = {
                    itemIndex = it
                    // The last entry is the manual date input
                    showInputDate = it == values.lastIndex
                },
                itemModelCallback = {
                    startDate = it.startDate
                    endDate = it.endDate
                },
                showInputDate = showInputDate,
                simpleDateFormat = simpleDateFormat,
                fragmentManager = fragmentManager,
                context = context,
                startDate = startDate,
                startDateCallback = { startDate = it },
                endDate = endDate,
                endDateCallback = { endDate = it }
            )
        }
    }
}

/**
 * Holds no state of its own: it reads the index, dates and showInputDate from parameters and
 * changes them only through the callbacks.
 */
@Composable
private fun BottomSheetPeriodContent(
    modifier: Modifier = Modifier,
    title: String = "",
    showCloseButton: Boolean = false,
    closeButtonCallback: () -> Unit,
    positiveButtonText: String,
    positiveButtonCallback: (item: Period) -> Unit,
    negativeButtonText: String? = null,
    negativeButtonCallback: (() -> Unit)? = null,
    data: List<Period>,
    itemIndex: Int,
    itemIndexCallback: (Int) -> Unit,
    itemModelCallback: (Period) -> Unit,
    showInputDate: Boolean,
    simpleDateFormat: SimpleDateFormat,
    fragmentManager: FragmentManager? = null,
    context: Context,
    startDate: Date?,
    startDateCallback: (Date?) -> Unit,
    endDate: Date?,
    endDateCallback: (Date?) -> Unit,
) {
    // The bottom padding equals the navigation bar inset, keeping the buttons above the system
    // navigation bar.
    Column(
        modifier = modifier
            .padding(
                top = 16.dp,
                bottom = WindowInsets.navigationBars.asPaddingValues().calculateBottomPadding(),
            ),
    ) {
        Row(
            modifier = Modifier
                .padding(start = 20.dp, end = 20.dp, bottom = 12.dp),
            horizontalArrangement = Arrangement.spacedBy(12.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            EvvetraText(
                modifier = Modifier.weight(1f),
                text = title,
                style = typography.headline2
            )

            if (showCloseButton) {
                Icon(
                    painter = painterResource(id = DrawableIds.ic_close),
                    contentDescription = "btn_close_bottom_sheet",
                    modifier = Modifier.clickable { closeButtonCallback() },
                    tint = CloseIconColor,
                )
            }
        }


        // Capping the height at 400dp makes a long list scroll inside the sheet while the buttons
        // stay visible below it.
        LazyColumn(
            modifier = Modifier
                .fillMaxWidth()
                .heightIn(max = 400.dp)
        ) {
            // A tap reports the index first and then the row's Period. isCheck compares each row
            // with itemIndex, so exactly one row shows as checked.
            itemsIndexed(data) { index, item ->
                ItemFilterDate(
                    data = item,
                    isCheck = index == itemIndex,
                    onSelectItem = {
                        itemIndexCallback(index)
                        itemModelCallback(it)
                    }
                )
            }

            // The date fields form one extra list item after every row, so they appear directly
            // under the manual entry. The explicit Column receiver selects the ColumnScope
            // overload of AnimatedVisibility, which expands and collapses vertically.
            item {
                this@Column.AnimatedVisibility(visible = showInputDate) {
                    Row(
                        modifier = Modifier.padding(horizontal = 20.dp),
                        horizontalArrangement = Arrangement.spacedBy(12.dp),
                    ) {
                        // The initial selection adds the local zone offset because the picker
                        // reads its selection as UTC. In UTC+7, local midnight is 17:00 UTC of the
                        // day before; adding 7 hours gives 00:00 UTC of the same day, so the
                        // picker highlights the right day. A null date leaves the picker with no
                        // preselection.
                        ContentInputDate(
                            modifier = Modifier.weight(1f),
                            text = startDate?.let { simpleDateFormat.format(it) } ?: "",
                            onClick = {
                                fragmentManager?.let { manager ->
                                    val picker = MaterialDatePicker.Builder.datePicker()
                                        .setSelection(startDate?.let { it.time + TimeZone.getDefault().getOffset(it.time) })
                                        .build()
                                    // The picker's positive-button selection is a UTC-midnight
                                    // epoch millis value, moved to local midnight of the same day
                                    // before it replaces startDate.
                                    picker.addOnPositiveButtonClickListener { startDateCallback(Date(it - TimeZone.getDefault().getOffset(it))) }
                                    // Each click builds and shows a new picker under this tag.
                                    // When fragmentManager is null the click does nothing.
                                    picker.show(manager, "start_date")
                                }
                            }
                        )
                        // Mirrors the start field, using the same offset conversion, but reads and
                        // writes endDate.
                        ContentInputDate(
                            modifier = Modifier.weight(1f),
                            text = endDate?.let { simpleDateFormat.format(it) } ?: "",
                            onClick = {
                                fragmentManager?.let { manager ->
                                    val picker = MaterialDatePicker.Builder.datePicker()
                                        .setSelection(endDate?.let { it.time + TimeZone.getDefault().getOffset(it.time) })
                                        .build()
                                    // In UTC+7, picking a day gives 00:00 UTC of that day;
                                    // subtracting 7 hours gives 17:00 UTC of the day before, which
                                    // is local midnight of the picked day.
                                    picker.addOnPositiveButtonClickListener { endDateCallback(Date(it - TimeZone.getDefault().getOffset(it))) }
                                    picker.show(manager, "end_date")
                                }
                            }
                        )
                    }
                }
            }
        }

        // showInputDate is set together with itemIndex and is true only at the last index. When it
        // is true, the manual entry is copied with the current dates; otherwise the tapped row's
        // Period is passed unchanged. Before any tap this is the default entry with null dates.
        EvvetraButtonDouble(
            modifier = Modifier.padding(start = 20.dp, top = 24.dp, end = 20.dp, bottom = 20.dp),
            positiveButtonText = positiveButtonText,
            positiveButtonCallback = {
                positiveButtonCallback(if (showInputDate) data[itemIndex].copy(startDate = startDate, endDate = endDate) else data[itemIndex])
            },
            negativeButtonText = negativeButtonText,
            negativeButtonCallback = { negativeButtonCallback?.invoke() }
        )
    }
}

/**
 * The whole 40dp area is clickable through the card, which is rectangular and transparent. The
 * text takes the width left beside the 20dp calendar icon, and an empty string shows a blank
 * field.
 */
@Composable
internal fun ContentInputDate(
    modifier: Modifier = Modifier,
    text: String,
    onClick: () -> Unit,
) {
    Card(
        onClick = onClick,
        modifier = modifier.height(40.dp),
        shape = RectangleShape,
        colors = CardDefaults.cardColors(
            containerColor = Color.Transparent,
            contentColor = Color.Transparent,
        )
    ) {
        Row(
            modifier = Modifier
                .fillMaxSize(),
            verticalAlignment = Alignment.CenterVertically
        ) {
            EvvetraText(
                modifier = Modifier.weight(1f),
                text = text,
                style = typography.body1Size12
            )
            Image(
                painter = painterResource(id = DrawableIds.ic_calendar),
                contentDescription = "ic_calender",
                modifier = Modifier.size(20.dp)
            )
        }
    }
}

/**
 * Draws one 40dp row that passes its own Period back on tap. isCheck chooses between the checked
 * and unchecked icon, and a null name shows as empty text.
 */
@Composable
internal fun ItemFilterDate(
    modifier: Modifier = Modifier,
    data: Period,
    isCheck: Boolean,
    onSelectItem: (Period) -> Unit
) {
    Card(
        onClick = { onSelectItem(data) },
        modifier = modifier
            .height(40.dp)
            .fillMaxWidth(),
        shape = RectangleShape,
        colors = CardDefaults.cardColors(
            containerColor = Color.Transparent,
            contentColor = Color.Transparent,
        )
    ) {
        // Card content stacks vertically, so this line sits above the row in every entry,
        // including the first. The row then fills the remaining height.
        Divider(thickness = 0.5.dp, color = DividerColor)
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .fillMaxHeight()
                .padding(horizontal = 20.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            EvvetraText(
                modifier = Modifier.weight(1f),
                text = data.name ?: "",
                style = typography.body1Size14
            )
            Image(
                painter = painterResource(
                    id = if (isCheck) DrawableIds.ic_checked else DrawableIds.ic_unchecked
                ),
                contentDescription = "checklist"
            )
        }
    }
}
