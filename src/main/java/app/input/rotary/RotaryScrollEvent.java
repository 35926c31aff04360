/*
 * Immutable value for one rotary input event: the vertical and horizontal scroll amounts in
 * pixels, an uptime timestamp and the source device id, with equality and hashing based on those
 * values.
 */
package app.input.rotary;

public final class RotaryScrollEvent {
    private final float verticalScrollPixels;
    private final float horizontalScrollPixels;
    private final long uptimeMillis;
    private final int deviceId;

    public RotaryScrollEvent(float verticalScrollPixels, float horizontalScrollPixels, long uptimeMillis, int deviceId) {
        this.verticalScrollPixels = verticalScrollPixels;
        this.horizontalScrollPixels = horizontalScrollPixels;
        this.uptimeMillis = uptimeMillis;
        this.deviceId = deviceId;
    }

    @Override
    public boolean equals(Object other) {
        if (other instanceof RotaryScrollEvent) {
            RotaryScrollEvent event = (RotaryScrollEvent) other;
            // The floats are compared with ==, so an event holding NaN is never equal to another
            // event, and 0.0f matches -0.0f.
            if (event.verticalScrollPixels == this.verticalScrollPixels
                    && event.horizontalScrollPixels == this.horizontalScrollPixels
                    && event.uptimeMillis == this.uptimeMillis
                    && event.deviceId == this.deviceId) {
                return true;
            }
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Folds the raw float bits, the long hash and the device id with multiplier 31. For
        // example, vertical 0, horizontal 0, uptime 1 and device 2 give ((0*31+0)*31+1)*31+2 = 33.
        return (((((Float.floatToIntBits(this.verticalScrollPixels) * 31)
                + Float.floatToIntBits(this.horizontalScrollPixels)) * 31)
                + Long.hashCode(this.uptimeMillis)) * 31)
                + this.deviceId;
    }

    @Override
    public String toString() {
        return "RotaryScrollEvent(verticalScrollPixels="
                + this.verticalScrollPixels + ",horizontalScrollPixels="
                + this.horizontalScrollPixels
                + ",uptimeMillis=" + this.uptimeMillis
                + ",deviceId=" + this.deviceId + ")";
    }
}
