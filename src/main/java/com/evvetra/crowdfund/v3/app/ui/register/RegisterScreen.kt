/*
 * Renders a registration form whose fields depend on the user type, the chosen lender or borrower
 * preference and the registration type, and reports every edit upward as a RegisterEvent. Each
 * text field keeps its own saveable local value for display, while validation errors, verification
 * flags and loading come back through RegisterState. Choosing a preference reveals the phone field
 * and, for email registration, the email field; lenders also get a referral field. The email and
 * password fields report their on-screen positions so the caller can scroll, and the register
 * button sends the current scroll value just before SubmitEvent.
 */
package com.evvetra.crowdfund.v3.app.ui.register

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.positionInRoot
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.evvetra.crowdfund.v3.app.domain.entity.enummodel.UserPreference
import com.evvetra.crowdfund.v3.app.domain.entity.enummodel.UserType
import com.evvetra.design.v2.component.akseleranappbar.EvvetraAppBar
import com.evvetra.design.v2.component.akseleranbutton.EvvetraButtonExtraSmall
import com.evvetra.design.v2.component.akseleranbutton.EvvetraButtonLarge
import com.evvetra.design.v2.component.akselerancard.akselerancardselection.EvvetraCardSelectionState
import com.evvetra.design.v2.component.akselerancardselectionfield.EvvetraCardSelectionField
import com.evvetra.design.v2.component.akseleranform.EvvetraForm
import com.evvetra.design.v2.component.akseleranform.FormInputType
import com.evvetra.design.v2.component.akseleranprogressbar.EvvetraProgressBarCircular
import com.evvetra.design.v2.component.akselerantext.EvvetraTextPlain
import com.evvetra.crowdfund.R
import theme.akseleranTypography
import app.design.theme.getHeadline2
import app.text.UiText
/**
 * Stateless toward its caller: it reads RegisterState and sends RegisterEvent values, but also
 * holds the typed text itself in rememberSaveable slots, so that text survives recreation even if
 * the caller does not echo it back.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun RegisterScreen(
    state: RegisterState,
    event: (RegisterEvent) -> Unit
) {
    val context = LocalContext.current
    // Every field keeps two copies of its text: this local value, which the field displays, and
    // whatever the caller stores from the matching change event; both are updated in the same
    // onValueChange.
    val companyName = rememberSaveable {
        mutableStateOf("")
    }
    val fullname = rememberSaveable() {
        mutableStateOf("")
    }
    val email = rememberSaveable() {
        mutableStateOf("")
    }
    val password = rememberSaveable() {
        mutableStateOf("")
    }
    val phoneNumber = rememberSaveable() {
        mutableStateOf("")
    }
    val referralNumber = rememberSaveable() {
        mutableStateOf("")
    }
    // Null until a card is picked; while null, the AnimatedVisibility blocks below hide the phone
    // and email fields, and the referral field shows only for LENDER.
    val userPreference = rememberSaveable() {
        mutableStateOf<UserPreference?>(null)
    }
    // Kept here so the register button can send its current pixel offset in SelectTabEvent.
    val scrollState = rememberScrollState()

    Scaffold(
        topBar = {
            EvvetraAppBar(
                onClickLeftIcon = {
                    event.invoke(RegisterEvent.BackEvent)
                }
            )
        },
        containerColor = MaterialTheme.colors.background,
    ) {topAppBarPadding ->
        Box(
            Modifier
        ) {
            Column(
                Modifier
                    .fillMaxSize()
                    .padding(topAppBarPadding)
                    .padding(horizontal = 20.dp)
                    .verticalScroll(scrollState),
                Arrangement.Top,
                Alignment.Start,
            ) {
                EvvetraTextPlain(
                    text = context.getString(R.string.register_title),
                    style = getHeadline2(akseleranTypography),
                )
                Spacer(modifier = Modifier.height(12.dp))

                // The card ids are passed to UserPreference.valueOf, so each id must exactly match
                // a constant name; any other id would make valueOf throw IllegalArgumentException
                // inside the callback.
                EvvetraCardSelectionField(
                    modifier = Modifier
                        .fillMaxWidth(),
                    label = stringResource(R.string.user_preference_label),
                    cards = listOf(
                        EvvetraCardSelectionState(
                            id = "LENDER",
                            title = UiText.ResourceError(R.string.lender_title),
                            subtitle = UiText.ResourceError(R.string.lender_description, state.investInterest ?: "")
                        ),
                        EvvetraCardSelectionState(
                            id = "BORROWER",
                            title = UiText.ResourceError(R.string.borrower_title),
                            subtitle = if(state.userType == UserType.COMPANY) UiText.ResourceError(R.string.borrower_company_description) else UiText.ResourceError(R.string.borrower_individual_description)
                        ),
                    ),
                    errorMessage = state.errorUserPreference ?: "",
                    selectedIdCallBack = {
                        val data = UserPreference.valueOf(it)
                        userPreference.value = data
                        event.invoke(RegisterEvent.SelectPreferenceEvent(data))
                    }
                )

                // Shown only for company users; companyName keeps its saved text while the field
                // is hidden.
                if (state.userType == UserType.COMPANY) {
                    EvvetraForm(
                        modifier = Modifier
                            .onGloballyPositioned { },
                        value = companyName.value,
                        onValueChange = {
                            event.invoke(RegisterEvent.CompanyNameChangedEvent(it))
                            companyName.value = it
                        },
                        label = context.getString(R.string.company_name_label),
                        errorText = state.errorCompanyName,
                    )
                }

                // Every userType other than INDIVIDUAL gets the company label.
                EvvetraForm(
                    modifier = Modifier
                        .onGloballyPositioned { },
                    value = fullname.value,
                    onValueChange = {
                        event.invoke(RegisterEvent.FullnameChangedEvent(it))
                        fullname.value = it
                    },
                    label = if (state.userType == UserType.INDIVIDUAL) context.getString(R.string.fullname_individual_label) else context.getString(
                        R.string.fullname_company_label
                    ),
                    errorText = state.errorFullname,
                )

                // Hidden until a preference exists, so no phone input can happen before
                // SelectPreferenceEvent has been sent.
                AnimatedVisibility(userPreference.value != null,) {
                    Spacer(modifier = Modifier.height(8.dp))
                    // A lender without preVerifification gets a plain phone field; every other
                    // case gets the variant with a verify button that locks once the number is
                    // verified.
                    if (userPreference.value == UserPreference.LENDER && !state.preVerifification) {
                        EvvetraForm(
                            value = phoneNumber.value,
                            onValueChange = {
                                event.invoke(RegisterEvent.PhoneNumberChangedEvent(it))
                                phoneNumber.value = it
                            },
                            label = context.getString(R.string.phone_number_label),
                            prefix = "+62",
                            placeholder = stringResource(R.string.phone_number_placeholder),
                            errorText = state.errorPhoneNumber,
                            inputType = FormInputType.NUMBER,
                        )
                    } else {
                        // Once phoneNumberVerified is true, the field is disabled and the button
                        // slot is emptied, so the verified number cannot be edited or sent again.
                        EvvetraForm(
                            value = phoneNumber.value,
                            onValueChange = {
                                event.invoke(RegisterEvent.PhoneNumberChangedEvent(it))
                                phoneNumber.value = it
                            },
                            enabled = !state.phoneNumberVerified,
                            label = context.getString(R.string.phone_number_label),
                            rightComponent = if (!state.phoneNumberVerified) {
                                {
                                    // The button is enabled only when the input is non-blank and
                                    // the state reports no phone error, for example "812" with a
                                    // null error enables it, but any non-blank errorPhoneNumber
                                    // disables it.
                                    EvvetraButtonExtraSmall(
                                        enabled = phoneNumber.value.isNotBlank() && state.errorPhoneNumber.isNullOrBlank(),
                                        text = "Verifikasi",
                                        onClick = {
                                            event.invoke(RegisterEvent.VerifyPhoneNumberEvent(phoneNumber.value))
                                        },
                                    )
                                }
                            } else {
                                {}
                            },
                            prefix = "+62",
                            placeholder = stringResource(R.string.phone_number_placeholder),
                            errorText = state.errorPhoneNumber,
                            inputType = FormInputType.NUMBER,
                        )
                    }
                }

                Spacer(modifier = Modifier.height(8.dp))

                // Email and password appear only for email registration, so other register types
                // submit without them.
                if (state.registerType == RegisterType.EMAIL){
                    val emailLabel = if (state.userType == UserType.INDIVIDUAL) context.getString(R.string.email_individual_label) else context.getString(
                        R.string.email_company_label
                    )
                    AnimatedVisibility(userPreference.value != null,) {
                        if (userPreference.value == UserPreference.LENDER && !state.preVerifification) {
                            // onGloballyPositioned runs again after each layout change, so
                            // ScrollOffsetEvent can be sent many times. For example, a field whose
                            // top is at y = 900 px with a height of 150 px reports 750.
                            EvvetraForm(
                                modifier = Modifier
                                    .onGloballyPositioned {
                                        // Vertical position in the root, shifted up by the field height
                                        event.invoke(RegisterEvent.ScrollOffsetEvent(it.positionInRoot().y - it.size.height))
                                    },
                                value = email.value,
                                onValueChange = {
                                    event.invoke(RegisterEvent.EmailChangedEvent(it))
                                    email.value = it
                                },
                                label = emailLabel,
                                placeholder = stringResource(R.string.email_placeholder),
                                errorText = state.errorEmail,
                                inputType = FormInputType.EMAIL,
                            )
                            Spacer(modifier = Modifier.height(8.dp))
                        } else {
                            // Same email input as the lender branch, plus the verify button, and
                            // disabled once emailVerified is true.
                            EvvetraForm(
                                modifier = Modifier
                                    .onGloballyPositioned {
                                        // Vertical position in the root, shifted up by the field height
                                        event.invoke(RegisterEvent.ScrollOffsetEvent(it.positionInRoot().y - it.size.height))
                                    },
                                value = email.value,
                                onValueChange = {
                                    event.invoke(RegisterEvent.EmailChangedEvent(it))
                                    email.value = it
                                },
                                enabled = !state.emailVerified,
                                label = emailLabel,
                                rightComponent = if (!state.emailVerified) {
                                    {
                                        // Enabled only when the email is non-blank and errorEmail
                                        // is null or blank; it sends the locally held text, not a
                                        // value from the state.
                                        EvvetraButtonExtraSmall(
                                            enabled = email.value.isNotBlank() && state.errorEmail.isNullOrBlank(),
                                            text = "Verifikasi",
                                            onClick = {
                                                event.invoke(RegisterEvent.VerifyEmailEvent(email.value))
                                            },
                                        )
                                    }
                                } else {
                                    {}
                                },
                                placeholder = stringResource(R.string.email_placeholder),
                                errorText = state.errorEmail,
                                inputType = FormInputType.EMAIL,
                            )
                            Spacer(modifier = Modifier.height(8.dp))
                        }
                    }

                    // HeightChangedEvent carries the field's top y in root coordinates, with no
                    // height subtracted, unlike the email field's offset.
                    EvvetraForm(
                        modifier = Modifier
                            .onGloballyPositioned {
                                event.invoke(RegisterEvent.HeightChangedEvent(it.positionInRoot().y))
                            },
                        value = password.value,
                        onValueChange = {
                            event.invoke(RegisterEvent.PasswordChangedEvent(it))
                            password.value = it
                        },
                        label = context.getString(R.string.password_label),
                        errorText = state.errorPassword,
                        inputType = FormInputType.TEXT_PASSWORD,
                    )
                    Spacer(modifier = Modifier.height(8.dp))
                }

                // The referral code is collected only from lenders; its text stays saved if the
                // preference later changes.
                AnimatedVisibility(userPreference.value == UserPreference.LENDER,) {
                    EvvetraForm(
                        value = referralNumber.value,
                        onValueChange = {
                            event.invoke(RegisterEvent.CodeReferralChangedEvent(it))
                            referralNumber.value = it
                        },
                        label = context.getString(R.string.referral_label),
                        errorText = state.errorCodeReferral,
                        inputType = FormInputType.TEXT,
                    )
                }

                // Takes the leftover column space so the register button sits below all visible
                // fields.
                Spacer(modifier = Modifier.fillMaxSize().weight(1f))

                // The click clears topErrorPosition on the state object, then sends SelectTabEvent
                // with the current scroll offset before SubmitEvent, so the caller has the scroll
                // position by the time it handles the submit.
                EvvetraButtonLarge(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(bottom = 16.dp)
                        .fillMaxWidth(),
                    text = context.getString(R.string.register_button),
                    onClick = {
                        state.topErrorPosition = null

                        event.invoke(RegisterEvent.SelectTabEvent(scrollState.value))
                        event.invoke(RegisterEvent.SubmitEvent)
                    },
                )

            }
        }

        // Emitted after the form Box in the same content slot, so while state.loading is true it
        // draws on top of the form.
        EvvetraProgressBarCircular(
            isLoading = state.loading,
        )
    }


}
