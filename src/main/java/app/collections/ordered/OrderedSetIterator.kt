package app.collections.ordered

import app.collections.sentinel.Sentinel

/**
 * Walks PersistentOrderedSet from its first element along the next links.
 */
internal class OrderedSetIterator(
    private var nextElement: Any?,
    private val map: Map<Any?, OrderedNode>
) : Iterator<Any> {

    override fun hasNext(): Boolean = nextElement !== Sentinel

    override fun next(): Any {
        if (!hasNext()) throw NoSuchElementException()
        val result = nextElement
        nextElement = map[result]!!.next
        return result as Any
    }
}
