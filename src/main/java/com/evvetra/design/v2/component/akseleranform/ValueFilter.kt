package com.evvetra.design.v2.component.akseleranform

class ValueFilter(
    private val limit: Int,
    private val isNumber: Boolean,
    private val numberRegex: Regex,
    private val onValueChange: (String) -> Unit
) : (String) -> Unit {

    // Forwards the text only if it fits the limit and, for number input, is empty or matches the regex
    fun filterAndNotify(text: String) {
        // Text longer than limit is dropped silently, leaving the previous value in place.
        if (text.length <= limit) {
            if (isNumber) {
                // Empty text is always allowed, so number fields can be cleared even if the regex
                // rejects empty.
                if (text.isEmpty() || numberRegex.matches(text)) {
                    onValueChange(text)
                }
            } else {
                onValueChange(text)
            }
        }
    }

    /**
     * Lets the filter be passed directly wherever a change callback is expected.
     */
    override fun invoke(text: String) {
        filterAndNotify(text)
    }
}
