package app.di4

import android.content.Context
import android.os.Build
import app.contract.StringResolver
import app.storage.UserIdentityStorage as SecurePreferences
import app.storage.ProfileStorage as SecureStore
import app.di.factory3.SecurePreferencesKeystoreImpl as KeystorePreferences
import app.profile.EncryptedProfileStore as KeystoreStore
import app.di.factory3.UserIdentityStore as LegacyPreferences
import app.profile.SecureStoreLegacyImpl as LegacyStore

class CryptoStorageFactory {

    /**
     * API 23 and above get the Keystore-backed store; older devices get the Legacy store, which
     * needs the StringResolver. Keep the same cutoff here and in createPreferences so a store and
     * its preferences always come from the same family.
     */
    fun createStore(context: Context, crypto: StringResolver): SecureStore {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
            KeystoreStore(context) else LegacyStore(context, crypto)
    }

    fun createPreferences(context: Context, crypto: StringResolver): SecurePreferences {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
            KeystorePreferences(context) else LegacyPreferences(context, crypto)
    }
}
