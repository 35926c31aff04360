package app.menu.model

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.evvetra.crowdfund.view.other.compose.model.OtherMenuType

/**
 * One row of the "other" menu: its label, its icon, which kind of row it is, and for the language
 * row whether the current choice is selected.
 */
data class OtherMenuModel(
    @StringRes val title: Int,
    @DrawableRes val drawableId: Int,
    val content: OtherMenuType,
    val languageSelected: Boolean? = null,
)
