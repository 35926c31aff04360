package listeners

/**
 * Told when the user taps a CustomChooseHint to pick a value.
 */
interface OnCustomChooseListener {
    fun onCustomChoose()
}
