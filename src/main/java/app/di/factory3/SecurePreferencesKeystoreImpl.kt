package app.di.factory3

import android.content.Context
import android.content.SharedPreferences

import androidx.security.crypto.EncryptedSharedPreferences
import androidx.security.crypto.MasterKeys

import app.identity.UserIdentity2
import app.storage.UserIdentityStorage

/**
 * Stores the user's identity number for API 23 and above: the same preference file and key as
 * UserIdentityStore, but encrypted by EncryptedSharedPreferences with a master key kept in the
 * Android Keystore (as EncryptedProfileStore does for the profile), so no StringResolver is needed.
 */
class SecurePreferencesKeystoreImpl(context: Context) : UserIdentityStorage {

    private val prefName = "user-identity-preference"

    private val masterKeyAlias = MasterKeys.getOrCreate(MasterKeys.AES256_GCM_SPEC)

    private val prefs = EncryptedSharedPreferences.create(
        prefName,
        masterKeyAlias,
        context,
        EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
        EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM
    )

    private val editor: SharedPreferences.Editor = prefs.edit()

    override fun setUserIdentity(userIdentity: UserIdentity2) {
        editor.putString("IDENTITY_NUMBER", userIdentity.identityNumber ?: "").apply()
    }

    override fun clear() {
        return editor.clear().apply()
    }

    override fun getUserIdentity(): UserIdentity2 {
        return UserIdentity2().apply {
            identityNumber = prefs.getString("IDENTITY_NUMBER", "") ?: ""
        }
    }
}
