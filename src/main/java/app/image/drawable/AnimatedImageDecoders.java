/*
 * Provides Glide decoders that turn an InputStream or ByteBuffer into an AnimatedImageDrawable
 * using the platform ImageDecoder. Each decoder first uses the shared header parsers to check
 * whether the data is animated WebP, or animated AVIF on Android S and later. It decodes only
 * after that check passes, and the stream decoder first reads the whole stream into a buffer. The
 * decoded drawable is wrapped in a resource that reports a size estimate and stops the animation
 * when recycled.
 */
package app.image.drawable;

import android.graphics.Bitmap;
import android.graphics.ImageDecoder;
import android.graphics.drawable.AnimatedImageDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;

import androidx.annotation.RequiresApi;

import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;

import com.bumptech.glide.load.ImageHeaderParser;
import com.bumptech.glide.load.ImageHeaderParserUtils;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

import com.bumptech.glide.load.resource.DefaultOnHeaderDecodedListener;

import com.bumptech.glide.util.Util;
import com.bumptech.glide.util.ByteBufferUtil;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.ResourceDecoder;

import com.bumptech.glide.load.engine.Resource;

public final class AnimatedImageDecoders {
    /**
     * Header parsers used to detect the image type; the pool supplies scratch byte arrays when a
     * stream is read.
     */
    private final List<ImageHeaderParser> decoders;
    private final ArrayPool arrayPool;

    private AnimatedImageDecoders(List<ImageHeaderParser> decoders, ArrayPool arrayPool) {
        this.decoders = decoders;
        this.arrayPool = arrayPool;
    }

    public static ResourceDecoder<InputStream, Drawable> buildStreamDecoder(List<ImageHeaderParser> parsers, ArrayPool arrayPool) {
        return new StreamDecoder(new AnimatedImageDecoders(parsers, arrayPool));
    }


    public static ResourceDecoder<ByteBuffer, Drawable> buildByteBufferDecoder(List<ImageHeaderParser> parsers, ArrayPool arrayPool) {
        return new ByteBufferDecoder(new AnimatedImageDecoders(parsers, arrayPool));
    }

    Resource<Drawable> decodeSource(ImageDecoder.Source source, int width, int height, Options options) throws IOException {
        // The listener applies the requested width, height and decode options while the header is
        // read. A decode that yields a non-animated drawable is reported as an IOException rather
        // than returned.
        Drawable result = ImageDecoder.decodeDrawable(source, new DefaultOnHeaderDecodedListener(width, height, options));
        if (!(result instanceof AnimatedImageDrawable)) {
            throw new IOException("Received unexpected drawable type for animated image, failing: "
                    + result);
        }
        return new AnimatedImageResource((AnimatedImageDrawable) result);
    }

    boolean isAnimatedStream(InputStream is) throws IOException {
        return isAnimatedType(ImageHeaderParserUtils.getType(decoders, is, arrayPool));
    }

    boolean isAnimatedBuffer(ByteBuffer byteBuffer) throws IOException {
        return isAnimatedType(ImageHeaderParserUtils.getType(decoders, byteBuffer));
    }

    /**
     * Animated WebP counts on every version. Animated AVIF counts only from Build.VERSION_CODES.S,
     * so on older devices handles returns false for it.
     */
    private boolean isAnimatedType(ImageHeaderParser.ImageType type) {
        return (type == ImageHeaderParser.ImageType.ANIMATED_WEBP
                || (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S
                && type == ImageHeaderParser.ImageType.ANIMATED_AVIF));
    }

    private static final class StreamDecoder implements ResourceDecoder<InputStream, Drawable> {

        private final AnimatedImageDecoders decoder;

        StreamDecoder(AnimatedImageDecoders decoder) {
            this.decoder = decoder;
        }

        @Override
        public Resource<Drawable> decode(InputStream source, int width, int height, Options options)
                throws IOException {
            // ImageDecoder.createSource has no InputStream form, so the stream is read fully into
            // a ByteBuffer first, and memory use grows with the encoded size.
            ImageDecoder.Source imageDecoderSource = ImageDecoder.createSource(
                    ByteBufferUtil.fromStream(source));
            return decoder.decodeSource(imageDecoderSource, width, height, options);
        }

        @Override
        public boolean handles(InputStream source, Options options) throws IOException {
            return decoder.isAnimatedStream(source);
        }
    }


    private static final class ByteBufferDecoder implements ResourceDecoder<ByteBuffer, Drawable> {

        private final AnimatedImageDecoders decoder;

        ByteBufferDecoder(AnimatedImageDecoders decoder) {
            this.decoder = decoder;
        }

        @Override
        public Resource<Drawable> decode(ByteBuffer source, int width, int height, Options options)
                throws IOException {
            // The buffer is passed straight to ImageDecoder.
            ImageDecoder.Source imageDecoderSource = ImageDecoder.createSource(source);
            return decoder.decodeSource(imageDecoderSource, width, height, options);
        }

        @Override
        public boolean handles(ByteBuffer source, Options options) throws IOException {
            return decoder.isAnimatedBuffer(source);
        }
    }

    private static final class AnimatedImageResource implements Resource<Drawable> {

        private final AnimatedImageDrawable drawable;

        AnimatedImageResource(AnimatedImageDrawable drawable) {
            this.drawable = drawable;
        }

        /**
         * Returns the same drawable instance on every call, unlike wrappers that hand out copies
         * through a constant state.
         */
        @RequiresApi(Build.VERSION_CODES.P)
        @Override
        public AnimatedImageDrawable get() {
            return drawable;
        }

        @Override
        public int getSize() {
            // Estimates memory as width × height × bytes per ARGB_8888 pixel × 2. For example, a
            // 100 by 50 image gives 100 × 50 × 4 × 2 = 40000.
            return drawable.getIntrinsicWidth()
                    * drawable.getIntrinsicHeight()
                    * Util.getBytesPerPixel(Bitmap.Config.ARGB_8888)
                    * 2;
        }

        @RequiresApi(Build.VERSION_CODES.P)
        @Override
        public void recycle() {
            // Recycling stops playback and drops the animation callbacks, so the drawable no
            // longer notifies those listeners.
            drawable.stop();
            drawable.clearAnimationCallbacks();
        }

        @Override
        public Class<Drawable> getResourceClass() {
            return Drawable.class;
        }
    }
}
