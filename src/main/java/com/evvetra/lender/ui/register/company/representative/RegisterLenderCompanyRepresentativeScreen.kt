/*
 * Renders the company representative step of lender registration as a scrollable form, and passes
 * edits and button presses to the caller through an event callback. Each field keeps its own
 * saveable copy of what the user last entered. Until that copy is set, most fields show the
 * matching value from RegisterRepresentativeState, so input entered before recreation wins over
 * state. Validation errors come only from the state and are turned into text with the current
 * Context. The small private get and set helpers at the bottom read and write those saveable
 * copies for the form.
 */
package com.evvetra.lender.ui.register.company.representative

import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.evvetra.design.v2.component.akseleranappbar.EvvetraAppBar
import com.evvetra.design.v2.component.akseleranbutton.EvvetraButtonLarge
import com.evvetra.design.v2.component.akseleranbutton.ButtonVariant
import com.evvetra.design.v2.component.akseleranform.EvvetraForm
import com.evvetra.design.v2.component.akseleranform.FormInputType
import com.evvetra.design.v2.component.akseleranspinner.EvvetraSpinner
import com.evvetra.design.v2.component.akselerantext.EvvetraTextPlain
import app.resources.ResourceIdBlockF
import app.res2.DrawableIds
import app.theme.TextDefaults
import resources.ResourceIds
import app.text.UiText
import app.design.theme.getBody1Size10
import app.design.theme.getBody1Size14

/**
 * Reads the screen model and emits events, but the text in each field is held in saveable state
 * owned here. Errors and picked values, such as the birth date, must come back through state.
 */
@OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)
@Composable
fun RepresentativeFormContent(
    state: RegisterRepresentativeState,
    event: (RegisterRepresentativeEvent) -> Unit
) {
    // Read during composition, and also captured by the gender saver, which needs it to turn
    // labels into text at save time.
    val context = LocalContext.current
    // Holds the column's scroll offset across recompositions.
    val scrollState = rememberScrollState()

    //Saveable State
    val idNumberState =
        rememberSaveable { mutableStateOf<String?>(null) }
    // Every saveable field starts as null, meaning untouched, and that null is what lets a field
    // fall back to the state's value. Once set, even an empty string counts as input and hides the
    // state value.
    val nameState =
        rememberSaveable { mutableStateOf<String?>(null) }
    val positionState =
        rememberSaveable { mutableStateOf<String?>(null) }
    val birthplaceState =
        rememberSaveable { mutableStateOf<String?>(null) }
    val birthdateState =
        rememberSaveable { mutableStateOf<String?>(null) }
    // The selected gender is saved with its text resolved, and restored as plain text
    val genderState =
        rememberSaveable(
            saver = Saver<MutableState<Pair<String, UiText>?>, Pair<String, String>>(
                save = { stateValue ->
                    stateValue.value?.let {
                        // UiText needs a Context to become text, so the label is resolved now
                        // and saved as a plain string pair. The label is fixed in the language
                        // active at save time. When nothing is selected, save returns null, so
                        // restore is skipped and the initializer below runs.
                        Pair(it.first, it.second.resolve(context))
                    }
                },
                restore = {
                    mutableStateOf<Pair<String, UiText>?>(
                        Pair(it.first, UiText.InputErrorText(it.second))
                    )
                }
            )
        ) {
            // Used when nothing was saved or the saver returned null, meaning no gender has been
            // picked yet.
            mutableStateOf<Pair<String, UiText>?>(null)
        }

    // Gender options as code and label pairs. The codes "1" and "2" are what state.gender is
    // matched against after toString(). Labels stay resource references, so they follow the
    // current language until a pick is saved and restored as plain text.
    val genderList = listOf(
        Pair<String, UiText>("1", UiText.ResourceError(ResourceIds.genderCode1Label)),
        Pair<String, UiText>("2", UiText.ResourceError(ResourceIds.genderCode2Label))
    )

    // The app bar's back icon sends BackEvent, which is a different event from the bottom back
    // button.
    Scaffold(
        topBar = {
            EvvetraAppBar(
                onClickLeftIcon = {
                    event(RegisterRepresentativeEvent.BackEvent)
                },
            )
        },
        containerColor = MaterialTheme.colors.background
    ) { contentPadding ->
        Box(
            modifier = Modifier
                .padding(contentPadding)
                .fillMaxSize()
        ) {
            // Fills the box, keeps 20dp on each side, and scrolls vertically so the whole form
            // stays reachable on short screens.
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(horizontal = 20.dp)
                    .verticalScroll(scrollState)
            ) {
                EvvetraTextPlain(
                    text = context.getString(ResourceIdBlockF.representativeTitle),
                    style = TextDefaults.getBody1Size14(),
                )
                EvvetraTextPlain(
                    text = context.getString(ResourceIdBlockF.representativeSubtitle),
                    style = TextDefaults.getBody1Size10(),
                )

                // The ID field never falls back to state: before the first keystroke it shows an
                // empty string. Each change is written to local state first and then forwarded, so
                // the visible text updates even if the state does not.
                EvvetraForm(
                    label = context.getString(ResourceIdBlockF.idNumberLabel),
                    value = getIdNumber(idNumberState) ?: "",
                    onValueChange = {
                        setIdNumber(idNumberState, it)
                        event(RegisterRepresentativeEvent.IdNumberInputEvent(it))
                    },
                    errorText = state.errorIdNumber?.resolve(context),
                    inputType = FormInputType.KTP,
                    placeholder = context.getString(ResourceIdBlockF.idNumberPlaceholder)
                )

                // From here on, text fields show local input when present and the state value
                // otherwise. errorText is null whenever state has no error for that field.
                EvvetraForm(
                    label = context.getString(ResourceIdBlockF.nameLabel),
                    value = getName(nameState) ?: state.name,
                    onValueChange = {
                        setName(nameState, it)
                        event(RegisterRepresentativeEvent.NameInputEvent(it))
                    },
                    errorText = state.errorName?.resolve(context)
                )

                // The value is chosen in order: the local pick, then the list entry whose code
                // equals state.gender.toString(), then an empty placeholder pair. For example,
                // gender 2 becomes "2" and selects the second entry, while a code not in the list,
                // such as 3, falls through to the empty pair.
                EvvetraSpinner(
                    label = stringResource(ResourceIdBlockF.genderLabel),
                    value = getGender(genderState)
                        ?: state.gender?.let { gender ->
                            genderList.firstOrNull { it.first == gender.toString() }
                        }
                        ?: Pair("", UiText.InputErrorText("")),
                    data = genderList,
                    onValueChange = {
                        setGender(genderState, it)
                        event(RegisterRepresentativeEvent.ChooseGenderEvent(it))
                    },
                    errorText = state.errorGender?.resolve(context),
                )

                // Birthplace falls back to state.pob, and each change is stored locally and then
                // forwarded as an event.
                EvvetraForm(
                    label = context.getString(ResourceIdBlockF.birthplaceLabel),
                    value = getBirthplace(birthplaceState) ?: state.pob,
                    onValueChange = {
                        setBirthplace(birthplaceState, it)
                        event(RegisterRepresentativeEvent.PicPhoneNumberInputEvent(it))
                    },
                    errorText = state.errorPob?.resolve(context),
                    placeholder = context.getString(ResourceIdBlockF.birthplacePlaceholder)
                )

                // The field is read-only; tapping it or its icon sends ChooseBirthDateEvent, and
                // the picked date is expected back as state.dob. onValueChange only updates the
                // local copy and sends no event. Once that copy is set, it is shown instead of any
                // later state.dob.
                EvvetraForm(
                    label = context.getString(ResourceIdBlockF.birthdateLabel),
                    value = getBirthdate(birthdateState) ?: state.dob,
                    onValueChange = {
                        setBirthdate(birthdateState, it)
                    },
                    rightIcon = DrawableIds.birthdateIcon,
                    readOnly = true,
                    onClick = { event(RegisterRepresentativeEvent.ChooseBirthDateEvent) },
                    onClickRightIcon = { event(RegisterRepresentativeEvent.ChooseBirthDateEvent) },
                    errorText = state.errorDob?.resolve(context),
                    placeholder = context.getString(ResourceIdBlockF.birthdatePlaceholder)
                )

                // Position falls back to state.position, and each change is stored locally and
                // then forwarded.
                EvvetraForm(
                    label = context.getString(ResourceIdBlockF.positionLabel),
                    value = getPosition(positionState) ?: state.position,
                    onValueChange = {
                        setPosition(positionState, it)
                        event(RegisterRepresentativeEvent.PositionInputEvent(it))
                    },
                    errorText = state.errorPosition?.resolve(context)
                )

                Spacer(modifier = Modifier.weight(1f))
                // Centered row where both buttons have weight 1, so they split the width equally
                // after the 8dp gap. For example, a 320dp row gives each button (320 - 8) / 2 =
                // 156dp.
                Row(
                    modifier = Modifier.align(Alignment.CenterHorizontally),
                    horizontalArrangement = Arrangement.spacedBy(8.dp)
                ) {
                    // Sends BackAndSaveEvent, unlike the top bar's BackEvent.
                    EvvetraButtonLarge(
                        modifier = Modifier
                            .padding(bottom = 16.dp)
                            .weight(1f),
                        text = context.getString(ResourceIds.backLabel),
                        variant = ButtonVariant.SECONDARY,
                        onClick = {
                            event(RegisterRepresentativeEvent.BackAndSaveEvent)
                        },
                    )
                    // Sends only NextEvent and carries no field values, since every field except
                    // the birth date has already forwarded its changes one by one.
                    EvvetraButtonLarge(
                        modifier = Modifier
                            .padding(bottom = 16.dp)
                            .weight(1f),
                        text = context.getString(ResourceIds.nextLabel),
                        onClick = {
                            event(RegisterRepresentativeEvent.NextEvent)
                        }
                    )
                }
            }
        }
    }
}

/**
 * Returns the typed position. It stays null until the first edit, which makes the form show
 * state.position.
 */
private fun getPosition(positionState: MutableState<String?>): String? {
    return positionState.value
}

/**
 * Writing the value recomposes any reader, and rememberSaveable keeps it across recreation.
 */
private fun setPosition(positionState: MutableState<String?>, value: String) {
    positionState.value = value
}

/**
 * Returns the typed name, or null before any edit so the form uses state.name.
 */
private fun getName(nameState: MutableState<String?>): String? {
    return nameState.value
}

private fun setName(nameState: MutableState<String?>, value: String) {
    nameState.value = value
}

/**
 * After a restore, the returned pair's label is plain text in the language active at save time,
 * not a resource reference.
 */
private fun getGender(genderState: MutableState<Pair<String, UiText>?>): Pair<String, UiText>? {
    return genderState.value
}

/**
 * Replaces the whole code and label pair, so the code and label always change together.
 */
private fun setGender(
    genderState: MutableState<Pair<String, UiText>?>,
    value: Pair<String, UiText>
) {
    genderState.value = value
}

/**
 * Called only from the birth date field's onValueChange. After it runs, state.dob is no longer
 * shown.
 */
private fun setBirthdate(birthdateState: MutableState<String?>, value: String) {
    birthdateState.value = value
}

/**
 * Null until the local copy is set, so the form shows state.dob.
 */
private fun getBirthdate(birthdateState: MutableState<String?>): String? {
    return birthdateState.value
}

/**
 * Stores the birthplace locally. The form forwards it separately.
 */
private fun setBirthplace(birthplaceState: MutableState<String?>, value: String) {
    birthplaceState.value = value
}

/**
 * Null until the first edit, so the form shows state.pob.
 */
private fun getBirthplace(birthplaceState: MutableState<String?>): String? {
    return birthplaceState.value
}

/**
 * Stores the typed ID number. This copy is the only source of the ID field's text.
 */
private fun setIdNumber(idNumberState: MutableState<String?>, value: String) {
    idNumberState.value = value
}

/**
 * Null before any edit, which the form shows as an empty string.
 */
private fun getIdNumber(idNumberState: MutableState<String?>): String? {
    return idNumberState.value
}
