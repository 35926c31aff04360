/*
 * Wraps any drawable as a Glide resource with a rough size estimate and nothing to release.
 */
package app.image.drawable;

import android.graphics.drawable.Drawable;

import androidx.annotation.Nullable;

import com.bumptech.glide.load.engine.Resource;

final class GenericDrawableResource extends WrappedDrawableResource {

    private GenericDrawableResource(Drawable drawable) {
        super(drawable);
    }

    @Nullable
    static Resource create(Drawable drawable) {
        return drawable != null ? new GenericDrawableResource(drawable) : null;
    }

    @Override
    public int getSize() {
        // Counts four bytes per intrinsic pixel, with a minimum of 1. For example, 10 by 20 gives
        // 800, and a drawable with no intrinsic size (-1 each way) gives 4.
        return Math.max(1, drawable.getIntrinsicWidth() * drawable.getIntrinsicHeight() * 4);
    }

    @Override
    public void recycle() {
        // No-op.
    }

    @Override
    public Class getResourceClass() {
        return drawable.getClass();
    }
}
