/*
 * Renders a scrollable identity form covering the KTP number, names, birth data, gender, religion,
 * marital status, maiden name, the KTP address and an optional domicile address, and reports each
 * user action to the caller as an IdentityEvent. Each field shows its rememberSaveable local copy
 * when that copy is non-null, and otherwise the matching IndividualIdentityState value. Typed
 * fields update their local copy and send a typing event. Picker fields are read-only and only
 * send a Choose event. Error messages come from nullable error fields on state, and the domicile
 * block is drawn only when the same-as-KTP flag does not resolve to true.
 */
package com.evvetra.lender.ui.register.individual.identity

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.setValue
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
import com.evvetra.design.v2.component.akseleranradiobutton.EvvetraRadioButton
import com.evvetra.design.v2.component.akseleranspinner.EvvetraSpinner
import com.evvetra.design.v2.component.akselerantext.EvvetraTextPlain
import app.resources4.DrawableIds
import appresources.ResourceIdBlockE
import designresources.DesignDrawableIds
import app.theme.TextDefaults.defaultTextStyle
import app.resources.ResourceIdBlockF
import app.design.theme.getBody1Bold14
import app.design.theme.getBody1Size10
import app.design.theme.getBody2Bold16
import app.text.UiText

/**
 * The caller supplies state and handles every event, and nothing here writes to state. Recomposing
 * with new state refreshes error texts, the pickers and every typed field whose local copy is
 * still null.
 */
@Composable
fun IdentityScreen(
    state: IndividualIdentityState,
    event: (IdentityEvent) -> Unit,
) {
    // Resolves UiText values and string resources throughout, including inside the gender Saver,
    // which is not a composable scope and so cannot call stringResource.
    val context = LocalContext.current
    // Drives the verticalScroll on the form column; rememberScrollState is saveable, so the scroll
    // position survives recomposition and recreation.
    val scrollState = rememberScrollState()

    // Local override for the KTP number: it is null until the user types, and from then on it wins
    // over state.identityNumber. Example: after the user types 1234, the field keeps showing 1234
    // even if state later holds another value, and rememberSaveable restores 1234 after
    // recreation.
    var identityNumber by rememberSaveable {
        mutableStateOf<String?>(null)
    }

    var fullname by rememberSaveable {
        mutableStateOf<String?>(null)
    }

    var birthplace by rememberSaveable {
        mutableStateOf<String?>(null)
    }

    // Declared with val, so this screen only reads it; while it stays null, the birthdate field
    // shows state.birthdate. Religion, marital status and the province, city, district and village
    // values, for both addresses, follow the same pattern.
    val birthdate by rememberSaveable {
        mutableStateOf<String?>(null)
    }

    // UiText is not saveable, so the selected label is kept as plain text
    var gender by rememberSaveable(
        saver = Saver<MutableState<Pair<String, UiText>?>, Pair<String, String>>(
            save = {
                return@Saver it.value?.let { data ->
                    "${data.first}" to data.second.resolve(context)
                }
            },
            restore = {
                return@Saver mutableStateOf(it.first to UiText.InputErrorText(it.second))
            }
        )
    ) {
        // Starts as null. When the value is null, the save lambda returns null, so nothing is
        // stored and a restore falls back to this initial null. A saved pair such as "2" with its
        // resolved label comes back with the label wrapped in UiText.InputErrorText.
        mutableStateOf<Pair<String, UiText>?>(null)
    }

    // Only read here; while it is null, the religion field shows state.religion resolved to text.
    val religion by rememberSaveable {
        mutableStateOf<String?>(null)
    }

    val maritalStatus by rememberSaveable {
        mutableStateOf<String?>(null)
    }

    var maidenName by rememberSaveable {
        mutableStateOf<String?>(null)
    }

    var address by rememberSaveable {
        mutableStateOf<String?>(null)
    }

    var neighbourhood by rememberSaveable {
        mutableStateOf<String?>(null)
    }

    val province by rememberSaveable {
        mutableStateOf<String?>(null)
    }

    val city by rememberSaveable {
        mutableStateOf<String?>(null)
    }

    val district by rememberSaveable {
        mutableStateOf<String?>(null)
    }

    val village by rememberSaveable {
        mutableStateOf<String?>(null)
    }

    var postalCode by rememberSaveable {
        mutableStateOf<String?>(null)
    }

    // Tri-state: null means the user has not toggled the radio button on this screen, so
    // state.ktpSameWithDomicile decides both the radio value and whether the domicile fields
    // appear.
    var ktpSameWithDomicile by rememberSaveable {
        mutableStateOf<Boolean?>(null)
    }

    var domicileAddress by rememberSaveable {
        mutableStateOf<String?>(null)
    }

    var domicileNeighbourhood by rememberSaveable {
        mutableStateOf<String?>(null)
    }

    val domicileProvince by rememberSaveable {
        mutableStateOf<String?>(null)
    }

    val domicileCity by rememberSaveable {
        mutableStateOf<String?>(null)
    }

    val domicileDistrict by rememberSaveable {
        mutableStateOf<String?>(null)
    }

    val domicileVillage by rememberSaveable {
        mutableStateOf<String?>(null)
    }

    var domicilePostalCode by rememberSaveable {
        mutableStateOf<String?>(null)
    }

    // Gender options as id-to-label pairs with ids "1" and "2". state.genderId is matched against
    // these ids through toString, and ChooseGenderEvent sends the whole selected pair back. The
    // list is rebuilt on every recomposition.
    val genderPairs = listOf(
        1.toString() to UiText.ResourceError(
            ResourceIdBlockE.firstGenderOption
        ),
        2.toString() to UiText.ResourceError(
            ResourceIdBlockE.secondGenderOption
        )
    )

    // Taken from the Material theme rather than the Material3 one, and passed to the Material3
    // Scaffold as its container colour.
    val backgroundColor = MaterialTheme.colors.background

    // The top bar's left icon sends BackEvent.
    Scaffold(
        topBar = {
            EvvetraAppBar(
                onClickLeftIcon = {
                    event(IdentityEvent.BackEvent)
                }
            )
        },
        containerColor = backgroundColor
    ) {
        // The Scaffold's inner padding is applied first so the content clears the top bar, then
        // 20dp of horizontal padding. verticalScroll comes last, so both paddings stay outside the
        // scrolling content.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(paddingValues = it)
                .padding(
                    horizontal = 20.dp
                )
                .verticalScroll(scrollState)
        ) {
            EvvetraTextPlain(
                text = context.getString(
                    ResourceIdBlockF.identityTitle
                ),
                style = getBody1Bold14(defaultTextStyle)
            )
            EvvetraTextPlain(
                text = context.getString(
                    ResourceIdBlockF.identitySubtitle
                ),
                style = getBody1Size10(defaultTextStyle)
            )

            Spacer(modifier = Modifier.height(16.dp))

            // KTP number input: FormInputType.KTP is passed to the form component, and each change
            // is stored locally and sent as TypingTextEvent6. An error text is passed only when
            // state.errorIdentityNumber is non-null.
            EvvetraForm(
                value = identityNumber ?: state.identityNumber,
                placeholder = context.getString(ResourceIdBlockF.identityNumberHint),
                label = context.getString(
                    ResourceIdBlockF.identityNumberLabel
                ),
                errorText = state.errorIdentityNumber?.resolve(context),
                inputType = FormInputType.KTP,
                onValueChange = { value ->
                    identityNumber = value
                    event(IdentityEvent.TypingTextEvent6(value))
                },
            )

            // The full-name field has no label; typing sends TypingTextEvent5 and stores the text
            // locally.
            EvvetraForm(
                value = fullname ?: state.fullname,
                placeholder = context.getString(
                    ResourceIdBlockF.fullnameHint
                ),
                errorText = state.errorFullname?.resolve(context),
                onValueChange = { value ->
                    event(IdentityEvent.TypingTextEvent5(value))
                    fullname = value
                }
            )

            // Country of birth has no local copy and always shows state.countryOfBirth resolved to
            // text, so a new value can only appear through state. Tapping the field and tapping
            // its dropdown icon both send ChooseCountryOfBirthEvent; onValueChange is empty
            // because the field is read-only.
            EvvetraForm(
                value = state.countryOfBirth.resolve(context),
                placeholder = context.getString(
                    ResourceIdBlockF.countryOfBirthHint
                ),
                errorText = state.errorCountryOfBirth?.resolve(context),
                rightIcon = DrawableIds.dropdownIcon,
                onValueChange = {},
                readOnly = true,
                onClickRightIcon = {
                    event(IdentityEvent.ChooseCountryOfBirthEvent)
                },
                onClick = {
                    event(IdentityEvent.ChooseCountryOfBirthEvent)
                }
            )

            // Birthplace follows the typed-field pattern: the local copy is shown first, and
            // typing sends TypingTextEvent2.
            EvvetraForm(
                value = birthplace ?: state.birthPlace,
                placeholder = context.getString(
                    ResourceIdBlockF.birthplaceHint
                ),
                label = context.getString(
                    ResourceIdBlockF.birthplaceLabel
                ),
                errorText = state.errorBirthPlace?.resolve(context),
                onValueChange = { value ->
                    birthplace = value
                    event(IdentityEvent.TypingTextEvent2(value))
                }
            )


            // Birthdate is chosen rather than typed: the field and its calendar icon both send
            // ChooseBirthDateEvent.
            EvvetraForm(
                value = birthdate ?: state.birthdate,
                placeholder = context.getString(
                    ResourceIdBlockF.birthdateHint
                ),
                rightIcon = DesignDrawableIds.calendarIcon,
                label = context.getString(
                    ResourceIdBlockF.birthdateLabel
                ),
                errorText = state.errorBirthdate?.resolve(context),
                onValueChange = {},
                readOnly = true,
                onClickRightIcon = {
                    event(IdentityEvent.ChooseBirthDateEvent)
                },
                onClick = {
                    event(IdentityEvent.ChooseBirthDateEvent)
                }
            )

            // Read with stringResource inside the composable body, while the other labels go
            // through context.getString.
            val defaultGenderLabel = stringResource(
                ResourceIdBlockF.genderLabel
            )

            // The shown pair is chosen in three steps: the local selection if there is one, else
            // the option whose id equals state.genderId, else an empty id with empty text.
            // Example: with no local pick and genderId 2, find returns the second pair; with
            // genderId 3, find returns null and the empty pair is used. A selection stores the
            // pair locally and sends ChooseGenderEvent.
            EvvetraSpinner(
                data = genderPairs,
                label = defaultGenderLabel,
                value = gender ?: state.genderId?.run {
                    // Inside run, this is the non-null genderId, so a null genderId skips the
                    // lookup and drops straight to the empty pair.
                    genderPairs.find {
                        it.first == this.toString()
                    }
                } ?: ("" to UiText.InputErrorText("")),
                onValueChange = { value ->
                    gender = value
                    event(IdentityEvent.ChooseGenderEvent(value))
                },
                errorText = state.errorGender?.resolve(context)
            )

            // When religion is null the label comes from state.religion.resolve(context), which is
            // non-null here, unlike the nullable error fields.
            EvvetraForm(
                value = religion ?:
                state.religion.resolve(context),
                placeholder = context.getString(
                    ResourceIdBlockF.religionHint
                ),
                errorText = state.errorReligion?.resolve(context),
                rightIcon = DrawableIds.dropdownIcon,
                onValueChange = {},
                readOnly = true,
                onClickRightIcon = {
                    event(IdentityEvent.ChooseReligionEvent)
                },
                onClick = {
                    event(IdentityEvent.ChooseReligionEvent)
                }
            )

            // Marital status mirrors the religion field: the null local value defers to
            // state.marriageStatus resolved to text, and both tap targets send
            // ChooseMariageStatusEvent.
            EvvetraForm(
                value = maritalStatus ?: state.marriageStatus.resolve(context),
                placeholder = context.getString(
                    ResourceIdBlockF.maritalStatusHint
                ),
                errorText = state.errorMariageStatus?.resolve(context),
                rightIcon = DrawableIds.dropdownIcon,
                onValueChange = {},
                readOnly = true,
                onClickRightIcon = {
                    event(IdentityEvent.ChooseMariageStatusEvent)
                },
                onClick = {
                    event(IdentityEvent.ChooseMariageStatusEvent)
                }
            )

            // Maiden name is a typed field with no label; typing sends TypingTextEvent7 and then
            // stores the text locally.
            EvvetraForm(
                value = maidenName ?: state.maidenName,
                placeholder = context.getString(
                    ResourceIdBlockF.maidenNameHint
                ),
                errorText = state.errorMaidenName?.resolve(context),
                onValueChange = { value ->
                    event(IdentityEvent.TypingTextEvent7(value))
                    maidenName = value
                }
            )

            Spacer(modifier = Modifier.height(16.dp))

            EvvetraTextPlain(
                text = context.getString(
                    ResourceIdBlockE.addressSectionTitle
                ),
                style = getBody2Bold16(defaultTextStyle)
            )

            // The KTP address allows multiple lines and is capped at 50 characters with a visible
            // counter; typing sends TypingTextEvent.
            EvvetraForm(
                value = address ?: state.address,
                placeholder = context.getString(
                    ResourceIdBlockE.addressHint
                ),
                errorText = state.errorAddress?.resolve(context),
                onValueChange = { value ->
                    event(IdentityEvent.TypingTextEvent(value))
                    address = value
                },
                singleLine = false,
                maxChar = 50,
                showCharacterCounter = true
            )

            // Uses FormInputType.RT_RW and shares the rtRwHint placeholder with the domicile field
            // further down; its error comes from state.errorRtRw, and typing sends
            // TypingTextEvent8.
            EvvetraForm(
                value = neighbourhood ?: state.neighbourhood,
                placeholder = context.getString(
                    ResourceIdBlockE.rtRwHint
                ),
                errorText = state.errorRtRw?.resolve(context),
                inputType = FormInputType.RT_RW,
                onValueChange = { value ->
                    neighbourhood = value
                    event(IdentityEvent.TypingTextEvent8(value))
                }
            )

            // Province, city, district and village are pickers: each shows state's value and sends
            // its own Choose event from both the field and its dropdown icon.
            EvvetraForm(
                value = province ?: state.province,
                placeholder = context.getString(
                    ResourceIdBlockE.provinceHint
                ),
                errorText = state.errorProvince?.resolve(context),
                rightIcon = DrawableIds.dropdownIcon,
                onValueChange = {},
                readOnly = true,
                onClickRightIcon = {
                    event(IdentityEvent.ChooseProvinceEvent)
                },
                onClick = {
                    event(IdentityEvent.ChooseProvinceEvent)
                }
            )

            EvvetraForm(
                value = city ?: state.city,
                placeholder = context.getString(
                    ResourceIdBlockE.cityHint
                ),
                errorText = state.errorCity?.resolve(context),
                rightIcon = DrawableIds.dropdownIcon,
                onValueChange = {},
                readOnly = true,
                onClickRightIcon = {
                    event(IdentityEvent.ChooseCityEvent)
                },
                onClick = {
                    event(IdentityEvent.ChooseCityEvent)
                }
            )

            EvvetraForm(
                value = district ?: state.district,
                placeholder = context.getString(
                    ResourceIdBlockE.districtHint
                ),
                errorText = state.errorDistrict?.resolve(context),
                rightIcon = DrawableIds.dropdownIcon,
                onValueChange = {},
                readOnly = true,
                onClickRightIcon = {
                    event(IdentityEvent.ChooseDistrictEvent)
                },
                onClick = {
                    event(IdentityEvent.ChooseDistrictEvent)
                }
            )

            EvvetraForm(
                value = village ?: state.village,
                placeholder = context.getString(
                    ResourceIdBlockE.villageHint
                ),
                errorText = state.errorVillage?.resolve(context),
                rightIcon = DrawableIds.dropdownIcon,
                onValueChange = {},
                readOnly = true,
                onClickRightIcon = {
                    event(IdentityEvent.ChooseVillageEvent)
                },
                onClick = {
                    event(IdentityEvent.ChooseVillageEvent)
                }
            )

            // Postal code uses numeric input limited to 5 characters and reports changes through
            // TypingPostalCodeEvent rather than a generic typing event.
            EvvetraForm(
                value = postalCode ?: state.postalCode,
                placeholder = context.getString(
                    ResourceIdBlockE.postalCodeHint
                ),
                errorText = state.errorPostalCode?.resolve(context),
                inputType = FormInputType.NUMBER,
                maxChar = 5,
                onValueChange = { value ->
                    event(IdentityEvent.TypingPostalCodeEvent(value))
                    postalCode = value
                }
            )

            Spacer(
                modifier = Modifier.height(
                    12.dp
                )
            )

             // The checked value uses the same local-first rule. A toggle stores the new Boolean
             // locally and sends BooleanValueEvent. The label is a literal string, not a string
             // resource.
             EvvetraRadioButton(
                 value = ktpSameWithDomicile ?: state.ktpSameWithDomicile,
                 text = "Alamat domisili saya sama dengan alamat KTP",
                 onValueChanged = {
                     ktpSameWithDomicile = it
                     event(IdentityEvent.BooleanValueEvent(it))
                 }
             )

            // The domicile fields are only asked for when the domicile differs from the KTP address
            when {
                // Elvis binds tighter than ==, so this reads (local ?: state) == true, and null
                // counts as not the same. Example: local null with state true hides the domicile
                // block, while local false overrides state true and shows it.
                ktpSameWithDomicile ?: state.ktpSameWithDomicile == true -> {}

                else -> {
                    // Domicile address: multiline and capped at 50 characters with a counter;
                    // typing sends TypingTextEvent3. Its local copy is declared at the top of the
                    // screen, outside this branch, so text typed here survives hiding and
                    // re-showing the block.
                    EvvetraForm(
                        value = domicileAddress ?: state.domicileAddress,
                        placeholder = context.getString(
                            ResourceIdBlockE.domicileAddressHint
                        ),
                        errorText = state.errorDomicileAddress?.resolve(context),
                        onValueChange = { value ->
                            domicileAddress = value
                            event(IdentityEvent.TypingTextEvent3(value))
                        },
                        singleLine = false,
                        maxChar = 50,
                        showCharacterCounter = true
                    )

                    // Domicile RT/RW uses the same input type and hint as the KTP one, but sends
                    // TypingTextEvent4 and reads errorDomicileRtRw.
                    EvvetraForm(
                        value = domicileNeighbourhood ?: state.domicileNeighbourhood,
                        placeholder = context.getString(
                            ResourceIdBlockE.rtRwHint
                        ),
                        errorText = state.errorDomicileRtRw?.resolve(context),
                        inputType = FormInputType.RT_RW,
                        onValueChange = { value ->
                            domicileNeighbourhood = value
                            event(IdentityEvent.TypingTextEvent4(value))
                        }
                    )

                    // The domicile pickers send the Domicile variants of the Choose events, which
                    // lets the caller tell them apart from the KTP address pickers that share the
                    // same hints.
                    EvvetraForm(
                        value = domicileProvince ?: state.domicileProvince,
                        placeholder = context.getString(
                            ResourceIdBlockE.provinceHint
                        ),
                        errorText = state.errorDomicileProvince?.resolve(context),
                        rightIcon = DrawableIds.dropdownIcon,
                        onValueChange = {},
                        readOnly = true,
                        onClickRightIcon = {
                            event(IdentityEvent.ChooseDomicileProvinceEvent)
                        },
                        onClick = {
                            event(IdentityEvent.ChooseDomicileProvinceEvent)
                        }
                    )

                    EvvetraForm(
                        value = domicileCity ?: state.domicileCity,
                        placeholder = context.getString(
                            ResourceIdBlockE.cityHint
                        ),
                        errorText = state.errorDomicileCity?.resolve(context),
                        rightIcon = DrawableIds.dropdownIcon,
                        onValueChange = {},
                        readOnly = true,
                        onClickRightIcon = {
                            event(IdentityEvent.ChooseDomicileCityEvent)
                        },
                        onClick = {
                            event(IdentityEvent.ChooseDomicileCityEvent)
                        }
                    )

                    EvvetraForm(
                        value = domicileDistrict ?: state.domicileDistrict,
                        placeholder = context.getString(
                            ResourceIdBlockE.districtHint
                        ),
                        errorText = state.errorDomicileDistrict?.resolve(context),
                        rightIcon = DrawableIds.dropdownIcon,
                        onValueChange = {},
                        readOnly = true,
                        onClickRightIcon = {
                            event(IdentityEvent.ChooseDomicileDistrictEvent)
                        },
                        onClick = {
                            event(IdentityEvent.ChooseDomicileDistrictEvent)
                        }
                    )

                    EvvetraForm(
                        value = domicileVillage ?: state.domicileVillage,
                        placeholder = context.getString(
                            ResourceIdBlockE.villageHint
                        ),
                        errorText = state.errorDomicileVillage?.resolve(context),
                        rightIcon = DrawableIds.dropdownIcon,
                        onValueChange = {},
                        readOnly = true,
                        onClickRightIcon = {
                            event(IdentityEvent.ChooseDomicileVillageEvent)
                        },
                        onClick = {
                            event(IdentityEvent.ChooseDomicileVillageEvent)
                        }

                    )

                    // The domicile postal code keeps the 5-character numeric rule and sends
                    // TypingDomicilePostalCodeEvent.
                    EvvetraForm(
                        value = domicilePostalCode ?: state.domicilePostalCode,
                        placeholder = context.getString(
                            ResourceIdBlockE.postalCodeHint
                        ),
                        errorText = state.errorDomicilePostalCode?.resolve(context),
                        inputType = FormInputType.NUMBER,
                        maxChar = 5,
                        onValueChange = { value ->
                            event(IdentityEvent.TypingDomicilePostalCodeEvent(value))
                            domicilePostalCode = value
                        }
                    )

                }
            }

            Spacer(
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f)
            )

            // Bottom button row, centred with 30dp above it; both buttons take weight 1, so they
            // split the row width equally with 8dp between them.
            Row(
                modifier = Modifier
                    .align(Alignment.CenterHorizontally)
                    .padding(top = 30.dp),
                horizontalArrangement = Arrangement.spacedBy(8.dp)
            ) {
                // Secondary-variant button labelled with previousButtonText; it sends
                // BackAndSaveEvent, which is a different event from the top bar's BackEvent.
                EvvetraButtonLarge(
                    modifier = Modifier
                        .padding(bottom = 16.dp)
                        .weight(1f),
                    text = context.getString(ResourceIdBlockE.previousButtonText),
                    variant = ButtonVariant.SECONDARY,
                    onClick = {
                        event(IdentityEvent.BackAndSaveEvent)
                    }
                )
                // Sends NextEvent without checking any field here; the only errors this screen
                // shows come from state's error fields.
                EvvetraButtonLarge(
                    modifier = Modifier
                        .padding(bottom = 16.dp)
                        .weight(1f),
                    text = context.getString(ResourceIdBlockE.nextButtonText),
                    onClick = {
                        event(IdentityEvent.NextEvent)
                    }
                )
            }
        }
    }
}
