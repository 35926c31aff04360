package app.util3

data class DoublyLinkedList<T>(
    val item: T?,
    private var prev: DoublyLinkedList<T>? = null,
    var next: DoublyLinkedList<T>? = null
) {
    /**
     * Links both directions but drops whatever this node pointed to before.
     */
    fun append(item: DoublyLinkedList<T>) {
        next = item
        item.prev = this
    }
}
