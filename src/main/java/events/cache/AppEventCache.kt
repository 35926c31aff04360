/*
 * Keeps one SessionEventsState accumulator per AccessTokenAppIdPair and creates each one lazily
 * from the application context's attribution identifiers and anonymous device GUID. Live events
 * and persisted batches both go through getOrCreateAccumulator, so if no identifiers are available
 * the events are dropped. All public methods are @Synchronized on the instance, so they share the
 * same lock as the private helper.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")

package events.cache

import com.facebook.internal.AttributionIdentifiers
import com.facebook.appevents.SessionEventsState
import android.content.Context
import com.facebook.appevents.AccessTokenAppIdPair
import com.facebook.appevents.AppEvent
import com.facebook.appevents.AppEventsLogger
import com.facebook.appevents.PersistedEvents
import com.facebook.FacebookSdk

class AppEventCache {
    /**
     * Each pair maps to at most one accumulator, and this class never removes entries.
     */
    private val stateMap: MutableMap<AccessTokenAppIdPair, SessionEventsState> = HashMap()

    // Returns the cached accumulator for the pair, creating and caching one when an event store is available.
    @Synchronized
    private fun getOrCreateAccumulator(pair: AccessTokenAppIdPair): SessionEventsState? {
        var existing: SessionEventsState? = stateMap[pair]
        if (existing == null) {
            val context: Context = FacebookSdk.getApplicationContext()
            val store: AttributionIdentifiers? = AttributionIdentifiers.getAttributionIdentifiers(context)
            // Nothing is cached on this path, so a later call for the same pair tries again.
            if (store == null) {
                return null
            }
            existing = SessionEventsState(store, AppEventsLogger.getAnonymousAppDeviceGUID(context))
        }
        stateMap[pair] = existing
        return existing
    }

    @Synchronized
    fun addEvent(accessTokenAppIdPair: AccessTokenAppIdPair, appEvent: AppEvent) {
        val accumulator: SessionEventsState? = getOrCreateAccumulator(accessTokenAppIdPair)
        // If no accumulator could be created, the event is discarded without an error.
        accumulator?.addEvent(appEvent)
    }

    @Synchronized
    fun addPersistedEvents(persisted: PersistedEvents?) {
        // A null batch is a no-op.
        if (persisted == null) {
            return
        }
        for ((pair, events) in persisted.entrySet()) {
            val accumulator: SessionEventsState? = getOrCreateAccumulator(pair)
            // Any pair that cannot get an accumulator loses all of its persisted events.
            if (accumulator != null) {
                for (e: AppEvent in events) {
                    accumulator.addEvent(e)
                }
            }
        }
    }

    @Synchronized
    fun getAccumulator(accessTokenAppIdPair: AccessTokenAppIdPair): SessionEventsState? {
        // This is a lookup only: a pair that was never added gives null, and nothing is created.
        return stateMap[accessTokenAppIdPair]
    }

    @Synchronized
    fun getAccessTokenAppIdPairs(): Set<AccessTokenAppIdPair> {
        return stateMap.keys
    }

    @Synchronized
    fun getEventCount(): Int {
        var total: Int = 0
        for (acc: SessionEventsState in stateMap.values) {
            // Totals across all pairs, so accumulators holding 3 and 5 events give 8.
            total += acc.accumulatedEventCount
        }
        return total
    }
}
