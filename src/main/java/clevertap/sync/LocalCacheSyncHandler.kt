/*
 * Passes upstream JSON and the context to the local data store. It catches any Throwable, so a
 * failed sync is logged under the account id and never reaches the caller.
 */
package clevertap.sync

import androidx.work.Logger
import android.content.Context
import com.clevertap.android.sdk.LocalDataStore as q
import org.json.JSONObject

class LocalCacheSyncHandler(
    private val localDataStore: q,
    private val logger: Logger,
    private val accountId: String
) : SyncHandlerBase() {

    override fun syncLocalCache(json: JSONObject?, key: String?, context: Context?) {
        try {
            localDataStore.W(context, json)
        } catch(t: Throwable) {
            logger.error(accountId, "Failed to sync local cache with upstream", t)
        }
    }
}
