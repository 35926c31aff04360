/*
 * Draws the selection checkbox for one debtor item, whose checked state comes from whether the
 * item's uuid is in state.selectedDebiturs rather than from isChecked.
 */
package com.evvetra.lender.ui.investloangroup

import androidx.compose.material3.Checkbox
import androidx.compose.material3.CheckboxDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import app.campaign.debitur.GroupCampaignListDebitur
import app.design.theme.EvvetraColors

@Composable
fun InvestLoanCheckbox(
    state: InvestLoanGroupState,
    item: GroupCampaignListDebitur,
    isChecked: MutableState<Boolean>,
    onSelectedCallback: (Boolean) -> Unit,
    isFocused: MutableState<Boolean>
) {
    // On each change, isChecked is updated and the focus flag is cleared so the amount field can
    // request focus again, and then the callback receives the new value.
    Checkbox(
        checked = state.selectedDebiturs.contains(item.uuid),
        onCheckedChange = { checked ->
            isChecked.setFlagStateValue(checked)
            isFocused.setFocusFlag(checked = false)
            onSelectedCallback(checked)
        },
        colors = CheckboxDefaults.colors(
            checkedColor = EvvetraColors.checkboxColor(),
            uncheckedColor = EvvetraColors.checkboxColor()
        )
    )
}
