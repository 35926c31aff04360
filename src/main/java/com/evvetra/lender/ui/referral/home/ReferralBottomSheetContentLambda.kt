/*
 * Renders the tier bottom sheet body as a single plain text block, using the tier description
 * string in the small body style.
 */
package com.evvetra.lender.ui.referral.home

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.evvetra.design.v2.component.akselerantext.EvvetraTextPlain
import app.resources4.StringIds
import theme.body3Size13
import theme.typography

/**
 * Has no state, so creating a new instance for each call renders the same output.
 */
internal class ReferralBottomSheetContentLambda {
    @Composable
    fun renderBottomSheetContent(scope: ColumnScope) {
        EvvetraTextPlain(
            text = stringResource(
                id = StringIds.tierBottomSheetDescription
            ),
            textStyle = typography.body3Size13
        )
    }
}
