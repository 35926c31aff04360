/*
 * Shows a search text input with a trailing action icon and reports edits and taps to the caller
 * as SearchEvent values. The typed text lives in local saveable state seeded from value, so it
 * survives configuration changes. Because that state is initialised only once, later changes to
 * the value parameter are not picked up. Every edit and every clear emits SearchTextChangedEvent
 * with the current text.
 */
package com.evvetra.design.v2.component.akseleransearchfield

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.evvetra.design.v2.component.akseleranform.EvvetraForm
import app.res2.DrawableIds
import app.design.theme.EvvetraColors

@Composable
fun EvvetraSearchField(
    label: String = "",
    value: String = "",
    event: ((SearchEvent) -> Unit)
) {
    var mValue by rememberSaveable { mutableStateOf(value) }

    Row(
        horizontalArrangement = Arrangement.Start
    ) {
        // A weight with fill = false lets the form take the leftover width while keeping room for
        // the icon.
        EvvetraForm(
            modifier = Modifier.weight(weight = 1F, fill = false),
            value = mValue,
            onValueChange = {
                mValue = it
                event(SearchEvent.SearchTextChangedEvent(mValue))
            },
            label = label
        )
        // Blank text such as "  " shows the search icon, and any non-blank text shows the clear
        // icon instead.
        mValue?.isNullOrBlank()?.let {
            when (it) {
                false -> {
                    Icon(
                        modifier = Modifier
                            .padding(start = 16.dp)
                            .align(Alignment.CenterVertically)
                            .clickable {
                                // Clearing resets the local text and then emits an empty
                                // SearchTextChangedEvent, which also switches the icon back to
                                // search.
                                mValue = ""
                                event(SearchEvent.SearchTextChangedEvent(mValue))
                            },
                        painter = painterResource(id = DrawableIds._v2_ic_cross),
                        contentDescription = "clear icon",
                        tint = EvvetraColors.primary()
                    )
                }
                true -> {
                    Icon(
                        modifier = Modifier
                            .padding(start = 16.dp)
                            .align(Alignment.CenterVertically)
                            .clickable {
                                // The click event carries no text, so the query is known only from
                                // earlier SearchTextChangedEvent values.
                                event(SearchEvent.SearchClickedEvent)
                            },
                        painter = painterResource(DrawableIds._v2_ic_search_field_search_icon),
                        contentDescription = "search icon",
                        tint = EvvetraColors.primary()
                    )
                }
            }
        }
    }
}
