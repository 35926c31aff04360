/*
 * Opens an input stream for an Android Uri, which may throw FileNotFoundException, and exposes a
 * cache directory.
 */
package app.contract;

import android.net.Uri;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.InputStream;

public interface UriFileSource {
    InputStream openStream(Uri uri) throws FileNotFoundException;

    File getCacheDir();
}
