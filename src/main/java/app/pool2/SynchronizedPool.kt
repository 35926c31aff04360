package app.pool2

open class SynchronizedPool(
    maxPoolSize: Int
) : SimplePool(maxPoolSize) {

    private val lock = Any()

    /**
     * The lock makes the duplicate check and the insert in super.matches one atomic step.
     */
    override fun matches(instance: Any): Boolean {
        return synchronized(lock) {
            super.matches(instance)
        }
    }

    /**
     * Uses the same lock as matches, so a pop cannot interleave with a push.
     */
    override fun getValue(): Any? {
        return synchronized(lock) {
            super.getValue()
        }
    }
}
