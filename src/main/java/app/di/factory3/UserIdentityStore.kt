/*
 * Stores the user's identity number in a private preferences file after passing it through the
 * injected StringResolver. Reading passes the stored string back through the resolver's format
 * method.
 */
package app.di.factory3

import android.content.Context

import app.contract.StringResolver
import app.identity.UserIdentity2
import app.storage.UserIdentityStorage

/**
 * Stores the user's identity number in preferences.
 */
class UserIdentityStore(context: Context, private val crypto: StringResolver) : UserIdentityStorage {

    private val prefName = "user-identity-preference"
    private val prefs = context.getSharedPreferences(prefName, Context.MODE_PRIVATE)
    /**
     * A single Editor is kept and shared by setUserIdentity and clear.
     */
    private val editor = context.getSharedPreferences(prefName, Context.MODE_PRIVATE).edit()

    companion object;

    override fun setUserIdentity(userIdentity: UserIdentity2) {
        // A null identity number is replaced by an empty string before resolve, and only the
        // second element of the returned pair is stored.
        editor.putString("IDENTITY_NUMBER", crypto.resolve(userIdentity.identityNumber ?: "").second).apply()
    }

    override fun clear() {
        return editor.clear().apply()
    }

    override fun getUserIdentity(): UserIdentity2 {
        return UserIdentity2().apply {
            // A missing entry reaches format as an empty string, and a null result from format
            // becomes an empty identity number.
            identityNumber = crypto.format("", prefs.getString("IDENTITY_NUMBER", "") ?: "") ?: ""
        }
    }
}
