package app.remoteconfig

import com.evvetra.crowdfund.MyApplication

/**
 * Whether the next launch must fetch remote config without the cache interval; kept in the system
 * preference store so it outlives the process.
 */
object RemoteConfigFlags {

    private const val KEY_FETCH_REQUIRED = "REMOTE_CONFIG_FETCH_REQUIRED"

    val isFetchRequired: Boolean
        get() = MyApplication.getSystemPreference().getBoolean(KEY_FETCH_REQUIRED)

    fun setFetchRequired(required: Boolean) {
        MyApplication.getSystemPreference().putBoolean(KEY_FETCH_REQUIRED, required)
    }
}
