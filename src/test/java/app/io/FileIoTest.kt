package app.io

import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Test

class FileIoTest {

    /** As Kotlin's own nameWithoutExtension: the text before the last dot, or the whole name when it has none. */
    @Test
    fun nameWithoutExtensionKeepsANameWithoutADot() {
        assertEquals("a.tar", FileIo.nameWithoutExtension(File("a.tar.gz")))
        assertEquals("README", FileIo.nameWithoutExtension(File("docs/README")))
    }
}
