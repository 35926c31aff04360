package com.evvetra.lender.ui.register.individual.identity

import androidx.fragment.app.DialogFragment
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.evvetra.crowdfund.LocalServer
import com.evvetra.crowdfund.idleUntil
import com.evvetra.crowdfund.shownTexts
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowChoreographer

/** The lender's identity step: tapping the religion field opens a picker with the religions the server lists. */
@RunWith(AndroidJUnit4::class)
class RegisterIdentityReligionTest {

    @Test
    fun theReligionPickerListsTheServersReligions() {
        ShadowChoreographer.setPaused(true)
        LocalServer.answer(
            "/api/v1/religions",
            """{"total": 2, "limit": 10, "offset": 0,
               "data": [{"religion_id": 1, "religion_name": "Islam"}, {"religion_id": 4, "religion_name": "Hindu"}]}"""
        )
        // As the ID card guideline's next step opens it: no extras.
        val activity = Robolectric.buildActivity(RegisterLenderIndividualIdentityActivity::class.java).setup().get()
        // The religion field's tap sends this event (its text field shows no text to tap by).
        activity.viewModel.onEvent(IdentityEvent.ChooseReligionEvent)
        assertTrue(idleUntil {
            val sheet = activity.supportFragmentManager.findFragmentByTag("religion") as? DialogFragment
            val shown = sheet?.dialog?.window?.decorView?.let { shownTexts(it) } ?: emptyList()
            shown.containsAll(listOf("Islam", "Hindu"))
        })
    }
}
