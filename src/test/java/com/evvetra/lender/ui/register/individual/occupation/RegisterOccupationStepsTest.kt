package com.evvetra.lender.ui.register.individual.occupation

import android.view.View
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.evvetra.crowdfund.LocalServer
import com.evvetra.crowdfund.R
import com.evvetra.crowdfund.composeRoots
import com.evvetra.crowdfund.settleUntil
import com.evvetra.crowdfund.shownTexts
import com.evvetra.design.v2.component.akseleranchooseitems.EvvetraChooseItemActivity
import com.evvetra.lender.ui.register.individual.bank.RegisterLenderIndividualBankActivity
import com.evvetra.lender.ui.register.individual.rdl.RegisterLenderIndividualRdlActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer

/**
 * The lender's occupation step and the two steps its RDL question leads to: each opens from its caller and shows
 * its form; the bank step's bank field opens the bank chooser with the server's banks.
 */
@RunWith(AndroidJUnit4::class)
class RegisterOccupationStepsTest {

    @Test
    fun occupationStepOpensTheRdlOrTheBankStep() {
        ShadowChoreographer.setPaused(true)
        LocalServer.answer("/api/v1/banks", """{"data": [{"id": 14, "name": "BCA"}]}""")
        // As the identity step opens it: no extras.
        val occupation = Robolectric.buildActivity(RegisterIndividualOccupationActivity::class.java).setup().get()
        val hint = occupation.getString(R.string.occupation_service_hint)
        assertTrue(settleUntil { hint in shownTexts(occupation.window.decorView) })

        val steps = mapOf(true to (RegisterLenderIndividualRdlActivity::class.java to R.string.registerRdlTitle),
                          false to (RegisterLenderIndividualBankActivity::class.java to R.string.bankFormTitle))
        for ((hasRdl, next) in steps) {
            occupation.onRdlAnswered(hasRdl)
            val intent = shadowOf(occupation).nextStartedActivity
            assertEquals(next.first.name, intent.component?.className)
            val step = Robolectric.buildActivity(next.first, intent).setup().get()
            val title = step.getString(next.second)
            assertTrue(settleUntil { title in shownTexts(step.window.decorView) })
            if (!hasRdl) {
                assertTrue(tapFieldIcon(step.window.decorView, step.getString(R.string.bankLabel)))
                assertTrue(settleUntil { shadowOf(step).peekNextStartedActivity() != null })
                assertEquals(EvvetraChooseItemActivity::class.java.name,
                    shadowOf(step).nextStartedActivity.component?.className)
            }
        }
    }

    /** Taps the icon button of the text field labelled [label] (the field itself reacts to a finger's press only). */
    private fun tapFieldIcon(root: View, label: String): Boolean {
        fun all(n: SemanticsNode): List<SemanticsNode> = listOf(n) + n.children.flatMap(::all)
        val nodes = composeRoots(root).flatMap { all(it.semanticsOwner.unmergedRootSemanticsNode) }
        val text = nodes.firstOrNull { n -> n.config.getOrNull(SemanticsProperties.Text)?.any { it.text == label } == true }
        val field = generateSequence(text) { it.parent }.firstOrNull { SemanticsProperties.EditableText in it.config }
        val icon = field?.let(::all)?.firstOrNull { SemanticsActions.OnClick in it.config && it != field }
        return icon?.config?.getOrNull(SemanticsActions.OnClick)?.action?.invoke() ?: false
    }
}
