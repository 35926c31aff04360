/*
 * Carries a view's base saved state plus a SparseArray of Parcelables through a Parcel. The Parcel
 * constructor reads in the same order that writeToParcel writes: superclass state first, then the
 * sparse array.
 */
package com.evvetra.design.component

import android.os.Parcel
import android.os.Parcelable
import android.util.SparseArray
import android.view.View

class SavedState : View.BaseSavedState {

    var sparseState: SparseArray<Parcelable>? = null

    constructor(parcelable: Parcelable?) : super(parcelable)

    constructor(source: Parcel) : super(source) {
        sparseState = source.readSparseArray(SavedState::class.java.classLoader)
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        super.writeToParcel(out, flags)
        out.writeSparseArray(sparseState as SparseArray<Any>)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<SavedState> {
            // The Parcelable framework finds this CREATOR field and rebuilds instances through the
            // Parcel constructor.
            override fun createFromParcel(source: Parcel) = SavedState(source)
            override fun newArray(size: Int) = arrayOfNulls<SavedState>(size)
        }
    }
}
