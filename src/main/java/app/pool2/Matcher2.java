package app.pool2;

/**
 * A pool of instances: acquire takes one out, release puts one back.
 */
public interface Matcher2<T> {
    T acquire();

    boolean release(T instance);
}
