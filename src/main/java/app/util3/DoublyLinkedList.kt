package app.util3

data class DoublyLinkedList(
    val item: Any?,
    private var prev: DoublyLinkedList? = null,
    var next: DoublyLinkedList? = null
) {
    /**
     * Links both directions but drops whatever this node pointed to before.
     */
    fun append(item: DoublyLinkedList) {
        next = item
        item.prev = this
    }
}
