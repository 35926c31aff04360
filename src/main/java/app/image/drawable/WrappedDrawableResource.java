/*
 * Base for drawable resources that rejects a null drawable, warms up bitmap pixels on initialize,
 * and hands out fresh drawable copies.
 */
package app.image.drawable;

import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.resource.gif.GifDrawable;

import com.bumptech.glide.util.Preconditions;

import com.bumptech.glide.load.engine.Initializable;
import com.bumptech.glide.load.engine.Resource;

public abstract class WrappedDrawableResource implements Resource, Initializable {
    protected final Drawable drawable;

    public WrappedDrawableResource(Drawable drawable) {
        this.drawable = Preconditions.checkNotNull(drawable);
    }

    @Override
    public void initialize() {
        // warm up the underlying bitmap before the first draw
        if (drawable instanceof BitmapDrawable) {
            ((BitmapDrawable) drawable).getBitmap().prepareToDraw();
        } else if (drawable instanceof GifDrawable) {
            ((GifDrawable) drawable).getFirstFrame().prepareToDraw();
        }
    }

    /**
     * When a constant state exists, each call returns a new drawable sharing that state, so
     * callers can set bounds independently. Otherwise every caller gets the same instance.
     */
    @Override
    public final Drawable get() {
        Drawable.ConstantState constantState = drawable.getConstantState();
        if (constantState == null) {
            return drawable;
        } else {
            return constantState.newDrawable();
        }
    }
}
