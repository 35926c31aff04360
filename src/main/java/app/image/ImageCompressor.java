/*
 * Holds size limits, 612 by 816 by default, and decodes an image file scaled to them through
 * ImageUtils.decodeScaled; setQuality returns the compressor so calls can be chained.
 */
package app.image;

import android.content.Context;
import android.graphics.Bitmap;

import java.io.File;
import java.io.IOException;

public class ImageCompressor {
    private int maxWidth = 612;
    private int maxHeight = 816;
    private Bitmap.CompressFormat compressFormat = Bitmap.CompressFormat.JPEG;
    private int quality = 80;
    private String cacheDir;

    public ImageCompressor(Context context) {
        // Builds the path of an images folder under the app cache; nothing here creates it.
        cacheDir =  context.getCacheDir().getPath() + File.separator + "images";
    }

    public Bitmap compressToBitmap(File imageFile) throws IOException {
        return ImageUtils.decodeScaled(imageFile, maxWidth, maxHeight);
    }

    public ImageCompressor setQuality(int quality) {
        this.quality = quality;
        return this;
    }
}
