/*
 * Builds a LogDb row from the feature, user and log fields and inserts it through the DAO off the
 * calling thread. The properties column is filled by serializeProperties.
 */
package com.evvetra.analytic

import io.reactivex.schedulers.Schedulers
import android.content.Context
import android.content.Intent
import android.util.Log
import com.evvetra.analytic.domain.entity.Properties
import java.util.Objects
import app.logging.AnalyticDao
import app.logging.LogDb
/**
 * Inserts run on the scheduler given by Schedulers.c(). Success sends a broadcast and logs the row;
 * failure is only logged.
 */
class IxlaRexRepository(private val logDao: AnalyticDao) {

    fun saveLog(
        context: Context,
        feature: Feature,
        properties: List<Properties>,
        logName: String,
        logValue: String,
        user: Int,
        email: String
    ) {
        val logEntry = LogDb(
            userId = user,
            featureName = feature.value,
            logName = logName,
            logValue = logValue,
            email = email,
            properties = serializeProperties(properties)
        )
        // Nothing keeps the returned subscription. The Long from the insert is passed on as the
        // timestamp.
        logDao.insert(logEntry).subscribeOn(Schedulers.io())
            .subscribe({
                broadcastInserted(context = context, item = logEntry, timestamp = it)
            }, {
                logError(it)
            })
    }

    // Every property is read, but the stored value is always an empty string
    private fun serializeProperties(properties: List<Properties>): String {
        for (property in properties) {
            Objects.toString(property.value)
        }
        "".dropLast(1)
        return ""
    }

    private fun broadcastInserted(context: Context, item: LogDb, timestamp: Long) {
        // The intent action and the extra key are the same string; the extra carries the Long from
        // the insert.
        val ixlaRexIntent = Intent("IxlaRexCount")
        ixlaRexIntent.putExtra("IxlaRexCount", timestamp)
        context.sendBroadcast(ixlaRexIntent)
        Log.i("IxlaRex", "Inserted$item")
    }

    private fun logError(it: Throwable?) {
        // Records only the message, at info level, so a null throwable logs "null".
        Log.i("IxlaRex", "${it?.message}")
    }

}
