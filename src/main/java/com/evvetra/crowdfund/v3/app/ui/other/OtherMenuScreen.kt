/*
 * Renders the scrollable other menu: a caller-supplied top bar, followed by a padded list of rows.
 * Each row is built from an OtherMenuModel holding a title, an icon and a style. Every row passes
 * its tap to the single event callback as one UiEvent, so the screen keeps no state and the caller
 * decides what each tap does. Most rows send MenuClickedEvent with their OtherMenuContent, while
 * the language row sends MenuSwitchEvent and carries the languageSelected flag. Two further rows
 * are added only when showDeveloperSettings is true.
 */
package com.evvetra.crowdfund.v3.app.ui.other

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.menu.event.OtherMenu as OtherMenuRow
import app.menu.event.UiEvent
import app.menu.event.UiEvent.MenuClickedEvent
import app.menu.event.UiEvent.MenuSwitchEvent
import app.menu.model.OtherMenuModel
import app.resources4.DrawableIds
import resources.ResourceIds
import com.evvetra.crowdfund.view.other.compose.model.OtherMenuContent
import com.evvetra.crowdfund.view.other.compose.model.OtherMenuType

@Composable
fun OtherMenu(
    showDeveloperSettings: Boolean,
    modifier: Modifier = Modifier,
    expandedTopBar: @Composable () -> Unit,
    scrollState: ScrollState,
    languageSelected: Boolean,
    event: (UiEvent) -> Unit,
) {
    // All rows except the language row share this style; the language row passes
    // OtherMenuType.LANGUAGE together with languageSelected instead.
    val defaultStyle = OtherMenuType.DEFAULT
    
    // The outer column scrolls with the caller's scrollState, so the top bar scrolls away together
    // with the rows; it starts from a fresh Modifier, so the caller's modifier is not applied at
    // this level.
    Column(
        modifier = Modifier.verticalScroll(scrollState),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Drawn first inside the scrolling column, above the padded rows and outside their 20dp
        // padding.
        expandedTopBar()
        
        // The caller's modifier is applied here before the 20dp padding, and rows are spaced 12dp
        // apart, so the order of the calls below is the on-screen order from top to bottom.
        Column(
            modifier = modifier.padding(20.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp)
        ) {
            OtherMenuRow(
                otherMenu = OtherMenuModel(
                    title = ResourceIds.OTHER_MENU_CALCULATOR_FINANCIAL,
                    drawableId = DrawableIds.iconCalculatorFinancial,
                    content = defaultStyle,
                ),
            ) {
                event(MenuClickedEvent(OtherMenuContent.CALCULATOR_FINANCIAL))
            }

            OtherMenuRow(
                otherMenu = OtherMenuModel(
                    title = ResourceIds.OTHER_MENU_ABOUT,
                    drawableId = DrawableIds.iconAbout,
                    content = defaultStyle,
                ),
            ) {
                event(MenuClickedEvent(OtherMenuContent.ABOUT))
            }

            OtherMenuRow(
                otherMenu = OtherMenuModel(
                    title = ResourceIds.OTHER_MENU_HELP,
                    drawableId = DrawableIds.iconHelp,
                    content = defaultStyle,
                ),
            ) {
                event(MenuClickedEvent(OtherMenuContent.HELP))
            }

            OtherMenuRow(
                otherMenu = OtherMenuModel(
                    title = ResourceIds.OTHER_MENU_ANNOUNCEMENT,
                    drawableId = DrawableIds.iconAnnouncement,
                    content = defaultStyle,
                ),
            ) {
                event(MenuClickedEvent(OtherMenuContent.ANNOUNCEMENT))
            }

            OtherMenuRow(
                otherMenu = OtherMenuModel(
                    title = ResourceIds.OTHER_MENU_DISCLAIMER,
                    drawableId = DrawableIds.iconDisclaimer,
                    content = defaultStyle,
                ),
            ) {
                event(MenuClickedEvent(OtherMenuContent.DISCLAIMER))
            }

            // This is the only row whose model carries languageSelected, taken unchanged from the
            // parameter.
            OtherMenuRow(
                otherMenu = OtherMenuModel(
                    title = ResourceIds.OTHER_MENU_LANGUAGE,
                    drawableId = DrawableIds.iconLanguage,
                    content = OtherMenuType.LANGUAGE,
                    languageSelected = languageSelected,
                ),
            ) {
                // This row sends a switch event rather than a click, so the handler can tell a
                // language toggle apart from opening a page.
                event(MenuSwitchEvent(OtherMenuContent.LANGUAGE))
            }

            // Developer and onboarding settings are only listed when enabled
            if (showDeveloperSettings) {
                // Because these rows sit inside the flag check, hiding them also removes the only
                // way to send SETTING_DEV or SETTING_ONBOARDING from this screen.
                OtherMenuRow(
                    otherMenu = OtherMenuModel(
                        title = ResourceIds.SETTING_DEV_OTHER_MENU,
                        drawableId = DrawableIds.iconSettingDev,
                        content = defaultStyle,
                    ),
                ) {
                    event(MenuClickedEvent(OtherMenuContent.SETTING_DEV))
                }

                OtherMenuRow(
                    otherMenu = OtherMenuModel(
                        title = ResourceIds.OTHER_MENU_ONBOARDING,
                        drawableId = DrawableIds.iconOnboarding,
                        content = defaultStyle,
                    ),
                ) {
                    event(MenuClickedEvent(OtherMenuContent.SETTING_ONBOARDING))
                }
            }
        }
    }
}
