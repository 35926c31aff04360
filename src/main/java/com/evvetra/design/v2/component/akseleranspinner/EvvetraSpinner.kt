/*
 * Shows a read-only form field that opens a dropdown for picking one key/text pair from data. The
 * field displays the resolved text of value, and tapping the field or its right icon toggles the
 * menu, whose width is matched to the field's measured width. Picking an item records its index
 * for the check mark, passes the pair to onValueChange, closes the menu and clears focus. The
 * field text comes only from the caller's value, so the caller must pass the chosen pair back in
 * for the field to change.
 */
package com.evvetra.design.v2.component.akseleranspinner

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.width
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Icon
import androidx.compose.material3.MenuDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.toSize
import app.design.theme.EvvetraColors
import app.design.theme.Typography
import app.design.theme.body1Size14
import app.res2.DrawableIds
import app.text.UiText
import com.evvetra.design.v2.component.akseleranform.EvvetraForm
import com.evvetra.design.v2.component.akselerantext.EvvetraTextPlain

@Composable
fun EvvetraSpinner(
    modifier: Modifier = Modifier,
    data: List<Pair<String, UiText>>,
    value: Pair<String, UiText>,
    onValueChange: (Pair<String, UiText>) -> Unit,
    enabled: Boolean = true,
    label: String = "",
    placeholder: String = "",
    hintText: String? = null,
    errorText: String? = null,
) {
    // Whether the dropdown is open; both the field and its icon flip it, and dismissing or
    // choosing an item sets it false.
    val expanded = remember { mutableStateOf(false) }
    // Measured size of the form field, used to give the dropdown the same width
    val formSize = remember { mutableStateOf(Size.Zero) }
    // Matches on the key (first) only and is computed on first composition; it is -1 when no key
    // matches, so no item shows the check, and later it changes only through item clicks.
    val selectedItemIndex = remember {
        mutableStateOf(
            data.indexOfFirst {
                it.first == value.first
            }
        )
    }
    // The right icon reflects the open state, so it switches on every toggle.
    val icon = if (expanded.value) DrawableIds.spinnerExpanded else DrawableIds.spinnerCollapsed
    val focusRequester = remember { FocusRequester() }
    val focusManager = LocalFocusManager.current
    Column(
        modifier = modifier
    ) {
        // Typing is ignored because the field is read-only with a no-op onValueChange; selection
        // happens only through the menu.
        EvvetraForm(
            modifier = Modifier
                .fillMaxWidth()
                .focusRequester(focusRequester)
                .onGloballyPositioned {
                    // Stored in pixels; converted to dp below for the menu width.
                    formSize.value = it.size.toSize()
                },
            value = value.second.resolve(LocalContext.current),
            onValueChange = { },
            enabled = enabled,
            label = label,
            placeholder = placeholder,
            hintText = hintText,
            errorText = errorText,
            rightIcon = icon,
            onClickRightIcon = { expanded.value = !expanded.value },
            onClick = { expanded.value = !expanded.value },
            readOnly = true
        )
        // The width turns the field's pixel width into dp, e.g. 720 px at density 2.0 gives 360
        // dp, so the menu lines up with the field.
        DropdownMenu(
            expanded = expanded.value,
            onDismissRequest = { expanded.value = false },
            modifier = Modifier
                .width(with(LocalDensity.current) { formSize.value.width.toDp() })
                .background(EvvetraColors.menuBackground())
        ) {
            // The item index drives the check mark, while the caller receives the whole pair.
            data.forEachIndexed { index, pair ->
                DropdownMenuItem(
                    text = {
                        EvvetraTextPlain(
                            text = pair.second.resolve(LocalContext.current),
                            style = Typography.body1Size14
                        )
                    },
                    onClick = {
                        selectedItemIndex.value = index
                        onValueChange(pair)
                        expanded.value = false
                        focusManager.clearFocus()
                    },
                    trailingIcon = {
                        if (index == selectedItemIndex.value) {
                            // Drawn only for the item whose index equals selectedItemIndex.
                            Icon(
                                painter = painterResource(id = DrawableIds.checklist),
                                contentDescription = "ic_checklist",
                                tint = EvvetraColors.checkIconTint()
                            )
                        }
                    },
                    colors = MenuDefaults.itemColors()
                )
            }
        }
    }
}
