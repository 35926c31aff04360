/*
 * A node chain in which append links both directions. Equals and hashCode compare only item and
 * the next chain and ignore prev, which keeps them from recursing back through the back links.
 */
package app.util3

data class DoublyLinkedList<T>(
    val item: T?,
    private var prev: DoublyLinkedList<T>? = null,
    var next: DoublyLinkedList<T>? = null
) {
    fun append(item: DoublyLinkedList<T>) {
        next = item
        item.prev = this
    }

    override fun equals(other: Any?): Boolean =
        this === other || (other is DoublyLinkedList<*> && item == other.item && next == other.next)

    override fun hashCode(): Int = 31 * (item?.hashCode() ?: 0) + (next?.hashCode() ?: 0)

    override fun toString(): String = "DoublyLinkedList(item=$item, next=$next)"
}
