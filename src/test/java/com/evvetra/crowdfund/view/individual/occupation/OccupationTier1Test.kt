package com.evvetra.crowdfund.view.individual.occupation

import android.app.Activity
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.evvetra.crowdfund.LocalServer
import com.evvetra.crowdfund.MyApplication
import com.evvetra.crowdfund.clickText
import com.evvetra.crowdfund.idleUntil
import com.evvetra.crowdfund.shownTexts
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** The occupation picker the personal forms open: it lists the server's occupations and keeps the one tapped. */
@RunWith(AndroidJUnit4::class)
class OccupationTier1Test {

    @Test
    fun pickerListsTheOccupationsAndKeepsTheTappedOne() {
        LocalServer.answer(
            "/occupations",
            """{"data": [{"occupation_id": 3, "occupation_name": "Pelajar", "bca_code": 3},
                         {"occupation_id": 7, "occupation_name": "Dokter", "bca_code": 7}]}"""
        )
        // As the forms (TormeRioRegisterFormPersonalActivity, DalreLinFragment) open it.
        val form = Robolectric.buildActivity(Activity::class.java).setup().get()
        OccupationTier1Activity.start(form)
        val intent = shadowOf(form).nextStartedActivity
        val picker = Robolectric.buildActivity(OccupationTier1Activity::class.java, intent).setup().get()
        assertTrue(idleUntil { shownTexts(picker.window.decorView).containsAll(listOf("Pelajar", "Dokter")) })

        assertTrue(clickText(picker.window.decorView, "Dokter"))
        assertEquals("Dokter", MyApplication.getOccupationResult()?.occupation_name)
        assertTrue(picker.isFinishing)
    }
}
