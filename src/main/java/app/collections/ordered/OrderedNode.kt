package app.collections.ordered

import app.collections.sentinel.Sentinel

/**
 * An element's links in PersistentOrderedSet: the elements before and after it, or Sentinel at an end.
 */
internal class OrderedNode(val previous: Any? = Sentinel, val next: Any? = Sentinel) {

    fun withNext(newNext: Any?): OrderedNode = OrderedNode(previous, newNext)

    fun withPrevious(newPrevious: Any?): OrderedNode = OrderedNode(newPrevious, next)

    fun hasNext(): Boolean = next !== Sentinel

    fun hasPrevious(): Boolean = previous !== Sentinel
}
