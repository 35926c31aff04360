package app.pool2

/**
 * Fixed-capacity stack of instances; release pushes an instance and acquire pops the most
 * recently pushed one.
 */
open class SimplePool(
    maxPoolSize: Int
) : Matcher2<Any> {

    // Storage for the pool instances
    private val pool: Array<Any?>

    // Current pool size - amount of instances in the pool
    private var size = 0

    init {
        if (maxPoolSize <= 0) {
            throw IllegalArgumentException("The max pool size must be > 0")
        }
        pool = arrayOfNulls(maxPoolSize)
    }

    /**
     * Compares by reference, so two equal but distinct objects can both be stored.
     */
    private fun containsInstance(instance: Any?): Boolean {
        for (i in 0 until size) {
            if (pool[i] === instance) {
                return true
            }
        }
        return false
    }

    override fun release(instance: Any): Boolean {
        // Throws IllegalStateException if this same object is already stored, before any capacity
        // check.
        check(!containsInstance(instance)) { "Already in the pool!" }

        if (size < pool.size) {
            pool[size] = instance
            size++
            return true
        }

        // Full pool: the instance is not kept and the caller still owns it.
        return false
    }

    override fun acquire(): Any? {
        if (size > 0) {
            size--
            val instance = pool[size]
            // Clears the slot so the pool no longer holds a reference to the instance it handed
            // out.
            pool[size] = null
            return instance
        }
        return null
    }
}
