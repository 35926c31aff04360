/*
 * Static file helpers that hand reading a whole file as bytes, and stripping the extension from a
 * file name, to library functions.
 */
package app.io;

import java.io.File;

public abstract class FileIo extends FileNameUtils {

	public static byte[] readBytes(File file) {
		return kotlin.io.FilesKt.readBytes(file);
	}

	public static String nameWithoutExtension(File file) {
		return FileNameUtils.nameWithoutExtension(file);
	}
}
