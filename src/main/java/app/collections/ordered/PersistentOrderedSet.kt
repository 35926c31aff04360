/*
 * Keeps an immutable set that iterates in insertion order by mapping each element to a node that
 * holds its previous and next elements, and by tracking the first and last elements. Adding links
 * the new element after the last one, and removing splices its neighbours together. Each change
 * returns a new instance and leaves this one as it was.
 */
package app.collections.ordered

import app.collections.map.PersistentMap
import app.collections.sentinel.Sentinel
import app.collections2.PersistentSet

internal class PersistentOrderedSet(
    private val first: Any?,
    private val last: Any?,
    private val map: PersistentMap<Any?, OrderedNode>
) : AbstractSet<Any>(), PersistentSet<Any> {

    override val size: Int
        get() = map.size

    override fun contains(element: Any): Boolean = map.containsKey(element)

    override fun iterator(): Iterator<Any> =
        OrderedSetIterator(first, map)

    override fun add(element: Any): PersistentSet<Any> {
        // An element already present returns this set unchanged, so it keeps the position of its
        // first insertion.
        if (map.containsKey(element)) return this

        if (isEmpty()) {
            val newMap = map.put(element, OrderedNode())
            return PersistentOrderedSet(element, element, newMap)
        }

        val lastNode = map[last]!!
        val newMap = map
            .put(last, lastNode.withNext(element))
            .put(element, OrderedNode(previous = last))

        return PersistentOrderedSet(first, element, newMap)
    }

    override fun remove(element: Any): PersistentSet<Any> {
        val node = map[element] ?: return this
        var newMap = map.remove(element)

        // Both neighbour updates read newMap, so removing b from a,b,c points a's next at c and
        // then c's previous back at a.
        if (node.hasPrevious()) {
            var p = newMap[node.previous]!!
            newMap = newMap.put(node.previous, p.withNext(node.next))
        }

        if (node.hasNext()) {
            var n = newMap[node.next]!!
            newMap = newMap.put(
                node.next,
                n.withPrevious(node.previous)
            )
        }

        val newFirst =
            if (!node.hasPrevious()) node.next else first

        val newLast =
            if (!node.hasNext()) node.previous else last

        return PersistentOrderedSet(newFirst, newLast, newMap)
    }

    companion object {
        private val EMPTY =
            PersistentOrderedSet(
                Sentinel,
                Sentinel,
                PersistentMap.empty()
            )

        fun empty(): PersistentSet<Any> = EMPTY
    }
}
