/*
 * Reads and writes session values in an injected SharedPreferences. The value setUserId encrypts
 * with AES256 under FCM_TOKEN is what getRefreshToken decrypts, and isLoggedIn reads the
 * ONBOARDING_SHOWED flag that logout sets to true.
 */
package app.di.factory3

import android.content.SharedPreferences

import com.evvetra.crowdfund.helper.aes256.AES256

import app.storage.SessionStorage

class TokenStore(private val prefs: SharedPreferences) : SessionStorage {
    override fun logout() {
        prefs.edit().putBoolean("ONBOARDING_SHOWED", true).commit()
    }

    override fun getAccessToken(): String {
        // A missing entry is passed to AES256 as an empty string; a null result from decrypt
        // becomes an empty string.
        return AES256.decrypt(prefs.getString("AUTH_TOKEN",""))?:""
    }

    override fun getRefreshToken(): String {
        return AES256.decrypt(prefs.getString("FCM_TOKEN",""))?:""
    }

    override fun getUserId(): String {
        return prefs.getString("DEVICE_ID","")?:""
    }

    override fun setUserId(fcmToken: String) {
        prefs.edit().putString("FCM_TOKEN", AES256.encrypt(fcmToken)).commit()
    }

    companion object;

    override fun clearCredentials() {
        // Removes only the FCM_TOKEN entry; AUTH_TOKEN and DEVICE_ID stay.
        prefs.edit().remove("FCM_TOKEN").commit()
    }

    override fun isLoggedIn(): Boolean {
        return prefs.getBoolean("ONBOARDING_SHOWED", false)
    }
}
