/*
 * Holds a user's biometric login settings and passes them between Android components as a
 * Parcelable. writeToParcel writes the six fields in declaration order, and the private Parcel
 * constructor reads them back in that same order, so the two must change together.
 */
package com.evvetra.crowdfund.v3.app.domain.entity

import android.os.Parcel
import android.os.Parcelable

data class BiometricUser(
    val userId: Int,
    val email: String,
    val token: String,
    var isActive: Boolean,
    val isFingerprint: Boolean,
    var isPopUpFingerprint: Boolean
) : Parcelable {
    /**
     * Booleans come back as true for any nonzero int, matching the 1/0 written out; a null string
     * read fails on !! with a NullPointerException.
     */
    private constructor(parcel: Parcel) : this(
        userId = parcel.readInt(),
        email = parcel.readString()!!,
        token = parcel.readString()!!,
        isActive = parcel.readInt() != 0,
        isFingerprint = parcel.readInt() != 0,
        isPopUpFingerprint = parcel.readInt() != 0
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(userId)
        dest.writeString(email)
        dest.writeString(token)
        dest.writeInt(if (isActive) 1 else 0)
        dest.writeInt(if (isFingerprint) 1 else 0)
        dest.writeInt(if (isPopUpFingerprint) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<BiometricUser> {
        override fun createFromParcel(parcel: Parcel): BiometricUser {
            return BiometricUser(parcel)
        }

        override fun newArray(size: Int): Array<BiometricUser?> {
            return arrayOfNulls(size)
        }
    }
}
