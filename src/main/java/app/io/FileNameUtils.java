package app.io;

import java.io.File;

/**
 * Static helpers on file names: the name before its last dot, and the extension after it.
 */
public abstract class FileNameUtils {

	public static String nameWithoutExtension(File file) {
		return FilesKtKt.getNameWithoutExtension(file);
	}

	public static String getExtension(File file) {
		return kotlin.io.FilesKt.getExtension(file);
	}
}
