package app.pool2

open class SynchronizedPool(
    maxPoolSize: Int
) : SimplePool(maxPoolSize) {

    private val lock = Any()

    /**
     * The lock makes the duplicate check and the insert in super.release one atomic step.
     */
    override fun release(instance: Any): Boolean {
        return synchronized(lock) {
            super.release(instance)
        }
    }

    /**
     * Uses the same lock as release, so a pop cannot interleave with a push.
     */
    override fun acquire(): Any? {
        return synchronized(lock) {
            super.acquire()
        }
    }
}
