package clevertap.sync

import android.content.Context
import org.json.JSONObject

/**
 * A handler that brings a local cache up to date with the JSON the server sent under a key.
 */
abstract class SyncHandlerBase {
    abstract fun syncLocalCache(json: JSONObject?, key: String?, context: Context?)
}
