/*
 * Builds the whole agreement screen inside a Scaffold: an app bar, the collapsible details card, a
 * web view showing the document at state.url, an agreement checkbox with a risk link, and a back
 * and agree button pair. User actions leave only through the event callback as
 * InvestLoanGroupAgreementEvent values. Three local flags drive the screen: dropdown expands the
 * card, loading is cleared by AgreementWebViewClient when a page finishes, and isAgree gates the
 * agree button. A circular progress bar sits over everything while either the caller's loading or
 * the local one is true.
 */
package com.evvetra.lender.ui.investloangroupagreement

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.MaterialTheme
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import app.res2.ColorIds
import app.res2.StyleIds
import app.resources4.ResourceIds2
import app.design.theme.EvvetraColors

import com.evvetra.design.v2.component.akseleranappbar.EvvetraAppBar
import com.evvetra.design.v2.component.akseleranbutton.EvvetraButtonDouble
import com.evvetra.design.v2.component.akselerancheckbox.EvvetraCheckbox
import com.evvetra.design.v2.component.akseleranprogressbar.EvvetraProgressBarCircular
import com.evvetra.design.v2.component.akselerantext.EvvetraText
import com.evvetra.design.v2.component.webview.EvvetraWebView

@Composable
fun AgreementScreen(state: InvestLoanGroupAgreementState, event: (InvestLoanGroupAgreementEvent) -> Unit) {
    // rememberSaveable keeps the expanded choice across configuration changes; it starts true, so
    // the details open expanded.
    val dropdown = rememberSaveable {
        mutableStateOf(true)
    }
    // Plain remember, so it starts true again after recreation until the web view client reports a
    // finished page.
    val loading = remember {
        mutableStateOf(true)
    }
    // Also plain remember: the tick is lost on recreation and the user must agree again before the
    // agree button enables.
    val isAgree = remember {
        mutableStateOf(false)
    }

    Scaffold(
        topBar = {
            EvvetraAppBar(
                title = stringResource(ResourceIds2.appBarTitle),
                onClickLeftIcon = {
                    event(InvestLoanGroupAgreementEvent.BackEvent.INSTANCE)
                }
            )
        },
        containerColor = MaterialTheme.colors.background
    ) {
        Box(
            contentAlignment = Alignment.Center
        ) {
            // padding(it) applies the Scaffold's inner padding so the column starts below the app
            // bar.
            Column(
                modifier = Modifier.padding(it)
                    .padding(start = 16.dp, end = 16.dp, bottom = 16.dp)
            ) {
                Card(
                    modifier = Modifier.fillMaxWidth()
                        .padding(top = 4.dp),
                    shape = RectangleShape,
                    colors = CardDefaults.cardColors(containerColor = EvvetraColors.cardBackground),
                    elevation = CardDefaults.cardElevation(defaultElevation = 4.dp),
                ) {
                    AgreementCardContent(
                        dropdown,
                        state
                    ).drawCard(this)
                }

                Spacer(modifier = Modifier.height(8.dp))

                // weight(1f) gives the web view all the height left after the card, checkbox row
                // and buttons.
                EvvetraWebView(
                    modifier = Modifier.weight(1f),
                    url = state.url,
                    webViewClient = AgreementWebViewClient(loading)
                )

                Spacer(modifier = Modifier.height(8.dp))

                Row(
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    EvvetraCheckbox(
                        value = isAgree.value,
                        onValueChanged = { isAgree.value = it }
                    )

                    Spacer(modifier = Modifier.width(4.dp))

                    EvvetraText(
                        text = stringResource(ResourceIds2.riskInvestmentText),
                        color = ColorIds.colorId16,
                        style = StyleIds.styleId7,
                        linkString = stringResource(ResourceIds2.riskInvestmentLink),
                        linkActionCallback = {
                            event(InvestLoanGroupAgreementEvent.SeeRiskInvestmentEvent.INSTANCE)
                        }
                    )
                }

                Spacer(modifier = Modifier.height(8.dp))

                // The agree button is enabled only while the checkbox is ticked; the back button
                // sends the same BackEvent as the app bar's left icon.
                EvvetraButtonDouble(
                    positiveButtonText = stringResource(ResourceIds2.agreeButtonText),
                    positiveButtonEnabled = isAgree.value,
                    positiveButtonCallback = {
                        event(InvestLoanGroupAgreementEvent.AgreeEvent.INSTANCE)
                    },
                    negativeButtonText = stringResource(ResourceIds2.backButtonText),
                    negativeButtonCallback = {
                        event(InvestLoanGroupAgreementEvent.BackEvent.INSTANCE)
                    }
                )
            }

            // Drawn after the column in a centered Box, so it overlays the content; for example,
            // state.loading false with the page still unfinished keeps it showing.
            EvvetraProgressBarCircular(
                isLoading = state.loading || loading.value
            )
        }
    }
}
