package app.pool2;

/**
 * Pairs a value with a test applied to candidate items.
 */
public interface Matcher2<T> {
    T getValue();

    boolean matches(T item);
}
