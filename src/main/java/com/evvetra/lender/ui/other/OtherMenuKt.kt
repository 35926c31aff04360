/*
 * Builds the scrollable "other" menu screen from fixed entries in a fixed order, with a
 * caller-supplied top bar placed first. The composable holds no state of its own: scroll position,
 * visibility flags and selection flags all come in as parameters. Each entry's click lambda calls
 * a private helper that wraps one constant OtherMenuContent value in a UiEvent and passes it to
 * the single event callback. Biometrics and language send MenuSwitchEvent, and every other entry
 * sends MenuClickedEvent. Only the biometric and promo entries can be hidden, through
 * showBiometric and showPromo.
 */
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
import app.menu.model.OtherMenuModel
import app.resources4.DrawableIds
import app.resources4.DrawableRes
import app.resources4.ResourceIds2
import com.evvetra.crowdfund.view.other.compose.model.OtherMenuContent
import com.evvetra.crowdfund.view.other.compose.model.OtherMenuType

/**
 * Each helper like this one ignores any click details and always sends the same content constant,
 * so the receiver sees which entry was tapped only through that constant.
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
 * Biometrics sends MenuSwitchEvent instead of MenuClickedEvent, as onLanguageClick does, so a
 * receiver can tell toggle-style entries from plain taps by the event type alone.
 */
private fun onBiometricsClick(event: (UiEvent) -> Unit) {
    event.invoke((UiEvent.MenuSwitchEvent(OtherMenuContent.BIOMETRICS)))
}

/**
 * The caller's modifier is applied to the inner padded column, not the scrolling outer one, so
 * size or background modifiers passed in do not wrap the top bar. Every entry funnels into the one
 * event callback, so the caller must branch on the event type and content to react.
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
    // The outer column gets a fresh Modifier and owns the vertical scroll, so the top bar and all
    // entries scroll together as one list driven by the given scrollState.
    Column(
        modifier = Modifier
            .verticalScroll(scrollState)
    ) {
        // The top bar is invoked before the inner column, so it renders above the first entry and
        // scrolls off with the content instead of staying pinned.
        expandedTopBar.invoke()
        // spacedBy puts 12dp only between entries that are actually emitted, so hidden entries
        // leave no gap. With both flags true there are 14 entries and 13 gaps of 12dp. With both
        // false there are 12 entries and 11 gaps.
        Column(
            modifier = modifier
                .padding(20.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp)
        ) {
            //Account Settings
            OtherMenu(
                otherMenu = OtherMenuModel(
                    title = ResourceIds2.account_setting,
                    drawableId = DrawableIds.drawableSlot132,
                    content = OtherMenuType.DEFAULT
                ),
                menuEvent = { onAccountSettingClick(event) }
            )

            // Auto Lending
            OtherMenu(
                otherMenu = OtherMenuModel(
                    title = ResourceIds2.auto_lending,
                    drawableId = DrawableIds.drawableSlot108,
                    content = OtherMenuType.DEFAULT
                ),
                menuEvent = { onAutoLendingClick(event) }
            )

            //Documents
            OtherMenu(
                otherMenu = OtherMenuModel(
                    title = ResourceIds2.documents,
                    drawableId = DrawableIds.drawableSlot117,
                    content = OtherMenuType.DEFAULT
                ),
                menuEvent = { onDocumentsClick(event) }
            )

            //Reports
            OtherMenu(
                otherMenu = OtherMenuModel(
                    title = ResourceIds2.reports,
                    drawableId = DrawableIds.drawableSlot141,
                    content = OtherMenuType.DEFAULT
                ),
                menuEvent = { onReportsClick(event) }
            )

            //Biometric
            if (showBiometric) {
                // This is a SWITCH entry with a fixed switch_on drawable. Its on or off look comes
                // from biometricSelected rather than from the drawable, and a tap sends a switch
                // event instead of changing anything locally.
                OtherMenu(
                    otherMenu = OtherMenuModel(
                        title = ResourceIds2.biometric,
                        drawableId = DrawableRes.switch_on,
                        content = OtherMenuType.SWITCH,
                        languageSelected = biometricSelected
                    ),
                    menuEvent = { onBiometricsClick(event) }
                )
            }

            //Referral Code
            OtherMenu(
                otherMenu = OtherMenuModel(
                    title = ResourceIds2.referral_code,
                    drawableId = DrawableIds.drawableSlot137,
                    content = OtherMenuType.DEFAULT
                ),
                menuEvent = { onReferralCodeClick(event) }
            )

            // When showPromo is false the promo entry is not composed at all, so this screen can
            // never emit the PROMO event.
            if (showPromo) {
                //Promo
                OtherMenu(
                    otherMenu = OtherMenuModel(
                        title = ResourceIds2.promo,
                        drawableId = DrawableIds.drawableSlot135,
                        content = OtherMenuType.DEFAULT
                    ),
                    menuEvent = { onPromoClick(event) }
                )
            }

            //Calculator Financial
            OtherMenu(
                otherMenu = OtherMenuModel(
                    title = ResourceIds2.calculator_financial,
                    drawableId = DrawableIds.drawableSlot120,
                    content = OtherMenuType.DEFAULT
                ),
                menuEvent = { onCalculatorClick(event) }
            )

            //About
            OtherMenu(
                otherMenu = OtherMenuModel(
                    title = ResourceIds2.about,
                    drawableId = DrawableIds.drawableSlot105,
                    content = OtherMenuType.DEFAULT
                ),
                menuEvent = { onAboutClick(event) }
            )

            //Help
            OtherMenu(
                otherMenu = OtherMenuModel(
                    title = ResourceIds2.help,
                    drawableId = DrawableIds.drawableSlot123,
                    content = OtherMenuType.DEFAULT
                ),
                menuEvent = { onHelpClick(event) }
            )

            //Announcement
            OtherMenu(
                otherMenu = OtherMenuModel(
                    title = ResourceIds2.announcement,
                    drawableId = DrawableIds.drawableSlot111,
                    content = OtherMenuType.DEFAULT
                ),
                menuEvent = { onAnnouncementClick(event) }
            )

            //Disclaimer
            OtherMenu(
                otherMenu = OtherMenuModel(
                    title = ResourceIds2.disclaimer,
                    drawableId = DrawableIds.drawableSlot114,
                    content = OtherMenuType.DEFAULT
                ),
                menuEvent = { onDisclaimerClick(event) }
            )

            //Language
            OtherMenu(
                otherMenu = OtherMenuModel(
                    title = ResourceIds2.language,
                    drawableId = DrawableIds.drawableSlot126,
                    content = OtherMenuType.LANGUAGE,
                    languageSelected = languageSelected
                ),
                menuEvent = { onLanguageClick(event) }
            )

            //Logout
            OtherMenu(
                otherMenu = OtherMenuModel(
                    title = ResourceIds2.logout,
                    drawableId = DrawableIds.drawableSlot129,
                    content = OtherMenuType.DEFAULT
                ),
                menuEvent = { onLogoutClick(event) }
            )
        }
    }
}

/**
 * Helpers from here on follow the same pattern as those above the composable. Where a helper sits
 * in the file does not affect the order of entries, which comes only from the call order inside
 * the inner column.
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

/**
 * The calculator entry maps to the CALCULATOR_FINANCIAL constant, whose name differs from the
 * helper's name.
 */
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
 * Language is the second switch-style entry. The languageSelected flag drives its LANGUAGE
 * content, and the tap itself only reports a switch request.
 */
private fun onLanguageClick(event: (UiEvent) -> Unit) {
    event.invoke((UiEvent.MenuSwitchEvent(OtherMenuContent.LANGUAGE)))
}

/**
 * Logout sends its event immediately on tap. Any confirmation step has to come from whoever
 * handles this event.
 */
private fun onLogoutClick(event: (UiEvent) -> Unit) {
    event.invoke((UiEvent.MenuClickedEvent(OtherMenuContent.LOGOUT)))
}
