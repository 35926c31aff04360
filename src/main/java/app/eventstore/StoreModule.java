package app.eventstore;

import android.content.Context;

/**
 * Values the event store is set up with.
 */
public abstract class StoreModule {

  /**
   * The app's package name, which names the store's database.
   */
  static String packageName(Context context) {
    return context.getPackageName();
  }
}
