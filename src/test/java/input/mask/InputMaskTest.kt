package input.mask

import androidx.compose.ui.text.AnnotatedString
import org.junit.Assert.assertEquals
import org.junit.Test

/** The masks of the form's text fields (EvvetraForm): what a field shows for what was typed, and where its cursor goes. */
class InputMaskTest {

    @Test
    fun aCardNumberLongerThanTheMaskKeepsTheCursorAtTheMasksEnd() {
        val typed = AnnotatedString("12345678901234567")
        val shown = CardNumberTransformation().filter(typed)
        assertEquals(shown.text.length, shown.offsetMapping.originalToTransformed(typed.length))
    }

    @Test
    fun anAmountStartedWithTheDecimalSeparatorShowsZero() {
        assertEquals("0.", DecimalTransformation().filter(AnnotatedString(".")).text.text)
    }
}
