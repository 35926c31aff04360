/*
 * Holds one enabled flag; because the constructor is private, instances come only from of, or from
 * disabled, which sets the flag to false.
 */
package app.camera;

public final class ToggleState {

    private boolean enabled;

    private ToggleState(boolean enabled) {
        this.enabled = enabled;
    }

    public static ToggleState of(boolean enabled) {
        return new ToggleState(enabled);
    }

    public static ToggleState disabled() {
        return new ToggleState(false);
    }
}
