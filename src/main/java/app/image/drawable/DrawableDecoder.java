/*
 * Passes any Drawable through Glide as a resource without changing it.
 */
package app.image.drawable;

import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.ResourceDecoder;

import com.bumptech.glide.load.engine.Resource;

public class DrawableDecoder implements ResourceDecoder<Drawable, Drawable> {

    @Override
    public boolean handles(@NonNull Drawable source, @NonNull Options options) {
        return handlesDrawable(source, options);
    }

    /**
     * Accepts every drawable and ignores the options.
     */
    public boolean handlesDrawable(@NonNull Drawable source, @NonNull Options options) {
        return true;
    }

    @Override
    public Resource<Drawable> decode(
            @NonNull Drawable source, int width, int height, @NonNull Options options) {
        return decodeDrawable(source, width, height, options);
    }

    /**
     * Width, height and options are ignored. The result is null only when source is null, because
     * create returns null for it.
     */
    public Resource decodeDrawable(@NonNull Drawable source, int width, int height, @NonNull Options options) {
        // the drawable is wrapped as it is, without resizing
        return GenericDrawableResource.create(source);
    }
}
