package com.evvetra.lender.ui.promo.detail

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.evvetra.crowdfund.LocalServer
import com.evvetra.crowdfund.R
import com.evvetra.crowdfund.idleUntil
import com.evvetra.crowdfund.shownTexts
import com.evvetra.lender.ui.missioninvestmentdetail.MissionInvestmentDetailActivity
import com.evvetra.lender.ui.missioninvestmentdetail.MissionInvestmentDetailState
import com.evvetra.lender.ui.missioninvestments.MissionInvestmentProgressBar
import com.evvetra.lender.ui.promo.detail.partner.PartnerPromoDetailActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer

/**
 * The detail screens the promo and mission lists open, each with the extras its start() puts. Each asks for the promo with the
 * caller's generated code; the answer carries the promo type and end date, which the app's promo mapping requires.
 */
@RunWith(AndroidJUnit4::class)
class PromoDetailScreensTest {

    private fun open(type: Class<out Activity>, intent: Intent.() -> Unit): View {
        ShadowChoreographer.setPaused(true)
        LocalServer.answer("/api/v1/promos/3", """{"id": 3, "promo_title": "Cashback Lima Persen", "promo_description": "Untuk investasi pertama",
            "promo_type": {"name": "CASHBACK", "value": "Cashback"}, "end_date": "31-12-2026", "taken": false, "max_redeem_per_user": 2}""")
        val i = Intent(ApplicationProvider.getApplicationContext(), type).apply(intent)
        return Robolectric.buildActivity(type, i).setup().get().window.decorView
    }

    @Test
    fun promoDetailsShowThePromo() {
        val root = open(PromoDetailActivity::class.java) { putExtra("PROMO_ID", 3); putExtra("PROMO_GENERATE_CODE", 9); putExtra("KEY_DEEP_LINK", false) }
        assertEquals("9", LocalServer.request("/api/v1/promos/3")!!.requestUrl!!.queryParameter("promo_generated_code_id"))
        assertTrue(idleUntil { shownTexts(root).containsAll(listOf("Cashback Lima Persen", "Untuk investasi pertama", "31 December 2026")) })

        val partner = open(PartnerPromoDetailActivity::class.java) { putExtra("KEY_PROMO_ID", 3); putExtra("KEY_IS_LOOK_CODE", false); putExtra("KEY_GENERATE_CODE", 9) }
        assertEquals("9", LocalServer.request("/api/v1/promos/3")!!.requestUrl!!.queryParameter("promo_generated_code_id"))
        assertTrue(idleUntil { shownTexts(partner).containsAll(listOf("Cashback Lima Persen", "Untuk investasi pertama")) })
    }

    @Test
    fun aPartnerLinkNoAppOpensLeavesThePromoOpen() {
        ShadowChoreographer.setPaused(true)
        LocalServer.answer("/api/v1/promos/3", """{"id": 3, "promo_title": "Cashback Lima Persen", "promo_description": "Untuk investasi pertama",
            "promo_type": {"name": "CASHBACK", "value": "Cashback"}, "end_date": "31-12-2026", "taken": false, "max_redeem_per_user": 2,
            "partners": {"name": "Tokoku", "initial": "T"}, "promo_deep_link": "tokoku://promo/3"}""")
        // No app on this phone opens the partner's link.
        shadowOf(ApplicationProvider.getApplicationContext<Application>()).checkActivities(true)
        val i = Intent(ApplicationProvider.getApplicationContext(), PartnerPromoDetailActivity::class.java)
            .putExtra("KEY_PROMO_ID", 3).putExtra("KEY_IS_LOOK_CODE", false).putExtra("KEY_GENERATE_CODE", 9)
        val partner = Robolectric.buildActivity(PartnerPromoDetailActivity::class.java, i).setup().get()
        val detail = partner.findViewById<TextView>(R.id.detailView)
        // The partner's name in the detail text is the link.
        val link = { (detail.text as? Spanned)?.let { it.getSpans(0, it.length, ClickableSpan::class.java).firstOrNull() } }
        assertTrue(idleUntil { link() != null })
        link()!!.onClick(detail)
        assertFalse(partner.isFinishing)
    }

    /** A taken promo opened to look at its code: "See promo code" shows the code and hides itself. */
    @Test
    fun seePromoCodeShowsTheCode() {
        ShadowChoreographer.setPaused(true)
        LocalServer.answer("/api/v1/promos/3", """{"id": 3, "promo_title": "Cashback Lima Persen", "promo_type": {"name": "CASHBACK", "value": "Cashback"},
            "end_date": "31-12-2026", "taken": true, "promo_code": "HEMAT5"}""")
        val i = Intent(ApplicationProvider.getApplicationContext(), PartnerPromoDetailActivity::class.java)
            .putExtra("KEY_PROMO_ID", 3).putExtra("KEY_IS_LOOK_CODE", true).putExtra("KEY_GENERATE_CODE", 9)
        val partner = Robolectric.buildActivity(PartnerPromoDetailActivity::class.java, i).setup().get()
        val see = partner.findViewById<View>(R.id.secondaryButton)
        val code = partner.findViewById<View>(R.id.contentLayout)
        assertTrue(idleUntil { "Cashback Lima Persen" in shownTexts(partner.window.decorView) })
        assertTrue(see.isShown && !code.isShown)

        see.performClick()
        assertTrue(code.isShown && !see.isShown)
    }

    @Test
    fun missionDetailShowsTheMission() {
        val state = MissionInvestmentDetailState("Misi Investasi Pertama", "", null, null,
            MissionInvestmentProgressBar(0.5f, "1", "2", "1", "2", false, false), "Saldo Rp50.000", "Berlaku sekali")
        val root = open(MissionInvestmentDetailActivity::class.java) { putExtra("KEY_MISSION_INVESTMENT_DETAIL_STATE", state) }
        assertTrue(idleUntil { shownTexts(root).containsAll(listOf("Misi Investasi Pertama", "50%", "Saldo Rp50.000", "Berlaku sekali")) })
    }
}
