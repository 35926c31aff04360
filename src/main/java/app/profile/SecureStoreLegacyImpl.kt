/*
 * Persists a Profile in a private SharedPreferences file and rebuilds one from it. setProfile
 * passes strings and enum names through crypto.resolve and stores the second component of the
 * result. getProfile reverses this with crypto.format and rebuilds enums with valueOf. Booleans
 * and ints are stored as they are. Most fields are written only when non-null, so a partial
 * Profile overlays earlier values. getProfile supplies defaults for absent keys and skips enums
 * that fail to parse. One editor, created at construction, stages all writes for setProfile and
 * clear.
 */
package app.profile

import android.content.Context
import android.content.SharedPreferences
import app.contract.StringResolver
import app.identity.Profile
import app.storage.ProfileStorage
import com.evvetra.crowdfund.v3.app.domain.entity.enummodel.BoType
import com.evvetra.crowdfund.v3.app.domain.entity.enummodel.DeactiveAccountStatus
import com.evvetra.crowdfund.v3.app.domain.entity.enummodel.MisaLioStatus
import com.evvetra.crowdfund.v3.app.domain.entity.enummodel.ValriFenStatus
import com.evvetra.crowdfund.v3.app.domain.entity.enummodel.TanamDuitStatus
import com.evvetra.crowdfund.v3.app.domain.entity.enummodel.UserPreference
import com.evvetra.crowdfund.v3.app.domain.entity.enummodel.UserStatus
import com.evvetra.crowdfund.v3.app.domain.entity.enummodel.UserType

class SecureStoreLegacyImpl(
    context: Context, private val crypto: StringResolver
) : ProfileStorage {

    /**
     * These strings are the storage keys themselves. Renaming one leaves values saved under the
     * old key unreachable, and getProfile then returns defaults for that field.
     */
    companion object {
        private const val KEY_ID = "ID"
        private const val KEY_UUID = "UUID"
        private const val KEY_FIRST_NAME = "FNAME"
        private const val KEY_LAST_NAME = "LNAME"
        private const val KEY_FULL_NAME = "FULL_NAME"
        private const val KEY_COMPANY_NAME = "COMPANY_NAME"
        private const val KEY_EMAIL = "EMAIL"
        private const val KEY_EMAIL_VERIFIED = "EMAIL_VERIFIED"
        private const val KEY_BANK_DATA_FILLED = "BANK_DATA_FILLED"
        private const val KEY_SIGNATURE_FILLED = "SIGNATURE_FILLED"
        private const val KEY_BO_IDENTITY_FILLED = "BO_IDENTITY_FILLED"
        private const val KEY_IDENTITY_FILLED = "IDENTITY_FILLED"
        private const val KEY_ALLOW_TRANSACTION = "IS_ALLOW_TRANSACTION"
        private const val KEY_RDL_DATA_FILLED = "RDL_DATA_FILLED"
        private const val KEY_RDL_STATUS_NAME = "RDL_STATUS_NAME"
        private const val KEY_TANAMDUIT_STATUS_NAME = "TANAMDUIT_STATUS_NAME"
        private const val KEY_IDENTITY_NUMBER = "IDENTITY_NUMBER"
        private const val KEY_REGISTERED_PHONE_NUMBER = "REGISTERED_PHONE_NUMBER"
        private const val KEY_PHONE_NUMBER_VERIFIED = "PHONE_NUMBER_VERIFIED"
        private const val KEY_BADAN = "BADAN_FILLED"
        private const val KEY_BO_TYPE = "BO_TYPE"
        private const val KEY_OTP_ENABLED = "OTP_ENABLED"
        private const val KEY_STATUS = "STATUS_NAME"
        private const val KEY_PREFERENCE = "PREFERENCE_NAME"
        private const val KEY_USER_TYPE = "USER_TYPE_NAME"
        private const val KEY_T_MINUS_TWO_STATUS = "T_MINUS_TWO_STATUS"
        private const val KEY_IS_ANY_UNSIGNED_DOCUMENT = "ANY_UNSIGNED_DOCUMENT"
        private const val KEY_HAVE_LANVIRA_ID_CHOSEN = "HAVE_LANVIRA_ID_CHOSEN"
        private const val KEY_HAVE_LANVIRA_ID = "HAVE_LANVIRA_ID"
        private const val KEY_IS_TNC_AGREE = "IS_TNC_AGREE"
        private const val KEY_CORRECTION_EXIST = "CORRECTION_EXIST"
        private const val KEY_DEACTIVATION_ID = "DEACTIVATION_ID"
        private const val KEY_DEACTIVATION_DURATION = "DEACTIVATION_DURATION"
        private const val KEY_DEACTIVATION_STATUS_NAME = "DEACTIVATION_STATUS_NAME"
        private const val KEY_REQUEST_TIMESTAMP_DEACTIVE = "REQUEST_TIMESTAMP_DEACTIVE"
        private const val KEY_KYC_UPDATE_STATUS_NAME = "KYC_UPDATE_STATUS_NAME"
        private const val KEY_IS_NEW_TNC_AGREED = "KEY_IS_NEW_TNC_AGREED"
        private const val KEY_REJECTION_USER = "KEY_REJECTION_USER"
        private const val KEY_REJECTION_BO = "KEY_REJECTION_BO"
    }

    /**
     * Both the reader and the editor are opened on this same file name, so anything committed by
     * setProfile is what getProfile reads back.
     */
    private val preferenceName = "profile-preference"

    private var sharedPreferences: SharedPreferences =
        context.getSharedPreferences(preferenceName, Context.MODE_PRIVATE)
    /**
     * A single editor is kept for the object's lifetime. Puts accumulate on it and reach disk only
     * when commit runs, either at the end of setProfile or in clear.
     */
    private var editor: SharedPreferences.Editor =
        context.getSharedPreferences(preferenceName, Context.MODE_PRIVATE).edit()

    /**
     * Only non-null fields are written, so a Profile with only an email updates that key and
     * leaves the rest as stored. The exceptions are emailVerified and isNewTncAgreed, which are
     * always written, and three keys that are reset before being set.
     */
    override fun setProfile(profile: Profile) {
        profile.id?.let { editor.putInt(KEY_ID, it) }
        // If resolve throws, getOrNull yields null. putString with a null value removes the key on
        // commit, so a failed encoding drops the old value rather than keeping it.
        profile.uuid?.let { editor.putString(KEY_UUID, runCatching { crypto.resolve(it).second }.getOrNull()) }
        profile.firstName?.let { editor.putString(KEY_FIRST_NAME, runCatching { crypto.resolve(it).second }.getOrNull()) }
        profile.lastName?.let { editor.putString(KEY_LAST_NAME, runCatching { crypto.resolve(it).second }.getOrNull()) }
        profile.fullName?.let { editor.putString(KEY_FULL_NAME, runCatching { crypto.resolve(it).second }.getOrNull()) }
        profile.companyName?.let {
            editor.putString(
                KEY_COMPANY_NAME,
                runCatching { crypto.resolve(it).second }.getOrNull()
            )
        }
        profile.email?.let { editor.putString(KEY_EMAIL, runCatching { crypto.resolve(it).second }.getOrNull()) }
        // Detail fields are reached through details?., so a Profile without details writes none of
        // the identity, phone, OTP, status or rejection keys.
        profile.details?.identityNumber?.let {
            editor.putString(
                KEY_IDENTITY_NUMBER,
                runCatching { crypto.resolve(it).second }.getOrNull()
            )
        }
        profile.details?.registeredPhoneNumber?.let {
            editor.putString(
                KEY_REGISTERED_PHONE_NUMBER,
                runCatching { crypto.resolve(it).second }.getOrNull()
            )
        }
        // emailVerified has no null check and overwrites the stored flag on every call.
        editor.putBoolean(KEY_EMAIL_VERIFIED, profile.emailVerified)
        profile.details?.phoneNumberVerified?.let {
            editor.putBoolean(
                KEY_PHONE_NUMBER_VERIFIED,
                it
            )
        }
        profile.bankDataFilled?.let { editor.putBoolean(KEY_BANK_DATA_FILLED, it) }
        profile.signatureFilled?.let { editor.putBoolean(KEY_SIGNATURE_FILLED, it) }
        profile.boIdentityFilled?.let { editor.putBoolean(KEY_BO_IDENTITY_FILLED, it) }
        profile.identityFilled?.let { editor.putBoolean(KEY_IDENTITY_FILLED, it) }
        profile.isAllowTransaction?.let { editor.putBoolean(KEY_ALLOW_TRANSACTION, it) }
        // Enums are stored by their name string. getProfile parses it back with valueOf, so
        // renaming an enum constant makes older stored values unreadable, and that field is left
        // unset.
        profile.status?.let {
            editor.putString(
                KEY_STATUS,
                runCatching { crypto.resolve(it.name).second }.getOrNull()
            )
        }
        profile.userPreference?.let {
            editor.putString(
                KEY_PREFERENCE,
                runCatching { crypto.resolve(it.name).second }.getOrNull()
            )
        }
        profile.userType?.let {
            editor.putString(
                KEY_USER_TYPE,
                runCatching { crypto.resolve(it.name).second }.getOrNull()
            )
        }
        profile.tMinusTwoStatus?.let { editor.putBoolean(KEY_T_MINUS_TWO_STATUS, it) }
        profile.anyUnsignedDocument?.let { editor.putBoolean(KEY_IS_ANY_UNSIGNED_DOCUMENT, it) }
        profile.haveLanviraIdChosen?.let { editor.putBoolean(KEY_HAVE_LANVIRA_ID_CHOSEN, it) }
        profile.haveLanviraId?.let { editor.putBoolean(KEY_HAVE_LANVIRA_ID, it) }
        profile.isTncAgree?.let { editor.putBoolean(KEY_IS_TNC_AGREE, it) }
        // This is written on every call. When the key is absent, for example after clear,
        // getProfile defaults it to true, unlike the other booleans, which default to false.
        editor.putBoolean(KEY_IS_NEW_TNC_AGREED, profile.isNewTncAgreed)

        profile.details?.otpEnabled?.let { editor.putBoolean(KEY_OTP_ENABLED, it) }

        profile.badanFilled?.let { editor.putBoolean(KEY_BADAN, it) }
        profile.rdlDataFilled?.let { editor.putBoolean(KEY_RDL_DATA_FILLED, it) }
        profile.details?.valriFenStatus?.let {
            editor.putString(
                KEY_RDL_STATUS_NAME,
                runCatching { crypto.resolve(it.name).second }.getOrNull()
            )
        }
        profile.details?.tanamDuitStatus?.let {
            editor.putString(
                KEY_TANAMDUIT_STATUS_NAME,
                runCatching { crypto.resolve(it.name).second }.getOrNull()
            )
        }
        profile.details?.boType?.let {
            editor.putString(
                KEY_BO_TYPE,
                runCatching { crypto.resolve(it.name).second }.getOrNull()
            )
        }
        profile.correctionExist?.let {
            editor.putString(
                KEY_CORRECTION_EXIST,
                runCatching { crypto.resolve(it).second }.getOrNull()
            )
        }
        // Each deactivation sub-field is written independently. A null sub-field keeps whatever
        // was stored for it before.
        profile.deactiveAccount?.let {
            it.id?.let { id ->
                editor.putInt(KEY_DEACTIVATION_ID, id)
            }
            it.deactiveDuration?.let { duration ->
                editor.putInt(KEY_DEACTIVATION_DURATION, duration)
            }
            it.deactiveStatus?.let { status ->
                editor.putString(KEY_DEACTIVATION_STATUS_NAME, runCatching { crypto.resolve(status.name).second }.getOrNull())
            }
            it.requestTimestamp?.let { timestamp ->
                editor.putString(KEY_REQUEST_TIMESTAMP_DEACTIVE, runCatching { crypto.resolve(timestamp).second }.getOrNull())
            }
        }
        // Here apply is Kotlin's scope function on the editor, not Editor.apply(), so nothing is
        // persisted yet. The key is first set to null, which removes it, and is then overwritten
        // only when a status exists. A null misaLioStatus therefore erases the stale value instead
        // of keeping it.
        editor.putString(KEY_KYC_UPDATE_STATUS_NAME, null).apply {
            profile.misaLioStatus?.let {
                editor.putString(KEY_KYC_UPDATE_STATUS_NAME, runCatching { crypto.resolve(it.name).second }.getOrNull())
            }
        }
        // Same reset-then-set pattern: a missing rejectionUser removes the previously stored text.
        editor.putString(KEY_REJECTION_USER, null).apply {
            profile.details?.rejectionUser?.let {
                editor.putString(KEY_REJECTION_USER, runCatching { crypto.resolve(it).second }.getOrNull())
            }
        }
        // Same reset-then-set pattern for rejectionBo.
        editor.putString(KEY_REJECTION_BO, null).apply {
            profile.details?.rejectionBo?.let {
                editor.putString(KEY_REJECTION_BO, runCatching { crypto.resolve(it).second }.getOrNull())
            }
        }

        // commit writes synchronously on the calling thread. Its boolean success result is
        // ignored, so a failed write goes unreported.
        editor.commit()
    }

    /**
     * Removes every key in this preference file. A following getProfile then returns only
     * defaults: id 0, empty-formatted strings, booleans false except isNewTncAgreed true, and
     * enums unset.
     */
    override fun clear() {
        editor.clear().commit()
    }

    /**
     * The result never has null details or deactiveAccount, because both objects are always built
     * here, even when nothing was ever stored.
     */
    override fun getProfile(): Profile {
        val result = Profile(
            isNewTncAgreed = sharedPreferences.getBoolean(
                KEY_IS_NEW_TNC_AGREED, true
            )
        )
        // Returns 0 when no id was stored, so callers cannot tell a stored 0 from an absent id.
        result.id = sharedPreferences.getInt(KEY_ID, 0)
        // Each stored string is passed to crypto.format with an empty first argument, reversing
        // the resolve step done in setProfile. A missing key is read as an empty string.
        result.uuid =
            crypto.format("", sharedPreferences.getString(KEY_UUID, "") ?: "")
        result.firstName = crypto.format(
            "",
            sharedPreferences.getString(KEY_FIRST_NAME, "") ?: ""
        )
        result.lastName = crypto.format(
            "",
            sharedPreferences.getString(KEY_LAST_NAME, "") ?: ""
        )
        result.fullName = crypto.format(
            "",
            sharedPreferences.getString(KEY_FULL_NAME, "") ?: ""
        )
        result.companyName = crypto.format(
            "",
            sharedPreferences.getString(KEY_COMPANY_NAME, "") ?: ""
        )
        result.email = crypto.format(
            "",
            sharedPreferences.getString(KEY_EMAIL, "") ?: ""
        )
        result.emailVerified = sharedPreferences.getBoolean(
            KEY_EMAIL_VERIFIED, false
        )
        result.bankDataFilled = sharedPreferences.getBoolean(
            KEY_BANK_DATA_FILLED, false
        )
        result.identityFilled = sharedPreferences.getBoolean(
            KEY_IDENTITY_FILLED, false
        )
        result.signatureFilled = sharedPreferences.getBoolean(
            KEY_SIGNATURE_FILLED, false
        )
        result.isAllowTransaction = sharedPreferences.getBoolean(
            KEY_ALLOW_TRANSACTION, false
        )

        result.rdlDataFilled = sharedPreferences.getBoolean(
            KEY_RDL_DATA_FILLED, false
        )
        result.boIdentityFilled = sharedPreferences.getBoolean(
            KEY_BO_IDENTITY_FILLED, false
        )
        result.badanFilled = sharedPreferences.getBoolean(
            KEY_BADAN, false
        )

        val detail = Profile.Detail()
        // valueOf throws IllegalArgumentException unless the formatted text exactly matches a
        // constant name. The empty catch then leaves the field at whatever Profile.Detail
        // initialises it to.
        try {
            detail.valriFenStatus =
                ValriFenStatus.valueOf(crypto.format("", sharedPreferences.getString(KEY_RDL_STATUS_NAME, "") ?: ""))
        } catch (_: Exception) {
        }
        try {
            detail.tanamDuitStatus =
                TanamDuitStatus.valueOf(crypto.format("", sharedPreferences.getString(KEY_TANAMDUIT_STATUS_NAME, "") ?: ""))
        } catch (_: Exception) {

        }
        detail.identityNumber = crypto.format(
            "",
            sharedPreferences.getString(KEY_IDENTITY_NUMBER, "") ?: ""
        )
        detail.registeredPhoneNumber = crypto.format(
            "",
            sharedPreferences.getString(KEY_REGISTERED_PHONE_NUMBER, "") ?: ""
        )
        // The detail booleans default to false when never written, including for profiles saved
        // without details.
        detail.phoneNumberVerified = sharedPreferences.getBoolean(
            KEY_PHONE_NUMBER_VERIFIED, false
        )
        try {
            detail.boType =
                BoType.valueOf(crypto.format("", sharedPreferences.getString(KEY_BO_TYPE, "") ?: ""))
        } catch (_: Exception) {
        }
        detail.otpEnabled = sharedPreferences.getBoolean(
            KEY_OTP_ENABLED, false
        )
        detail.rejectionUser = crypto.format("", sharedPreferences.getString(KEY_REJECTION_USER, "") ?: "")
        detail.rejectionBo = crypto.format("", sharedPreferences.getString(KEY_REJECTION_BO, "") ?: "")
        result.details = detail

        // Same parse-or-skip rule for the top-level enums: a missing, renamed or undecodable name
        // leaves status, userPreference and userType unassigned.
        try {
            result.status =
                UserStatus.valueOf(crypto.format("", sharedPreferences.getString(KEY_STATUS, "") ?: ""))
        } catch (_: Exception) {
        }
        try {
            result.userPreference =
                UserPreference.valueOf(crypto.format("", sharedPreferences.getString(KEY_PREFERENCE, "") ?: ""))
        } catch (_: Exception) {
        }
        try {
            result.userType = UserType.valueOf(crypto.format("", sharedPreferences.getString(KEY_USER_TYPE, "") ?: ""))
        } catch (_: Exception) {
        }
        result.tMinusTwoStatus = sharedPreferences.getBoolean(
            KEY_T_MINUS_TWO_STATUS, false
        )
        result.anyUnsignedDocument = sharedPreferences.getBoolean(
            KEY_IS_ANY_UNSIGNED_DOCUMENT, false
        )
        result.haveLanviraIdChosen = sharedPreferences.getBoolean(
            KEY_HAVE_LANVIRA_ID_CHOSEN, false
        )
        result.haveLanviraId = sharedPreferences.getBoolean(
            KEY_HAVE_LANVIRA_ID, false
        )
        result.isTncAgree = sharedPreferences.getBoolean(
            KEY_IS_TNC_AGREE, false
        )
        // correctionExist is stored as a string through resolve and comes back through format, not
        // as a boolean.
        result.correctionExist = crypto.format("", sharedPreferences.getString(KEY_CORRECTION_EXIST, "") ?: "")
        val deactiveAccount = Profile.DeactiveAccount()
        // Both deactivation ints default to 0 when absent, so 0 also stands for "no deactivation
        // recorded".
        deactiveAccount.id = sharedPreferences.getInt(KEY_DEACTIVATION_ID, 0)
        deactiveAccount.deactiveDuration = sharedPreferences.getInt(KEY_DEACTIVATION_DURATION, 0)
        try {
            deactiveAccount.deactiveStatus = DeactiveAccountStatus.valueOf(crypto.format("", sharedPreferences.getString(KEY_DEACTIVATION_STATUS_NAME, "") ?: ""))
        } catch (_: Exception) {
        }
        // The timestamp is kept as an opaque formatted string and is not parsed here.
        deactiveAccount.requestTimestamp = crypto.format("", sharedPreferences.getString(KEY_REQUEST_TIMESTAMP_DEACTIVE, "") ?: "")
        result.deactiveAccount = deactiveAccount
        // Unlike the other enum reads, a parse failure explicitly sets misaLioStatus to null. This
        // matches setProfile, which removes the key when the status is null.
        try {
            result.misaLioStatus = MisaLioStatus.valueOf(
                crypto.format("", sharedPreferences.getString(KEY_KYC_UPDATE_STATUS_NAME, "") ?: "")
            )
        } catch (_: Exception) {
            result.misaLioStatus = null
        }

        return result
    }

}
