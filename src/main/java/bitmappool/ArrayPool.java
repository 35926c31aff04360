package bitmappool;

/**
 * Interface that allows accessing and contributions to a pool of reusable typed arrays.
 */
public interface ArrayPool {

  /**
   * @param size The size of the array.
   * @param arrayClass The type of array.
   * @param <T> Type of the array.
   */
  <T> T get(int size, Class<T> arrayClass);

  /**
   * Contribute an array to the pool.
   */
  <T> void put(T array);

  /**
   * Clears this pool of all of it's stored arrays.
   */
  void clearMemory();

  /**
   * @param level The trim level.
   */
  void trimMemory(int level);

  /**
   * @param size The size of the array.
   * @param arrayClass The type of array.
   * @param <T> Type of the array.
   */
  <T> T getExact(int size, Class<T> arrayClass);
}
