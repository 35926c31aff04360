package com.evvetra.lender.ui.register.company.representative

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.evvetra.crowdfund.LocalServer
import com.evvetra.crowdfund.R
import com.evvetra.crowdfund.clickText
import com.evvetra.crowdfund.composeRoots
import com.evvetra.crowdfund.settleUntil
import com.evvetra.lender.ui.register.lanvira.RegisterLanviraActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer

/**
 * A company lender's representative step, after the ID-card photos: it shows the person in charge on record, each
 * field where its label says, and sends what is typed into each field under that field's name.
 */
@RunWith(AndroidJUnit4::class)
class RegisterCompanyRepresentativeTest {

    /** The field node labelled [label]. */
    private fun field(root: android.view.View, label: String): SemanticsNode? {
        fun all(n: SemanticsNode): List<SemanticsNode> = listOf(n) + n.children.flatMap(::all)
        val text = composeRoots(root).flatMap { all(it.semanticsOwner.unmergedRootSemanticsNode) }
            .firstOrNull { n -> n.config.getOrNull(SemanticsProperties.Text)?.any { it.text == label } == true }
        return generateSequence(text) { it.parent }.firstOrNull { SemanticsProperties.EditableText in it.config }
    }

    private fun valueOf(root: android.view.View, label: String) = field(root, label)?.config?.getOrNull(SemanticsProperties.EditableText)?.text

    private fun type(root: android.view.View, label: String, text: String) =
        field(root, label)!!.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(text))

    @Test
    fun thePersonInChargeIsShownAndTheEditsAreSent() {
        ShadowChoreographer.setPaused(true)
        LocalServer.answer("/api/v1/user/identity", """{"full_name":"Budi Santoso","gender":1,"pob":"Jakarta",
            "dob":"1980-05-17","pic_title":"Direktur","cp_phone_number":"81234567890"}""")
        // As the ID-card guideline opens it after the selfie upload (openPage): no extras.
        val pic = Robolectric.buildActivity(RegisterLenderCompanyRepresentativeActivity::class.java).setup().get()
        val root = pic.window.decorView
        val place = pic.getString(R.string.birthplaceLabel)
        assertTrue(settleUntil { valueOf(root, pic.getString(R.string.nameLabel)) == "Budi Santoso" })
        assertEquals("Jakarta", valueOf(root, place))
        assertEquals("17/05/1980", valueOf(root, pic.getString(R.string.birthdateLabel)))

        type(root, pic.getString(R.string.idNumberLabel), "3174012345678901")
        type(root, place, "Bandung")
        type(root, pic.getString(R.string.positionLabel), "Komisaris")
        assertTrue(settleUntil { clickText(root, pic.getString(R.string.nextLabel)) })
        val put = generateSequence { LocalServer.request("/api/v1/user/identity") }.first { it.method == "PUT" }.body.readUtf8()
        assertTrue(put, listOf("\"pob\":\"Bandung\"", "\"pic_title\":\"Komisaris\"", "3174012345678901").all { it in put })
        // Next (not back-and-save) goes on to the digital-signature registration.
        assertTrue(settleUntil { shadowOf(pic).peekNextStartedActivity() != null })
        assertEquals(RegisterLanviraActivity::class.java.name, shadowOf(pic).nextStartedActivity.component?.className)
    }
}
