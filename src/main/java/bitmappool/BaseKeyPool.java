/*
 * Recycles key objects through a bounded queue: get() reuses a queued key or creates a new one,
 * and offer() drops keys once 20 are held.
 */
package bitmappool;

import java.util.Queue;

import com.bumptech.glide.util.Util;

abstract class BaseKeyPool<T extends Poolable> {
  private static final int MAX_SIZE = 20;
  private final Queue<T> keyPool = Util.createQueue(20);

  abstract T create();

  T get() {
    T result = keyPool.poll();
    if (result == null) {
      result = create();
    }
    return result;
  }

  public void offer(T key) {
    if (keyPool.size() < MAX_SIZE) {
      keyPool.offer(key);
    }
  }
}
