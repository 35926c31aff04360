package com.evvetra.lender.ui.referral.report.filterbottomsheet

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.evvetra.design.v2.component.akseleranradiobutton.EvvetraRadioButton

/**
 * One selectable row of the report filter sheets: the label with a radio button that shows
 * whether it is the chosen entry. Tapping anywhere on the row selects it.
 */
@Composable
fun FilterMonthItem(
    month: String,
    isSelected: Boolean,
    onClick: () -> Unit,
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable { onClick() }
            .padding(vertical = 8.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        EvvetraRadioButton(value = isSelected, text = month, onValueChanged = { onClick() })
    }
}
