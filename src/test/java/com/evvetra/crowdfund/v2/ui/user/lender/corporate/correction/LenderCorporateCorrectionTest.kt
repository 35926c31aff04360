package com.evvetra.crowdfund.v2.ui.user.lender.corporate.correction

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.evvetra.crowdfund.LocalServer
import com.evvetra.crowdfund.R
import com.evvetra.crowdfund.idleUntil
import com.evvetra.crowdfund.shownTexts
import com.evvetra.crowdfund.startApp
import com.evvetra.crowdfund.view.individual.ConfirmDataDialog
import com.evvetra.lender.ui.home.HomeLenderActivity
import com.evvetra.crowdfund.v2.ui.user.lender.corporate.correction.bank.LenderCorporateCorrectionBankActivity
import com.evvetra.crowdfund.v2.ui.user.lender.corporate.correction.signature.LenderCorporateCorrectionLanviraIntroActivity
import com.evvetra.crowdfund.v2.ui.user.lender.corporate.correction.signature.LenderCorporateCorrectionLanviraSigningActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/**
 * A company's KYC correction after its form: the bank on record goes on, with the form's data, to the Lanvira signing, which sends it
 * and ends on the success screen; with a Lanvira account, signing goes through Lanvira's login page and confirms the account found.
 */
@RunWith(AndroidJUnit4::class)
class LenderCorporateCorrectionTest {

    private fun <T : Activity> open(screen: Class<T>, intent: Intent): T = Robolectric.buildActivity(screen, intent).setup().get()

    private fun next(from: Activity, screen: Class<*>): Intent {
        val intent = shadowOf(from).nextStartedActivity
        assertEquals(screen.name, intent.component!!.className)
        return intent
    }

    @Test
    fun theBankOnRecordIsCarriedOnToTheSigningStepThenSentAndSucceeds() {
        LocalServer.answer("/user/identity", """{"bank":{"id":3,"name":"Bank Tiga"},"bank_name":"Bank Tiga",
            "bank_account_holder":"PT Maju Jaya","bank_account_number":"9876543210"}""")
        // As IndividualCorporateCorrectionFragment starts it: the corrected company data as extras.
        val form = Bundle().apply {
            putInt("PAGE", 59); putString("COMPANY_NAME", "PT Maju Jaya"); putBoolean("HAVE_NPWP", true)
            putString("CONTACT_PERSON_NUMBER", "081234567890"); putString("PHONE_NUMBER", "0215551234"); putString("PHONE_NUMBER_ALT", "")
        }
        val bank = open(LenderCorporateCorrectionBankActivity::class.java,
            Intent(ApplicationProvider.getApplicationContext(), LenderCorporateCorrectionBankActivity::class.java).putExtras(form))
        assertTrue(idleUntil { "9876543210" in shownTexts(bank.window.decorView) })
        bank.findViewById<View>(R.id.layout_secondary).performClick()

        val toIntro = next(bank, LenderCorporateCorrectionLanviraIntroActivity::class.java)
        assertEquals(3, toIntro.getIntExtra("BANK_ID", 0))
        assertEquals("PT Maju Jaya", toIntro.getStringExtra("COMPANY_NAME"))
        val intro = open(LenderCorporateCorrectionLanviraIntroActivity::class.java, toIntro)
        intro.findViewById<View>(R.id.progressContainerLayout).performClick()

        val signing: FragmentActivity = open(LenderCorporateCorrectionLanviraSigningActivity::class.java,
            next(intro, LenderCorporateCorrectionLanviraSigningActivity::class.java))
        val step = signing.supportFragmentManager.findFragmentById(R.id.lanvira_signing_fragment)!!
        assertEquals("9876543210", step.requireArguments().getString("BANK_ACCOUNT_NUMBER"))
        assertTrue(shownTexts(signing.window.decorView).isNotEmpty())

        // Signing without a Lanvira account asks to confirm the data; confirming sends it and opens the success screen.
        signing.findViewById<View>(R.id.headerLayout).performClick()
        assertTrue(idleUntil { step.childFragmentManager.fragments.any { it is ConfirmDataDialog && it.view != null } })
        step.childFragmentManager.fragments.filterIsInstance<ConfirmDataDialog>().single().requireView().findViewById<View>(R.id.row).performClick()
        val sent = generateSequence { LocalServer.request("/user/identity") }.first { it.method == "PUT" }.body.readUtf8()
        assertTrue(sent, "PT Maju Jaya" in sent && "9876543210" in sent)
        assertTrue(idleUntil { shadowOf(signing).peekNextStartedActivity() != null })
        val success = open(LenderCorporateCorrectionSuccessActivity::class.java, next(signing, LenderCorporateCorrectionSuccessActivity::class.java))
        // Its button leads home.
        success.findViewById<View>(R.id.container).performClick()
        assertEquals(HomeLenderActivity::class.java.name, shadowOf(success).nextStartedActivity.component?.className)
    }

    @Test
    fun aCompanyWithALanviraAccountLogsInToLanviraThenConfirmsItsAccount() {
        // Lanvira's login page and redirect are Remote Config's defaults, which the app's start sets.
        startApp()
        LocalServer.answer("/digital-signature/lanvira/get-profile", """{"code": 200, "data": {"lanvira_id": "LV-7", "full_name": "Budi Direktur"}}""")
        // With the extras the intro hands on (the corrected company data and the bank).
        val form = Bundle().apply {
            putInt("PAGE", 59); putString("COMPANY_NAME", "PT Maju Jaya"); putBoolean("HAVE_NPWP", true); putInt("BANK_ID", 3)
            putString("BANK_ACCOUNT_HOLDER", "PT Maju Jaya"); putString("BANK_ACCOUNT_NUMBER", "9876543210")
        }
        val signing: FragmentActivity = open(LenderCorporateCorrectionLanviraSigningActivity::class.java,
            Intent(ApplicationProvider.getApplicationContext(), LenderCorporateCorrectionLanviraSigningActivity::class.java).putExtras(form))
        val step = signing.supportFragmentManager.findFragmentById(R.id.lanvira_signing_fragment)!!

        // "Do you have a Lanvira account?": yes.
        signing.findViewById<View>(R.id.dropDown).performClick()
        val yes = signing.getString(R.string.have_lanvira_account)
        assertTrue(idleUntil { step.childFragmentManager.fragments.any { it is app.dialog.OptionDialog && it.dialog?.isShowing == true } })
        val options = step.childFragmentManager.fragments.filterIsInstance<app.dialog.OptionDialog>().single().dialog!!.window!!.decorView
        assertTrue(idleUntil { com.evvetra.crowdfund.clickText(options, yes) })

        // Signing opens Lanvira's login page; its redirect hands the code on, the account is looked up and confirmed.
        signing.findViewById<View>(R.id.headerLayout).performClick()
        assertTrue(idleUntil { step.childFragmentManager.fragments.any { it is app.lanvira.dialog.LanviraWebViewDialog && it.view != null } })
        val login = step.childFragmentManager.fragments.filterIsInstance<app.lanvira.dialog.LanviraWebViewDialog>().single()
        val web = generateSequence(listOf(login.requireView())) { l -> l.flatMap { (it as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).map(g::getChildAt) } ?: emptyList() }.ifEmpty { null } }
            .flatten().filterIsInstance<android.webkit.WebView>().single()
        assertEquals("https://www.lanvira.example/login", shadowOf(web).lastLoadedUrl)
        shadowOf(web).webViewClient.shouldOverrideUrlLoading(web, "https://www.lendora.example/lanvira/callback?code=abc123")
        val asked = LocalServer.request("/digital-signature/lanvira/get-profile")!!.body.readUtf8()
        assertTrue(asked, "abc123" in asked)
        assertTrue(idleUntil { step.childFragmentManager.fragments.any { it is app.lanvira.dialog.LanviraConfirmDialog && it.dialog?.isShowing == true } })
    }
}
