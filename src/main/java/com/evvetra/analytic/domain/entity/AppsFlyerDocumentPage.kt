/*
 * Holds a deep-link destination (page, campaign, promo id, subpage and lookup status) so it can be
 * passed through an Android Parcel. writeToParcel and createFromParcel must handle the fields in
 * the same order. Each nullable Int or enum is preceded by a 0/1 presence flag.
 */
package com.evvetra.analytic.domain.entity

import android.os.Parcel
import android.os.Parcelable
import com.evvetra.analytic.domain.entity.enum_.DeeplinkStatusEnum

data class AppsFlyerDocumentPage(
    val page: String?,
    val campaignId: String?,
    val promoId: Int?,
    val subpage: String?,
    val status: DeeplinkStatusEnum?
): Parcelable {
    companion object CREATOR: Parcelable.Creator<AppsFlyerDocumentPage> {
        override fun createFromParcel(parcel: Parcel): AppsFlyerDocumentPage {
            // Reads the fields in write order. A 0 flag yields null without reading a value, so
            // the fields after it stay aligned.
            return AppsFlyerDocumentPage(
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else DeeplinkStatusEnum.valueOf(parcel.readString()!!)
            )
        }

        override fun newArray(size: Int): Array<AppsFlyerDocumentPage?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(page)
        dest.writeString(campaignId)
        // For example, promoId 5 writes 1 then 5, while a null promoId writes only 0.
        if (promoId == null) dest.writeInt(0) else {
            dest.writeInt(1)
            dest.writeInt(promoId)
        }
        dest.writeString(subpage)
        if (status == null) dest.writeInt(0) else {
            dest.writeInt(1)
            // Status is written by its name and read back with valueOf, so both sides need the
            // same constant names.
            dest.writeString(status.name)
        }
    }
}
