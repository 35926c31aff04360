/*
 * Immutable holder for four long values: amount, remainingAmount, min and max. equals, hashCode
 * and toString are all value-based, so states with the same numbers compare equal. copy always
 * builds a new instance, and copy$default lets a caller change only some fields. No check relates
 * the fields, so a min above max or negative numbers are stored as given.
 */
package com.evvetra.design.v2.component.akseleranamountsuggestion;

public final class EvvetraAmountSuggestionState {
    private final long amount;
    private final long remainingAmount;
    private final long min;
    private final long max;
    public static final int ZERO = 0;

    public EvvetraAmountSuggestionState(
            long amount,
            long remainingAmount,
            long min,
            long max
    ) {
        this.amount = amount;
        this.remainingAmount = remainingAmount;
        this.min = min;
        this.max = max;
    }

    public long getAmount() {
        return amount;
    }

    public long getRemainingAmount() {
        return remainingAmount;
    }

    public long getMin() {
        return min;
    }

    public long getMax() {
        return max;
    }

    /**
     * Bits 1, 2, 4 and 8 stand for amount, remainingAmount, min and max. Each set bit discards the
     * passed argument and keeps this state's value before delegating to copy. For example, mask 6
     * keeps remainingAmount and min from the existing state and takes amount and max from the
     * arguments, while mask 0 uses all four arguments.
     */
    public static EvvetraAmountSuggestionState copy$default(EvvetraAmountSuggestionState evvetraAmountSuggestionState, long amount, long remainingAmount, long min, long max, int i, Object o) {
        if ((i & 1) != 0) {
            amount = evvetraAmountSuggestionState.amount;
        }
        if ((i & 2) != 0) {
            remainingAmount = evvetraAmountSuggestionState.remainingAmount;
        }
        if ((i & 4) != 0) {
            min = evvetraAmountSuggestionState.min;
        }
        if ((i & 8) != 0) {
            max = evvetraAmountSuggestionState.max;
        }
        return evvetraAmountSuggestionState.copy(amount, remainingAmount, min, max);
    }

    public EvvetraAmountSuggestionState copy(long amount, long remainingAmount, long min, long max) {
        return new EvvetraAmountSuggestionState(amount, remainingAmount, min, max);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        // instanceof is false for null, so equals(null) returns false without a separate check.
        if (!(other instanceof EvvetraAmountSuggestionState)) return false;
        EvvetraAmountSuggestionState that = (EvvetraAmountSuggestionState) other;
        if (this.amount != that.amount) return false;
        if (this.remainingAmount != that.remainingAmount) return false;
        if (this.min != that.min) return false;
        if (this.max != that.max) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Folds the four Long.hashCode values with multiplier 31 in the same field order that
        // equals compares. For amount 1, remainingAmount 2, min 3 and max 4 this gives
        // ((1*31+2)*31+3)*31+4 = 31810. Larger values wrap on int overflow without error.
        return ((((Long.hashCode(amount) * 31) + Long.hashCode(remainingAmount)) * 31)
                + Long.hashCode(min)) * 31
                + Long.hashCode(max);
    }

    @Override
    public String toString() {
        return "EvvetraAmountSuggestionState(amount=" + amount +
                ", remainingAmount=" + remainingAmount +
                ", min=" + min +
                ", max=" + max +
                ")";
    }
}
