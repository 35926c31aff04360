/*
 * Launch input for the picker: the first list to show, plus optional per-level selections indexed
 * by depth.
 */
package com.evvetra.design.v2.component.akseleranchooseitems

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class EvvetraChooseItemContractInput(
    val state: EvvetraChooseItemsState,
    val selected: ArrayList<String?>? = null
) :
    Parcelable
