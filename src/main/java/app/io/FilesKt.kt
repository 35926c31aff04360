package app.io

import java.io.File

/**
 * Text before the last dot, so "a.tar.gz" gives "a.tar"; a name with no dot is returned whole.
 */
val File.nameWithoutExtension: String get() = name.substringBeforeLast('.')
