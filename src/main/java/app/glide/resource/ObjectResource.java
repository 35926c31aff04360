package app.glide.resource;

import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.util.Preconditions;

/**
 * A simple Resource implementation that wraps a single non-null object.
 *
 * @param <T> The type of data returned by the resource.
 */
public abstract class ObjectResource<T> implements Resource<T> {
  protected final T value;

  public ObjectResource(T value) {
    // A null value fails at construction, so get() and getResourceClass() can rely on value being
    // non-null.
    this.value = Preconditions.checkNotNull(value);
  }

  /**
   * Callers that size caches by this count each resource as one unit, whatever it holds.
   */
  @Override
  public final int getSize() {
    // Fixed size, independent of the wrapped object.
    return 1;
  }

  @Override
  public void recycle() {
    // Do nothing.
  }

  @Override
  @SuppressWarnings("unchecked")
  public Class<T> getResourceClass() {
    // Gives the runtime class of the wrapped value, which may be a subclass of T.
    return (Class<T>) value.getClass();
  }

  /**
   * Returns the wrapped non-null object.
   */
  @Override
  public final T get() {
    return value;
  }
}
