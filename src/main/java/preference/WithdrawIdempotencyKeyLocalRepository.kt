package preference

import android.content.Context

/**
 * Keeps the one idempotency key of the pending withdrawal, so a retried request reuses it.
 */
class WithdrawIdempotencyKeyLocalRepository(context: Context) {
    private val prefs = context.getSharedPreferences("Withdraw Idempotency Key", Context.MODE_PRIVATE)

    fun get(): String? = prefs.getString(KEY, null)

    fun save(idempotencyKey: String) {
        // Commit writes synchronously, so the key is persisted before the request goes out.
        prefs.edit().putString(KEY, idempotencyKey).commit()
    }

    fun clear() {
        prefs.edit().remove(KEY).commit()
    }

    private companion object {
        const val KEY = "withdraw_idempotency_key"
    }
}
