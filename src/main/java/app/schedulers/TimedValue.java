/*
 * Pairs a value with a time and its TimeUnit, with no setters after construction. equals, hashCode
 * and toString use all three fields. The value may be null, while the unit is checked in the
 * constructor.
 */
package app.schedulers;

import app.pool2.ObjectUtils;

import java.util.concurrent.TimeUnit;

public final class TimedValue {
    final Object value;
    final long time;
    final TimeUnit unit;

    public TimedValue(Object value, long time, TimeUnit unit) {
        this.value = value;
        this.time = time;
        this.unit = (TimeUnit)ObjectUtils.requireNonNullWithMessage(unit, "unit is null");
    }

    public long getTime() {
        return this.time;
    }

    public Object getValue() {
        return this.value;
    }

    @Override
    public boolean equals(Object other) {
        // A non-TimedValue or null gives false. Otherwise value, time and unit are compared in
        // that order, and the first mismatch returns false.
        boolean result;
        if (other instanceof TimedValue) {
            TimedValue timed = (TimedValue)other;
            result = false;
            if (!ObjectUtils.equal(this.value, timed.value)) {
                return result;
            }

            if (this.time != timed.time) {
                return result;
            }

            if (ObjectUtils.equal(this.unit, timed.unit)) {
                result = true;
            }
        } else {
            result = false;
        }

        return result;
    }

    @Override
    public int hashCode() {
        Object value = this.value;
        int valueHash;
        if (value != null) {
            valueHash = value.hashCode();
        } else {
            valueHash = 0;
        }

        long time = this.time;
        // For a null value and time 5: valueHash is 0 and 5 ^ (5 >>> 31) is 5, so the result is (0
        // * 31 + 5) * 31 + unit.hashCode(), which is 155 plus the unit hash.
        return ((valueHash * 31 + (int)(time ^ time >>> 31)) * 31 + this.unit.hashCode());
    }

    @Override
    public String toString() {
        // Produces, for example, Timed[time=5, unit=SECONDS, value=x].
        StringBuilder builder = new StringBuilder();
        builder.append("Timed[time=");
        builder.append(this.time);
        builder.append(", unit=");
        builder.append(this.unit);
        builder.append(", value=");
        builder.append(this.value);
        builder.append("]");
        return builder.toString();
    }
}
