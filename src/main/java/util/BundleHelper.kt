package util

import android.os.Bundle

/**
 * Copies analytics parameters into a Bundle, keeping the value types a Bundle can hold; any other
 * value is stored as its text and a null value as a null string.
 */
object BundleHelper {

    fun copyToBundle(params: Map<String, Any?>, bundle: Bundle) {
        for ((key, value) in params) {
            when (value) {
                is String -> bundle.putString(key, value)
                is Int -> bundle.putInt(key, value)
                is Long -> bundle.putLong(key, value)
                is Double -> bundle.putDouble(key, value)
                is Float -> bundle.putFloat(key, value)
                is Boolean -> bundle.putBoolean(key, value)
                null -> bundle.putString(key, null)
                else -> bundle.putString(key, value.toString())
            }
        }
    }
}
