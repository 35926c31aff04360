package com.evvetra.crowdfund.view.help

import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.resources4.StringIds
import com.evvetra.crowdfund.clickText
import com.evvetra.crowdfund.view.help.helpcontent.HelpContentActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/**
 * The help centre: its menu opens the pages it names (the FAQ, the loan agreement and the risk assessment). (Contact us reads the login token first, which stops at AES256's
 * absent native library: see the README.)
 */
@RunWith(AndroidJUnit4::class)
class HelpCentreTest {

    @Test
    fun theMenuOpensTheFaqWithItsContent() {
        val activity = Robolectric.buildActivity(HelpActivity::class.java).setup().get()
        val root = activity.window.decorView

        assertTrue(clickText(root, activity.getString(StringIds.faq)))
        val faq = shadowOf(activity).nextStartedActivity
        assertEquals(HelpContentActivity::class.java.name, faq.component?.className)
        assertEquals(27, faq.getIntExtra("PAGE", 0))
        // The page it names opens with its content.
        val content = Robolectric.buildActivity(HelpContentActivity::class.java, Intent(faq)).setup().get()
        assertTrue(content.supportFragmentManager.fragments.isNotEmpty())

        // The loan agreement and risk assessment rows open their own pages.
        val pages = mapOf(StringIds.loanAgreement to app.ui.webview.AgreementFragment2::class.java,
            StringIds.riskAssessment to app.ui.webview.RiskInfoFragment::class.java)
        pages.forEach { (row, screen) ->
            assertTrue(clickText(root, activity.getString(row)))
            val page = Robolectric.buildActivity(HelpContentActivity::class.java, Intent(shadowOf(activity).nextStartedActivity)).setup().get()
            val fragment = page.supportFragmentManager.fragments.single()
            assertTrue(fragment.javaClass.name, screen.isInstance(fragment))
            val web = fragment.requireView().let { v -> generateSequence(listOf(v)) { l -> l.flatMap { (it as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).map(g::getChildAt) } ?: emptyList() }.ifEmpty { null } }.flatten() }
                .filterIsInstance<android.webkit.WebView>().single()
            assertTrue(shadowOf(web).lastLoadedUrl != null)
        }
    }
}
