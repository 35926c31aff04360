/*
 * Renders a wallet withdrawal form and derives the fee, the amount received and the remaining
 * balance from the amount entered. The caller supplies a read-only WalletWithdrawState and
 * receives every user action through the event callback. The entered amount can come from a
 * currency text field, a slider or, for the fee only, a transfer-method radio button. Local
 * saveable state holds the entered text, the slider position, the chosen method's name and fee,
 * and the derived totals. Each input handler recomputes these values itself and reports the new
 * amount or method upward, while a loading overlay and an insufficient-balance dialog are drawn
 * over the form.
 */
package app.withdraw

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.AlertDialog
import androidx.compose.material.Button
import androidx.compose.material.MaterialTheme
import androidx.compose.material3.Divider
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Slider
import androidx.compose.material3.SliderDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import com.evvetra.design.v2.component.akseleranamountsuggestion.EvvetraAmountSuggestionState
import com.evvetra.design.v2.component.akseleranamountsuggestion.copy
import com.evvetra.design.v2.component.akseleranappbar.EvvetraAppBar
import com.evvetra.design.v2.component.akseleranbutton.EvvetraButtonLarge
import com.evvetra.design.v2.component.akseleranform.EvvetraForm
import com.evvetra.design.v2.component.akseleranform.FormInputType
import com.evvetra.design.v2.component.akseleranprogressbar.EvvetraProgressBarCircular
import com.evvetra.design.v2.component.akseleranradiobutton.EvvetraRadioButton
import com.evvetra.design.v2.component.akselerantext.EvvetraText
import app.resources.ResourceIdBlockB
import app.resources.ResourceIdBlockF
import app.ui.NumberFormatter
import text.TextFormatter.format as formatLabel
import app.design.theme.EvvetraColors
import app.design.theme.typography
import app.design.theme.headline2
import app.design.theme.body1Size14
import app.design.theme.body3Bold13
import app.design.theme.body2Bold12
import kotlin.math.roundToLong

/**
 * isLoading only toggles the blocking overlay, state is read but never written, and event is the
 * only way results leave this screen, so the caller must feed any changes back through a new
 * state.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun WithdrawScreen(
    isLoading: Boolean,
    state: WalletWithdrawState,
    event: (WithdrawEvent) -> Unit
) {
    val withdrawBalance = rememberSaveable(stateSaver = TextFieldValue.Saver) { mutableStateOf(TextFieldValue("")) }
    // The slider position is kept apart from the text; the form handler copies the parsed amount
    // into it, and the slider handler writes both it and the text.
    val withdrawBalanceSlider = rememberSaveable { mutableStateOf(0.0) }
    // The selected method is tracked by name, and the empty string means no method, which leaves
    // every radio button unchecked.
    val selectedTransferMethod = rememberSaveable { mutableStateOf("") }
    val selectedTransferMethodFee = rememberSaveable { mutableStateOf(0.0) }
    // Remaining and receive amounts start at 0.0 and change only inside the input handlers, so
    // before the first input the totals show 0 rather than anything taken from state.balance.
    val remainingBalance = rememberSaveable { mutableStateOf(0.0) }
    val receiveBalance = rememberSaveable { mutableStateOf(0.0) }
    // Stays null until the first input; while null the hint falls back to
    // state.lowestFeePlusMinimum().
    val minimumWithdraw = rememberSaveable { mutableStateOf<Double?>(null) }

    // Held with remember rather than rememberSaveable, so unlike the values above it is rebuilt
    // from state after recreation; the first constructor argument is 1L and the other three come
    // from the state.
    val suggestion = remember {
        mutableStateOf(
            EvvetraAmountSuggestionState(
                1L,
                state.maximumWithdrawBalance.toLong(),
                state.lowestFeePlusMinimum().toLong(),
                state.maximumWithdrawBalance.toLong()
            )
        )
    }
    // Keep the suggestion bounds in line with the latest state
    suggestion.value = suggestion.value.copy(
        remainingAmount = state.maximumWithdrawBalance.toLong(),
        min = state.lowestFeePlusMinimum().toLong(),
        max = state.maximumWithdrawBalance.toLong()
    )
    // Scroll position for the form column, remembered across recompositions.
    val scrollState = rememberScrollState()

    // The app bar's left icon sends BackEvent, the same event the insufficient-balance dialog uses
    // to leave.
    Scaffold(
        topBar = {
            EvvetraAppBar(
                onClickLeftIcon = { event(WithdrawEvent.BackEvent) }
            )
        },
        containerColor = MaterialTheme.colors.background,
        content = { padding ->
            Box(modifier = Modifier.padding(padding).fillMaxSize()) {
                // The column fills the Box and scrolls vertically, so the form, the method list
                // and the totals stay reachable on short screens.
                Column(
                    modifier = Modifier
                        .padding(16.dp)
                        .matchParentSize()
                        .verticalScroll(scrollState)
                ) {
                    EvvetraText(
                        text = stringResource(ResourceIdBlockF.withdrawTitle),
                        color = Color(4284243036L),
                        style = typography.headline2
                    )

                    Spacer(modifier = Modifier.height(10.dp))

                    EvvetraText(
                        text = stringResource(ResourceIdBlockF.withdrawDestinationLabel),
                        color = Color(4284243036L),
                        style = typography.body1Size14
                    )
                    EvvetraText(
                        text = state.withdrawDestination,
                        color = Color(4284243036L),
                        style = typography.body1Size14.copy(fontWeight = FontWeight.Bold)
                    )

                    Spacer(modifier = Modifier.height(21.dp))

                    // The weighted Spacer takes the free width and pushes the formatted balance to
                    // the right edge; the other label and value rows below use the same pattern.
                    androidx.compose.foundation.layout.Row {
                        EvvetraText(
                            text = stringResource(ResourceIdBlockF.balanceLabel),
                            color = Color(4283058762L),
                            style = typography.body1Size14
                        )
                        Spacer(modifier = Modifier.weight(1f))
                        EvvetraText(
                            text = NumberFormatter.getRpCurency(state.balance),
                            style = typography.body3Bold13.copy(
                                color = Color(4284243036L),
                                fontWeight = FontWeight.Bold
                            )
                        )
                    }

                    // Input
                    EvvetraForm(
                        value = withdrawBalance.value,
                        onValueChange = {
                            var newValue = it
                            // Clamp the input to the maximum withdrawable amount
                            if ((it.text.toDoubleOrNull() ?: 0.0) > state.maximumWithdrawBalance) {
                                // Text above the maximum is replaced by the maximum truncated to a
                                // whole number, with all of it selected; for example, with a
                                // maximum of 150000.75, typing 200000 yields "150000". Text that
                                // does not parse counts as 0.0 and is never clamped here.
                                val maximum = state.maximumWithdrawBalance.toLong().toString()
                                newValue = TextFieldValue(maximum, TextRange(0, maximum.length))
                            }
                            withdrawBalance.value = newValue
                            if (!withdrawBalance.value.text.isBlank()) {
                                // The suggestion chip's amount follows the text field, and blank
                                // text resets it to 0 so that it matches the cleared field.
                                suggestion.value = suggestion.value.copy(amount = withdrawBalance.value.text.toLong())
                            } else {
                                suggestion.value = suggestion.value.copy(amount = 0L)
                            }
                            event(WithdrawEvent.WithdrawBalanceEvent(withdrawBalance.value.text.toDoubleOrNull() ?: 0.0))
                            remainingBalance.value = state.balance - (withdrawBalance.value.text.toDoubleOrNull() ?: 0.0)
                            withdrawBalanceSlider.value = withdrawBalance.value.text.toDoubleOrNull() ?: 0.0
                            val transferMethod = state.findTransferMethodForAmount(
                                withdrawBalance.value.text.toDoubleOrNull()?.toLong() ?: 0L
                            )
                            if (transferMethod != null) {
                                // The method event is sent only when a method matches the amount,
                                // but the local name is cleared to "" on no match, so the caller
                                // may still hold an earlier method while no radio shows as
                                // checked. When nothing matches, the fee falls back to
                                // state.lowestFee(). Then the minimum becomes
                                // minimumWithdrawBalance plus that fee, and receive becomes amount
                                // minus fee. For example, amount 100000 with fee 2500 gives
                                // receive 97500, and balance 300000 gives remaining 200000.
                                event(WithdrawEvent.SelectedTransferMethodEvent(transferMethod))
                            }
                            selectedTransferMethod.value = transferMethod?.name ?: ""
                            selectedTransferMethodFee.value = transferMethod?.fee ?: state.lowestFee()
                            minimumWithdraw.value = state.minimumWithdrawBalance + selectedTransferMethodFee.value
                            receiveBalance.value = withdrawBalance.value.text.toDoubleOrNull()
                                ?.let { amount -> amount - selectedTransferMethodFee.value } ?: 0.0
                        },
                        label = formatLabel(stringResource(ResourceIdBlockF.withdrawAmountLabel)),
                        prefix = "Rp",
                        hintText = stringResource(
                            ResourceIdBlockF.minimumWithdrawHint,
                            NumberFormatter.getRpCurency(minimumWithdraw.value ?: state.lowestFeePlusMinimum())
                        ),
                        inputType = FormInputType.CURRENCY,
                        amountSuggestionState = suggestion.value
                    )

                    // The slider below spans 0 to the maximum withdrawable amount, and maxOf keeps
                    // the upper bound at 0 or above, so the range stays valid when the maximum is
                    // negative. Its position is withdrawBalanceSlider, which typing also sets, so
                    // the thumb follows the text field.
                    Spacer(modifier = Modifier.height(20.dp))

                    // Slider
                    Slider(
                        value = withdrawBalanceSlider.value.toFloat(),
                        onValueChange = { value ->
                            withdrawBalanceSlider.value = value.toDouble()
                            val amount = value.roundToLong().toString()
                            withdrawBalance.value = TextFieldValue(amount, TextRange(0, amount.length))
                            event(WithdrawEvent.WithdrawBalanceEvent(withdrawBalance.value.text.toDoubleOrNull() ?: 0.0))
                            remainingBalance.value = state.balance - (withdrawBalance.value.text.toDoubleOrNull() ?: 0.0)
                            val transferMethod = state.findTransferMethodForAmount(value.roundToLong())
                            if (transferMethod != null) {
                                // The slider value is rounded with roundToLong, so 12345.6 becomes
                                // "12346", and it is written as fully selected text before the
                                // totals are recomputed. Unlike the form handler, no matching
                                // method leaves the fee at 0.0 instead of state.lowestFee(), so
                                // receive then equals the amount and the minimum equals
                                // minimumWithdrawBalance.
                                event(WithdrawEvent.SelectedTransferMethodEvent(transferMethod))
                            }
                            selectedTransferMethod.value = transferMethod?.name ?: ""
                            selectedTransferMethodFee.value = transferMethod?.fee ?: 0.0
                            receiveBalance.value = withdrawBalance.value.text.toDoubleOrNull()
                                ?.let { balance -> balance - selectedTransferMethodFee.value } ?: 0.0
                            minimumWithdraw.value = state.minimumWithdrawBalance + selectedTransferMethodFee.value
                        },
                        colors = SliderDefaults.colors(
                            thumbColor = EvvetraColors.sliderThumb,
                            activeTrackColor = EvvetraColors.sliderActiveTrack,
                            activeTickColor = EvvetraColors.sliderActiveTrack,
                            inactiveTrackColor = EvvetraColors.sliderInactiveTrack,
                            inactiveTickColor = EvvetraColors.sliderInactiveTrack
                        ),
                        thumb = {
                            SliderDefaults.Thumb(interactionSource = remember { MutableInteractionSource() })
                        },
                        valueRange = 0f..maxOf(0f, state.maximumWithdrawBalance.toFloat())
                    )

                    Spacer(modifier = Modifier.height(20.dp))

                    // Transfer methods
                    if (state.showTransferMethod) {
                        // Tapping the info icon only sends ShowTransferMethodBottomSheetEvent; the
                        // sheet's content depends on how the caller reacts.
                        androidx.compose.foundation.layout.Row(verticalAlignment = Alignment.CenterVertically) {
                            EvvetraText(
                                text = stringResource(ResourceIdBlockF.transferMethodLabel),
                                color = Color(4283058762L),
                                style = typography.body1Size14
                            )
                            Spacer(modifier = Modifier.width(4.dp))
                            Image(
                                painter = painterResource(id = ResourceIdBlockB.icInfo),
                                contentDescription = "info icon",
                                modifier = Modifier.clickable { event(WithdrawEvent.ShowTransferMethodBottomSheetEvent) }
                            )
                        }

                        Spacer(modifier = Modifier.height(12.dp))

                        // One radio row per method in state.transferMethods, re-evaluated on every
                        // recomposition against the current text.
                        for (transferMethod in state.transferMethods) {
                            // Both bounds are inclusive. With a minimum of 10000 and a maximum of
                            // 50000, an amount of 50000 is selectable but 50001 is not, and empty
                            // text counts as 0.
                            val isSelectable =
                                (withdrawBalance.value.text.toDoubleOrNull() ?: 0.0) >= transferMethod.minimumTransfer &&
                                    (withdrawBalance.value.text.toDoubleOrNull() ?: 0.0) <= transferMethod.maximumTransfer
                            // The fee text is greyed out when the current amount is outside the
                            // method's bounds, matching the disabled radio button.
                            val color = if (isSelectable) Color(4284243036L)
                                else EvvetraColors.disabledText

                            androidx.compose.foundation.layout.Row {
                                // The check state compares names, so any two methods that share a
                                // name would be checked together.
                                EvvetraRadioButton(
                                    value = selectedTransferMethod.value == transferMethod.name,
                                    text = transferMethod.name,
                                    enable = isSelectable,
                                    onValueChanged = { isChecked ->
                                        if (isChecked) {
                                            // Only a check reacts, never an uncheck. Choosing a
                                            // method swaps in its fee and recomputes receive,
                                            // remaining and the minimum, but leaves the entered
                                            // amount and the slider unchanged.
                                            selectedTransferMethod.value = transferMethod.name
                                            event(WithdrawEvent.SelectedTransferMethodEvent(transferMethod))
                                            selectedTransferMethodFee.value = transferMethod.fee
                                            receiveBalance.value = withdrawBalance.value.text.toDoubleOrNull()
                                                ?.let { amount -> amount - selectedTransferMethodFee.value } ?: 0.0
                                            remainingBalance.value =
                                                state.balance - (withdrawBalance.value.text.toDoubleOrNull() ?: 0.0)
                                            minimumWithdraw.value =
                                                state.minimumWithdrawBalance + selectedTransferMethodFee.value
                                        }
                                    }
                                )

                                Spacer(modifier = Modifier.weight(1f))
                                EvvetraText(
                                    text = NumberFormatter.getRpCurency(transferMethod.fee),
                                    color = color,
                                    style = typography.body1Size14
                                )
                            }
                            Spacer(modifier = Modifier.height(12.dp))
                        }

                        Spacer(modifier = Modifier.height(8.dp))
                        Divider(thickness = 1.dp, color = Color(4288124823L))
                        Spacer(modifier = Modifier.height(16.dp))
                    }

                    // Fees and totals
                    androidx.compose.foundation.layout.Row {
                        EvvetraText(
                            text = formatLabel(stringResource(ResourceIdBlockF.withdrawAmountLabel)),
                            color = Color(4284243036L),
                            style = typography.body1Size14
                        )

                        Spacer(modifier = Modifier.weight(1f))
                        // Shows the parsed text, or 0 for empty or unparsable input, so it matches
                        // what was last sent in WithdrawBalanceEvent.
                        EvvetraText(
                            text = NumberFormatter.getRpCurency(withdrawBalance.value.text.toDoubleOrNull() ?: 0.0),
                            color = Color(4284243036L),
                            style = typography.body1Size14
                        )
                    }

                    Spacer(modifier = Modifier.height(12.dp))

                    androidx.compose.foundation.layout.Row {
                        EvvetraText(
                            text = formatLabel(stringResource(ResourceIdBlockF.transferFeeLabel)),
                            color = Color(4284243036L),
                            style = typography.body1Size14
                        )

                        Spacer(modifier = Modifier.weight(1f))
                        // Shows the locally selected fee, which is the lowest fee, 0.0 or a chosen
                        // method's fee depending on which handler ran last.
                        EvvetraText(
                            text = NumberFormatter.getRpCurency(selectedTransferMethodFee.value),
                            color = Color(4284243036L),
                            style = typography.body1Size14
                        )
                    }

                    Spacer(modifier = Modifier.height(16.dp))
                    Divider(thickness = 1.dp, color = Color(4288124823L))
                    Spacer(modifier = Modifier.height(11.dp))

                    androidx.compose.foundation.layout.Row {
                        EvvetraText(
                            text = formatLabel(stringResource(ResourceIdBlockF.receiveAmountLabel)),
                            color = Color(4284243036L),
                            style = typography.body1Size14
                        )

                        Spacer(modifier = Modifier.weight(1f))
                        // Shows the last value computed by a handler; nothing here recalculates it
                        // when state changes, so it stays fixed until the next input.
                        EvvetraText(
                            text = NumberFormatter.getRpCurency(receiveBalance.value),
                            color = Color(4284243036L),
                            style = typography.body1Size14
                        )
                    }

                    Spacer(modifier = Modifier.height(12.dp))

                    androidx.compose.foundation.layout.Row {
                        EvvetraText(
                            text = formatLabel(stringResource(ResourceIdBlockF.remainingBalanceLabel)),
                            color = Color(4284243036L),
                            style = typography.body1Size14
                        )

                        Spacer(modifier = Modifier.weight(1f))
                        // Like receive, this is computed from state.balance only during an input,
                        // so a new balance in state is not shown until the user edits the amount
                        // again.
                        EvvetraText(
                            text = NumberFormatter.getRpCurency(remainingBalance.value),
                            color = Color(4284243036L),
                            style = typography.body1Size14
                        )
                    }

                    // The promo note appears only for a positive promo balance, and a zero or
                    // negative balance hides it completely.
                    if (state.promoBalance > 0.0) {
                        Spacer(modifier = Modifier.height(20.dp))
                        EvvetraText(
                            text = stringResource(ResourceIdBlockF.promoBalanceNote, NumberFormatter.getRpCurency(state.promoBalance)),
                            color = EvvetraColors.noteText,
                            style = typography.body2Bold12
                        )
                    }

                    Spacer(modifier = Modifier.height(18.dp))
                    Spacer(modifier = Modifier.weight(1f))

                    // NextEvent carries no amount or method; the caller must rely on the values
                    // already sent by the earlier WithdrawBalanceEvent and
                    // SelectedTransferMethodEvent.
                    EvvetraButtonLarge(
                        text = stringResource(ResourceIdBlockF.nextButtonLabel),
                        onClick = { event(WithdrawEvent.NextEvent) }
                    )
                }
            }

            if (isLoading) {
                // It is declared after the form so it draws on top, and the empty clickable
                // absorbs taps so the form underneath cannot be edited while loading.
                Box(
                    modifier = Modifier
                        .fillMaxSize()
                        .clickable { /* consume clicks */ }
                ) {
                    EvvetraProgressBarCircular(isLoading = isLoading)
                }
            }

            if (state.insufficientBalance) {
                // The dismiss action and the single button both send BackEvent, so the dialog only
                // ever leads the user out of the screen and never back into the form.
                AlertDialog(
                    onDismissRequest = { event(WithdrawEvent.BackEvent) },
                    confirmButton = {
                        Button(onClick = { event(WithdrawEvent.BackEvent) }) {
                            WithdrawComposables.textButtonLabel(this)
                        }
                    },
                    title = WithdrawComposables.withdrawLabel
                )
            }
        }
    )
}
