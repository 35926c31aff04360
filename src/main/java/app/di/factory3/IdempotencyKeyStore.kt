/*
 * Keeps one idempotency key per uuid in a private preferences file, so a repeated request for the
 * same uuid can reuse its key until clear removes all of them.
 */
package app.di.factory3

import android.content.Context

import app.storage.StringStorage

/**
 * Stores an idempotency key per uuid.
 */
class IdempotencyKeyStore(private val context: Context) : StringStorage {
    private val prefs = context.getSharedPreferences(
        "Campaign Idempotency Key",
        Context.MODE_PRIVATE
    )

    override fun getValue(uuid: String): String? {
        // Returns null when no key was stored for this uuid.
        return prefs.getString(uuid, null)
    }

    override fun putValue(uuid: String, idempotencyKey: String) {
        prefs.edit().putString(uuid, idempotencyKey).commit()
    }

    override fun clear() {
        prefs.edit().clear().commit()
    }
}
