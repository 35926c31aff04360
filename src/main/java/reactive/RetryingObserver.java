/*
 * An observer that answers whether a given Throwable should be retried, and receives errors and
 * success values.
 */
package reactive;

public interface RetryingObserver {
    boolean shouldRetry(Throwable e);

    void onError(Throwable e);

    void onSuccess(Object data);
}
