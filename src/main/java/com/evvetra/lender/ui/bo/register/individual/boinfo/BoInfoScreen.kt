/*
 * Renders a registration form for an individual's details, including name, phone, email,
 * relationship and image, and reports every edit, tap and submit to the caller as a
 * BoIndividualInfoEvent. The typed fields keep their own saveable copies of the text, seeded from
 * the incoming state, while the error texts, the relationship value, the image and the loading
 * flag are read from that state on each recomposition. Submit carries no values, so the receiver
 * must build its data from the change events sent earlier.
 */
package com.evvetra.lender.ui.bo.register.individual.boinfo

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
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
import androidx.compose.ui.unit.dp
import com.evvetra.design.v2.component.akseleanimagefield.EvvetraImageField
import com.evvetra.design.v2.component.akseleranappbar.EvvetraAppBar
import com.evvetra.design.v2.component.akseleranbutton.EvvetraButtonLarge
import com.evvetra.design.v2.component.akseleranform.EvvetraForm
import com.evvetra.design.v2.component.akseleranform.FormInputType
import com.evvetra.design.v2.component.akseleranprogressbar.EvvetraProgressBarCircular
import com.evvetra.design.v2.component.akselerantext.EvvetraTextPlain
import commonresources.CommonStrings
import app.resources4.DrawableIds
import resources.BoStrings
import app.theme.TextDefaults
import app.design.theme.getHeadline2

@OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)
@Composable
fun BoInfoScreen(
    state: RegisterBoIndividualInformationState,
    event: (BoIndividualInfoEvent) -> Unit
) {
    // The context turns the string resource ids and every error's resolve call into display text.
    val context = LocalContext.current
    // The scroll state is remembered so the Column keeps its position across recompositions.
    val scrollState = rememberScrollState()

    // The rememberSaveable initialiser only uses state.fullname when nothing is saved yet, so
    // later changes to that state field do not replace what the user typed. The same holds for the
    // three copies below.
    var fullname by rememberSaveable {
        mutableStateOf(state.fullname)
    }
    var email by rememberSaveable {
        mutableStateOf(state.email)
    }
    var phoneNumber by rememberSaveable {
        mutableStateOf(state.handphone)
    }
    var otherRelationship by rememberSaveable {
        mutableStateOf(state.otherRelationship)
    }


    // The back icon only emits OnBackClicked; the receiver decides what going back means.
    Scaffold(
        topBar = {
            EvvetraAppBar(
                onClickLeftIcon = { event.invoke(BoIndividualInfoEvent.OnBackClicked) }
            )
        },
        containerColor = MaterialTheme.colors.background,
    ) { paddingValues ->
        Box(modifier = Modifier.fillMaxSize().padding(paddingValues)) {
            // The scaffold padding is applied to the outer Box, so this scrolling Column and the
            // progress bar both start below the app bar.
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(horizontal = 20.dp)
                    .verticalScroll(scrollState),
                horizontalAlignment = Alignment.Start,
                verticalArrangement = Arrangement.Top,
            ) {
                EvvetraTextPlain(
                    text = context.getString(BoStrings.boInfoTitle),
                    style = TextDefaults.defaultTextStyle.getHeadline2()
                )

                Spacer(modifier = Modifier.height(12.dp))

                // The event is sent first and then the local copy is updated. Because the field
                // shows the local copy, typed text appears at once without waiting for the state
                // to come back.
                EvvetraForm(
                    value = fullname,
                    onValueChange = {
                        event.invoke(BoIndividualInfoEvent.OnFullNameChanged(it))
                        fullname = it
                    },
                    label = context.getString(BoStrings.fullNameLabel),
                    errorText = state.errorFullname?.resolve(context)
                )
                Spacer(modifier = Modifier.height(12.dp))
                // The "+62" placeholder is a literal passed to the field, not a string resource,
                // and it is not added to the value sent in OnPhoneNumberChanged.
                EvvetraForm(
                    value = phoneNumber,
                    onValueChange = {
                        event.invoke(BoIndividualInfoEvent.OnPhoneNumberChanged(it))
                        phoneNumber = it
                    },
                    inputType = FormInputType.NUMBER,
                    label = context.getString(CommonStrings.phoneNumberLabel),
                    placeholder = "+62",
                    errorText = state.errorHandphone?.resolve(context)
                )
                Spacer(modifier = Modifier.height(12.dp))
                EvvetraForm(
                    value = email,
                    onValueChange = {
                        event.invoke(BoIndividualInfoEvent.OnEmailChanged(it))
                        email = it
                    },
                    inputType = FormInputType.EMAIL,
                    label = context.getString(CommonStrings.emailLabel),
                    errorText = state.errorEmail?.resolve(context)
                )
                // Unlike the typed fields, the relationship value below is read straight from
                // state, so a choice made after OnRelationshipClicked shows as soon as the state
                // changes.
                Spacer(modifier = Modifier.height(12.dp))
                // Read-only field; the relationship is picked through the click events
                EvvetraForm(
                    value = state.relationship.resolve(LocalContext.current),
                    onValueChange = { },
                    label = context.getString(CommonStrings.relationshipLabel),
                    readOnly = true,
                    rightIcon = DrawableIds.selectorIcon,
                    errorText = state.errorRelationship?.resolve(context),
                    onClickRightIcon = { event.invoke(BoIndividualInfoEvent.OnRelationshipClicked) },
                    onClick = { event.invoke(BoIndividualInfoEvent.OnRelationshipClicked) }
                )
                Spacer(modifier = Modifier.height(12.dp))

                // This field and its spacer only exist while the flag is true. The
                // otherRelationship copy is declared above this block, so its text survives being
                // hidden and shown again.
                if (state.isShowingOtherRelationship) {
                    EvvetraForm(
                        value = otherRelationship,
                        onValueChange = {
                            otherRelationship = it
                            event.invoke(BoIndividualInfoEvent.OnOtherRelationshipChanged(it))
                        },
                        label = context.getString(BoStrings.otherRelationshipLabel),
                        errorText = state.errorOtherRelationship?.resolve(context)
                    )
                    Spacer(modifier = Modifier.height(12.dp))
                }

                // The image only comes from state.image; a tap just emits OnImageClicked and
                // leaves capturing the image to the receiver.
                EvvetraImageField(
                    title = context.getString(CommonStrings.imageLabel),
                    subtitle = context.getString(BoStrings.imagePlaceholder),
                    captureImage = { event.invoke(BoIndividualInfoEvent.OnImageClicked) },
                    image = state.image,
                    errorText = state.errorImage?.resolve(context)
                )

                Spacer(modifier = Modifier.height(12.dp))

                // OnSubmitClicked carries no field values, so the receiver must rely on the values
                // it got from the change events.
                EvvetraButtonLarge(
                    text = context.getString(CommonStrings.submitButtonLabel),
                    onClick = { event.invoke(BoIndividualInfoEvent.OnSubmitClicked) }
                )
            }

            // The progress bar is declared after the Column inside the same Box, so when
            // state.isLoading is true it is drawn on top of the form.
            EvvetraProgressBarCircular(isLoading = state.isLoading)
        }
    }
}
