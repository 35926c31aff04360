/*
 * Renders a loan-group investment screen and the card for each borrower in the group. The
 * top-level composable formats the campaign dates and payment frequency and shows errors in a
 * snackbar. It wraps a Scaffold in a coachmark container and hands everything to the body
 * composable. Each item card reads the shared InvestLoanGroupState and draws a checkbox, funding
 * progress, terms and an amount field. User actions go back up through the event lambda or the
 * per-item callbacks, so state changes arrive as a new state from the caller.
 */
package com.evvetra.lender.ui.investloangroup





import com.evvetra.crowdfund.R
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.MaterialTheme
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.LocalMinimumInteractiveComponentEnforcement
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp

import com.evvetra.design.v2.component.akseleranprogressbar.EvvetraProgressBarLinear
import com.evvetra.design.v2.component.akselerantext.EvvetraText
import com.evvetra.design.v2.component.coachmark.EvvetraCoachmarkContainer

import formatter.formatPercent
import app.campaign.debitur.GroupCampaignListDebitur
import app.label.getInstallmentLengthLabel
import theme.AppColors
import theme.appTypography
import theme.caption
import theme.subtitle
import app.ui.DateUtils2
import app.ui.NumberFormatter

/**
 * Takes the caller's state and event sink and derives nothing stored: values computed here are
 * recomputed on every recomposition from state.campaignDetail. It owns only the snackbar host and
 * the saved back-click flag, and passes both down with the rest of its inputs.
 */
@Composable
fun LoanGroupListDebiturContent(
    currentBalance: String,
    items: List<GroupCampaignListDebitur>,
    state: InvestLoanGroupState,
    event: (InvestLoanGroupEvent) -> Unit,
) {
    // Both dates go through DateUtils2 with the same "dd/MM/yy" pattern, even while campaignDetail
    // is still null and the raw value passed is null.
    val startDate = DateUtils2.reformatDate(state.campaignDetail?.campaignStart, "dd/MM/yy")
    val endDate = DateUtils2.reformatDate(state.campaignDetail?.campaignEnd, "dd/MM/yy")


    // Null when any link in the chain is null. The exact value "Bullet Payment" is swapped for the
    // localized string resource, and any other value is shown as it arrives.
    val bulletPayment = state.campaignDetail?.interestPaymentFreq?.value?.let {
        when (it) {
            "Bullet Payment" -> stringResource(id = R.string.bullet_payment)
            else -> it
        }
    }


    // Starts as true and survives configuration changes. The body gets both the value and a
    // setter, so it can flip the flag while this composable keeps owning it.
    var isOnBackClickedState by rememberSaveable { mutableStateOf(true) }
    // Kept with remember so the same host survives recompositions and the effect below can show
    // snackbars on it.
    val snackbarHostState = remember { SnackbarHostState() }
    val context = LocalContext.current


    // Shows a non-blank error once, then reports it as consumed
    LaunchedEffect(state.error) {
        // The effect restarts whenever state.error changes. A blank error returns early, so no
        // dismiss event is sent for it.
        if (state.error.resolve(context).isBlank()) return@LaunchedEffect
        // showSnackbar suspends until the snackbar is dismissed or times out. The finally block
        // sends the dismiss event even if the coroutine is cancelled, for example when a new error
        // restarts the effect or the screen leaves composition.
        try {
            snackbarHostState.showSnackbar(state.error.resolve(context))
        } finally {
            event(InvestLoanGroupEvent.DismissSnackBarEvent)
        }
    }

    // The coachmark scope supplied by the container is passed into the body so its content can
    // attach coachmarks.
    EvvetraCoachmarkContainer { coachmarkScope ->
        val containerColor = MaterialTheme.colors.background
        Scaffold(
            topBar = { AppBarContent(onEvent = event) },
            snackbarHost = { SnackbarHost(snackbarHostState) },
            containerColor = containerColor,
        ) { paddingValues ->
            LoanGroupListDebiturBody(
                paddingValues = paddingValues,
                state = state,
                coachmarkScope = coachmarkScope,
                event = event,
                isOnBackClicked = isOnBackClickedState,
                onBackClickedChange = { isOnBackClickedState = it },
                startDate = startDate,
                endDate = endDate,
                bulletPayment = bulletPayment,
                currentBalance = currentBalance,
                items = items,
                context = context,
            )
        }
    }
}

/**
 * Draws one borrower card. It keeps the amount text, the changed-input flag and the focus flag
 * locally, and shares them between the checkbox and the amount input so both see the same values.
 * Selection is read from state.selectedDebiturs, not stored here.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun InvestLoanGroupItem(
    index: Int,
    item: GroupCampaignListDebitur,
    inputError: String,
    state: InvestLoanGroupState,
    installmentScheduleClickedEvent: () -> Unit,
    investAmountCallback: (String) -> Unit,
    selectedCallback: (Boolean) -> Unit,
) {
    // Saved across recreation and written by both the checkbox and the input through their change
    // lambdas.
    var changedInput by rememberSaveable { mutableStateOf(false) }

    // TextFieldValue.Saver saves the text together with its selection, so a recreated card
    // restores the cursor as well as the typed amount.
    var value by rememberSaveable(stateSaver = TextFieldValue.Saver) {
        mutableStateOf(TextFieldValue())
    }

    val focusManager = LocalFocusManager.current
    val focusRequester = remember { FocusRequester() }

    // Uses plain remember, not rememberSaveable, so it resets to false when the card is recreated.
    var isFocused by remember { mutableStateOf(false) }

    Card(
        shape = RectangleShape,
        colors = CardDefaults.cardColors(
            containerColor = AppColors.background,
        ),
        elevation = CardDefaults.cardElevation(defaultElevation = 4.dp),
    ) {
        Box(
            modifier = Modifier.drawWithContent {
                drawContent()
                // Items with nothing left to fund are drawn faded
                if (item.remainingInvestment < 1L) {
                    drawRect(AppColors.background.copy(alpha = 0.5f))
                }
            }
        ) {
            Row(modifier = Modifier.padding(16.dp)) {
                // A remaining amount below 1, including 0 or a negative value, means the item is
                // fully funded. The checkbox is hidden then and while loading or submitting,
                // leaving only the spacer.
                if (item.remainingInvestment >= 1L && !state.isLoading && !state.isSubmitting) {
                    // Turning off the minimum interactive size stops Material3 from padding the
                    // checkbox out to its larger touch target, which keeps the row compact.
                    CompositionLocalProvider(LocalMinimumInteractiveComponentEnforcement provides false) {
                        InvestLoanGroupItemCheckbox(
                            state = state,
                            item = item,
                            changedInput = changedInput,
                            onChangedInputChange = { changedInput = it },
                            selectedCallback = selectedCallback,
                            isFocused = isFocused,
                            onFocusedChange = { isFocused = it },
                        )
                    }
                }
                Spacer(modifier = Modifier.width(4.dp))
                Column {
                    Row(verticalAlignment = Alignment.CenterVertically) {
                        EvvetraText(
                            modifier = Modifier.weight(1f, fill = true),
                            text = item.alias,
                            style = appTypography.subtitle,
                        )
                        Image(
                            painter = painterResource(R.drawable.ic_info),
                            contentDescription = stringResource(R.string.installment_schedule),
                            modifier = Modifier.clickable { installmentScheduleClickedEvent() },
                        )
                    }
                    Spacer(modifier = Modifier.height(12.dp))
                    Row(verticalAlignment = Alignment.CenterVertically) {
                        // fill = false lets the bar take at most the remaining width, leaving room
                        // for the percentage text. The percentage is divided by 100 to get the
                        // bar's fraction.
                        EvvetraProgressBarLinear(
                            modifier = Modifier.weight(1f, fill = false),
                            progress = item.fundedPercentage / 100,
                            color = AppColors.primary,
                            trackColor = AppColors.primary.copy(alpha = 0.5f),
                        )
                        Spacer(modifier = Modifier.width(4.dp))
                        EvvetraText(
                            text = formatPercent(item.fundedPercentage),
                            style = appTypography.caption,
                        )
                    }
                    Spacer(modifier = Modifier.height(8.dp))
                    Row(
                        modifier = Modifier.wrapContentHeight(),
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        val grade = item.loanCreditRating
                        // Uses the default locale, so an interest of 12.5 becomes "12.50", or
                        // "12,50" where the locale uses a decimal comma.
                        val interestRate = String.format("%.2f", item.effectiveInterest)
                        // With grade "A", interest 12.5 and length 12, this reads "A | 12.50% | 12
                        // " followed by the label that getInstallmentLengthLabel builds for the
                        // length type.
                        EvvetraText(
                            text = "$grade | $interestRate% | ${item.installmentLength} " +
                                item.installmentLengthType.getInstallmentLengthLabel(LocalContext.current, item.installmentLengthTypeValue),
                            style = appTypography.caption,
                        )
                        Spacer(modifier = Modifier.weight(1f))
                        EvvetraText(
                            text = stringResource(R.string.remaining_amount) + ":" +
                                NumberFormatter.formatRupiahLong(item.remainingInvestment),
                            style = appTypography.caption.copy(fontWeight = FontWeight.Bold),
                        )
                    }
                    // The input only animates in when the item still has funding left and its uuid
                    // is in the selected set. Unchecking the box or the item becoming fully funded
                    // hides it again, but the saved text is kept.
                    AnimatedVisibility(
                        visible = item.remainingInvestment >= 1L && state.selectedDebiturs.contains(item.uuid)
                    ) {
                        InvestAmountInput(
                            focusManager = focusManager,
                            focusRequester = focusRequester,
                            state = state,
                            item = item,
                            value = value,
                            onValueChange = { value = it },
                            investAmountCallback = investAmountCallback,
                            inputError = inputError,
                            changedInput = changedInput,
                            onChangedInputChange = { changedInput = it },
                            isFocused = isFocused,
                            onFocusedChange = { isFocused = it },
                        )
                    }
                }
            }
        }
    }
}
