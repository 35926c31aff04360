/*
 * Parcelable occupation node holding an id, a name, optional bniCode, bcaCode and tanamDuitCode
 * values, and nested child nodes.
 */
package com.evvetra.lender.ui.chooseoccupation

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ChooseOccupationItemState(
    val id: Int,
    val name: String,
    val bniCode: String? = null,
    val bcaCode: Int? = null,
    val tanamDuitCode: String? = null,
    val child: List<ChooseOccupationItemState>,
): Parcelable
