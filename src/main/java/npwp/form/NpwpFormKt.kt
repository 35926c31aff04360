/*
 * Renders a form screen where the user gives an NPWP number, uploads an NPWP image and, for
 * individual users only, picks an ownership option. Values come in through NpwpState, and every
 * user action goes out as an NpwpEvent; the screen changes no state outside itself. Two remembered
 * locals hold the user's latest ownership pick and typed number. Each one overrides the matching
 * state value once it is set. A circular progress bar is layered over the whole form while the
 * state reports loading.
 */
package npwp.form

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.design.theme.getHeadline2
import app.design.theme.getTypography
import app.text.UiText
import app.resources.ResourceIdBlockF
import app.resources4.DrawableIds
import app.resources4.ResourceIds2
import com.evvetra.crowdfund.v3.app.domain.entity.enummodel.NpwpOwnership
import com.evvetra.crowdfund.v3.app.domain.entity.enummodel.UserType
import com.evvetra.design.v2.component.akseleanimagefield.EvvetraImageField
import com.evvetra.design.v2.component.akseleranappbar.EvvetraAppBar
import com.evvetra.design.v2.component.akseleranbutton.EvvetraButtonDouble
import com.evvetra.design.v2.component.akseleranform.EvvetraForm
import com.evvetra.design.v2.component.akseleranform.FormInputType
import com.evvetra.design.v2.component.akseleranprogressbar.EvvetraProgressBarCircular
import com.evvetra.design.v2.component.akseleranspinner.EvvetraSpinner
import com.evvetra.design.v2.component.akselerantext.EvvetraTextPlain

/**
 * Opt-in is needed because the material3 Scaffold used below is marked experimental.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun NpwpScreen(
    state: NpwpState,
    onEvent: (NpwpEvent) -> Unit,
) {
    // Null until the user picks an option, so the spinner first shows a value derived from state;
    // after a pick, the local pair always wins over state.ownership.
    var selectedOwnership by remember {
        mutableStateOf<Pair<String, UiText>?>(null)
    }
    // Null until the first edit. After that, the typed text is shown instead of state.npwpNumber,
    // so later changes to state.npwpNumber stop showing in the field.
    var npwpNumber by remember { mutableStateOf<String?>(null) }
    val scrollState = rememberScrollState()
    // Read from the material theme's colors and passed to Scaffold as the screen background.
    val containerColor = MaterialTheme.colors.background

    // The app bar's left icon sends BackClicked. innerPadding is applied to the Box so the content
    // starts below the top bar.
    Scaffold(
        topBar = {
            EvvetraAppBar(
                onClickLeftIcon = { onEvent(NpwpEvent.BackClicked) },
            )
        },
        containerColor = containerColor,
    ) { innerPadding ->
        Box(modifier = Modifier.fillMaxSize().padding(innerPadding)) {
            // The column scrolls vertically with a scroll state remembered across recompositions,
            // and keeps 20dp padding on each side.
            Column(
                modifier =
                    Modifier
                        .fillMaxSize()
                        .padding(horizontal = 20.dp)
                        .verticalScroll(scrollState),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // Title with Info Icon
                Row(
                    modifier = Modifier.clickable { onEvent(NpwpEvent.InfoClicked) },
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // The whole row, title and icon together, is one click target that sends
                    // InfoClicked.
                    EvvetraTextPlain(
                        text = stringResource(ResourceIdBlockF.npwpTitle),
                        style = getHeadline2(getTypography()),
                    )
                    // A 12dp icon with 4dp of padding on each side, next to the title.
                    Image(
                        painter = painterResource(DrawableIds.icInfo),
                        contentDescription = "info icon",
                        modifier =
                            Modifier
                                .padding(horizontal = 4.dp)
                                .size(12.dp),
                    )
                }

                // Ownership Dropdown (Individual only)
                if (state.userType == UserType.INDIVIDUAL) {
                    // Users who are not INDIVIDUAL skip this spacer and the spinner together, so
                    // the number field follows the title after only the 16dp spacer below.
                    Spacer(modifier = Modifier.height(16.dp))

                    val label = stringResource(ResourceIds2.npwpOwnershipLabel)
                    // Each key must equal an NpwpOwnership constant name, because onValueChange
                    // calls valueOf on it. valueOf throws IllegalArgumentException for a name with
                    // no matching constant.
                    val ownershipOptions =
                        listOf(
                            Pair("PERSONALY_OWNED", UiText.ResourceError(ResourceIds2.ownershipPersonal)),
                            Pair("OWNED_BY_SPOUSE", UiText.ResourceError(ResourceIds2.ownershipSpouse)),
                        )
                    // Example: with no local pick and state.ownership named OWNED_BY_SPOUSE, the
                    // second option is shown. If state.ownership is null, find matches nothing and
                    // the first option is shown. That default is displayed without sending any
                    // event.
                    val selected =
                        selectedOwnership
                            ?: ownershipOptions.find { it.first == state.ownership?.name }
                            ?: ownershipOptions[0]

                    // A pick is stored locally first so it shows at once, then sent upward as an
                    // enum value.
                    EvvetraSpinner(
                        label = label,
                        data = ownershipOptions,
                        value = selected,
                        onValueChange = { key ->
                            selectedOwnership = key
                            onEvent(NpwpEvent.OwnershipSelected(NpwpOwnership.valueOf(key.first)))
                        },
                    )
                }

                Spacer(modifier = Modifier.height(16.dp))

                // NPWP Number
                val numberToDisplay = npwpNumber ?: state.npwpNumber ?: ""

                // The shown text is the local edit, else the state number, else an empty string.
                // Each change both updates the local text and sends NpwpNumberChanged. The error
                // text is resolved with the current context and is null when state.npwpError is
                // null.
                EvvetraForm(
                    value = numberToDisplay,
                    onValueChange = {
                        npwpNumber = it
                        onEvent(NpwpEvent.NpwpNumberChanged(it))
                    },
                    label = stringResource(ResourceIds2.npwpNumberLabel),
                    placeholder = stringResource(ResourceIdBlockF.npwpNumberPlaceholder),
                    errorText = state.npwpError?.resolve(androidx.compose.ui.platform.LocalContext.current),
                    inputType = FormInputType.NPWP,
                )

                // A fixed 16dp gap between the number field and the image upload field.
                Spacer(modifier = Modifier.height(16.dp))

                // NPWP File Upload
                EvvetraImageField(
                    title = stringResource(ResourceIdBlockF.npwpUploadTitle),
                    subtitle = stringResource(ResourceIds2.npwpUploadDescription),
                    image = state.npwpFile,
                    captureImage = { onEvent(NpwpEvent.ImageFieldClicked) },
                )

                Spacer(modifier = Modifier.weight(1f))

                // Buttons
                EvvetraButtonDouble(
                    negativeButtonText = stringResource(ResourceIds2.saveDraftButton),
                    positiveButtonText = stringResource(ResourceIds2.continueButton),
                    negativeButtonCallback = { onEvent(NpwpEvent.SaveDraftClicked) },
                    positiveButtonCallback = { onEvent(NpwpEvent.ContinueClicked) },
                )

                // Keeps 16dp of space below the buttons at the end of the scrolling content.
                Spacer(modifier = Modifier.height(16.dp))
            }

            // Declared after the Column inside the same Box, so it draws on top of the form.
            // Whether it shows is driven only by state.isLoading.
            EvvetraProgressBarCircular(
                isLoading = state.isLoading,
            )
        }
    }
}
