/*
 * One node of the picker tree. Picking a node whose child list is empty ends the pick and returns
 * the path.
 */
package com.evvetra.design.v2.component.akseleranchooseitems

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class EvvetraChooseItemState(
    val id: String,
    val name: String,
    val metadata: Parcelable? = null,
    val child: List<EvvetraChooseItemState>
) : Parcelable
