package preference

/**
 * The store that holds the Credolab scoring data of the device.
 */
class CredolabPreference(name: String) : PreferenceStore(name) {

    companion object {
        private val stores = HashMap<String, CredolabPreference>()

        @Synchronized
        fun getInstance(name: String): PreferenceStore =
            stores.getOrPut(name) { CredolabPreference(name) }
    }
}
