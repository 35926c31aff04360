package bitmappool;

import android.graphics.Bitmap;

/**
 * Bitmap pool implementation that creates new bitmaps and makes no attempt to reuse Bitmaps.
 *
 */
public class BitmapPoolAdapter implements BitmapPool {

  /** Does nothing. */
  @Override
  public void clearMemory() {
    // Do nothing.
  }

  /** Does nothing. */
  @Override
  public void trimMemory(int level) {
    // Do nothing.
  }

  /**
   * Recycles the given bitmap.
   *
   * @param bitmap {@inheritDoc}
   */
  @Override
  public void put(Bitmap bitmap) {
    // The bitmap is recycled right away, so a caller that keeps using it after put will fail.
    bitmap.recycle();
  }

  /**
   * Creates and returns a new {@link Bitmap}.
   *
   * @param width  The desired width.
   * @param height The desired height.
   * @param config The desired config.
   */
  @Override
  public Bitmap get(int width, int height, Bitmap.Config config) {
    return Bitmap.createBitmap(width, height, config);
  }

  /**
   * Creates and returns a new {@link Bitmap}.
   *
   * @param width  The desired width.
   * @param height The desired height.
   * @param config The desired config.
   */
  @Override
  public Bitmap getDirty(int width, int height, Bitmap.Config config) {
    // Every bitmap is newly created, so the plain get already meets the looser contract of
    // getDirty.
    return get(width, height, config);
  }
}
