/*
 * A source that sends its outcome to the SingleObserver passed to subscribe.
 */
package reactive;

public interface SingleSource {
    void subscribe(SingleObserver observer);
}
