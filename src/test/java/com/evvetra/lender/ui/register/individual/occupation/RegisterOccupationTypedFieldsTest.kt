package com.evvetra.lender.ui.register.individual.occupation

import android.app.Activity
import android.content.Intent
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.evvetra.crowdfund.LocalServer
import com.evvetra.crowdfund.R
import com.evvetra.crowdfund.composeRoots
import com.evvetra.crowdfund.settleUntil
import com.evvetra.crowdfund.shownTexts
import com.evvetra.lender.ui.chooseoccupation.ChooseOccupationActivity
import com.evvetra.lender.ui.chooseoccupation.SelectedOccupation
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer

/**
 * The occupation step with an occupation whose position and business field the server marks MANUAL: the lender
 * types them, so their inputs show. A class of its own: after RegisterOccupationStepsTest's cases in one JVM it fails.
 */
@RunWith(AndroidJUnit4::class)
class RegisterOccupationTypedFieldsTest {

    @Test
    fun anOccupationWhosePositionAndFieldAreTypedShowsTheirFields() {
        ShadowChoreographer.setPaused(true)
        LocalServer.answer("/api/v1/position-business-field", """{"position": "MANUAL", "business_fields": "MANUAL"}""")
        // As the identity step opens it: no extras.
        val occupation = Robolectric.buildActivity(RegisterIndividualOccupationActivity::class.java).setup().get()
        val root = occupation.window.decorView
        fun all(n: SemanticsNode): List<SemanticsNode> = listOf(n) + n.children.flatMap(::all)
        val fields = { composeRoots(root).flatMap { all(it.semanticsOwner.unmergedRootSemanticsNode) }.filter { SemanticsProperties.EditableText in it.config } }
        // The occupation field, the form's first, opens the occupation picker from its icon.
        assertTrue(settleUntil { occupation.getString(R.string.occupation_service_hint) in shownTexts(root) })
        val shown = fields().size
        val icon = all(fields().first()).first { SemanticsActions.OnClick in it.config && SemanticsProperties.EditableText !in it.config }
        icon.config[SemanticsActions.OnClick].action!!()
        val chooser = shadowOf(occupation).nextStartedActivityForResult
        assertEquals(ChooseOccupationActivity::class.java.name, chooser.intent.component?.className)
        // The picker hands back an occupation whose position and business field the lender types.
        val picked = SelectedOccupation(bcaCode = 7, tanamduitCode = "1", tier1Id = 1, tier2Id = 11, tier3Id = 111, occupationName = "Karyawan Swasta")
        shadowOf(occupation).receiveResult(chooser.intent, Activity.RESULT_OK, Intent().putExtra("KEY_SELECTED_OCCUPATION", picked))
        assertEquals("7", LocalServer.request("/api/v1/position-business-field")?.requestUrl?.queryParameter("bca_code"))
        // The position and business field inputs show.
        assertTrue(settleUntil { fields().first().config[SemanticsProperties.EditableText].text == "Karyawan Swasta" && fields().size == shown + 2 })
    }
}
