package bitmappool;

import android.graphics.Bitmap;

/**
 * A caller must not draw into a bitmap after put, since an implementation may recycle it or hand
 * it out again.
 */
public interface BitmapPool {

  /**
   * Returns a bitmap of the given size and configuration from the pool.
   *
   * @param width           The width of the desired Bitmap.
   * @param height          The height of the desired Bitmap.
   * @param config          The {@link android.graphics.Bitmap.Config} of the desired Bitmap.
   * @return A Bitmap of the given width, height, and configuration.
   */
  Bitmap get(int width, int height, Bitmap.Config config);

  /**
   * Returns a bitmap of the given size and configuration from the pool that may not be empty.
   *
   * @param width           The width of the desired Bitmap.
   * @param height          The height of the desired Bitmap.
   * @param config          The {@link android.graphics.Bitmap.Config} of the desired Bitmap.
   * @return A Bitmap of the given width, height, and configuration.
   */
  Bitmap getDirty(int width, int height, Bitmap.Config config);

  /**
   * Adds the given Bitmap to the pool.
   *
   * @param bitmap The Bitmap to add.
   */
  void put(Bitmap bitmap);

  /**
   * Clears all bitmaps out of the pool.
   */
  void clearMemory();

  /**
   * level is the memory trim level passed on from the caller; BitmapPoolAdapter ignores it.
   */
  void trimMemory(int level);
}
