/*
 * Chooses storage implementations by platform level: on API 23 (Marshmallow) and later each method
 * builds the variant that needs only the context, and below it the variant that also takes the
 * StringResolver, so crypto goes unused on newer devices.
 */
package app.di4

import android.content.Context
import android.os.Build
import app.contract.StringResolver
import app.storage.UserIdentityStorage
import app.storage.ProfileStorage
import app.di.factory3.SecurePreferencesKeystoreImpl
import app.profile.EncryptedProfileStore
import app.di.factory3.UserIdentityStore
import app.profile.SecureStoreLegacyImpl
class CryptoStorageFactory {

    fun createStore(context: Context, crypto: StringResolver): ProfileStorage {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
            EncryptedProfileStore(context) else SecureStoreLegacyImpl(context, crypto)
    }

    fun createPreferences(context: Context, crypto: StringResolver): UserIdentityStorage {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
            SecurePreferencesKeystoreImpl(context) else UserIdentityStore(context, crypto)
    }
}
