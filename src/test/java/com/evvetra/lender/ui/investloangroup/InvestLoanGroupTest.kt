package com.evvetra.lender.ui.investloangroup

import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.evvetra.crowdfund.LocalServer
import com.evvetra.crowdfund.idleUntil
import com.evvetra.crowdfund.shownTexts
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowChoreographer

/** Investing in a loan group, opened as the campaign detail opens it (KEY_UUID): it shows the group the server sends and asks for its members. */
@RunWith(AndroidJUnit4::class)
class InvestLoanGroupTest {

    @Test
    fun showsTheGroupAndAsksForItsMembers() {
        ShadowChoreographer.setPaused(true)
        LocalServer.answer("/loan-group/campaign/summary/g-1", """{"data": {"group_name": "Kelompok Tani Makmur", "business_description": "Petani padi Karawang"}}""")
        val intent = Intent(ApplicationProvider.getApplicationContext(), InvestLoanGroupActivity::class.java).putExtra("KEY_UUID", "g-1")
        val activity = Robolectric.buildActivity(InvestLoanGroupActivity::class.java, intent).setup().get()
        val root = activity.window.decorView

        assertTrue(idleUntil { shownTexts(root).containsAll(listOf("Kelompok Tani Makmur", "Petani padi Karawang")) })
        assertNotNull(LocalServer.request("/loan-group/campaign/member/detail"))
    }
}
