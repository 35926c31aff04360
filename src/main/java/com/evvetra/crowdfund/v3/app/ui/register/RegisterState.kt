/*
 * Holds the register screen's form state, per-field error messages, verification flags and
 * registration inputs, and implements Parcelable by hand. writeToParcel writes every property in
 * one fixed sequence. CREATOR.createFromParcel reads them back in that same sequence to rebuild
 * the state, so the two methods must always be changed together.
 */
package com.evvetra.crowdfund.v3.app.ui.register

import android.os.Parcel
import android.os.Parcelable
import com.evvetra.crowdfund.v3.app.domain.entity.enummodel.UserType

data class RegisterState(
    val userType: UserType,
    val loading: Boolean = false,
    val preVerifification: Boolean = true,
    val errorEmail: String? = null,
    val errorFullname: String? = null,
    val errorCompanyName: String? = null,
    val errorPassword: String? = null,
    val errorUserPreference: String? = null,
    val errorPhoneNumber: String? = null,
    val errorCodeReferral: String? = null,
    var topErrorPosition: Float? = null,

    val registerType: RegisterType,
    val token: String? = null,
    val investInterest: Double? = null,
    val email: String = "",
    val code: String? = null,
    val phoneNumberVerified: Boolean = false,
    val emailVerified: Boolean = false,
): Parcelable {
    /**
     * Adding, removing or reordering a write here without the matching read in createFromParcel
     * shifts every later value.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            // Enums are stored by constant name and restored with valueOf, so renaming a constant
            // makes older parcels throw on restore.
            writeString(userType.name)
            // Booleans travel as ints, 1 or 0, and any nonzero value reads back as true.
            writeInt(if (loading) 1 else 0)
            writeInt(if (preVerifification) 1 else 0)
            writeString(errorEmail)
            writeString(errorFullname)
            writeString(errorCompanyName)
            writeString(errorPassword)
            writeString(errorUserPreference)
            writeString(errorPhoneNumber)
            writeString(errorCodeReferral)
            // A nullable number is written as a presence flag and then the value. For example,
            // 12.5f writes 1 then 12.5, while null writes only 0.
            topErrorPosition?.let {
                writeInt(1)
                writeFloat(it)
            } ?: run { writeInt(0) }


            writeString(registerType.name)
            writeString(token)
            investInterest?.let {
                writeInt(1)
                writeDouble(it)
            } ?: run { writeInt(0) }

            // email is non-null, so the read side unwraps it with !!.
            writeString(email)
            writeString(code)
            writeInt(if (phoneNumberVerified) 1 else 0)
            writeInt(if (emailVerified) 1 else 0)
        }
    }

    /**
     * Returns 0 because no file descriptors are written.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The companion is named CREATOR because the Parcelable machinery looks up a static field with
     * that name.
     */
    companion object CREATOR : Parcelable.Creator<RegisterState> {
        override fun createFromParcel(parcel: Parcel): RegisterState {
            parcel.run {
                // Each argument consumes the next parcel entry, in the exact order writeToParcel
                // produced them.
                return RegisterState(
                    userType = UserType.valueOf(readString()!!),
                    loading = readInt() != 0,
                    preVerifification = readInt() != 0,
                    errorEmail = readString(),
                    errorFullname = readString(),
                    errorCompanyName = readString(),
                    errorPassword = readString(),
                    errorUserPreference = readString(),
                    errorPhoneNumber = readString(),
                    errorCodeReferral = readString(),

                    topErrorPosition = if (readInt() == 0) {
                        null
                    } else {
                        readFloat()
                    },

                    registerType = RegisterType.valueOf(readString()!!),
                    token = readString(),
                    investInterest = if (readInt() == 0) {
                        null
                    } else {
                        readDouble()
                    },

                    email = readString()!!,
                    code = readString(),
                    phoneNumberVerified = readInt() != 0,
                    emailVerified = readInt() != 0,
                )
            }
        }

        /**
         * Returns an array of empty slots for the framework to fill.
         */
        override fun newArray(size: Int): Array<RegisterState?> {
            return arrayOfNulls(size)
        }
    }
}
