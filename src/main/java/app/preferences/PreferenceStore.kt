package app.preferences

import android.content.Context
import android.content.SharedPreferences
import java.lang.ref.WeakReference

/**
 * Holds the context weakly, so every read and write becomes a no-op or returns the default once
 * the context has been collected.
 */
class PreferenceStore constructor(context: Context, private var prefName: String?) :
    PreferenceStorage {

    private val contextRef = WeakReference(context)

    /**
     * Save/put preference with key and value.
     */
    override fun putString(key: String, value: String) {
        // apply() writes asynchronously, so a crash right after put may lose the value.
        preferences?.edit()
            ?.putString(key, value)
            ?.apply()
    }

    /**
     * Get preference all.
     * @return a map of preferences
     */
    override fun getAll(): Map<String, *>? {
        // With no live context this returns an empty map, never null.
        val prefs = preferences ?: return emptyMap<String, Any>()
        return prefs.all
    }

    /**
     * Get the Preference with key and default value.
     * @param key the key
     * @param defValue the default value
     * @return found string, or defValue
     */
    override fun getString(key: String, defValue: String): String? {
        val prefs = preferences ?: return defValue
        return prefs.getString(key, defValue)
    }

    override fun putLong(key: String, value: Long) {
        preferences?.edit()
            ?.putLong(key, value)
            ?.apply()
    }

    fun setPrefName(preferenceName: String) {
        prefName = preferenceName
    }

    override fun getLong(key: String, defValue: Long): Long {
        // Falls back to defValue when the context is gone or the key is absent.
        return preferences?.getLong(key, defValue) ?: defValue
    }

    /**
     * Looked up again on every access, so a name set later through setPrefName applies to later
     * calls.
     */
    val preferences: SharedPreferences?
        get() {
            val context = contextRef.get() ?: return null
            return context.getSharedPreferences(prefName, Context.MODE_PRIVATE)
        }

    override fun remove(key: String) {
        preferences?.edit()?.remove(key)?.apply()
    }

    override fun clearKey(key: String) {
        remove(key)
    }
}
