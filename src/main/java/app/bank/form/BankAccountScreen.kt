/*
 * Renders a scrollable bank account form with a read-only bank picker, account holder and account
 * number inputs, an information card, and two action buttons, with a loading indicator drawn over
 * it. Every shown value, placeholder hint and error message is read from SharedBankFormState. Each
 * user action goes back through the single event callback as a BankFormEvent, so validation, bank
 * selection and navigation are left to the caller. The two text inputs also keep their own
 * saveable copies of the typed text, so each field shows its edits right away.
 */
package app.bank.form

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.design.theme.EvvetraColors
import app.design.theme.getBody1Size14
import app.design.theme.getHeadline2
import app.resources4.DrawableIds
import app.resources4.StringIds
import app.theme.TextDefaults
import app.text.UiText
import com.evvetra.design.v2.component.akseleranappbar.EvvetraAppBar
import com.evvetra.design.v2.component.akseleranbutton.EvvetraButtonLarge
import com.evvetra.design.v2.component.akseleranbutton.ButtonVariant
import com.evvetra.design.v2.component.akselerancard.EvvetraCardInformation
import com.evvetra.design.v2.component.akseleranform.FormInputType
import com.evvetra.design.v2.component.akseleranform.EvvetraForm
import com.evvetra.design.v2.component.akseleranprogressbar.EvvetraProgressBarCircular
import com.evvetra.design.v2.component.akselerantext.EvvetraTextPlain

/**
 * title and subtitle are UiText values resolved against the current context, so their text
 * follows the active locale and resources.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun BankAccountScreen(
    title: UiText,
    subtitle: UiText,
    enabled: Boolean = true,
    state: SharedBankFormState,
    event: (BankFormEvent) -> Unit
) {

    // The same context resolves every UiText and resource string below, so all of the screen's
    // text comes from one resource source.
    val context = LocalContext.current

    // Remembered so the column keeps its scroll position across recompositions, such as when error
    // texts appear under the fields.
    val scrollState = rememberScrollState()
    // Typed values; null until the user edits, then they take precedence over the state's values
    var bankAccNameState by rememberSaveable { mutableStateOf<String?>(null) }
    // Saved with rememberSaveable, so typed text survives recreation. Once a field has a value
    // here, it is shown instead of the state's value. For example, if state holds "123" and the
    // user types "1234", the field shows "1234" even if the state later changes.
    var bankAccNumberState by rememberSaveable { mutableStateOf<String?>(null) }

    // The app bar's left icon is the only back control in the bar, and it emits BackEvent.
    Scaffold(
        topBar = {
            EvvetraAppBar(
                onClickLeftIcon = { event(BankFormEvent.BackEvent) }
            )
        },
        containerColor = MaterialTheme.colors.background,
        content = { paddings ->
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(paddings),
                contentAlignment = Alignment.TopStart
            ) {
                // The column scrolls vertically, so long content or many error texts can go past
                // the screen height without being clipped.
                Column(
                    modifier = Modifier
                        .fillMaxSize()
                        .padding(horizontal = 20.dp)
                        .verticalScroll(scrollState),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {

                    EvvetraTextPlain(
                        text = title.resolve(context),
                        style = TextDefaults.defaultTextStyle.getHeadline2()
                    )

                    EvvetraTextPlain(
                        text = subtitle.resolve(context),
                        style = TextDefaults.defaultTextStyle.getBody1Size14()
                    )

                    // This field is read-only with a no-op onValueChange, so it never changes by
                    // typing. Tapping the field or its icon emits ChooseBankEvent, and the chosen
                    // bank comes back through state.bank. The enabled flag is applied only to this
                    // input.
                    EvvetraForm(
                        value = state.bank.resolve(context),
                        enabled = enabled,
                        onValueChange = {},
                        label = context.getString(StringIds.bankLabel),
                        rightIcon = DrawableIds.bankChooserIcon,
                        errorText = state.errorBank?.resolve(context),
                        readOnly = true,
                        onClick = { event(BankFormEvent.ChooseBankEvent) },
                        onClickRightIcon = { event(BankFormEvent.ChooseBankEvent) }
                    )

                    // Each keystroke both reports AccountHolderChangedEvent upward and stores the
                    // text locally. The local copy decides what is displayed, while the error text
                    // still comes from the state.
                    EvvetraForm(
                        value = bankAccNameState ?: state.bankAccountHolder,
                        label = context.getString(StringIds.accountHolderLabel),
                        placeholder = context.getString(StringIds.accountHolderPlaceholder),
                        errorText = state.errorBankAccountHolder?.resolve(context),
                        onValueChange = {
                            event(BankFormEvent.AccountHolderChangedEvent(it))
                            bankAccNameState = it
                        }
                    )

                    // The placeholder comes from state.accountNumberHint rather than a fixed
                    // resource, so the caller controls it. NUMBER sets the input type, and the
                    // text is still passed upward as a String.
                    EvvetraForm(
                        value = bankAccNumberState ?: state.bankAccountNumber,
                        label = context.getString(StringIds.accountNumberLabel),
                        inputType = FormInputType.NUMBER,
                        placeholder = state.accountNumberHint.resolve(context),
                        errorText = state.errorBankAccountNumber?.resolve(context),
                        onValueChange = {
                            event(BankFormEvent.AccountNumberChangedEvent(it))
                            bankAccNumberState = it
                        }
                    )

                    // Fixed 34dp gap separating the inputs from the information card.
                    Spacer(modifier = Modifier.height(34.dp))

                    // The card is centred in a column that is otherwise start-aligned, while its
                    // text stays start-aligned inside the card.
                    EvvetraCardInformation(
                        modifier = Modifier.align(Alignment.CenterHorizontally),
                        text = AnnotatedString(context.getString(StringIds.bankAccountInformation)),
                        cardColor = EvvetraColors.infoBackground(),
                        strokeColor = EvvetraColors.infoBorder(),
                        textColor = EvvetraColors.infoText(),
                        contentAlignment = Alignment.CenterStart,
                        textAlign = TextAlign.Start
                    )

                    Spacer(modifier = Modifier.weight(1f))

                    // Each button has weight(1f), so the two buttons split the row width equally
                    // with an 8dp gap between them.
                    Row(
                        modifier = Modifier.align(Alignment.CenterHorizontally),
                        horizontalArrangement = Arrangement.spacedBy(8.dp),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // The secondary button emits BackAndSaveEvent. What gets saved is up to
                        // the event handler.
                        EvvetraButtonLarge(
                            modifier = Modifier
                                .padding(bottom = 16.dp)
                                .weight(1f),
                            variant = ButtonVariant.SECONDARY,
                            text = context.getString(StringIds.backAndSaveLabel),
                        ) { event(BankFormEvent.BackAndSaveEvent) }

                        // The primary button emits NextEvent with no checks here, so whether the
                        // user can proceed is decided by whoever handles the event.
                        EvvetraButtonLarge(
                            modifier = Modifier
                                .padding(bottom = 16.dp)
                                .weight(1f),
                            text = context.getString(StringIds.nextLabel),
                        ) { event(BankFormEvent.NextEvent) }
                    }

                }
                // Placed in the Box after the Column, so it is drawn on top of the form. Whether
                // it shows is driven only by state.isLoading.
                EvvetraProgressBarCircular(
                    isLoading = state.isLoading
                )
            }
        }

    )
}
