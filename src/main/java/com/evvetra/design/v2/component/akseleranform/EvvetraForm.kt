/*
 * Renders a themed Material 3 text field in two overloads: one holds a TextFieldValue and one a
 * plain String, and they differ only in what they hand back to the caller. Each overload derives a
 * character limit, a digit filter, a keyboard type and a display transformation from
 * FormInputType. It picks one trailing control by priority and keeps the masking and focus flags
 * in saveable state. Edits pass a length and digit filter before reaching onValueChange, so the
 * caller's value stays the single source of the text. GetSupportingComponent draws the area below
 * the field and reads the focus flag to decide whether amount suggestions, the password guideline
 * and the hint appear.
 */
package com.evvetra.design.v2.component.akseleranform

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredWidth
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Clear
import androidx.compose.material.icons.filled.Visibility
import androidx.compose.material.icons.filled.VisibilityOff
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp
import com.evvetra.design.v2.component.akseleranamountsuggestion.EvvetraAmountSuggestion
import com.evvetra.design.v2.component.akseleranamountsuggestion.EvvetraAmountSuggestionState
import com.evvetra.design.v2.component.akselerancard.EvvetraCardValidationPassword
import theme.ContainerColor
import theme.DisabledColor
import theme.ErrorColor
import theme.NeutralColor
import theme.PrimaryColor
import theme.TextColor
import theme.appTypography
import theme.body3Size11
import theme.inputTextStyle
import input.mask.DecimalTransformation
import input.mask.CardNumberTransformation
import input.mask.NpwpTransformation
import input.mask.SlashTransformation

/**
 * A controlled field over a TextFieldValue, so the caller also owns the cursor and selection. It
 * stores no text itself and only forwards accepted edits, a cleared value or a picked suggestion
 * through onValueChange. Keep its logic in step with the String overload below, which repeats it
 * step for step.
 */
@Composable
fun EvvetraForm(
    modifier: Modifier = Modifier,
    value: TextFieldValue,
    onValueChange: (TextFieldValue) -> Unit,
    enabled: Boolean = true,
    label: String = "",
    placeholder: String = "",
    rightIcon: Int? = null,
    rightComponent: (@Composable (() -> Unit))? = null,
    supportingComponent: (@Composable (() -> Unit))? = null,
    prefix: String? = null,
    hintText: String? = null,
    errorText: String? = null,
    inputType: FormInputType = FormInputType.TEXT,
    singleLine: Boolean = true,
    onClick: (() -> Unit)? = null,
    onClickRightIcon: (() -> Unit)? = null,
    readOnly: Boolean = false,
    showGuideline: Boolean = false,
    maxChar: Int = Int.MAX_VALUE,
    showCharacterCounter: Boolean = false,
    amountSuggestionState: EvvetraAmountSuggestionState? = null,
) {
    // Attached to the TextField through its modifier; the right-icon button uses it to move focus
    // into the field before running onClickRightIcon.
    val focusRequester = remember { FocusRequester() }
    // Matches one or more digits over the whole text, for example 0123 but not 12.5 and not the
    // empty text; the filter allows the empty text separately.
    val digitRegex = remember { Regex("^\\d+$") }

    // Input types whose text must stay digits only. The keyboard chosen below is only a request to
    // the input method, so pasted or hardware-typed text is checked again in onValueChange.
    val isNumericKeyboard = inputType == FormInputType.NUMBER || inputType == FormInputType.NUMBER_PASSWORD || inputType == FormInputType.RT_RW || inputType == FormInputType.KTP || inputType == FormInputType.NPWP || inputType == FormInputType.CURRENCY
    // Both password types start masked and get the visibility toggle, unless rightComponent takes
    // the trailing slot.
    val hasPasswordMask = inputType == FormInputType.TEXT_PASSWORD || inputType == FormInputType.NUMBER_PASSWORD
    // Upper bound on the raw text length, not the formatted display: RT_RW allows 6 characters,
    // KTP 16, NPWP 15, CURRENCY 13, and other types use maxChar, whose default Int.MAX_VALUE sets
    // no practical limit. The same number is the denominator of the character counter.
    val textCount = when (inputType) {
        FormInputType.RT_RW -> 6
        FormInputType.KTP -> 16
        FormInputType.NPWP -> 15
        FormInputType.CURRENCY -> 13
        else -> maxChar
    }

    // true while the password is masked
    var passwordVisible by rememberSaveable { mutableStateOf(hasPasswordMask) }
    // Read by the trailing icon and by the visual transformation; when true, the text is drawn
    // with PasswordVisualTransformation. For non-password types it starts false and nothing can
    // set it, so their own formatting applies.
    val showPassword by remember { derivedStateOf { passwordVisible } }
    // Written only by onFocusChanged; rememberSaveable keeps it across configuration changes.
    var _isFocus by rememberSaveable { mutableStateOf(false) }
    // Passed to GetSupportingComponent, where it gates the amount suggestions, the password
    // guideline and the hint text.
    val isFocus by remember { derivedStateOf { _isFocus } }

    Column(modifier = modifier, verticalArrangement = Arrangement.spacedBy(8.dp)) {
        // BoxWithConstraints exposes maxWidth for the widened field, and clipToBounds cuts off
        // whatever sticks out. For a 300 dp box, the field is measured 324 dp wide and centered,
        // which puts 12 dp past each edge. The offset then moves it 4 dp left, so 16 dp are
        // clipped on the left and 8 dp on the right.
        BoxWithConstraints(modifier = Modifier.clipToBounds()) {
            // One color set for every state. Text, cursor, indicator and trailing icon switch to
            // ErrorColor on error, while the label stays NeutralColor even then. Supporting text
            // is PrimaryColor while focused and ErrorColor on error, which colors the hint and
            // error lines below.
            val colors = TextFieldDefaults.colors(
                focusedTextColor = TextColor,
                unfocusedTextColor = TextColor,
                disabledTextColor = DisabledColor,
                errorTextColor = ErrorColor,
                focusedContainerColor = ContainerColor,
                unfocusedContainerColor = ContainerColor,
                disabledContainerColor = ContainerColor,
                errorContainerColor = ContainerColor,
                cursorColor = PrimaryColor,
                errorCursorColor = ErrorColor,
                focusedIndicatorColor = PrimaryColor,
                unfocusedIndicatorColor = NeutralColor,
                disabledIndicatorColor = NeutralColor,
                errorIndicatorColor = ErrorColor,
                focusedTrailingIconColor = PrimaryColor,
                unfocusedTrailingIconColor = PrimaryColor,
                disabledTrailingIconColor = DisabledColor,
                errorTrailingIconColor = ErrorColor,
                focusedLabelColor = NeutralColor,
                unfocusedLabelColor = NeutralColor,
                disabledLabelColor = DisabledColor,
                errorLabelColor = NeutralColor,
                focusedPlaceholderColor = DisabledColor,
                unfocusedPlaceholderColor = DisabledColor,
                disabledPlaceholderColor = DisabledColor,
                errorPlaceholderColor = DisabledColor,
                focusedSupportingTextColor = PrimaryColor,
                unfocusedSupportingTextColor = NeutralColor,
                disabledSupportingTextColor = DisabledColor,
                errorSupportingTextColor = ErrorColor,
                focusedPrefixColor = TextColor,
                unfocusedPrefixColor = TextColor,
                disabledPrefixColor = DisabledColor,
                errorPrefixColor = ErrorColor,
            )

            // Only one trailing control is shown, chosen in this order: the caller's
            // rightComponent, the password toggle, the currency clear button when the text is not
            // blank, then rightIcon. With rightComponent set on a password type, no toggle appears
            // and the mask stays in its initial state.
            val trailingIcon: (@Composable () -> Unit)? = if (rightComponent != null) {
                { rightComponent() }
            } else if (hasPasswordMask) {
                // While masked, the icon shows VisibilityOff. Each tap flips passwordVisible,
                // which recomposes this branch and the transformation together.
                val icon = if (showPassword) Icons.Filled.VisibilityOff else Icons.Filled.Visibility
                // The content description follows the same flag: masked text gets show_password
                // and unmasked text gets hide_password.
                val description = if (showPassword) "show_password" else "hide_password"
                val passwordToggle: @Composable () -> Unit = {
                    IconButton(onClick = { passwordVisible = !passwordVisible }) {
                        Icon(imageVector = icon, contentDescription = description)
                    }
                }
                passwordToggle
            } else if (inputType == FormInputType.CURRENCY && value.text.isNotBlank()) {
                {
                    // Clearing sends a new empty TextFieldValue, which also resets the selection
                    // to position 0. It goes straight to the caller without the filter, which an
                    // empty text would pass anyway.
                    IconButton(onClick = { onValueChange(TextFieldValue("")) }) {
                        Icon(imageVector = Icons.Filled.Clear, contentDescription = null)
                    }
                }
            } else if (rightIcon != null) {
                {
                    // Focus is requested before the caller's handler runs, so the field is already
                    // the focus target when onClickRightIcon is invoked.
                    IconButton(onClick = {
                        focusRequester.requestFocus()
                        onClickRightIcon?.invoke()
                    }) {
                        // rightIcon is a drawable resource id loaded with painterResource.
                        Icon(painter = painterResource(id = rightIcon), contentDescription = null)
                    }
                }
            } else {
                null
            }

            // Prefix text drawn inside the field before the input; it is not part of value and is
            // not counted against the limit.
            val prefixComponent: (@Composable () -> Unit)? = if (prefix != null) {
                { Text(text = prefix) }
            } else {
                null
            }

            // Masking wins over per-type formatting. Transformations change only what is drawn, so
            // the limit and the digit check always see the raw text. For example, a KTP value is
            // stored as 16 plain digits whatever CardNumberTransformation displays.
            val visualTransformation: VisualTransformation = if (showPassword) {
                PasswordVisualTransformation()
            } else {
                // Each formatted type has its own transformation; TEXT, NUMBER, EMAIL and unmasked
                // password types show the text as typed.
                when (inputType) {
                    FormInputType.RT_RW -> SlashTransformation()
                    FormInputType.KTP -> CardNumberTransformation()
                    FormInputType.NPWP -> NpwpTransformation()
                    FormInputType.CURRENCY -> DecimalTransformation()
                    else -> VisualTransformation.None
                }
            }

            // This when has no else branch, so adding a FormInputType value requires a case here.
            // The four formatted types and NUMBER_PASSWORD request the digit-only NumberPassword
            // keyboard. NUMBER requests the Number keyboard, which can offer separators that the
            // digit filter then rejects.
            val keyboardOptions = when (inputType) {
                FormInputType.RT_RW -> KeyboardOptions(keyboardType = KeyboardType.NumberPassword)
                FormInputType.KTP -> KeyboardOptions(keyboardType = KeyboardType.NumberPassword)
                FormInputType.NPWP -> KeyboardOptions(keyboardType = KeyboardType.NumberPassword)
                FormInputType.CURRENCY -> KeyboardOptions(keyboardType = KeyboardType.NumberPassword)
                FormInputType.TEXT -> KeyboardOptions(keyboardType = KeyboardType.Text)
                FormInputType.NUMBER -> KeyboardOptions(keyboardType = KeyboardType.Number)
                FormInputType.TEXT_PASSWORD -> KeyboardOptions(keyboardType = KeyboardType.Password)
                FormInputType.NUMBER_PASSWORD -> KeyboardOptions(keyboardType = KeyboardType.NumberPassword)
                FormInputType.EMAIL -> KeyboardOptions(keyboardType = KeyboardType.Email)
            }

            // Material 3 TextField wired to the caller's value, and every typed edit is checked
            // before it reaches onValueChange. The suggestion callback in the supporting slot
            // bypasses that check. It writes amount.toString() with the cursor at its end: 50000
            // gives text 50000 and selection 5.
            TextField(
                value = value,
                onValueChange = { newValue ->
                    if (newValue.text.length <= textCount) {
                        // An edit is accepted only if it fits textCount and, for numeric types, is
                        // empty or all digits. A rejected edit is dropped without calling
                        // onValueChange, so the field keeps its previous value. With KTP, a 17th
                        // digit is ignored; with NUMBER, typing a dot after 12 leaves 12.
                        if (!isNumericKeyboard || newValue.text.isEmpty() || digitRegex.matches(newValue.text)) {
                            onValueChange(newValue)
                        }
                    }
                },
                // Widen the field past the parent width and shift it left
                modifier = Modifier
                    .fillMaxWidth()
                    .requiredWidth(maxWidth + 24.dp)
                    .offset(x = (-4).dp)
                    .focusRequester(focusRequester)
                    .onFocusChanged {
                        // Runs on each focus change; the saved flag drives the focus-only parts of
                        // the supporting area.
                        _isFocus = it.isFocused
                    },
                isError = !errorText.isNullOrEmpty(),
                textStyle = appTypography.inputTextStyle(),
                colors = colors,
                trailingIcon = trailingIcon,
                prefix = prefixComponent,
                visualTransformation = visualTransformation,
                keyboardOptions = keyboardOptions,
                // Forward taps on the field to onClick
                interactionSource = remember { MutableInteractionSource() }.also { interactionSource ->
                    LaunchedEffect(interactionSource) {
                        // Collects for as long as this composable stays in the composition. Only a
                        // press release triggers onClick, not the press itself, so a press that
                        // ends in PressInteraction.Cancel does not count.
                        interactionSource.interactions.collect {
                            if (it is PressInteraction.Release) {
                                onClick?.invoke()
                            }
                        }
                    }
                },
                enabled = enabled,
                readOnly = readOnly,
                label = { Text(text = label) },
                placeholder = { Text(text = placeholder) },
                supportingText = {
                    GetSupportingComponent(
                        value = value,
                        inputType = inputType,
                        supportingComponent = supportingComponent,
                        showGuideline = showGuideline,
                        errorText = errorText,
                        isFocus = isFocus,
                        showCharacterCounter = showCharacterCounter,
                        hintText = hintText,
                        limit = textCount,
                        amountSuggestionState = amountSuggestionState,
                        amountSuggestionCallback = { amount ->
                            onValueChange(
                                TextFieldValue(
                                    text = amount.toString(),
                                    selection = TextRange(amount.toString().length)
                                )
                            )
                        }
                    )
                },
                singleLine = singleLine,
            )
        }
    }
}

/**
 * String overload with the same behavior. The caller owns only the text, and the TextField tracks
 * cursor and selection internally. A picked amount suggestion is sent as amount.toString() with no
 * selection, and the clear button sends an empty string.
 */
@Composable
fun EvvetraForm(
    modifier: Modifier = Modifier,
    value: String,
    onValueChange: (String) -> Unit,
    enabled: Boolean = true,
    label: String = "",
    placeholder: String = "",
    rightIcon: Int? = null,
    rightComponent: (@Composable (() -> Unit))? = null,
    prefix: String? = null,
    hintText: String? = null,
    errorText: String? = null,
    inputType: FormInputType = FormInputType.TEXT,
    supportingComponent: (@Composable (() -> Unit))? = null,
    singleLine: Boolean = true,
    onClick: (() -> Unit)? = null,
    onClickRightIcon: (() -> Unit)? = null,
    readOnly: Boolean = false,
    showGuideline: Boolean = false,
    maxChar: Int = Int.MAX_VALUE,
    showCharacterCounter: Boolean = false,
    amountSuggestionState: EvvetraAmountSuggestionState? = null,
) {
    val focusRequester = remember { FocusRequester() }
    // Same pattern as in the other overload; the escaped dollar sign in this literal is still the
    // end-of-text anchor.
    val digitRegex = remember { Regex("^\\d+\$") }

    val isNumericKeyboard = inputType == FormInputType.NUMBER || inputType == FormInputType.NUMBER_PASSWORD || inputType == FormInputType.RT_RW || inputType == FormInputType.KTP || inputType == FormInputType.NPWP || inputType == FormInputType.CURRENCY
    val hasPasswordMask = inputType == FormInputType.TEXT_PASSWORD || inputType == FormInputType.NUMBER_PASSWORD
    // Must match the limits in the TextFieldValue overload, since both feed the filter and the
    // counter.
    val textCount = when (inputType) {
        FormInputType.RT_RW -> 6
        FormInputType.KTP -> 16
        FormInputType.NPWP -> 15
        FormInputType.CURRENCY -> 13
        else -> maxChar
    }

    // true while the password is masked
    var passwordVisible by rememberSaveable {
        mutableStateOf(hasPasswordMask)
    }

    val showPassword by remember {
        derivedStateOf {
            passwordVisible
        }
    }

    var _isFocus by rememberSaveable { mutableStateOf(false) }
    val isFocus by remember { derivedStateOf { _isFocus } }

    Column(modifier = modifier, verticalArrangement = Arrangement.spacedBy(8.dp)) {
        BoxWithConstraints(modifier = Modifier.clipToBounds()) {
            val colors = TextFieldDefaults.colors(
                focusedTextColor = TextColor,
                unfocusedTextColor = TextColor,
                disabledTextColor = DisabledColor,
                errorTextColor = ErrorColor,
                focusedContainerColor = ContainerColor,
                unfocusedContainerColor = ContainerColor,
                disabledContainerColor = ContainerColor,
                errorContainerColor = ContainerColor,
                cursorColor = PrimaryColor,
                errorCursorColor = ErrorColor,
                focusedIndicatorColor = PrimaryColor,
                unfocusedIndicatorColor = NeutralColor,
                disabledIndicatorColor = NeutralColor,
                errorIndicatorColor = ErrorColor,
                focusedTrailingIconColor = PrimaryColor,
                unfocusedTrailingIconColor = PrimaryColor,
                disabledTrailingIconColor = DisabledColor,
                errorTrailingIconColor = ErrorColor,
                focusedLabelColor = NeutralColor,
                unfocusedLabelColor = NeutralColor,
                disabledLabelColor = DisabledColor,
                errorLabelColor = NeutralColor,
                focusedPlaceholderColor = DisabledColor,
                unfocusedPlaceholderColor = DisabledColor,
                disabledPlaceholderColor = DisabledColor,
                errorPlaceholderColor = DisabledColor,
                focusedSupportingTextColor = PrimaryColor,
                unfocusedSupportingTextColor = NeutralColor,
                disabledSupportingTextColor = DisabledColor,
                errorSupportingTextColor = ErrorColor,
                focusedPrefixColor = TextColor,
                unfocusedPrefixColor = TextColor,
                disabledPrefixColor = DisabledColor,
                errorPrefixColor = ErrorColor,
            )

            val trailingIcon: (@Composable () -> Unit)? = if (rightComponent != null) {
                { rightComponent() }
            } else if (hasPasswordMask) {
                val icon = if (showPassword) Icons.Filled.VisibilityOff else Icons.Filled.Visibility
                val description = if (showPassword) "show_password" else "hide_password"
                val passwordToggle: @Composable () -> Unit = {
                    IconButton(onClick = { passwordVisible = !passwordVisible }) {
                        Icon(imageVector = icon, contentDescription = description)
                    }
                }
                passwordToggle
            } else if (inputType == FormInputType.CURRENCY && value.isNotBlank()) {
                {
                    // Sends an empty String, which skips the filter just as the other overload's
                    // clear button does.
                    IconButton(onClick = { onValueChange("") }) {
                        Icon(imageVector = Icons.Filled.Clear, contentDescription = null)
                    }
                }
            } else if (rightIcon != null) {
                {
                    IconButton(onClick = {
                        focusRequester.requestFocus()
                        onClickRightIcon?.invoke()
                    }) {
                        Icon(painter = painterResource(id = rightIcon), contentDescription = null)
                    }
                }
            } else {
                null
            }

            val prefixComponent: (@Composable () -> Unit)? = if (prefix != null) {
                { Text(text = prefix) }
            } else {
                null
            }

            val visualTransformation: VisualTransformation = if (showPassword) {
                PasswordVisualTransformation()
            } else {
                when (inputType) {
                    FormInputType.RT_RW -> SlashTransformation()
                    FormInputType.KTP -> CardNumberTransformation()
                    FormInputType.NPWP -> NpwpTransformation()
                    FormInputType.CURRENCY -> DecimalTransformation()
                    else -> VisualTransformation.None
                }
            }

            val keyboardOptions = when (inputType) {
                FormInputType.RT_RW -> KeyboardOptions(keyboardType = KeyboardType.NumberPassword)
                FormInputType.KTP -> KeyboardOptions(keyboardType = KeyboardType.NumberPassword)
                FormInputType.NPWP -> KeyboardOptions(keyboardType = KeyboardType.NumberPassword)
                FormInputType.CURRENCY -> KeyboardOptions(keyboardType = KeyboardType.NumberPassword)
                FormInputType.TEXT -> KeyboardOptions(keyboardType = KeyboardType.Text)
                FormInputType.NUMBER -> KeyboardOptions(keyboardType = KeyboardType.Number)
                FormInputType.TEXT_PASSWORD -> KeyboardOptions(keyboardType = KeyboardType.Password)
                FormInputType.NUMBER_PASSWORD -> KeyboardOptions(keyboardType = KeyboardType.NumberPassword)
                FormInputType.EMAIL -> KeyboardOptions(keyboardType = KeyboardType.Email)
            }

            TextField(
                value = value,
                onValueChange = { newValue ->
                    if (newValue.length <= textCount) {
                        // Same acceptance rule on the plain string. CURRENCY accepts 1234567890123
                        // (13 digits) but drops a 14th digit, and it drops 1,000 because of the
                        // comma.
                        if (!isNumericKeyboard || newValue.isEmpty() || digitRegex.matches(newValue)) {
                            onValueChange(newValue)
                        }
                    }
                },
                // Widen the field past the parent width and shift it left
                modifier = Modifier
                    .fillMaxWidth()
                    .requiredWidth(maxWidth + 24.dp)
                    .offset(x = (-4).dp)
                    .focusRequester(focusRequester)
                    .onFocusChanged {
                        _isFocus = it.isFocused
                    },
                isError = !errorText.isNullOrEmpty(),
                textStyle = appTypography.inputTextStyle(),
                colors = colors,
                trailingIcon = trailingIcon,
                prefix = prefixComponent,
                visualTransformation = visualTransformation,
                keyboardOptions = keyboardOptions,
                // Forward taps on the field to onClick
                interactionSource = remember { MutableInteractionSource() }.also { interactionSource ->
                    LaunchedEffect(interactionSource) {
                        interactionSource.interactions.collect {
                            if (it is PressInteraction.Release) {
                                onClick?.invoke()
                            }
                        }
                    }
                },
                enabled = enabled,
                readOnly = readOnly,
                label = { Text(text = label) },
                placeholder = { Text(text = placeholder) },
                supportingText = {
                    GetSupportingComponent(
                        value = value,
                        inputType = inputType,
                        supportingComponent = supportingComponent,
                        showGuideline = showGuideline,
                        errorText = errorText,
                        isFocus = isFocus,
                        showCharacterCounter = showCharacterCounter,
                        hintText = hintText,
                        limit = textCount,
                        amountSuggestionState = amountSuggestionState,
                        amountSuggestionCallback = { amount ->
                            onValueChange(amount.toString())
                        }
                    )
                },
                singleLine = singleLine,
            )
        }
    }
}

/**
 * Builds the content under the field from top to bottom: amount suggestions, the password
 * guideline, a row with the error or hint and the counter, then the caller's supportingComponent.
 * value is typed Any so both overloads can pass their own value. A TextFieldValue or String is
 * read for its text, and anything else counts as empty text or length 0.
 */
@Composable
internal fun GetSupportingComponent(
    value: Any,
    inputType: FormInputType = FormInputType.TEXT,
    supportingComponent: (@Composable (() -> Unit))? = null,
    showGuideline: Boolean = false,
    errorText: String? = null,
    isFocus: Boolean,
    showCharacterCounter: Boolean = false,
    hintText: String? = null,
    limit: Int,
    amountSuggestionState: EvvetraAmountSuggestionState? = null,
    amountSuggestionCallback: ((Long) -> Unit)? = null,
) {
    Column(verticalArrangement = Arrangement.spacedBy(4.dp)) {
        // Suggestions appear only for CURRENCY, only while the field is focused and only when a
        // state was supplied; picking one passes the chosen Long to amountSuggestionCallback.
        if (inputType == FormInputType.CURRENCY && isFocus && amountSuggestionState != null) {
            EvvetraAmountSuggestion(state = amountSuggestionState, selected = { newVal ->
                amountSuggestionCallback?.invoke(newVal)
            })
        }

        // The guideline checks only TEXT_PASSWORD, so NUMBER_PASSWORD never shows it even with
        // showGuideline set; it also hides once focus leaves the field.
        if (inputType == FormInputType.TEXT_PASSWORD && showGuideline && isFocus) {
            Column {
                // Gets the raw text, so it checks the actual password whether or not the mask is
                // currently shown.
                EvvetraCardValidationPassword(
                    text = when (value) {
                        is TextFieldValue -> value.text
                        is String -> value
                        else -> ""
                    }
                )
            }
        }

        // The row and its 4 dp spacer are added whenever error, hint or counter is set, even when
        // the hint is hidden because the field is unfocused. Otherwise only supportingComponent is
        // drawn.
        if (!errorText.isNullOrBlank() || !hintText.isNullOrBlank() || showCharacterCounter) {
            Column {
                // Hint/error text and character counter
                Row {

                    // Error text takes priority over the hint and shows whether or not the field
                    // is focused; weight(1f) lets it fill the row width the counter leaves.
                    if (!errorText.isNullOrBlank()) {
                        Text(
                            text = errorText,
                            modifier = Modifier.weight(1f),
                            style = appTypography.body3Size11()
                        )
                    } else if (!hintText.isNullOrBlank() && isFocus) {
                        // The hint shows only while focused and only when no error text is set.
                        Text(
                            text = hintText,
                            modifier = Modifier.weight(1f),
                            style = appTypography.body3Size11()
                        )
                    }

                    if (showCharacterCounter) {
                        // The spacer pushes the counter to the right edge when neither hint nor
                        // error text is set. The test looks at the strings, so a set hint that is
                        // hidden while unfocused leaves no spacer.
                        if (hintText.isNullOrBlank() && errorText.isNullOrBlank()) {
                            Spacer(Modifier.weight(1f))
                        }
                        // Counts raw characters, matching the filter's length check, so characters
                        // added by the visual transformation are not counted.
                        val length = when (value) {
                            is TextFieldValue -> value.text.length
                            is String -> value.length
                            else -> 0
                        }
                        // Shown as length over limit, for example 5/16 for five digits in a KTP
                        // field; with the default maxChar the denominator is 2147483647.
                        Text(
                            text = "$length/$limit",
                            modifier = Modifier.padding(start = 32.dp),
                            style = appTypography.body3Size11()
                        )
                    }
                }

                // Separates the hint row from the caller's component below it.
                Spacer(Modifier.height(4.dp))
                supportingComponent?.invoke()
            }
        } else {
            // With no error, hint or counter, the caller's component is the only content after any
            // suggestions or guideline.
            supportingComponent?.invoke()
        }
    }
}
