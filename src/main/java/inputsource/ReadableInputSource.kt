package inputsource

/**
 * Read side of the current input source: the raw value of an InputSource (1 touch, 2 keyboard).
 */
interface ReadableInputSource {
    val value: Int
}
