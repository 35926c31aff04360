/*
 * Supplies a DataStore corruption handler that replaces unreadable stored data with whatever the
 * given lambda builds from the CorruptionException.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.datastore

import androidx.datastore.core.CorruptionException
import androidx.datastore.core.CorruptionHandler

class ProduceNewDataCorruptionHandler<T>(
    private val produceNewData: (CorruptionException) -> T
) : CorruptionHandler<T> {
    override suspend fun handleCorruption(exception: CorruptionException): T {
        return produceNewData.invoke(exception)

    }


}
