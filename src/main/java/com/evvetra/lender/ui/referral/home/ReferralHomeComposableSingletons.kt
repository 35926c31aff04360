/*
 * Holds one shared composable lambda that draws the tier bottom sheet body inside a column.
 */
package com.evvetra.lender.ui.referral.home

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable

object ReferralHomeComposableSingletons {
    val bottomSheetContentLambda: @Composable ColumnScope.() -> Unit =
        { ReferralBottomSheetContentLambda().renderBottomSheetContent(this) }
}
