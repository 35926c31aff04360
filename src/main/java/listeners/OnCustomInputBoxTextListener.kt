package listeners

/**
 * Text changes of the custom input boxes (CustomInputHintBox, CustomInputHintPrefixBox,
 * CustomChooseHint), passed on as the TextWatcher reports them.
 */
interface OnCustomInputBoxTextListener {
    fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int)
}
