/*
 * Holds reusable composable lambdas for an app bar: a tinted left icon, two right icons, and an
 * actions lambda that wraps those right icons in icon buttons. The actions lambda reads the
 * right-icon lambdas from this object when it composes.
 */
package com.evvetra.design.v2.component.akseleranappbar

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import app.res2.DrawableIds
import theme.AppColors

object ComposableSingletonsEvvetraAppBarKt {
    /**
     * Tinted with AppColors.iconTint(); the right icons keep Icon's default tint.
     */
    val `leftIconLambda`: @Composable () -> Unit = {
        Icon(
            painter = painterResource(DrawableIds.appBarLeftIcon),
            contentDescription = "leftIcon",
            tint = AppColors.iconTint()
        )
    }

    val `rightIcon1Lambda`: @Composable () -> Unit = {
        Icon(
            painter = painterResource(DrawableIds.appBarRightIcon),
            contentDescription = "rightIcon1"
        )
    }

    /**
     * Uses the same drawable as rightIcon1Lambda, so only the content description tells the two
     * apart.
     */
    val `rightIcon2Lambda`: @Composable () -> Unit = {
        Icon(
            painter = painterResource(DrawableIds.appBarRightIcon),
            contentDescription = "rightIcon2"
        )
    }

    /**
     * Runs in the caller's RowScope, placing the rightIcon1 button before the rightIcon2 button.
     */
    val `actionsLambda`: @Composable RowScope.() -> Unit = {
        IconButton(
            onClick = {
                // on click 1
            },
            content = ComposableSingletonsEvvetraAppBarKt.`rightIcon1Lambda`
        )
        IconButton(
            onClick = {
                // on click 2
            },
            content = ComposableSingletonsEvvetraAppBarKt.`rightIcon2Lambda`
        )
    }
}
