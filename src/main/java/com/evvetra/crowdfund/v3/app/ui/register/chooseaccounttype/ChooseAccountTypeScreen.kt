/*
 * Draws the registration step where the user picks an individual or a company account, and reports
 * the choice to the caller through the event callback. The selection lives in a nullable
 * MutableState that starts empty; each card's isSelected reads it and each card's onClick writes
 * it. A click first writes the state, then reads it back and sends AccountTypeSelected with the
 * fixed LENDER preference, while the app bar's left icon sends Back. The screen stores nothing but
 * this remembered selection.
 */
package com.evvetra.crowdfund.v3.app.ui.register.chooseaccounttype

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.evvetra.crowdfund.v3.app.domain.entity.enummodel.UserPreference
import com.evvetra.crowdfund.v3.app.domain.entity.enummodel.UserType
import com.evvetra.design.v2.component.akseleranappbar.EvvetraAppBar
import com.evvetra.design.v2.component.akselerancard.EvvetraCardAccountType
import com.evvetra.design.v2.component.akselerantext.EvvetraTextPlain

import app.design.theme.EvvetraColors
import app.design.theme.getBody3Size13
import app.design.theme.getHeadline2
import theme.getTypography

import app.resources4.DrawableIds
import app.resources4.ResourceIds2

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun AccountTypeScreen(event: (AccountTypeEvent) -> Unit) {

    val context = LocalContext.current

    // Starts as null, so neither card is highlighted at first. It is kept with rememberSaveable so
    // the choice survives recomposition, and writes to it recompose the cards that read it.
    val accountType = rememberSaveable {
        createAccountTypeState()
    }

    // The user cannot change this: every AccountTypeSelected event carries LENDER, whichever card
    // was clicked.
    val accountPreference = UserPreference.LENDER

    Scaffold(
        topBar = {
            EvvetraAppBar (
                onClickLeftIcon = { event(AccountTypeEvent.Back) }
            )
        },
        containerColor = EvvetraColors.backgroundColor()
    ) { innerPadding ->
        Column(
            modifier = Modifier
                .padding(innerPadding)
                .padding(horizontal = 20.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {

            EvvetraTextPlain(
                text = context.getString(ResourceIds2.chooseAccountTypeCaption),
                modifier = Modifier.padding(bottom = 12.dp, top = 8.dp),
                style = getBody3Size13(getTypography())
            )

            EvvetraTextPlain(
                text = context.getString(ResourceIds2.chooseAccountTypeTitle),
                style = getHeadline2(getTypography())
            )

            // This card is highlighted only when the stored type is INDIVIDUAL; before any click
            // the value is null, so the check is false. It is also the only card that passes
            // cardText, so the company card shows no badge. On click it stores INDIVIDUAL, reads
            // it back and emits it. The write comes just before the read, so the non-null
            // assertion sees the value that was just set.
            EvvetraCardAccountType(
                Modifier.padding(top = 16.dp),
                isSelected = getAccountType(accountType) == UserType.INDIVIDUAL,
                image = DrawableIds.individualAccountIcon,
                title = context.getString(ResourceIds2.individualAccountTitle),
                description = context.getString(ResourceIds2.individualAccountDescription),
                cardText = stringResource(ResourceIds2.individualAccountBadge, ),
                onClick = {
                    setAccountType(accountType, UserType.INDIVIDUAL)

                    val type = getAccountType(accountType)
                    event.invoke(AccountTypeEvent.AccountTypeSelected(type!!, accountPreference))
                }
            )

            // This card works like the individual card but uses COMPANY. Clicking a card that is
            // already selected still sends a new event, because nothing compares the new value
            // with the previous one.
            EvvetraCardAccountType(
                Modifier.padding(top = 16.dp),
                isSelected = getAccountType(accountType) == UserType.COMPANY,
                image = DrawableIds.companyAccountIcon,
                title = context.getString(ResourceIds2.companyAccountTitle),
                description = context.getString(ResourceIds2.companyAccountDescription),
                onClick = {
                    setAccountType(accountType, UserType.COMPANY)

                    val type = getAccountType(accountType)
                    event.invoke(AccountTypeEvent.AccountTypeSelected(type!!, accountPreference))
                }
            )

            Spacer(Modifier.fillMaxWidth().weight(1f, fill = false))

            Row(
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start
            ) {
                // With weight 1f and fill false, each logo may take at most an equal share of the
                // row's width, but it is not stretched to fill that share.
                Image(
                    painterResource(DrawableIds.isoCertificationLogo),
                    "ic_iso_27001",
                    Modifier
                        .fillMaxHeight()
                        .weight(1f, fill = false)
                )

                Image(
                    painterResource(DrawableIds.isoCertificationLogoSecondary),
                    "ic_iso_27001",
                    Modifier
                        .fillMaxHeight()
                        .weight(1f, fill = false)
                )
            }

            Spacer(Modifier.height(22.dp))

        }
    }
}

private fun createAccountTypeState(): MutableState<UserType?> {
    return mutableStateOf<UserType?>(null)
}

private fun getAccountTypeValue(state: MutableState<UserType?>): UserType? {
    return state.value
}

private fun setAccountTypeValue(state: MutableState<UserType?>, value: UserType?) {
    state.value = value
}

/**
 * The public get and set pair wraps the private helpers, and the screen reads and writes the
 * selection only through these accessors.
 */
fun getAccountType(state: MutableState<UserType?>): UserType? {
    return getAccountTypeValue(state)
}

fun setAccountType(state: MutableState<UserType?>, value: UserType?) {
    setAccountTypeValue(state, value)
}
