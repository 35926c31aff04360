package app.ui2;

/**
 * Holds one value; take() hands it out once, while getValue() always returns it.
 */
public final class SingleUseHolder {
    private final Object value;
    private boolean taken;

    public SingleUseHolder(Object value) {
        this.value = value;
    }

    // Hands out the value only once; later calls get null.
    public final Object take() {
        // After the first take, a null result cannot be told apart from a stored null.
        if (taken) return null;
        taken = true;
        return value;
    }

    public final boolean isTaken() {
        return taken;
    }

    public final Object getValue() {
        return value;
    }
}
