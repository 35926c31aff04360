/*
 * Wraps a File as a resource by handing it to ObjectResource.
 */
package file.loader;

import app.glide.resource.ObjectResource;

import java.io.File;

public class FileDataFetcher extends ObjectResource<File> {
    public FileDataFetcher(File file) {
        super(file);
    }
}
