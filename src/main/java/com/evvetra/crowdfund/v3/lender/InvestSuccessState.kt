/*
 * Holds the figures shown after a successful investment as display strings and lets them travel
 * between Android components as a Parcelable. The parcel constructor reads the seven strings in
 * the same order that writeToParcel writes them, and CREATOR is what the platform calls to rebuild
 * the object.
 */
package com.evvetra.crowdfund.v3.lender

import android.os.Parcel
import android.os.Parcelable
import com.google.firebase.remoteconfig.FirebaseRemoteConfig

/**
 * When referralPercentage is omitted, the default reads remote config at construction time, so a
 * stored value of "12.5" becomes "12,5%".
 */
data class InvestSuccessState(
    val date: String,
    val campaignNumber: String,
    val interest: String,
    val principalInstallmentFrequency: String,
    val totalFunding: String,
    val totalReturn: String,
    // Remote-config percentage shown with a decimal comma
    val referralPercentage: String = ((FirebaseRemoteConfig.getInstance().getString("referral_percentage") + "%").replace(".", ","))
) : Parcelable {
    /**
     * Each read uses !!, so a null string in the parcel throws. Passing the seventh string
     * explicitly keeps the sender's referralPercentage instead of reading remote config again.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!
    )

    /**
     * The write order must match the parcel constructor; reordering or adding a property on one
     * side only shifts every later value.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeString(date)
            writeString(campaignNumber)
            writeString(interest)
            writeString(principalInstallmentFrequency)
            writeString(totalFunding)
            writeString(totalReturn)
            writeString(referralPercentage)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<InvestSuccessState> =
            object : Parcelable.Creator<InvestSuccessState> {
                override fun createFromParcel(parcel: Parcel): InvestSuccessState {
                    return InvestSuccessState(parcel)
                }

                override fun newArray(size: Int): Array<InvestSuccessState?> {
                    return arrayOfNulls(size)
                }
            }
    }
}
