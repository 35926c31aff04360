/*
 * Provides reusable lazy-list item lambdas for the debtor detail list: a title header in the
 * headline1 style and two 4dp spacers. Each lambda is held in a val on a single object, so it is
 * created once and shared by every list that uses it.
 */
package com.evvetra.lender.ui.detaildebitur

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.evvetra.design.v2.component.akselerantext.EvvetraTextPlain
import app.resources.ResourceIdBlockF
import app.design.theme.getHeadline1
import theme.getTypography

internal object DebiturDetailLazyItems {

    /** Sticky header showing the list title. */
    val stickyHeader: @Composable LazyItemScope.() -> Unit =
        {

            EvvetraTextPlain(
                text = stringResource(ResourceIdBlockF.debiturHeaderTitle),
                style = getTypography().getHeadline1(),
            )
        }
    /** 4dp spacer item */
    val leadingSpacer: @Composable LazyItemScope.() -> Unit =
        {
            Spacer(Modifier.height(4.dp))
        }
    /** 4dp spacer item */
    val trailingSpacer: @Composable LazyItemScope.() -> Unit =
        {
            Spacer(Modifier.height(4.dp))
        }
}
