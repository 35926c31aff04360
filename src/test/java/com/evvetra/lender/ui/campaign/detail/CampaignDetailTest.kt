package com.evvetra.lender.ui.campaign.detail

import android.content.Intent
import android.view.View
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.evvetra.crowdfund.LocalServer
import com.evvetra.crowdfund.MyApplication
import com.evvetra.crowdfund.R
import com.evvetra.crowdfund.v2.ui.user.login.LoginActivity
import com.evvetra.crowdfund.v3.app.ui.register.chooseaccounttype.ChooseAccountTypeActivity
import com.evvetra.crowdfund.idleUntil
import com.evvetra.crowdfund.shownTexts
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** A campaign's detail, loaded by its uuid; a guest is offered login or registration where a lender would invest. */
@RunWith(AndroidJUnit4::class)
class CampaignDetailTest {

    /** Opened as CampaignDetailNavigator / LenderEntryPoint open it: by name, with the campaign's uuid under "UUID". */
    private fun openAsGuest(): CampaignDetailActivity {
        LocalServer.answer("/campaigns/c-1", """{"campaign_uuid": "c-1", "campaign_name": "Modal Toko Sembako", "max_funding": 50000000, "funded_percentage": 40}""")
        val intent = Intent(ApplicationProvider.getApplicationContext(), CampaignDetailActivity::class.java).putExtra("UUID", "c-1")
        return Robolectric.buildActivity(CampaignDetailActivity::class.java, intent).setup().get()
    }

    @Test
    fun aGuestSeesTheCampaignTheServerSends() {
        val root = openAsGuest().window.decorView
        assertTrue(idleUntil { shownTexts(root).containsAll(listOf("Modal Toko Sembako", "40.0%", "Rp50.000.000")) })
        assertEquals("in", LocalServer.request("/campaigns/c-1")!!.requestUrl!!.queryParameter("lang"))
    }

    @Test
    fun aGuestWhoWantsToInvestIsAskedToLogInOrRegister() {
        val activity = openAsGuest()
        assertTrue(idleUntil { activity.findViewById<View>(R.id.login_button)?.isShown == true })
        assertFalse(activity.findViewById<View>(R.id.bottom_frame).isShown)

        activity.findViewById<View>(R.id.login_button).performClick()
        val login = shadowOf(activity).nextStartedActivity
        assertEquals(LoginActivity::class.java.name, login.component!!.className)
        assertEquals(6, login.getIntExtra("NAVIGATION_FROM", 0))

        activity.findViewById<View>(R.id.register_button).performClick()
        assertEquals(ChooseAccountTypeActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }

    /** A lender's investment in the campaign that failed to load is told once: turning the phone afterwards does not tell it again. */
    @Test
    fun aFailedLoadIsToldOnceNotAgainAfterTurningThePhone() {
        MyApplication.getEvvetraPreference().putBoolean("IS_LOGIN", true)
        MyApplication.getEvvetraPreference().putString("UUID", "u-7")
        LocalServer.answer("/campaigns/c-1", """{"campaign_uuid": "c-1", "campaign_name": "Modal Toko Sembako", "max_funding": 50000000}""")
        // The answer about the lender's investment breaks off, as when the connection drops: the app reads it as a network failure.
        LocalServer.answer("/api/v1/investments/u-7/c-1", """{"total": 1""")
        val intent = Intent(ApplicationProvider.getApplicationContext(), CampaignDetailActivity::class.java).putExtra("UUID", "c-1")
        val detail = Robolectric.buildActivity(CampaignDetailActivity::class.java, intent).setup()
        assertTrue(idleUntil { ShadowToast.shownToastCount() == 1 })

        LocalServer.answer("/api/v1/investments/u-7/c-1", """{"total": 0}""")
        detail.recreate()
        assertTrue(idleUntil { "Modal Toko Sembako" in shownTexts(detail.get().window.decorView) })
        assertEquals(1, ShadowToast.shownToastCount())
    }
}
