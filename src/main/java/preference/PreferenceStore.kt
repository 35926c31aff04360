package preference

import android.content.Context
import android.content.SharedPreferences
import com.evvetra.crowdfund.MyApplication

/**
 * A named SharedPreferences file of the app. Stores are looked up by file name once the
 * application instance exists; a missing key reads as null, 0 or false.
 */
open class PreferenceStore(private val name: String) {

    protected val preferences: SharedPreferences
        get() = MyApplication.getInstance().getSharedPreferences(name, Context.MODE_PRIVATE)

    fun getString(key: String): String? = preferences.getString(key, null)

    // Logout blanks the user id with a string, so a value stored as text reads as its number (or 0).
    fun getInt(key: String): Int = preferences.all[key].toString().toIntOrNull() ?: 0

    fun getBoolean(key: String): Boolean = preferences.getBoolean(key, false)

    fun contains(key: String): Boolean = preferences.contains(key)

    fun putString(key: String, value: String?) {
        preferences.edit().putString(key, value).apply()
    }

    fun putInt(key: String, value: Int) {
        preferences.edit().putInt(key, value).apply()
    }

    fun putBoolean(key: String, value: Boolean) {
        preferences.edit().putBoolean(key, value).apply()
    }

    fun remove(key: String) {
        preferences.edit().remove(key).apply()
    }

    companion object {
        private val stores = HashMap<String, PreferenceStore>()

        @Synchronized
        fun getInstance(name: String): PreferenceStore =
            stores.getOrPut(name) { PreferenceStore(name) }
    }
}
