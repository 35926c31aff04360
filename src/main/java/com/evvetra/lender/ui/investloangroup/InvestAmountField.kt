/*
 * Renders the investment amount input for one debtor item, with a hint showing the item's
 * remaining investment and amount suggestions taken from the shared state. Typed text is reduced
 * to a whole number before it is written back to investAmount and passed to investAmountCallback.
 * Once the enter transition has settled, the field takes focus a single time per setting of
 * isFocusFlag, which InvestLoanCheckbox resets whenever its checkbox changes.
 */
package com.evvetra.lender.ui.investloangroup

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import com.evvetra.design.v2.component.akseleranamountsuggestion.EvvetraAmountSuggestionState
import com.evvetra.design.v2.component.akseleranform.EvvetraForm
import com.evvetra.design.v2.component.akseleranform.FormInputType
import app.ui.NumberFormatter
import app.campaign.debitur.GroupCampaignListDebitur
import app.resources.ResourceIdBlockF

@Composable
fun AnimatedVisibilityScope.InvestAmountField(
    focusManager: FocusManager,
    requester: FocusRequester,
    state: InvestLoanGroupState,
    item: GroupCampaignListDebitur,
    investAmount: MutableState<TextFieldValue>,
    investAmountCallback: (String) -> Unit,
    label: String,
    isVisibleFlag: MutableState<Boolean>,
    isFocusFlag: MutableState<Boolean>
) {
    Column(
        verticalArrangement = Arrangement.Top
    ) {
        // The item's remaining investment feeds both the rupiah-formatted hint and the fallback
        // suggestion.
        val maxInvest = item.remainingInvestment
        val maxInvestLabel = stringResource(
            ResourceIdBlockF.invest_max_hint,
            NumberFormatter.formatRupiahLong(maxInvest)
        )
        val invest = investAmount.getTextFieldValue()
        // Suggestion for this item, with a fallback if none is available
        val amountSuggestion = state.suggestions[item.uuid] ?: EvvetraAmountSuggestionState(
            1L,
            item.remainingInvestment,
            100_000L,
            10_000_000L
        )

        EvvetraForm(
            modifier = Modifier.focusRequester(requester),
            value = invest,
            label = stringResource(ResourceIdBlockF.invest_amount_title),
            hintText = maxInvestLabel,
            prefix = "Rp",
            placeholder = label,
            inputType = FormInputType.CURRENCY,
            amountSuggestionState = amountSuggestion,
            onValueChange = {
                val newAmountOnly = it.text.toLongOrNull()
                if (newAmountOnly != null) {
                    // Turning the parsed Long back into a string drops leading zeros, so "007"
                    // becomes "7" with the cursor at index 1.
                    val newValue = newAmountOnly.toString()
                    investAmount.setTextFieldValue(
                        TextFieldValue(newValue, TextRange(newValue.length))
                    )
                    investAmountCallback(newValue)
                } else {
                    // Any text that does not parse as a Long, such as empty input, letters or a
                    // number beyond the Long range, clears the field and reports an empty string.
                    investAmount.setTextFieldValue(TextFieldValue("", TextRange(0)))
                    investAmountCallback("")
                }
            })
    }
    // Once the enter animation has settled, focus the field and move the cursor to the end
    if (this.transition.currentState == this.transition.targetState) {
        // This check runs on every recomposition after the transition settles, and setting
        // isFocusFlag first stops focus from being requested again until the flag is reset.
        if (isVisibleFlag.isFlagStateSet() && !isFocusFlag.isFocusFlagSet()) {
            try {
                isFocusFlag.setFocusFlag(checked = true)
                focusManager.clearFocus()
                requester.requestFocus()
                // The selection moves to the end of the text, so for "5000" the cursor lands at 4.
                investAmount.setTextFieldValue(investAmount.getTextFieldValue().copy(
                    selection = TextRange(investAmount.getTextFieldValue().text.length)
                ))
            } catch (c: Exception) {
            }
        }
    }
}
