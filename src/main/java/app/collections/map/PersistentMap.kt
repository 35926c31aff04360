package app.collections.map

/**
 * Read-only map whose put and remove return a new map and leave this one as it was.
 */
interface PersistentMap<K, V> : Map<K, V> {
    fun put(key: K, value: V): PersistentMap<K, V>

    fun remove(key: K): PersistentMap<K, V>

    companion object {
        fun <K, V> empty(): PersistentMap<K, V> = CopyingMap(emptyMap())
    }
}

/**
 * Each change copies the entries into a new map, in their order.
 */
private class CopyingMap<K, V>(private val content: Map<K, V>) : AbstractMap<K, V>(), PersistentMap<K, V> {

    override val entries: Set<Map.Entry<K, V>>
        get() = content.entries

    override fun containsKey(key: K): Boolean = content.containsKey(key)

    override fun get(key: K): V? = content[key]

    override fun put(key: K, value: V): PersistentMap<K, V> =
        CopyingMap(LinkedHashMap(content).also { it[key] = value })

    override fun remove(key: K): PersistentMap<K, V> {
        if (!content.containsKey(key)) return this
        return CopyingMap(LinkedHashMap(content).also { it.remove(key) })
    }
}
