/*
 * Receives each item a pool evicts or declines to keep.
 */
package app.pool;

public interface ItemListener {
    void onEvicted(Object item);
}
