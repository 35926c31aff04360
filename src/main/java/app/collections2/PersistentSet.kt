package app.collections2

/**
 * Read-only set whose add and remove return a new set and leave this one as it was.
 */
interface PersistentSet<E> : Set<E> {
    fun add(element: E): PersistentSet<E>

    fun remove(element: E): PersistentSet<E>
}
