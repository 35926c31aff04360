/*
 * Adapts a mutable set of map entries so contains and remove accept any element: non-entries give
 * false, and entries go to the subclass's abstract lookup and removal hooks.
 */
package app.collections.entries

internal abstract class MapEntrySet : AbstractMutableSet<Any>() {
    abstract fun containsEntryInternal(element: Map.Entry<*, *>): Boolean
    abstract fun removeEntryInternal(element: Map.Entry<*, *>): Boolean
    fun containsEntry(element: Map.Entry<*, *>): Boolean = containsEntryInternal(element)
    final override fun contains(element: Any): Boolean {
        if (element !is Map.Entry<*, *>) return false
        return containsEntry(element)
    }
    final override fun remove(element: Any): Boolean {
        if (element !is Map.Entry<*, *>) return false
        return removeEntryInternal(element)
    }
}
