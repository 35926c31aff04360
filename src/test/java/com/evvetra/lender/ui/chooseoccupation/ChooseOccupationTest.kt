package com.evvetra.lender.ui.chooseoccupation

import android.app.Activity
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.evvetra.crowdfund.LocalServer
import com.evvetra.crowdfund.clickText
import com.evvetra.crowdfund.settleUntil
import com.evvetra.crowdfund.shownTexts
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer

/** The occupation picker of the lender's occupation step: it walks the server's occupation tree down to a leaf and hands it back. */
@RunWith(AndroidJUnit4::class)
class ChooseOccupationTest {

    @Test
    fun aLeafOccupationIsHandedBackWithItsTiers() {
        ShadowChoreographer.setPaused(true)
        LocalServer.answer("/api/v2/occupations", """{"data":[{"occupation_id":1,"occupation_name":"Karyawan Swasta","bca_code":7,
            "tanamduit_code":"KS","occupation_tier2":[{"occupation_id":11,"occupation_name":"Perbankan",
            "occupation_tier3":[{"occupation_id":111,"occupation_name":"Teller"}]}]},{"occupation_id":2,"occupation_name":"Pelajar"}]}""")
        // As RegisterIndividualOccupationActivity launches it for a result: no extras.
        val choose = Robolectric.buildActivity(ChooseOccupationActivity::class.java).setup().get()
        val root = choose.window.decorView
        assertTrue(settleUntil { shownTexts(root).containsAll(listOf("Karyawan Swasta", "Pelajar")) })
        assertTrue(clickText(root, "Karyawan Swasta"))
        assertTrue(settleUntil { "Perbankan" in shownTexts(root) })
        assertTrue(clickText(root, "Perbankan"))
        assertTrue(settleUntil { "Teller" in shownTexts(root) })
        assertTrue(clickText(root, "Teller"))

        assertTrue(settleUntil { choose.isFinishing })
        assertEquals(Activity.RESULT_OK, shadowOf(choose).resultCode)
        val picked = shadowOf(choose).resultIntent.getParcelableExtra<SelectedOccupation>("KEY_SELECTED_OCCUPATION")!!
        assertEquals(listOf(1, 11, 111, 7), listOf(picked.tier1Id, picked.tier2Id, picked.tier3Id, picked.bcaCode))
        assertEquals("Karyawan Swasta", picked.occupationName)
    }
}
