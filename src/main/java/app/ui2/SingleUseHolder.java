package app.ui2;

/**
 * Holds one value; take() hands it out once, while getValue() always returns it.
 */
public final class SingleUseHolder<T> {
    private final T value;
    private boolean taken;

    public SingleUseHolder(T value) {
        this.value = value;
    }

    // Hands out the value only once; later calls get null.
    public final T take() {
        // After the first take, a null result cannot be told apart from a stored null.
        if (taken) return null;
        taken = true;
        return value;
    }

    public final boolean isTaken() {
        return taken;
    }

    public final T getValue() {
        return value;
    }

    // Reads the value without taking it.
    public final T peek() {
        return value;
    }

    // The same value under the name the area and place-of-birth screens read (holder.data).
    public final T getData() {
        return value;
    }
}
