/*
 * Key and value pair shown by the selector, made Parcelable so lists of them can be stored in a
 * Bundle.
 */
package com.evvetra.design.popup.selectordialog

import android.os.Parcel
import android.os.Parcelable

data class SelectorDialogItem(val key: String, val value: String) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(key)
        parcel.writeString(value)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SelectorDialogItem> {
        override fun createFromParcel(parcel: Parcel): SelectorDialogItem {
            // Reads must follow the write order in writeToParcel: key first, then value.
            return SelectorDialogItem(parcel.readString()!!, parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<SelectorDialogItem?> {
            return arrayOfNulls(size)
        }
    }
}
