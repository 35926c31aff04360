package app.di4

import android.content.Context
import android.os.Build
import app.contract.StringResolver
import app.crypto.SecurePreferences
import app.crypto.SecureStore
import app.crypto.impl.KeystorePreferences
import app.crypto.impl.KeystoreStore
import app.crypto.impl.LegacyPreferences
import app.crypto.impl.LegacyStore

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
