package com.evvetra.lender.ui.investloangroup

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import app.design.theme.EvvetraColors
import app.design.theme.getBody1Size12
import com.evvetra.design.v2.component.akselerantext.EvvetraTextPlain
import theme.getTypography
import app.campaign.debitur.GroupCampaignListDebitur
/**
 * The selection checkbox of one debtor row. Ticking it marks the row's input as changed (which
 * opens and focuses the amount field) and clears the focused flag, so the field takes focus again.
 */
@Composable
fun InvestLoanGroupItemCheckbox(
    state: InvestLoanGroupState,
    item: GroupCampaignListDebitur,
    changedInput: Boolean,
    onChangedInputChange: (Boolean) -> Unit,
    selectedCallback: (Boolean) -> Unit,
    isFocused: Boolean,
    onFocusedChange: (Boolean) -> Unit,
) {
    InvestLoanCheckbox(
        state = state,
        item = item,
        isChecked = hoistedState(changedInput, onChangedInputChange),
        onSelectedCallback = selectedCallback,
        isFocused = hoistedState(isFocused, onFocusedChange)
    )
}

/**
 * The amount field of a selected debtor row, with the row's input error under it.
 */
@Composable
fun AnimatedVisibilityScope.InvestAmountInput(
    focusManager: FocusManager,
    focusRequester: FocusRequester,
    state: InvestLoanGroupState,
    item: GroupCampaignListDebitur,
    value: TextFieldValue,
    onValueChange: (TextFieldValue) -> Unit,
    investAmountCallback: (String) -> Unit,
    inputError: String,
    changedInput: Boolean,
    onChangedInputChange: (Boolean) -> Unit,
    isFocused: Boolean,
    onFocusedChange: (Boolean) -> Unit,
) {
    Column {
        InvestAmountField(
            focusManager = focusManager,
            requester = focusRequester,
            state = state,
            item = item,
            investAmount = hoistedState(value, onValueChange),
            investAmountCallback = investAmountCallback,
            label = "",
            isVisibleFlag = hoistedState(changedInput, onChangedInputChange),
            isFocusFlag = hoistedState(isFocused, onFocusedChange)
        )
        if (inputError.isNotBlank()) {
            Spacer(modifier = Modifier.height(4.dp))
            EvvetraTextPlain(
                text = inputError,
                color = EvvetraColors.error(),
                style = getBody1Size12(getTypography())
            )
        }
    }
}
