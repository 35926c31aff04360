/*
 * Renders a start date field and an end date field for a bottom sheet list item, and shows or
 * hides them with animation according to a flag fixed at construction. Each field formats its date
 * with the supplied formatter. Clicking a field opens a date picker, and the picker's result goes
 * to the matching callback.
 */
package com.evvetra.design.v2.component.akseleranbottomsheet

import android.content.Context
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.fragment.app.FragmentManager
import app.res2.StringIds
import com.evvetra.design.popup.DateUtils
import java.text.SimpleDateFormat
import java.util.Date

/**
 * The class holds no state of its own, so every value it shows comes from its constructor
 * arguments.
 */
class AnimatedItemContent(
    private val columnScope: ColumnScope,
    private val showInputDate: Boolean,
    private val format: SimpleDateFormat,
    private val startDate: Date?,
    private val endDate: Date?,
    private val fragmentManager: FragmentManager?,
    private val context: Context,
    private val startDateCallback: (Date) -> Unit,
    private val endDateCallback: (Date) -> Unit
) {

    /**
     * Makes the instance callable like a composable function; it only delegates to
     * renderAnimatedItem.
     */
    @Composable
    operator fun invoke(scope: LazyItemScope) {
        renderAnimatedItem(scope)
    }

    @Composable
    fun renderAnimatedItem(scope: LazyItemScope) {
        // Running inside columnScope selects the ColumnScope variant of AnimatedVisibility, which
        // animates the block's height as well as its opacity.
        with(columnScope) {
            AnimatedVisibility(visible = showInputDate) {
                Box(
                    contentAlignment = Alignment.Center
                ) {
                    Spacer(modifier = Modifier.size(10.dp))
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(horizontal = 20.dp),
                        horizontalArrangement = Arrangement.SpaceBetween,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // Both fields take weight 1f, so they split the width left after padding
                        // and the 10dp gap: a 360dp row gives 360 - 40 - 10 = 310, or 155dp each.
                        // A null start date shows the current time instead.
                        ContentInputDate(
                            modifier = Modifier.weight(1f),
                            text = format.format(startDate ?: Date()),
                            onClick = ShowStartDatePickerAction(
                                fragmentManager = fragmentManager,
                                context = context,
                                startDateCallback = startDateCallback
                            )
                        )
                        Spacer(modifier = Modifier.size(10.dp))
                        // The end field also falls back to the current time. Its click does
                        // nothing when fragmentManager is null.
                        ContentInputDate(
                            modifier = Modifier.weight(1f),
                            text = format.format(endDate ?: Date()),
                            onClick = {
                                fragmentManager?.let {
                                    // The picker gets startDate as minusDate and the time of the
                                    // click as plusDate, and its result goes to an
                                    // EndDateSelectedAction that wraps endDateCallback.
                                    DateUtils.showDatePicker(
                                        fragmentManager = it,
                                        title = context.getString(StringIds.endDateSheetTitle),
                                        minusDate = startDate,
                                        plusDate = Date(),
                                        callback = EndDateSelectedAction(endDateCallback = endDateCallback)
                                    )
                                }
                            }
                        )
                    }
                }
            }
        }
    }
}
