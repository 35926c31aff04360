/*
 * Decodes a File into a resource that wraps that same File, ignoring width, height and options. It
 * reports that it handles every file. Each interface method delegates to a public helper that
 * holds its logic.
 */
package file.loader;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.ResourceDecoder;

import com.bumptech.glide.load.engine.Resource;

import java.io.File;

public class FileLoader implements ResourceDecoder<File, File> {
    public FileLoader() {
    }

    @Override
    public Resource decode(File model, int width, int height, Options options) {
        return this.buildFileLoadData(model, width, height, options);
    }

    public Resource buildFileLoadData(File model, int width, int height, Options options) {
        return new FileDataFetcher(model);
    }

    @Override
    public boolean handles(File model, Options options) {
        return this.canHandleFile(model, options);
    }

    public boolean canHandleFile(File model, Options options) {
        return true;
    }
}
