/*
 * Persists a user profile to an encrypted Android preference file and rebuilds it later as a
 * Profile object. setProfile writes each field under a fixed string key through one shared editor
 * and commits the changes synchronously. getProfile reads the same keys back, substituting
 * defaults for missing entries. Enum fields are stored by their constant name and parsed with
 * valueOf, so an absent or unrecognised name leaves that field unset. clear wipes every stored
 * key.
 */
package app.profile

import app.identity.Profile
import app.storage.ProfileStorage

import android.content.Context
import android.content.SharedPreferences

import androidx.security.crypto.EncryptedSharedPreferences
import androidx.security.crypto.MasterKeys

import com.evvetra.crowdfund.v3.app.domain.entity.enummodel.BoType
import com.evvetra.crowdfund.v3.app.domain.entity.enummodel.DeactiveAccountStatus
import com.evvetra.crowdfund.v3.app.domain.entity.enummodel.MisaLioStatus
import com.evvetra.crowdfund.v3.app.domain.entity.enummodel.ValriFenStatus
import com.evvetra.crowdfund.v3.app.domain.entity.enummodel.TanamDuitStatus
import com.evvetra.crowdfund.v3.app.domain.entity.enummodel.UserPreference
import com.evvetra.crowdfund.v3.app.domain.entity.enummodel.UserStatus
import com.evvetra.crowdfund.v3.app.domain.entity.enummodel.UserType

/**
 * Implements ProfileStorage. The context is used only once, to open the encrypted preference file
 * when the instance is built.
 */
class EncryptedProfileStore(context: Context) : ProfileStorage {

    private val preferenceName = "profile-preference"
    /**
     * Returns the alias of an AES-256-GCM master key in the Android Keystore, creating the key on
     * first use. The same alias must be used on every run, or the file's existing contents cannot
     * be decrypted.
     */
    private val masterKeyAlias = MasterKeys.getOrCreate(MasterKeys.AES256_GCM_SPEC)

    /**
     * Key names are encrypted deterministically with AES256_SIV, so a lookup by plain key name
     * still finds its entry. Values are encrypted with AES256_GCM.
     */
    private val preferences = EncryptedSharedPreferences.create(
        preferenceName,
        masterKeyAlias,
        context,
        EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
        EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM
    )

    /**
     * One editor is created per store and reused by every setProfile and clear call. Edits wait on
     * it until the next commit.
     */
    private var editor: SharedPreferences.Editor = preferences.edit()

    /**
     * Most nullable fields are written only when non-null, so their previous stored value stays in
     * place otherwise. For example, a profile with a null lastName keeps the old LNAME. Enum-typed
     * fields are stored by their constant name.
     */
    override fun setProfile(profile: Profile) {
        profile.id?.let {
            editor.putInt("ID", it)
        }
        editor.putString("UUID", profile.uuid)
        editor.putString("FNAME", profile.firstName)
        profile.lastName?.let { editor.putString("LNAME", it) }
        profile.fullName?.let { editor.putString("FULL_NAME", it) }
        profile.companyName?.let { editor.putString("COMPANY_NAME", it) }
        profile.email?.let { editor.putString("EMAIL", it) }
        profile.details?.identityNumber?.let { editor.putString("IDENTITY_NUMBER", it) }
        profile.details?.registeredPhoneNumber?.let { editor.putString("REGISTERED_PHONE_NUMBER", it) }
        editor.putBoolean("EMAIL_VERIFIED", profile.emailVerified)
        profile.details?.phoneNumberVerified?.let {
            editor.putBoolean("PHONE_NUMBER_VERIFIED", it)
        }
        profile.bankDataFilled?.let { editor.putBoolean("BANK_DATA_FILLED", it) }
        profile.signatureFilled?.let { editor.putBoolean("SIGNATURE_FILLED", it) }
        profile.boIdentityFilled?.let { editor.putBoolean("BO_IDENTITY_FILLED", it) }
        profile.identityFilled?.let { editor.putBoolean("IDENTITY_FILLED", it) }
        profile.isAllowTransaction?.let { editor.putBoolean("IS_ALLOW_TRANSACTION", it) }
        profile.status?.let { editor.putString("STATUS_NAME", it.name) }
        profile.userPreference?.let { editor.putString("PREFERENCE_NAME", it.name) }
        profile.userType?.let { editor.putString("USER_TYPE_NAME", it.name) }
        profile.tMinusTwoStatus?.let { editor.putBoolean("T_MINUS_TWO_STATUS", it) }
        profile.anyUnsignedDocument?.let { editor.putBoolean("ANY_UNSIGNED_DOCUMENT", it) }
        profile.haveLanviraIdChosen?.let { editor.putBoolean("HAVE_LANVIRA_ID_CHOSEN", it) }
        profile.haveLanviraId?.let { editor.putBoolean("HAVE_LANVIRA_ID", it) }
        profile.isTncAgree?.let { editor.putBoolean("IS_TNC_AGREE", it) }
        profile.details?.otpEnabled?.let { editor.putBoolean("OTP_ENABLED", it) }
        profile.badanFilled?.let { editor.putBoolean("BADAN_FILLED", it) }
        profile.rdlDataFilled?.let { editor.putBoolean("RDL_DATA_FILLED", it) }
        profile.details?.valriFenStatus?.let { editor.putString("RDL_STATUS_NAME", it.name) }
        profile.details?.tanamDuitStatus?.let { editor.putString("TANAMDUIT_STATUS_NAME", it.name) }
        // On a SharedPreferences editor, putString with a null value removes the key. A missing
        // boType therefore deletes BO_TYPE instead of leaving an older value. The same holds for
        // the other putString calls here that take a possibly null value.
        editor.putString("BO_TYPE", profile.details?.boType?.name)
        editor.putString("CORRECTION_EXIST", profile.correctionExist)

        // Both deactivation integers are removed first because putInt cannot store null. Without
        // this, a profile with no deactivation would leave stale entries, and getProfile would
        // rebuild a DeactiveAccount from them.
        editor.remove("DEACTIVATION_ID")
        editor.remove("DEACTIVATION_DURATION")

        // If deactiveAccount exists but its id is null, DEACTIVATION_ID is not written. getProfile
        // then returns no DeactiveAccount at all, because it checks for that key.
        profile.deactiveAccount?.let {
            it.id?.let { id -> editor.putInt("DEACTIVATION_ID", id) }
            it.deactiveDuration?.let { duration -> editor.putInt("DEACTIVATION_DURATION", duration) }
        }
        editor.putString("DEACTIVATION_STATUS_NAME", profile.deactiveAccount?.deactiveStatus?.name)
        editor.putString("REQUEST_TIMESTAMP_DEACTIVE", profile.deactiveAccount?.requestTimestamp)

        editor.putString("KYC_STATUS", null)
        editor.putString("KYC_STATUS", profile.misaLioStatus?.name)

        editor.putString("KEY_REJECTION_USER", profile.details?.rejectionUser)
        editor.putString("KEY_REJECTION_BO", profile.details?.rejectionBo)
        editor.putBoolean("KEY_IS_NEW_TNC_AGREED", profile.isNewTncAgreed)
        // commit writes the changes synchronously on the calling thread. Its boolean success
        // result is not checked.
        editor.commit()
    }

    override fun clear() {
        // clear marks every key in the file for removal, and commit applies the removal
        // immediately.
        editor.clear().commit()
    }

    /**
     * Missing keys fall back to defaults: strings to an empty string, booleans to false, ID to 0,
     * and KEY_IS_NEW_TNC_AGREED to true. A cleared store therefore yields a Profile with id 0
     * rather than null.
     */
    override fun getProfile(): Profile {
        return Profile(
            isNewTncAgreed = preferences.getBoolean("KEY_IS_NEW_TNC_AGREED", true),
        ).also { profile ->
            profile.id = preferences.getInt("ID", 0)
            profile.uuid = preferences.getString("UUID", "")
            profile.firstName = preferences.getString("FNAME", "")
            profile.lastName = preferences.getString("LNAME", "")
            profile.fullName = preferences.getString("FULL_NAME", "")
            profile.fullName = preferences.getString("FULL_NAME", "")
            profile.companyName = preferences.getString("COMPANY_NAME", "")
            profile.email = preferences.getString("EMAIL", "")
            profile.emailVerified = preferences.getBoolean("EMAIL_VERIFIED", false)
            profile.bankDataFilled = preferences.getBoolean("BANK_DATA_FILLED", false)
            profile.identityFilled = preferences.getBoolean("IDENTITY_FILLED", false)
            profile.signatureFilled = preferences.getBoolean("SIGNATURE_FILLED", false)
            profile.isAllowTransaction = preferences.getBoolean("IS_ALLOW_TRANSACTION", false)
            profile.rdlDataFilled = preferences.getBoolean("RDL_DATA_FILLED", false)
            profile.boIdentityFilled = preferences.getBoolean("BO_IDENTITY_FILLED", false)
            profile.badanFilled = preferences.getBoolean("BADAN_FILLED", false)
            // A new Detail is always attached, even when none of its keys were ever stored.
            profile.details = Profile.Detail().also {
                try {
                    // A missing key yields "", and valueOf("") throws IllegalArgumentException.
                    // The catch turns that case, and any unrecognised stored name, into an unset
                    // field instead of a crash. The same pattern is used for each enum below.
                    it.valriFenStatus = ValriFenStatus.valueOf(preferences.getString("RDL_STATUS_NAME", "") ?: "")
                } catch (e: Exception){
                    //ignore
                }
                try {
                    it.tanamDuitStatus = TanamDuitStatus.valueOf(preferences.getString("TANAMDUIT_STATUS_NAME", "") ?: "")
                } catch (e: Exception){
                    //ignore
                }
                it.identityNumber = preferences.getString("IDENTITY_NUMBER", "")
                it.registeredPhoneNumber = preferences.getString("REGISTERED_PHONE_NUMBER", "")
                it.phoneNumberVerified = preferences.getBoolean("PHONE_NUMBER_VERIFIED", false)
                try {
                    it.boType = BoType.valueOf(preferences.getString("BO_TYPE", "") ?: "")
                } catch (e: Exception){
                    //ignore
                }
                it.otpEnabled = preferences.getBoolean("OTP_ENABLED", false)
                // The rejection texts default to null rather than "", matching how setProfile
                // deletes these keys when the value is null.
                it.rejectionUser = preferences.getString(KEY_REJECTION_USER, null)
                it.rejectionBo = preferences.getString(KEY_REJECTION_BO, null)
            }

            try {
                profile.status = UserStatus.valueOf(preferences.getString("STATUS_NAME", "") ?: "")
            } catch (e: Exception) {
                // ignore
            }
            try {
                profile.userPreference = UserPreference.valueOf(preferences.getString("PREFERENCE_NAME", "") ?: "")
            } catch (e: Exception) {
                // ignore
            }

            try {
                profile.userType = UserType.valueOf(preferences.getString("USER_TYPE_NAME", "") ?: "")
            } catch (e: Exception){
                // ignore
            }

            profile.tMinusTwoStatus = preferences.getBoolean("T_MINUS_TWO_STATUS", false)
            profile.anyUnsignedDocument = preferences.getBoolean("ANY_UNSIGNED_DOCUMENT", false)
            profile.haveLanviraIdChosen = preferences.getBoolean("HAVE_LANVIRA_ID_CHOSEN", false)
            profile.haveLanviraId = preferences.getBoolean("HAVE_LANVIRA_ID", false)
            profile.isTncAgree = preferences.getBoolean("IS_TNC_AGREE", false)
            profile.correctionExist = preferences.getString("CORRECTION_EXIST", null)
            // DEACTIVATION_ID is used as the marker for whether a deactivation record exists.
            // setProfile removes it on every save and writes it only when the record has an id.
            if (preferences.contains("DEACTIVATION_ID")) {
                profile.deactiveAccount = Profile.DeactiveAccount().also {
                    // Inside the record, a missing duration reads as 0 and a missing timestamp
                    // reads as "".
                    it.id = preferences.getInt("DEACTIVATION_ID", 0)
                    it.deactiveDuration = preferences.getInt("DEACTIVATION_DURATION", 0)
                    try {
                        it.deactiveStatus = DeactiveAccountStatus.valueOf(preferences.getString("DEACTIVATION_STATUS_NAME", "") ?: "")
                    } catch (e: Exception) {
                        // ignore
                    }
                    it.requestTimestamp = preferences.getString("REQUEST_TIMESTAMP_DEACTIVE", "")
                }
            }
            // An unknown or missing stored value leaves the status null
            profile.misaLioStatus = try {
                MisaLioStatus.valueOf(preferences.getString("KYC_STATUS", null) ?: "")
            } catch (e: Exception){
                null
            }
        }
    }

    companion object {
        private const val KEY_REJECTION_USER = "KEY_REJECTION_USER"
        private const val KEY_REJECTION_BO = "KEY_REJECTION_BO"

        const val VERSION = 8
    }
}
