/*
 * Dagger factory for LenderEntryPoint, which needs no dependencies, so one shared factory instance
 * serves all callers of create().
 */
package app.di.provider;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LenderEntryPoint_Factory implements Factory<LenderEntryPoint> {
  @Override
  public LenderEntryPoint get() {
    return newInstance();
  }

  public static LenderEntryPoint_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static LenderEntryPoint newInstance() {
    return new LenderEntryPoint();
  }

  // Holder class initialization creates that shared factory lazily, on the first create() call.
  private static final class InstanceHolder {
    static final LenderEntryPoint_Factory INSTANCE = new LenderEntryPoint_Factory();
  }
}
