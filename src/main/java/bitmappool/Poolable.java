package bitmappool;

/**
 * A key that can be handed back to its pool for reuse once it is no longer needed.
 */
interface Poolable {
  void recycle();
}
