/*
 * Pairs a key string with a value string; equality compares both.
 */
package app.keyvalue

data class KeyValueModel(
    val key: String,
    val value: String
)
