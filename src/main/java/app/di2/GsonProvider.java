/*
 * Supplies Gson to Dagger from NetworkModule.createGson, which takes no arguments. Each get()
 * calls the module again, and a null result raises an exception instead of being returned.
 */
package app.di2;

import com.google.gson.Gson;

public final class GsonProvider implements dagger.internal.Factory<Gson> {
  private final NetworkModule module;

  public GsonProvider(NetworkModule module) {
    this.module = module;
  }

  @Override
  public Gson get() {
    return provideGson(module);
  }

  public static GsonProvider create(NetworkModule module) {
    return new GsonProvider(module);
  }

  public static Gson provideGson(NetworkModule instance) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(instance.createGson());
  }
}
