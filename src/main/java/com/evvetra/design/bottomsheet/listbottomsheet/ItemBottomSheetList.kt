/*
 * Parcelable id and name pair, so it can travel inside bundles and intents.
 */
package com.evvetra.design.bottomsheet.listbottomsheet

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ItemBottomSheetList(
    val id: String,
    val name: String
): Parcelable
