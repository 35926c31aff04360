package com.evvetra.lender.ui.other

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.menu.event.OtherMenu
import app.menu.event.UiEvent
import app.menu.model.OtherMenuItem
import app.resources4.DrawableIds
import app.resources4.DrawableRes
import app.resources4.ResourceIds2
import com.evvetra.crowdfund.view.other.compose.model.OtherMenuContent
import com.evvetra.crowdfund.view.other.compose.model.OtherMenuType

/**
 * Each handler wraps one OtherMenuContent value in a UiEvent and passes it to the caller. Adding a
 * row means adding a matching content value here.
 */
private fun onAutoLendingClick(event: (UiEvent) -> Unit) {
    event.invoke((UiEvent.MenuClickedEvent(OtherMenuContent.AUTO_LENDING)))
}

private fun onDocumentsClick(event: (UiEvent) -> Unit) {
    event.invoke((UiEvent.MenuClickedEvent(OtherMenuContent.DOCUMENTS)))
}

private fun onReportsClick(event: (UiEvent) -> Unit) {
    event.invoke((UiEvent.MenuClickedEvent(OtherMenuContent.REPORTS)))
}

/**
 * Biometrics sends MenuSwitchEvent rather than MenuClickedEvent, so the receiver treats it as a
 * toggle instead of navigation. It is the only switch-typed row.
 */
private fun onBiometricsClick(event: (UiEvent) -> Unit) {
    event.invoke((UiEvent.MenuSwitchEvent(OtherMenuContent.BIOMETRICS)))
}

/**
 * The menu is a fixed top-to-bottom list, and its order follows the order of the calls below. Only
 * Biometric and Promo are conditional. Each row forwards exactly one UiEvent through event and
 * keeps no state of its own.
 */
@Composable
fun otherMenu(
    modifier: Modifier = Modifier,
    expandedTopBar: @Composable (() -> Unit),
    scrollState: ScrollState,
    showBiometric: Boolean,
    showPromo: Boolean,
    biometricSelected: Boolean,
    languageSelected: Boolean,
    event: (UiEvent) -> Unit,
) {
    // The outer column takes a fresh Modifier, not the caller's modifier. Scrolling therefore
    // always applies to the whole screen, and the top bar scrolls away with the menu rather than
    // staying pinned.
    Column(
        modifier = Modifier
            .verticalScroll(scrollState)
    ) {
        // The top bar sits inside the scrolling column but outside the padded inner column. This
        // keeps it edge to edge, without the 20dp inset the menu rows get.
        expandedTopBar.invoke()
        // The caller's modifier lands here, so anything it adds, such as extra padding or a
        // background, affects only the menu rows. Rows are spaced 12dp apart and inset 20dp on all
        // sides.
        Column(
            modifier = modifier
                .padding(20.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp)
        ) {
            //Account Settings
            OtherMenu(
                item = OtherMenuItem(
                    title = ResourceIds2.account_setting,
                    icon = DrawableIds.drawableSlot132,
                    itemType = OtherMenuType.DEFAULT
                ),
                onClick = { onAccountSettingClick(event) }
            )

            // Auto Lending
            OtherMenu(
                item = OtherMenuItem(
                    title = ResourceIds2.auto_lending,
                    icon = DrawableIds.drawableSlot108,
                    itemType = OtherMenuType.DEFAULT
                ),
                onClick = { onAutoLendingClick(event) }
            )

            //Documents
            OtherMenu(
                item = OtherMenuItem(
                    title = ResourceIds2.documents,
                    icon = DrawableIds.drawableSlot117,
                    itemType = OtherMenuType.DEFAULT
                ),
                onClick = { onDocumentsClick(event) }
            )

            //Reports
            OtherMenu(
                item = OtherMenuItem(
                    title = ResourceIds2.reports,
                    icon = DrawableIds.drawableSlot141,
                    itemType = OtherMenuType.DEFAULT
                ),
                onClick = { onReportsClick(event) }
            )

            //Biometric
            if (showBiometric) {
                // The selected flag comes from biometricSelected. The icon is the same resource
                // whether or not the switch is on.
                OtherMenu(
                    item = OtherMenuItem(
                        title = ResourceIds2.biometric,
                        icon = DrawableRes.switch_on,
                        itemType = OtherMenuType.SWITCH,
                        selected = biometricSelected
                    ),
                    onClick = { onBiometricsClick(event) }
                )
            }

            //Referral Code
            OtherMenu(
                item = OtherMenuItem(
                    title = ResourceIds2.referral_code,
                    icon = DrawableIds.drawableSlot137,
                    itemType = OtherMenuType.DEFAULT
                ),
                onClick = { onReferralCodeClick(event) }
            )

            // When showPromo is false, the promo row is skipped entirely. The 12dp spacing closes
            // up, so no gap is left between Referral Code and Calculator.
            if (showPromo) {
                //Promo
                OtherMenu(
                    item = OtherMenuItem(
                        title = ResourceIds2.promo,
                        icon = DrawableIds.drawableSlot135,
                        itemType = OtherMenuType.DEFAULT
                    ),
                    onClick = { onPromoClick(event) }
                )
            }

            //Calculator Financial
            OtherMenu(
                item = OtherMenuItem(
                    title = ResourceIds2.calculator_financial,
                    icon = DrawableIds.drawableSlot120,
                    itemType = OtherMenuType.DEFAULT
                ),
                onClick = { onCalculatorClick(event) }
            )

            //About
            OtherMenu(
                item = OtherMenuItem(
                    title = ResourceIds2.about,
                    icon = DrawableIds.drawableSlot105,
                    itemType = OtherMenuType.DEFAULT
                ),
                onClick = { onAboutClick(event) }
            )

            //Help
            OtherMenu(
                item = OtherMenuItem(
                    title = ResourceIds2.help,
                    icon = DrawableIds.drawableSlot123,
                    itemType = OtherMenuType.DEFAULT
                ),
                onClick = { onHelpClick(event) }
            )

            //Announcement
            OtherMenu(
                item = OtherMenuItem(
                    title = ResourceIds2.announcement,
                    icon = DrawableIds.drawableSlot111,
                    itemType = OtherMenuType.DEFAULT
                ),
                onClick = { onAnnouncementClick(event) }
            )

            //Disclaimer
            OtherMenu(
                item = OtherMenuItem(
                    title = ResourceIds2.disclaimer,
                    icon = DrawableIds.drawableSlot114,
                    itemType = OtherMenuType.DEFAULT
                ),
                onClick = { onDisclaimerClick(event) }
            )

            //Language
            OtherMenu(
                item = OtherMenuItem(
                    title = ResourceIds2.language,
                    icon = DrawableIds.drawableSlot126,
                    itemType = OtherMenuType.LANGUAGE,
                    selected = languageSelected
                ),
                onClick = { onLanguageClick(event) }
            )

            //Logout
            OtherMenu(
                item = OtherMenuItem(
                    title = ResourceIds2.logout,
                    icon = DrawableIds.drawableSlot129,
                    itemType = OtherMenuType.DEFAULT
                ),
                onClick = { onLogoutClick(event) }
            )
        }
    }
}

/**
 * This handler is declared after the composable, but top-level functions in a file can be
 * referenced in any order.
 */
private fun onAccountSettingClick(event: (UiEvent) -> Unit) {
    event.invoke((UiEvent.MenuClickedEvent(OtherMenuContent.ACCOUNT_SETTING)))
}

private fun onReferralCodeClick(event: (UiEvent) -> Unit) {
    event.invoke((UiEvent.MenuClickedEvent(OtherMenuContent.REFERRAL_CODE)))
}

private fun onPromoClick(event: (UiEvent) -> Unit) {
    event.invoke((UiEvent.MenuClickedEvent(OtherMenuContent.PROMO)))
}

private fun onCalculatorClick(event: (UiEvent) -> Unit) {
    event.invoke((UiEvent.MenuClickedEvent(OtherMenuContent.CALCULATOR_FINANCIAL)))
}

private fun onAboutClick(event: (UiEvent) -> Unit) {
    event.invoke((UiEvent.MenuClickedEvent(OtherMenuContent.ABOUT)))
}

private fun onHelpClick(event: (UiEvent) -> Unit) {
    event.invoke((UiEvent.MenuClickedEvent(OtherMenuContent.HELP)))
}

private fun onAnnouncementClick(event: (UiEvent) -> Unit) {
    event.invoke((UiEvent.MenuClickedEvent(OtherMenuContent.ANNOUNCEMENT)))
}

private fun onDisclaimerClick(event: (UiEvent) -> Unit) {
    event.invoke((UiEvent.MenuClickedEvent(OtherMenuContent.DISCLAIMER)))
}

/**
 * Language also sends MenuSwitchEvent, matching its LANGUAGE item type, which carries
 * languageSelected as its selected state.
 */
private fun onLanguageClick(event: (UiEvent) -> Unit) {
    event.invoke((UiEvent.MenuSwitchEvent(OtherMenuContent.LANGUAGE)))
}

private fun onLogoutClick(event: (UiEvent) -> Unit) {
    event.invoke((UiEvent.MenuClickedEvent(OtherMenuContent.LOGOUT)))
}
