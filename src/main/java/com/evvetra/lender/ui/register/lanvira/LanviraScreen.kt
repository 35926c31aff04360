package com.evvetra.lender.ui.register.lanvira

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import app.design.theme.getHeadline2
import app.resources4.ResourceIds2
import app.theme.TextDefaults
import com.evvetra.design.v2.component.akseleranappbar.EvvetraAppBar
import com.evvetra.lender.ui.register.company.identity.BackAndSaveNextButtons
import com.evvetra.design.v2.component.akseleranradiobutton.EvvetraRadioButton
import com.evvetra.design.v2.component.akselerantext.EvvetraTextPlain

/** What the Lanvira registration step reports to its activity. */
sealed interface LanviraEvent {
    data object BackEvent : LanviraEvent
    data object BackAndSaveEvent : LanviraEvent
    data object NextEvent : LanviraEvent

    /** The chosen answer: first is true for "I have a Lanvira account", second its label. */
    data class SignatureSelectedEvent(val value: Pair<Boolean, *>) : LanviraEvent
}

/**
 * Asks whether the lender already has a Lanvira digital signature account. data is the saved
 * answer (true: has one), which preselects the first option; each choice is reported as
 * SignatureSelectedEvent, and the buttons raise BackAndSaveEvent and NextEvent.
 */
@Composable
fun LanviraScreen(
    data: Boolean,
    eventHandler: (LanviraEvent) -> Unit,
) {
    val context = LocalContext.current
    val haveLabel = context.getString(ResourceIds2.have_lanvira_account)
    val noLabel = context.getString(ResourceIds2.no_lanvira_account)
    var selected by rememberSaveable(data) { mutableStateOf(if (data) true else null) }

    LaunchedEffect(selected) {
        selected?.let { eventHandler(LanviraEvent.SignatureSelectedEvent(it to if (it) haveLabel else noLabel)) }
    }

    Scaffold(
        topBar = { EvvetraAppBar(onClickLeftIcon = { eventHandler(LanviraEvent.BackEvent) }) },
        containerColor = MaterialTheme.colors.background,
    ) { paddings ->
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(paddings)
                .padding(horizontal = 20.dp),
            verticalArrangement = Arrangement.Top,
        ) {
            EvvetraTextPlain(
                text = context.getString(ResourceIds2.lanvira_account_question),
                style = TextDefaults.defaultTextStyle.getHeadline2()
            )
            Spacer(modifier = Modifier.height(16.dp))
            EvvetraRadioButton(value = selected == true, text = haveLabel, onValueChanged = { selected = true })
            Spacer(modifier = Modifier.height(8.dp))
            EvvetraRadioButton(value = selected == false, text = noLabel, onValueChanged = { selected = false })
            Spacer(modifier = Modifier.weight(1f))
            BackAndSaveNextButtons(
                onBackAndSave = { eventHandler(LanviraEvent.BackAndSaveEvent) },
                onNext = { eventHandler(LanviraEvent.NextEvent) },
                nextEnabled = selected != null,
            )
        }
    }
}
