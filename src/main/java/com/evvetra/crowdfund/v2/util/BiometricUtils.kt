/*
 * Keeps a JSON array of biometric login users under the "MULTIPLE_USER" preference and decides
 * whether fingerprint login can be offered. Each writer reads the whole string, parses it with
 * Gson into an ArrayList of UserBiometricResponseModel, changes it in memory and writes the whole
 * list back. checkAvailableFingerPrint only reads that list, and only after the device checks
 * pass. The other list methods add, update, deactivate or remove entries. ensureDeviceId
 * separately stores a hashed random id under "DEVICE_ID" once.
 */
package com.evvetra.crowdfund.v2.util

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.text.TextUtils
import androidx.core.content.ContextCompat
import androidx.core.hardware.fingerprint.FingerprintManagerCompat
import com.evvetra.crowdfund.MyApplication
import com.evvetra.crowdfund.v2.data.model.user.UserBiometricResponseModel
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.nio.charset.Charset
import java.security.MessageDigest
import java.util.UUID

object BiometricUtils {

    /**
     * Adds or updates an entry. Empty storage starts a new one-element list. Otherwise, entries
     * matching the logged-in email are updated, and the passed model is appended only when none
     * matched. Example: storage holds [{a@x, fingerprint, active}], the login email is a@x and
     * isActive=false is passed; that entry becomes inactive and the list still has one item.
     */
    fun addEditBiometricUserStorage(paramBiometricUser: UserBiometricResponseModel) {
        val gson = Gson()
        val biometricUserStorage =
            MyApplication.getEvvetraPreference().getString("MULTIPLE_USER")

        if (TextUtils.isEmpty(biometricUserStorage)) {
            // Only these five fields of the passed model reach storage on this path. The append
            // below stores the passed model as given.
            val userBiometric = UserBiometricResponseModel()
            userBiometric.email = paramBiometricUser.email
            userBiometric.userId = paramBiometricUser.userId
            userBiometric.token = paramBiometricUser.token
            userBiometric.isActive = paramBiometricUser.isActive
            userBiometric.isFingerprint = paramBiometricUser.isFingerprint

            val list = ArrayList<UserBiometricResponseModel>()
            list.add(userBiometric)

            val finalJson = gson.toJson(list)
            MyApplication.getEvvetraPreference().putString("MULTIPLE_USER", finalJson)
        } else {
            var isExist = false
            var userBiometric = ArrayList<UserBiometricResponseModel>()
            userBiometric = gson.fromJson(biometricUserStorage, object : TypeToken<ArrayList<UserBiometricResponseModel>>() {}.type)

            for (index in userBiometric.indices) {
                // Entries match on the logged-in email, not on paramBiometricUser.email. A
                // matching fingerprint entry keeps its other fields and gets the passed isActive.
                if (userBiometric[index].email == MyApplication.instance.loginInfoEmail && userBiometric[index].isFingerprint) {
                    userBiometric[index].isActive = paramBiometricUser.isActive
                    isExist = true

                } else if (userBiometric[index].email == MyApplication.instance.loginInfoEmail && !userBiometric[index].isFingerprint) {
                    // A non-fingerprint entry is overwritten with all five fields, which can move
                    // its email away from the logged-in one.
                    userBiometric[index].userId = paramBiometricUser.userId
                    userBiometric[index].email = paramBiometricUser.email
                    userBiometric[index].isActive = paramBiometricUser.isActive
                    userBiometric[index].token = paramBiometricUser.token
                    userBiometric[index].isFingerprint = paramBiometricUser.isFingerprint

                    isExist = true
                }
            }
            // Every matching entry is updated, not just the first; the append happens only when
            // the loop found no match at all.
            if (!isExist) {
                userBiometric.add(paramBiometricUser)
            }

            val finalJson = gson.toJson(userBiometric)
            MyApplication.getEvvetraPreference().putString("MULTIPLE_USER", finalJson)
        }
    }

    /**
     * Returns true only when all of these hold: permission granted, SDK level M or higher,
     * fingerprint hardware present, and at least one fingerprint enrolled. Storage must also hold
     * an entry that is active, flagged as fingerprint and has a non-zero userId. The && chain
     * stops at the first failing check, so the hardware queries run only after the permission and
     * SDK checks pass.
     */
    fun checkAvailableFingerPrint(context: Context): Boolean {
        if ((ContextCompat.checkSelfPermission(
                context,
                Manifest.permission.USE_FINGERPRINT
            ) == PackageManager.PERMISSION_GRANTED) && isAndroidMarshmallowOrHigher() && isHardwareDetected(
                context
            ) && hasEnrolledFingerprints(context)
        ) {
            val userModel = MyApplication.getEvvetraPreference().getString("MULTIPLE_USER")
            if (userModel?.isNotEmpty() == true) {
                val multipleUser: ArrayList<UserBiometricResponseModel> =
                    Gson().fromJson(userModel, object : TypeToken<ArrayList<UserBiometricResponseModel>>() {}.type)
                // An active fingerprint login needs a stored user with a non-zero id
                return multipleUser.find { it.isActive && it.userId != 0 && it.isFingerprint } != null
            }
        }
        return false
    }

    /**
     * Sets isActive to false on the fingerprint entries of every other email. Entries stay in the
     * list, and non-fingerprint entries are untouched. Afterwards only excludeEmail's entry can
     * make checkAvailableFingerPrint return true.
     */
    fun deactiveAllFingerPrint(excludeEmail: String) {
        val gson = Gson()
        val biometricUserStorage =
            MyApplication.getEvvetraPreference().getString("MULTIPLE_USER")


        if (!TextUtils.isEmpty(biometricUserStorage)) {
            var userBiometric = ArrayList<UserBiometricResponseModel>()
            userBiometric = gson.fromJson(
                biometricUserStorage,
                object : TypeToken<ArrayList<UserBiometricResponseModel>>() {}.type
            )

            for (index in userBiometric.indices) {
                if (userBiometric[index].email != excludeEmail && userBiometric[index].isFingerprint) {
                    userBiometric[index].isActive = false
                }
            }

            val finalJson = gson.toJson(userBiometric)
            MyApplication.getEvvetraPreference().putString("MULTIPLE_USER", finalJson)
        }
    }

    /**
     * Drops every stored biometric user whose email differs from excludeEmail. Does nothing when
     * storage is empty.
     */
    fun removeUsersExcept(excludeEmail: String) {
        val gson = Gson()
        val biometricUserStorage =
            MyApplication.getEvvetraPreference().getString("MULTIPLE_USER")

        if (!TextUtils.isEmpty(biometricUserStorage)) {
            val userBiometric: ArrayList<UserBiometricResponseModel> = gson.fromJson(
                biometricUserStorage,
                object : TypeToken<ArrayList<UserBiometricResponseModel>>() {}.type
            )
            // Entries are dropped whatever their isFingerprint flag.
            userBiometric.removeAll { it.email != excludeEmail }

            MyApplication.getEvvetraPreference().putString("MULTIPLE_USER", gson.toJson(userBiometric))
        }
    }

    /**
     * Creates the id only when the preference returns null, so an existing id is never replaced.
     * The timestamp in seconds is prefixed to a random UUID, hashed with SHA-256 and stored as
     * lowercase hex; the 32-byte digest gives 64 characters.
     */
    fun ensureDeviceId() {
        val biometricDeviceId =
            MyApplication.getEvvetraPreference().getString("DEVICE_ID")
        if (biometricDeviceId == null) {
            val uuid = UUID.randomUUID().toString()
            val timestamp = System.currentTimeMillis() / 1000
            val deviceId = "$timestamp$uuid"
            try {
                val digest = MessageDigest.getInstance("SHA-256")
                val hash = digest.digest(deviceId.toByteArray(Charset.forName("UTF-8")))
                val hexString = StringBuffer()
                for (i in hash.indices) {
                    // Masking with 0xff maps a negative byte into 0..255; for example, -1 becomes
                    // 255 and prints as "ff". A one-digit result such as "a" for 10 gets a leading
                    // zero and becomes "0a", so every byte takes two characters.
                    val hex = Integer.toHexString(0xff and hash[i].toInt())
                    if (hex.length == 1) hexString.append('0')
                    hexString.append(hex)
                }
                MyApplication.getEvvetraPreference().putString("DEVICE_ID", hexString.toString())
            } catch (ex: Exception) {
                // Any failure surfaces as an unchecked RuntimeException wrapping the cause, and
                // nothing is stored.
                throw RuntimeException(ex)
            }
        }

    }

    fun isAndroidMarshmallowOrHigher(): Boolean = Build.VERSION.SDK_INT >= Build.VERSION_CODES.M

    fun isAndroidPieOrHigher(): Boolean = Build.VERSION.SDK_INT >= Build.VERSION_CODES.P

    /**
     * This check and the two below need a non-null context; a null throws NullPointerException at
     * the !!.
     */
    fun isHardwareDetected(context: Context?): Boolean {
        val fingerprintManagerCompat = FingerprintManagerCompat.from(context!!)
        return fingerprintManagerCompat.isHardwareDetected()
    }

    fun hasEnrolledFingerprints(context: Context?): Boolean {
        val fingerprintManagerCompat = FingerprintManagerCompat.from(context!!)
        return fingerprintManagerCompat.hasEnrolledFingerprints()
    }

    fun hasFingerprintPermission(context: Context?): Boolean = ContextCompat.checkSelfPermission(
        context!!,
        Manifest.permission.USE_FINGERPRINT
    ) == PackageManager.PERMISSION_GRANTED

}
