/*
 * Lays out the RDL question as one padded column: a title, a description with a bold highlighted
 * tail, a bold note, two checkmarked points, a spinner and a confirm button. The spinner's current
 * pair is held in remembered state. The spinner writes that state, and the button reads its key
 * when clicked, turning "true" into the Boolean passed to callback. Most of the texts receive the
 * bank abbreviation as a format argument.
 */
package app.register

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import com.evvetra.design.v2.component.akseleranbutton.EvvetraButtonLarge
import com.evvetra.design.v2.component.akseleranspinner.EvvetraSpinner
import com.evvetra.design.v2.component.akselerantext.EvvetraTextAnnotated
import com.evvetra.design.v2.component.akselerantext.EvvetraTextPlain
import app.text.UiText
import app.resources4.DrawableIds
import app.resources4.ResourceIds2
import theme.AppColors
import app.design.theme.getBody1Size14
import app.design.theme.getBody3Size13
import app.design.theme.getHeadline2
import theme.getTypography

/**
 * Content of [RegisterAskRdlBottomsheet]: explanation texts, a "true"/"false" spinner and a button
 * that passes to [callback] whether "true" is selected.
 */
@Composable
fun BankRdlContent(
    bankAbrreviationName: String,
    callback: (Boolean) -> Unit,
) {
    // The first element of each pair is the key the button compares against "true". The second
    // element is the label the spinner shows.
    val spinnerItems = listOf<Pair<String, UiText>>(
        Pair("true", UiText.ResourceError(ResourceIds2.answerYes)),
        Pair("false", UiText.ResourceError(ResourceIds2.answerNo)),
    )
    // Starts on the "true" pair, so pressing the button without touching the spinner reports true.
    val haveRdl = remember { mutableStateOf(spinnerItems[0]) }
    val checked = remember { mutableStateOf(false) }

    Column(
        modifier = Modifier
            .background(MaterialTheme.colors.background)
            .padding(horizontal = 20.dp, vertical = 16.dp),
    ) {
        EvvetraTextPlain(
            text = stringResource(ResourceIds2.askRdlTitle),
            textStyle = getHeadline2(getTypography()),
        )

        Spacer(modifier = Modifier.height(10.dp))

        EvvetraTextAnnotated(
            text = buildAnnotatedString {
                append(stringResource(ResourceIds2.askRdlDescription, bankAbrreviationName))
                // The space is appended inside the styled span, so the gap before the highlighted
                // sentence also carries the highlight style.
                withStyle(SpanStyle(color = AppColors.highlight, fontWeight = FontWeight.Bold)) {
                    append(" ")
                    append(stringResource(ResourceIds2.askRdlDescriptionHighlight, bankAbrreviationName))
                }
            },
            style = getBody1Size14(getTypography()),
        )

        Spacer(modifier = Modifier.height(16.dp))

        // Uses the body 3 style with bold weight copied on top, unlike the two point texts, which
        // keep the plain body 3 style.
        EvvetraTextPlain(
            text = stringResource(ResourceIds2.askRdlNote, bankAbrreviationName),
            textStyle = getBody3Size13(getTypography()).copy(fontWeight = FontWeight.Bold),
        )

        Spacer(modifier = Modifier.height(9.dp))

        // Both point rows share the same layout: a checkmark, an 8dp gap, then the text, centred
        // vertically. Only the second point receives the bank abbreviation.
        Row(verticalAlignment = Alignment.CenterVertically) {
            Image(
                painter = painterResource(DrawableIds.iconCheckmark),
                contentDescription = "icon checkmark",
            )
            Spacer(modifier = Modifier.width(8.dp))
            EvvetraTextPlain(
                text = stringResource(ResourceIds2.askRdlFirstPoint),
                textStyle = getBody3Size13(getTypography()),
            )
        }

        Spacer(modifier = Modifier.height(10.dp))

        Row(verticalAlignment = Alignment.CenterVertically) {
            Image(
                painter = painterResource(DrawableIds.iconCheckmark),
                contentDescription = "icon checkmark",
            )
            Spacer(modifier = Modifier.width(8.dp))
            EvvetraTextPlain(
                text = stringResource(ResourceIds2.askRdlSecondPoint, bankAbrreviationName),
                textStyle = getBody3Size13(getTypography()),
            )
        }

        Spacer(modifier = Modifier.height(9.dp))

        val spinnerLabel = stringResource(ResourceIds2.askRdlSpinnerLabel, bankAbrreviationName)
        // The change lambda is remembered without keys. That holds up because haveRdl is itself
        // remembered, so the lambda always writes to the same state object.
        EvvetraSpinner(
            data = spinnerItems,
            value = haveRdl.value,
            onValueChange = remember { { item -> haveRdl.value = item } },
            label = spinnerLabel,
        )

        Spacer(modifier = Modifier.height(26.dp))

        // The click lambda reads haveRdl.value at click time rather than capturing it when the
        // lambda is created. It therefore sees the latest selection, even though the lambda is
        // rebuilt only when callback changes.
        EvvetraButtonLarge(
            text = stringResource(ResourceIds2.askRdlButton),
            onClick = remember(callback) { { callback(haveRdl.value.first == "true") } },
        )
    }
}
