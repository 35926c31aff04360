package app.glide.resource;

import android.content.Context;

import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.Resource;

import java.security.MessageDigest;

/**
 * A no-op {@link Transformation} that simply returns the passed in {@link Resource} unmodified.
 */
@SuppressWarnings("rawtypes")
public final class IdentityTransformation implements Transformation {

  /**
   * One shared instance; the private constructor blocks others, so the cast in getInstance()
   * always holds.
   */
  private static final Transformation<?> INSTANCE = new IdentityTransformation();

  private IdentityTransformation() {
  }

  /**
   * Returns an instance of this transformation.
   */
  public static IdentityTransformation getInstance() {
    return (IdentityTransformation) INSTANCE;
  }

  /**
   * Returns the passed in {@link Resource} unmodified.
   */
  @Override
  public Resource transform(Context context, Resource resource, int outWidth, int outHeight) {
    return resource;
  }

  /**
   * Adds nothing to the key, so using this transformation leaves disk cache keys unchanged from
   * the untransformed resource.
   */
  @Override
  public void updateDiskCacheKey(MessageDigest messageDigest) {
    // Do nothing.
  }
}
