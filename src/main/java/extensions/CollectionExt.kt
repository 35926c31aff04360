package extensions

/**
 * The pairs as a map that keeps their order; a later pair with the same key replaces the value of
 * the earlier one in its place.
 */
fun <K, V> List<Pair<K, V>>.toLinkedMap(): LinkedHashMap<K, V> = linkedMapOf(*toTypedArray())
