package app.splitinstall

import android.util.Xml
import androidx.test.ext.junit.runners.AndroidJUnit4
import java.io.StringReader
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(AndroidJUnit4::class)
class SplitsXmlParserTest {

    /** A splits file's versions come back per module, holding the splits of the languages asked for. */
    @Test
    fun splitsForLanguagesGivesEachModulesSplitsOfThoseLanguages() {
        val xml = Xml.newPullParser()
        xml.setInput(StringReader("""<splits><module name="feature"><language>
            <entry key="de" split="feature.config.de"/><entry key="fr" split="feature.config.fr"/>
            </language></module></splits>"""))
        val info = SplitsXmlParser.parse(xml, SplitsInfoBuilder())!!
        assertEquals(mapOf("feature" to setOf("feature.config.de")), info.splitsForLanguages(listOf("de")))
    }
}
