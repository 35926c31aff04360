/*
 * Builds a Material 3 top app bar with a single-line title, a back icon button on the left and an
 * optional slot for trailing actions. All colour roles come from EvvetraColors, and the same
 * container colour is used before and after scrolling, so scrolling content does not change the
 * bar's background. The caller handles the back tap through onClickLeftIcon and may pass a scroll
 * behavior from the surrounding screen.
 */
package com.evvetra.design.v2.component.akseleranappbar

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.basicMarquee
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.IconButton
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.TopAppBarScrollBehavior
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.evvetra.crowdfund.R
import com.evvetra.design.v2.component.akselerantext.EvvetraTextPlain
import app.design.theme.EvvetraColors
import theme.headline2
import theme.typography

/**
 * The modifier applies to the whole bar, while the title gets its own marquee modifier.
 */
@OptIn(ExperimentalMaterial3Api::class, ExperimentalFoundationApi::class)
@Composable
fun EvvetraAppBar(
    modifier: Modifier = Modifier,
    title: String = "",
    onClickLeftIcon: () -> Unit,
    actionRightIcon: (@Composable RowScope.() -> Unit)? = null,
    scrollBehavior: TopAppBarScrollBehavior? = null
) {
    // Passing a null scrollBehavior leaves the bar without any scroll-linked behaviour.
    TopAppBar(
        title = {
            EvvetraTextPlain(
                modifier = Modifier.basicMarquee(iterations = Int.MAX_VALUE),
                text = title,
                color = EvvetraColors.contentColor(),
                style = typography.headline2,
                maxLines = 1
            )
        },
        modifier = modifier,
        navigationIcon = {
            IconButton(
                onClick = {
                    onClickLeftIcon.invoke()
                },
                content = {
                    Icon(
                        painter = painterResource(id = R.drawable.ic_back),
                        contentDescription = stringResource(id = R.string.app_bar_back_button),
                        tint = EvvetraColors.contentColor()
                    )
                }
            )
        },
        actions = {
            actionRightIcon?.invoke(this)
        },
        colors = TopAppBarDefaults.topAppBarColors(
            containerColor = EvvetraColors.containerColor(),
            scrolledContainerColor = EvvetraColors.containerColor(),
            navigationIconContentColor = EvvetraColors.contentColor(),
            titleContentColor = EvvetraColors.contentColor(),
            actionIconContentColor = EvvetraColors.contentColor()
        ),
        scrollBehavior = scrollBehavior
    )
}
