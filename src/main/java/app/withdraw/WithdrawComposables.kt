/*
 * Keeps the withdraw screen's composable lambdas as properties of an object, so each one is
 * created once and callers pass the same instance on every recomposition.
 */
package app.withdraw

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.material3.SliderState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.design.theme.AppColors
import com.evvetra.crowdfund.R

/**
 * The opt-in is required because SliderState is experimental Material3 API.
 */
@OptIn(ExperimentalMaterial3Api::class)
object WithdrawComposables {

    /**
     * This no-op is the Surface content, so the thumb draws only its shape and border.
     */
    val emptyContent: @Composable () -> Unit = {}

    /**
     * Draws a 24dp circle with a 2dp border in the theme's thumb colour; it ignores the
     * SliderState argument, so the thumb looks the same at every slider position.
     */
    val sliderThumb: @Composable (SliderState) -> Unit = {
        Surface(
            modifier = Modifier.size(24.dp),
            shape = CircleShape,
            border = BorderStroke(2.dp, AppColors.thumbBorderColor),
            content = emptyContent,
        )
    }

    /**
     * The RowScope receiver lets this label fill row-based content slots such as a Material
     * button's content.
     */
    val textButtonLabel: @Composable RowScope.() -> Unit = {
        Text(text = stringResource(R.string.generic_withdraw_slide_to_start_button_text))
    }

    val withdrawLabel: @Composable () -> Unit = {
        Text(text = stringResource(R.string.withdraw_label))
    }

}
