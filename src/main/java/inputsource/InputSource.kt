/*
 * Wraps an Int as a typed input kind with two named values; toString maps any other value to
 * "Error".
 */
package inputsource

@JvmInline value class InputSource internal constructor(internal val value : Int) {
    companion object {
        val TOUCH = InputSource(1)
        val KEYBOARD = InputSource(2)
    }

    override fun toString(): String {
        return when(this) {
            TOUCH -> "Touch"
            KEYBOARD -> "Keyboard"
            else -> "Error"
        }
    }
}
