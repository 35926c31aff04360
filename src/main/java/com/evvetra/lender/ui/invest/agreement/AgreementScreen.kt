/*
 * Shows an investment summary card, a lender agreement page and an agreement checkbox, then lets
 * the user confirm or go back. The screen does no navigation itself. Every user action is passed
 * up as an AgreementEvent through the single event callback. It keeps three pieces of local state.
 * Card expansion is stored with rememberSaveable, so it survives configuration changes. The
 * loading and checkbox flags use plain remember, so they start over when the screen is recreated.
 * The progress overlay is shown while the caller's forceLoading is set or until the WebView
 * reports a finished page.
 */
package com.evvetra.lender.ui.invest.agreement

import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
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
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.evvetra.crowdfund.v2.util.CampaignFormatter
import com.evvetra.design.v2.component.akseleranappbar.EvvetraAppBar
import com.evvetra.design.v2.component.akseleranbutton.EvvetraButtonDouble
import com.evvetra.design.v2.component.akselerancheckbox.EvvetraCheckbox
import com.evvetra.design.v2.component.akseleranprogressbar.EvvetraProgressBarCircular
import com.evvetra.design.v2.component.akselerantext.EvvetraTextPlain
import com.evvetra.design.v2.component.akselerantext.EvvetraText
import com.evvetra.design.v2.component.webview.EvvetraWebView
import app.res2.ColorIds
import app.res2.StyleIds
import app.resources4.DrawableIds
import app.resources4.StringIds
import sharedresources.SharedStringIds
import app.design.theme.EvvetraColors
import theme.body1Size12
import theme.headline4
import theme.typography

/**
 * Agreement Screen.
 *
 * Displays:
 *   - EvvetraAppBar with the screen title
 *   - Expandable info card; expanded it shows three rows:
 *           Row 1: invest amount
 *           Row 2: interest amount
 *           Row 3: repayment target
 *   - EvvetraWebView showing the lender agreement
 *   - Checkbox with a label that contains a clickable link
 *   - Bottom buttons: secondary (back) + primary (agree)
 *   - Circular progress bar while the agreement page loads or [forceLoading] is set
 */
@Composable
fun AgreementScreen(
    state: InvestAgreementState,
    forceLoading: Boolean,
    event: (AgreementEvent) -> Unit
) {
    // Expand/collapse state for the info card
    var dropdown by rememberSaveable { mutableStateOf(true) }

    // ProgressBar state, cleared once the WebView has finished loading
    var isLoading by remember { mutableStateOf(true) }

    // Checkbox agreed state
    var agree by remember { mutableStateOf(false) }

    // Both the app bar's back icon and the secondary button send BackEvent, so the handler cannot
    // tell them apart. The padding that Scaffold passes as `it` is applied to the inner Column so
    // the content starts below the top bar.
    Scaffold(
        topBar = {
            EvvetraAppBar(
                title = stringResource(StringIds.agreementTitle),
                onClickLeftIcon = { event(AgreementEvent.BackEvent) }
            )
        },
        containerColor = MaterialTheme.colors.background
    ) {
        // This Box holds only the main Column. The progress bar is added after the Box, as a
        // separate child of the Scaffold content, and depends only on forceLoading and isLoading.
        Box(
            contentAlignment = Alignment.Center
        ) {
            // Modifier order matters here. The scaffold padding is applied first, and the 16dp
            // side and bottom margins are added inside it. There is no top margin apart from the
            // card's own 4dp.
            Column(
                modifier = Modifier
                    .padding(it)
                    .padding(start = 16.dp, end = 16.dp, bottom = 16.dp),
                verticalArrangement = Arrangement.Top
            ) {
                // ── Expandable info card ───────────────────────────────────────
                Card(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 4.dp),
                    shape = RectangleShape,
                    colors = CardDefaults.cardColors(containerColor = EvvetraColors.cardBackground),
                    elevation = CardDefaults.cardElevation(defaultElevation = 4.dp)
                ) {
                    Column(
                        modifier = Modifier.padding(16.dp)
                    ) {
                        // Header row: title + chevron toggle
                        Row(verticalAlignment = Alignment.CenterVertically) {
                            EvvetraTextPlain(
                                text = stringResource(StringIds.infoCardTitle),
                                style = typography.headline4
                            )
                            Spacer(modifier = Modifier.weight(1f))
                            // Only the chevron image toggles the card; the title text and the rest
                            // of the row do not react to taps. The collapsed drawable is shown
                            // when dropdown is false, and the expanded drawable when it is true.
                            Image(
                                painter = painterResource(
                                    if (!dropdown) DrawableIds.chevronCollapsed else DrawableIds.chevronExpanded
                                ),
                                contentDescription = "chevron",
                                modifier = Modifier.clickable { dropdown = !dropdown }
                            )
                        }
                        // 3-row expanded content
                        AnimatedVisibility(visible = dropdown) {
                            // The rows are shown at first because dropdown starts as true.
                            // Changing dropdown animates them in or out rather than removing them
                            // instantly.
                            Column {
                                Spacer(modifier = Modifier.height(8.dp))
                                // Row 1: invest amount
                                Row {
                                    EvvetraTextPlain(
                                        text = stringResource(SharedStringIds.investAmountLabel),
                                        style = typography.body1Size12
                                    )
                                    Spacer(modifier = Modifier.weight(1f))
                                    // If formatRupiah returns null, the row shows an empty string.
                                    // Unlike rows 2 and 3, this row never gets a loading flag.
                                    EvvetraTextPlain(
                                        text = CampaignFormatter.formatRupiah(state.investAmount)
                                            ?: "",
                                        style = typography.body1Size12
                                    )
                                }
                                Spacer(modifier = Modifier.height(8.dp))
                                // Row 2: interest amount, shown as loading while missing
                                Row {
                                    EvvetraTextPlain(
                                        text = stringResource(StringIds.interestAmountLabel),
                                        style = typography.body1Size12
                                    )
                                    Spacer(modifier = Modifier.weight(1f))
                                    // The placeholder text is used only when the value is null,
                                    // but the loading flag also covers blank values. For example,
                                    // null gives the text "loading..." with isLoading true. A
                                    // value of "  " is shown as is, still with isLoading true. A
                                    // value of "Rp 5.000" gives isLoading false.
                                    EvvetraTextPlain(
                                        text = state.interestAmount ?: "loading...",
                                        style = typography.body1Size12,
                                        isLoading = state.interestAmount.isNullOrBlank()
                                    )
                                }
                                Spacer(modifier = Modifier.height(8.dp))
                                // Row 3: repayment target, shown as loading while missing
                                Row {
                                    EvvetraTextPlain(
                                        text = stringResource(StringIds.repaymentTargetLabel),
                                        style = typography.body1Size12
                                    )
                                    Spacer(modifier = Modifier.weight(1f))
                                    // This row follows the same rule as the interest row: null
                                    // gets the placeholder text, and both null and blank values
                                    // are flagged as loading.
                                    EvvetraTextPlain(
                                        text = state.repaymentTarget ?: "loading...",
                                        style = typography.body1Size12,
                                        isLoading = state.repaymentTarget.isNullOrBlank()
                                    )
                                }
                            }
                        }
                    }
                }

                Spacer(modifier = Modifier.height(8.dp))

                // ── WebView with lender agreement ──────────────────────────────
                EvvetraWebView(
                    modifier = Modifier
                        .weight(1f),
                    url = state.url,
                    webViewClient = object : WebViewClient() {
                        // This flag lives inside this WebViewClient object and limits the
                        // empty-page retry to one reload per client instance.
                        private var reloaded = false

                        // The WebView calls this when a page load finishes. It is the only place
                        // where the screen's own loading flag is cleared.
                        override fun onPageFinished(view: WebView?, url: String?) {
                            super.onPageFinished(view, url)
                            // Reload once when the page finished without rendering any content
                            if (view != null && view.contentHeight == 0 && !reloaded) {
                                // The flag is set before reload() so that the reload's own
                                // onPageFinished cannot trigger another reload. For example, the
                                // first finish with contentHeight 0 reloads. If the second finish
                                // also has contentHeight 0, reloaded is already true, so nothing
                                // more happens and the page stays empty.
                                reloaded = true
                                view.reload()
                            }
                            // This runs on every finish, including the one that just started a
                            // reload. After the first finished load, the overlay depends only on
                            // forceLoading. Writing this Compose state from the WebView callback
                            // causes the screen to recompose.
                            isLoading = false
                        }
                    }
                )

                Spacer(modifier = Modifier.height(8.dp))

                // ── Checkbox with linked label ─────────────────────────────────
                Row(verticalAlignment = Alignment.CenterVertically) {
                    // The agreement flag stays inside this screen and is never sent with an event.
                    // It only controls whether the primary button is enabled. Because it uses
                    // remember rather than rememberSaveable, recreating the screen unticks the box
                    // and disables the button again. Tapping the link in the label next to the
                    // checkbox sends SeeRiskInvestmentEvent and does not change the tick.
                    EvvetraCheckbox(
                        value = agree,
                        onValueChanged = { agree = it }
                    )
                    Spacer(modifier = Modifier.width(4.dp))
                    // Checkbox label with a clickable link part
                    EvvetraText(
                        text = stringResource(StringIds.agreementCheckboxLabel),
                        style = StyleIds.checkboxLabel,
                        linkString = stringResource(StringIds.agreementCheckboxLink),
                        linkColor = ColorIds.link,
                        linkActionCallback = { event(AgreementEvent.SeeRiskInvestmentEvent) }
                    )
                }

                // In the button pair below, AgreeEvent can only be sent while the checkbox is
                // ticked, because positiveButtonEnabled is bound to agree. The back button is
                // always enabled.
                Spacer(modifier = Modifier.height(8.dp))

                // ── Bottom buttons: secondary + primary ────────────────────────
                EvvetraButtonDouble(
                    positiveButtonText = stringResource(StringIds.agreeButton),
                    positiveButtonEnabled = agree,
                    negativeButtonText = stringResource(StringIds.backButton),
                    positiveButtonCallback = { event(AgreementEvent.AgreeEvent) },
                    negativeButtonCallback = { event(AgreementEvent.BackEvent) }
                )
            }
        }

        // ── ProgressBar overlay ────────────────────────────────────────────────
        EvvetraProgressBarCircular(
            isLoading = forceLoading || isLoading
        )
    }
}
