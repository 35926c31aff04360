/*
 * Carries one user record across Android Parcel boundaries: writeToParcel flattens the six fields,
 * and the nested creator, exposed through the companion CREATOR, reads them back into a new
 * instance.
 */
package com.evvetra.crowdfund.v3.app.domain.entity.privyusers

import android.os.Parcel
import android.os.Parcelable

/**
 * Parcel fields are written and read in one fixed order: id, email, name, lanviraId, status, then
 * the default flag.
 */
data class LanviraUser(val lanviraUserId: Int, val email: String, val name: String, val lanviraId: String,
                     val lanviraStatus: String, val isDefault: Boolean): Parcelable {
    class LanviraUserCreator : Parcelable.Creator<LanviraUser> {
        /**
         * Each readString() result is forced non-null with !!, so a parcel holding a null string
         * here throws; writeToParcel writes only the non-null properties.
         */
        override fun createFromParcel(parcel: Parcel): LanviraUser {
            return LanviraUser(
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<LanviraUser?> {
            return arrayOfNulls<LanviraUser?>(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(lanviraUserId)
        dest.writeString(email)
        dest.writeString(name)
        dest.writeString(lanviraId)
        dest.writeString(lanviraStatus)
        // The flag is stored as an int, 1 or 0, and createFromParcel turns any nonzero value back
        // into true.
        dest.writeInt(if (isDefault) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LanviraUser> = LanviraUserCreator()
    }
}
