/*
 * Picks one of three thumbnail menu rows from the menu's content type and fills it with the same
 * icon and title. Every variant calls menuEvent when it is clicked or toggled. The toggled value
 * itself is dropped, so the caller must work out the new state.
 */
package app.menu.event

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.menu.model.OtherMenuModel
import app.resources4.DrawableIds
import com.evvetra.crowdfund.view.other.compose.model.OtherMenuType
import com.evvetra.design.v2.component.akseleranthumbnail.EvvetraThumbnailMenuDefault
import com.evvetra.design.v2.component.akseleranthumbnail.EvvetraThumbnailMenuLanguage
import com.evvetra.design.v2.component.akseleranthumbnail.EvvetraThumbnailMenuSwitch

@Composable
fun OtherMenu(
    modifier: Modifier = Modifier,
    otherMenu: OtherMenuModel,
    menuEvent: () -> Unit
) {
  when (otherMenu.content) {
    // The default row always shows the same fixed right icon, whatever the menu item is.
    OtherMenuType.DEFAULT ->
        EvvetraThumbnailMenuDefault(
            modifier = modifier,
            leftIcon = otherMenu.drawableId,
            text = stringResource(id = otherMenu.title),
            rightIcon = DrawableIds.snDefaultRtl,
            onClick = { menuEvent() })
    // A null languageSelected shows the switch unchecked here but the language row checked below,
    // so the same missing value renders differently.
    OtherMenuType.SWITCH ->
        EvvetraThumbnailMenuSwitch(
            modifier = modifier,
            leftIcon = otherMenu.drawableId,
            text = stringResource(id = otherMenu.title),
            checked = otherMenu.languageSelected ?: false,
            onCheckedChange = { menuEvent() })
    OtherMenuType.LANGUAGE ->
        EvvetraThumbnailMenuLanguage(
            modifier = modifier,
            leftIcon = otherMenu.drawableId,
            text = stringResource(id = otherMenu.title),
            checked = otherMenu.languageSelected ?: true,
            onCheckedChange = { menuEvent() })
  }
}
