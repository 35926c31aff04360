/*
 * Renders one page of an individual registration flow, collecting occupation, office address and
 * finance details in a vertically scrolling form. The values shown come from a
 * RegisterIndividualOccupationState, overridden by whatever the user has typed locally. Every user
 * action becomes an OccupationEvent passed to the caller's event callback, which handles
 * navigation, dropdown selection and validation. The form itself decides nothing: visibility flags
 * and error texts are read from the state on each recomposition.
 */
package com.evvetra.lender.ui.register.individual.occupation



import com.evvetra.crowdfund.R
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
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
import androidx.compose.ui.unit.dp
import com.evvetra.design.v2.component.akseleranappbar.EvvetraAppBar
import com.evvetra.design.v2.component.akseleranbutton.EvvetraButtonLarge
import com.evvetra.design.v2.component.akseleranbutton.ButtonVariant
import com.evvetra.design.v2.component.akseleranform.FormInputType
import com.evvetra.design.v2.component.akseleranform.EvvetraForm
import com.evvetra.design.v2.component.akseleranprogressbar.EvvetraProgressBarCircular
import com.evvetra.design.v2.component.akselerantext.EvvetraTextPlain
import app.resources4.DrawableIds
import app.theme.TextDefaults.defaultTextStyle
import app.design.theme.getBody1Bold14
import app.design.theme.getBody1Size14
import app.design.theme.getHeadline2

/**
 * Draws the form for the given state; loader toggles a progress indicator drawn over the content,
 * and event receives every click and keystroke. Nothing is returned, and no state is changed here
 * except the local copies of typed text.
 */
@OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)
@Composable
fun renderOccupationForm(
    loader:Boolean,
    state : RegisterIndividualOccupationState,
    event : (OccupationEvent)->Unit
) {

    // The context resolves string resources and error texts on every recomposition, so language
    // changes are picked up on the next redraw.
    val context = LocalContext.current
    val scrollState = rememberScrollState()
    
    // Each field keeps a saveable local copy, starting as null, so that typed text survives
    // configuration changes. A field shows its local value when that value is non-null and the
    // matching state value otherwise. After the first keystroke in a field, that field keeps
    // showing its local text, even if the state value changes later.
    var occupation by rememberSaveable { mutableStateOf<String?>(null) }
    var fieldOccupation by rememberSaveable { mutableStateOf<String?>(null) }
    var position by rememberSaveable { mutableStateOf<String?>(null) }
    var businessType by rememberSaveable { mutableStateOf<String?>(null) }
    var companyAddress by rememberSaveable { mutableStateOf<String?>(null) }
    var companyProvince by rememberSaveable { mutableStateOf<String?>(null) }
    var companyCity by rememberSaveable { mutableStateOf<String?>(null) }
    var companyPostalCode by rememberSaveable { mutableStateOf<String?>(null) }
    var companyPhoneNumber by rememberSaveable { mutableStateOf<String?>(null) }
    var companyName by rememberSaveable { mutableStateOf<String?>(null) }
    var lastEducation by rememberSaveable { mutableStateOf<String?>(null) }
    var sourceIncome by rememberSaveable { mutableStateOf<String?>(null) }
    var monthlyGrossIncome by rememberSaveable { mutableStateOf<String?>(null) }
    var investmentPurpose by rememberSaveable { mutableStateOf<String?>(null) }
    // The back arrow in the app bar sends a plain BackEvent, unlike the save-and-exit button
    // further down.
    Scaffold(
        topBar = {
            EvvetraAppBar(
                onClickLeftIcon = { event(OccupationEvent.BackEvent) }
            )
        },
        containerColor = MaterialTheme.colors.background
    ) {
        // Padding with the Scaffold's inner padding keeps the form below the top bar.
        Box(modifier = Modifier
            .fillMaxWidth()
            .padding(it)
            , contentAlignment = Alignment.TopStart ){
            // The scroll modifier lets the whole form scroll when the fields are taller than the
            // screen.
            Column(modifier = Modifier
                .fillMaxHeight()
                .padding(horizontal = 20.dp)
                .verticalScroll(scrollState)
                ,verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {

                EvvetraTextPlain(text = context.getString(R.string.occupation_service_hint), style = defaultTextStyle.getBody1Size14())
                // When state.alias is null, the title is formatted with an empty string rather
                // than failing.
                EvvetraTextPlain(text = context.getString(R.string.occupation_service, state.alias ?:"") , style = defaultTextStyle.getHeadline2())
                Spacer(modifier = Modifier.height(14.dp))
                // Occupation is a read-only picker: onValueChange ignores input, and both a tap on
                // the field and a tap on its icon send ChooseJobEvent so the caller can offer the
                // choices.
                EvvetraForm(
                    value = occupation ?: state.occupation,
                    onValueChange = { },
                    placeholder = context.getString(R.string.occupation),
                    rightIcon = DrawableIds.dropdownIcon,
                    onClickRightIcon = {
                        event.invoke(OccupationEvent.ChooseJobEvent)
                    },
                    onClick = {
                        event.invoke(OccupationEvent.ChooseJobEvent)
                    },
                    errorText = state.errorOccupation?.resolve(context),
                    readOnly = true,
                )
                // The position field is shown only while state.hidePosition is false; its text is
                // sent with TypingPositionEvent on each change.
                if(!state.hidePosition) {
                    EvvetraForm(
                        value = position ?: state.position,
                        onValueChange = {
                            position = it
                            event.invoke(OccupationEvent.TypingPositionEvent(it))
                        },
                        placeholder = context.getString(R.string.occupation_position),
                        errorText = state.errorPosition?.resolve(context),
                    )
                }
                // The business field input is hidden when state.hideBusinessField is true.
                if(!state.hideBusinessField) {
                    EvvetraForm(
                        value = fieldOccupation ?: state.fieldOccupation,
                        onValueChange = {
                            fieldOccupation = it
                            event.invoke(OccupationEvent.TypingFieldOfOccupationEvent(it))
                        },
                        placeholder = context.getString(R.string.field_occupation),
                        errorText = state.errorFieldOccupation?.resolve(context),
                    )
                }
                //office address
                if(!state.hideOfficeAddress) {
                    // The five office fields are shown or hidden as one group, controlled by
                    // state.hideOfficeAddress.
                    EvvetraForm(
                        value = companyAddress ?: state.companyAddress,
                        onValueChange = {
                            companyAddress = it
                            event.invoke(OccupationEvent.TypingCompanyAddressEvent(it))
                        },
                        placeholder = context.getString(R.string.company_address),
                        errorText = state.errorCompanyAddress?.resolve(context),
                    )
                    // Province and city are pickers like occupation; a tap only emits the choose
                    // event, and the shown value falls back to the state.
                    EvvetraForm(
                        value = companyProvince ?: state.companyProvince,
                        onValueChange = {},
                        placeholder = context.getString(R.string.province),
                        rightIcon = DrawableIds.dropdownIcon,
                        onClickRightIcon = {event.invoke(OccupationEvent.ChooseCompanyProvinceEvent)},
                        onClick = {event.invoke(OccupationEvent.ChooseCompanyProvinceEvent)},
                        readOnly = true,
                        errorText = state.errorCompanyProvince?.resolve(context),
                    )

                    EvvetraForm(
                        value = companyCity ?: state.companyCity,
                        onValueChange = {},
                        placeholder = context.getString(R.string.city),
                        rightIcon = DrawableIds.dropdownIcon,
                        onClickRightIcon = {event.invoke(OccupationEvent.ChooseCompanyCityEvent)},
                        onClick = {event.invoke(OccupationEvent.ChooseCompanyCityEvent)},
                        readOnly = true,
                        errorText = state.errorCompanyCity?.resolve(context),
                    )

                    // The postal code accepts numeric input, capped at 5 characters by maxChar.
                    EvvetraForm(
                        value = companyPostalCode ?: state.companyPostalCode,
                        onValueChange = {
                            event.invoke(OccupationEvent.TypingCompanyPostalCodeEvent(it))
                            companyPostalCode = it
                        },
                        placeholder = context.getString(R.string.postal_code),
                        errorText = state.errorCompanyPostalCode?.resolve(context),
                        inputType = FormInputType.NUMBER,
                        maxChar = 5
                    )

                    // The phone number takes its error from errorCompanyPhoneNumberString, not
                    // from a field named after the phone number alone.
                    EvvetraForm(
                        value = companyPhoneNumber ?: state.companyPhoneNumber,
                        onValueChange = {
                            companyPhoneNumber = it
                            event.invoke(OccupationEvent.TypingPhoneNumberEvent(it))
                        },
                        placeholder = context.getString(R.string.phone_number),
                        errorText = state.errorCompanyPhoneNumberString?.resolve(context),
                        inputType = FormInputType.NUMBER,
                    )
                }
                // Last education
                Spacer(modifier = Modifier.height(16.dp))
                // Heading that starts the finance section, which is always shown, whatever the
                // hide flags say.
                EvvetraTextPlain(text = context.getString(R.string.occupation_finance_hint), style = defaultTextStyle.getBody1Bold14())
                Spacer(modifier = Modifier.height(8.dp))
                // Education, income source and monthly gross income are read-only dropdowns, each
                // sending its own choose event on a tap of the field or its icon.
                EvvetraForm(
                    value = lastEducation ?: state.lastEducation,
                    onValueChange = {},
                    placeholder = context.getString(R.string.last_education),
                    rightIcon = DrawableIds.dropdownIcon,
                    onClickRightIcon = {event.invoke(OccupationEvent.ChooseEducationLevelEvent)},
                    onClick = {event.invoke(OccupationEvent.ChooseEducationLevelEvent)},
                    readOnly = true,
                    errorText = state.errorLastEducation?.resolve(context),
                   )

                // source of income
                EvvetraForm(
                    value = sourceIncome ?: state.sourceIncome,
                    onValueChange = {},
                    placeholder = context.getString(R.string.source_of_income),
                    rightIcon = DrawableIds.dropdownIcon,
                    onClickRightIcon = {event.invoke(OccupationEvent.ChooseSourceIncomeEvent)},
                    onClick = {event.invoke(OccupationEvent.ChooseSourceIncomeEvent)},
                    readOnly = true,
                    errorText = state.errorSourceIncome?.resolve(context),
                   )

                // monthly gross income
                EvvetraForm(
                    value = monthlyGrossIncome ?: state.monthlyGrossIncome,
                    onValueChange = {},
                    placeholder = context.getString(R.string.monthly_gross_income),
                    rightIcon = DrawableIds.dropdownIcon,
                    onClickRightIcon = {event.invoke(OccupationEvent.ChooseMonthlyGrossIncomeEvent)},
                    onClick = {event.invoke(OccupationEvent.ChooseMonthlyGrossIncomeEvent)},
                    readOnly = true,
                    errorText = state.errorMonthlyGrossIncome?.resolve(context),
                   )

                // The investment purpose picker follows the same tap-to-choose pattern and is
                // passed no errorText.
                EvvetraForm(
                    value = investmentPurpose ?: state.investmentPurpose,
                    onValueChange = {},
                    placeholder = context.getString(R.string.investment_purpose),
                    onClickRightIcon = {event.invoke(OccupationEvent.ChooseInvestmentPurposeEvent)},
                    rightIcon = DrawableIds.dropdownIcon,
                    onClick = {
                        event.invoke(OccupationEvent.ChooseInvestmentPurposeEvent)
                    },
                    readOnly = true,
                )

                // Both buttons are given weight 1f, so they split the row's width equally, with 8
                // dp between them.
                Row(modifier = Modifier.align(Alignment.CenterHorizontally), verticalAlignment = Alignment.Top, horizontalArrangement = Arrangement.spacedBy(8.dp)) {

                    // Save and exit sends BackAndSaveEvent, leaving the saving and leaving to the
                    // caller.
                    EvvetraButtonLarge(
                        modifier = Modifier
                            .padding(bottom = 16.dp)
                            .weight(1f)
                        ,
                        text = context.getString(R.string.save_and_exit_button),
                        variant = ButtonVariant.SECONDARY,
                        onClick = {
                            event.invoke(OccupationEvent.BackAndSaveEvent)
                        },
                    )

                    // Next sends NextEvent without checking anything here; any errors come back
                    // through the state's error fields.
                    EvvetraButtonLarge(
                        modifier = Modifier
                            .padding(bottom = 16.dp)
                            .weight(1f)
                        ,
                        text = context.getString(R.string.next_button),
                        onClick = {
                            event.invoke(OccupationEvent.NextEvent)
                        },
                    )

                }
            }
            // The progress indicator is the Box's last child, so it is drawn on top of the form
            // while loader is true.
            EvvetraProgressBarCircular(isLoading = loader)
        }
    }
}
