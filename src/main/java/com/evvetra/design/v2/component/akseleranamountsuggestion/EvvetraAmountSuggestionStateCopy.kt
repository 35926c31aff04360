package com.evvetra.design.v2.component.akseleranamountsuggestion

/**
 * copy with each value defaulting to the current one, so Kotlin callers can name only the values
 * they change (the Java class's own copy takes all four, by position).
 */
fun EvvetraAmountSuggestionState.copy(
    amount: Long = this.amount,
    remainingAmount: Long = this.remainingAmount,
    min: Long = this.min,
    max: Long = this.max,
): EvvetraAmountSuggestionState = copy(amount, remainingAmount, min, max)
