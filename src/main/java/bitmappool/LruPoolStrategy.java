/*
 * Declares how an LRU bitmap pool stores, finds, evicts, logs and sizes bitmaps, keyed by width,
 * height and config.
 */
package bitmappool;

import android.graphics.Bitmap;

interface LruPoolStrategy {
  void put(Bitmap bitmap);

  Bitmap get(int width, int height, Bitmap.Config config);

  Bitmap removeLast();

  String logBitmap(Bitmap bitmap);

  String getKey(int width, int height, Bitmap.Config config);

  int getSize(Bitmap bitmap);
}
