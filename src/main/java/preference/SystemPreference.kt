package preference

/**
 * Device-level settings kept apart from the user's session store; logout switches the stored
 * flag off.
 */
class SystemPreference(name: String) : PreferenceStore(name) {

    fun isEnabled(): Boolean = getBoolean(KEY_ENABLED)

    fun setEnabled(enabled: Boolean) {
        putBoolean(KEY_ENABLED, enabled)
    }

    companion object {
        private const val KEY_ENABLED = "ENABLED"
        private val stores = HashMap<String, SystemPreference>()

        @Synchronized
        fun getInstance(name: String): SystemPreference =
            stores.getOrPut(name) { SystemPreference(name) }
    }
}
