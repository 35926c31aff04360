/*
 * Holds one dropdown entry: key is matched against the spinner's selected key, and value is the
 * text shown. Equality and hashing use both fields, so restored item lists compare equal to saved
 * ones.
 */
package com.evvetra.design.component.akseleranspinner

import android.os.Parcel
import android.os.Parcelable

class EvvetraSpinnerModel(val key: String, val value: String): Parcelable {

    override fun describeContents() = 0

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is EvvetraSpinnerModel) return false

        if (key != other.key) return false
        if (value != other.value) return false

        return true
    }

    override fun hashCode(): Int {
        var result = key.hashCode()
        result = 31 * result + value.hashCode()
        return result
    }

    override fun toString(): String {
        return "EvvetraSpinnerModel(key=$key, value=$value)"
    }

    /**
     * Writes key then value. createFromParcel reads them back in the same order and throws on a
     * null string because of !!.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(key)
        out.writeString(value)
    }

    /**
     * Naming the companion CREATOR gives Android the static creator it looks up. Each call
     * delegates to a new nested creator.
     */
    companion object CREATOR : Parcelable.Creator<EvvetraSpinnerModel> {

        class EvvetraSpinnerModelCreator() : Parcelable.Creator<EvvetraSpinnerModel> {

            override fun createFromParcel(parcel: Parcel): EvvetraSpinnerModel {
                return EvvetraSpinnerModel(parcel.readString()!!, parcel.readString()!!)
            }

            override fun newArray(size: Int): Array<EvvetraSpinnerModel?> {
                return arrayOfNulls(size)
            }

        }

        override fun createFromParcel(parcel: Parcel): EvvetraSpinnerModel {
            return EvvetraSpinnerModelCreator().createFromParcel(parcel)
        }

        override fun newArray(size: Int): Array<EvvetraSpinnerModel?> {
            return EvvetraSpinnerModelCreator().newArray(size)
        }

    }

}
