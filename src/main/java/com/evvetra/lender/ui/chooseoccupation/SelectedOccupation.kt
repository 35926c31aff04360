/*
 * Mutable Parcelable record of a chosen occupation. Only occupationName is required, and every
 * code and tier id defaults to null.
 */
package com.evvetra.lender.ui.chooseoccupation

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class SelectedOccupation(
    var bcaCode: Int? = null,
    var tanamduitCode: String? = null,
    var tier1Id: Int? = null,
    var tier2Id: Int? = null,
    var tier3Id: Int? = null,
    var occupationName: String,
): Parcelable
