package app.pool;

import java.util.ArrayDeque;

/**
 * Bounded pool of objects. When the pool is full, releasing an item evicts the last one and
 * hands it to the listener.
 */
public abstract class ObjectPool {
  final ItemListener listener;
  private final Object lock = new Object();
  private final ArrayDeque<Object> items;
  private final int maxSize;

  public ObjectPool(int maxSize, ItemListener listener) {
    this.maxSize = maxSize;
    this.items = new ArrayDeque<>(maxSize);
    this.listener = listener;
  }

  /**
   * Removes and returns the last item of the pool.
   */
  public Object acquire() {
    synchronized (lock) {
      // Throws NoSuchElementException when the pool is empty.
      return items.removeLast();
    }
  }

  /**
   * Add items back to pool, if the number of items has reached the maximum then remove the
   * last item and add the new item at the start of the pool.
   * The removed item is passed to the listener.
   */
  public void release(final Object item) {
    // Chosen under the lock but handed to the listener after the lock is released.
    final Object willRemove;
    synchronized (lock) {
      // A full pool drops its last item so the new one fits at the front.
      if (items.size() >= maxSize) {
        // The lock is reentrant, so calling acquire while holding it is allowed.
        willRemove = acquire();
      } else {
        willRemove = null;
      }
      items.addFirst(item);
    }
    // A null listener means dropped items are simply discarded.
    if (listener != null && willRemove != null) {
      listener.onEvicted(willRemove);
    }
  }

  public boolean isEmpty() {
    synchronized (lock) {
      return items.isEmpty();
    }
  }
}
