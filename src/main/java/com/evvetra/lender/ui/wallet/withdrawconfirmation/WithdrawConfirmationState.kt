/*
 * Carries the figures of a completed withdrawal between screens as a Parcelable. Each property is
 * written in turn and rebuilt by the parcel constructor, which CREATOR calls.
 */
package com.evvetra.lender.ui.wallet.withdrawconfirmation

import android.os.Parcel
import android.os.Parcelable

data class WithdrawConfirmationState(
    val receivedBalance: Double,
    val destination: String,
    val balance: Double,
    val transferFee: Double,
    val transferMethodKey: String,
    val transferMethodName: String,
    val promoBalance: Double,
) : Parcelable {

    /**
     * Reads in exactly the order writeToParcel writes: double, string, double, double, string,
     * string, double. Changing one side without the other shifts every later field. The !! calls
     * require each string to have been written non-null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readDouble(),
        parcel.readString()!!,
        parcel.readDouble(),
        parcel.readDouble(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readDouble(),
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeDouble(receivedBalance)
        parcel.writeString(destination)
        parcel.writeDouble(balance)
        parcel.writeDouble(transferFee)
        parcel.writeString(transferMethodKey)
        parcel.writeString(transferMethodName)
        parcel.writeDouble(promoBalance)
    }

    /**
     * Zero means the contents hold no file descriptors.
     */
    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<WithdrawConfirmationState> {
        override fun createFromParcel(parcel: Parcel): WithdrawConfirmationState = WithdrawConfirmationState(parcel)

        override fun newArray(size: Int): Array<WithdrawConfirmationState?> = arrayOfNulls(size)
    }
}
