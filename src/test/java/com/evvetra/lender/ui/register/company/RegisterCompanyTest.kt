package com.evvetra.lender.ui.register.company

import android.app.Activity
import android.content.Intent
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.evvetra.crowdfund.LocalServer
import com.evvetra.crowdfund.R
import com.evvetra.crowdfund.clickText
import com.evvetra.crowdfund.composeRoots
import com.evvetra.crowdfund.settleUntil
import com.evvetra.crowdfund.shownTexts
import com.evvetra.crowdfund.tapFieldIcon
import com.evvetra.crowdfund.windows
import com.evvetra.crowdfund.v3.app.ui.rearcamera.RearCameraxActivity
import com.evvetra.lender.ui.register.company.bank.RegisterLenderCompanyBankActivity
import com.evvetra.lender.ui.register.company.identity.RegisterCompanyIdentityActivity
import com.evvetra.lender.ui.register.company.npwpguideline.NpwpGuideLineActivity
import com.evvetra.lender.ui.register.company.registernpwp.RegisterNpwpActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import java.io.File

/** A company registers as a lender: the NPWP step, then the company identity. */
@RunWith(AndroidJUnit4::class)
class RegisterCompanyTest {

    private fun fields(node: SemanticsNode): List<SemanticsNode> =
        listOfNotNull(node.takeIf { it.config.getOrNull(SemanticsActions.SetText) != null }) + node.children.flatMap { fields(it) }

    /** Taps the icon button of the text field labelled [label] (the field itself reacts to a finger's press only). */
    @Test
    fun theNpwpStepLeadsToTheCompanyIdentity() {
        ShadowChoreographer.setPaused(true)
        // The verified company's registration opens the NPWP guideline (CompanyVerificationHelper).
        val start = Intent(ApplicationProvider.getApplicationContext(), NpwpGuideLineActivity::class.java)
            .putExtra("isFromRegistration", true)
        val guideline = Robolectric.buildActivity(NpwpGuideLineActivity::class.java, start).setup().get()
        assertTrue(settleUntil { clickText(guideline.window.decorView, guideline.getString(R.string.nextButtonLabel)) })
        val camera = shadowOf(guideline).nextStartedActivityForResult.intent
        assertEquals(RearCameraxActivity::class.java.name, camera.component?.className)
        val photo = File.createTempFile("npwp", ".jpg").apply { writeBytes(ByteArray(16)) }
        shadowOf(guideline).receiveResult(camera, Activity.RESULT_OK, Intent().putExtra("result", photo))

        val next = shadowOf(guideline).nextStartedActivity
        assertEquals(RegisterNpwpActivity::class.java.name, next.component?.className)
        val npwp = Robolectric.buildActivity(RegisterNpwpActivity::class.java, next).setup().get()
        val fields = { composeRoots(npwp.window.decorView).flatMap { fields(it.semanticsOwner.unmergedRootSemanticsNode) } }
        assertTrue(shownTexts(npwp.window.decorView).toString(), settleUntil { fields().size == 1 })
        fields().single().config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("123456789012345"))
        LocalServer.answer("/api/v1/user/identity", "{}")
        LocalServer.answer("/api/v1/uploader/user/identity", "{}")
        // Save draft leads on to the company identity (continue leads home).
        assertTrue(settleUntil { clickText(npwp.window.decorView, npwp.getString(R.string.saveDraftButton)) })

        assertTrue(LocalServer.request("/api/v1/user/identity")!!.body.readUtf8().contains("123456789012345"))
        assertNotNull(LocalServer.request("/api/v1/uploader/user/identity"))
        lateinit var identity: Intent
        assertTrue(settleUntil {
            generateSequence { shadowOf(npwp).nextStartedActivity }
                .firstOrNull { it.component?.className == RegisterCompanyIdentityActivity::class.java.name }
                ?.also { identity = it } != null
        })
        Robolectric.buildActivity(RegisterCompanyIdentityActivity::class.java, identity).setup()
    }

    @Test
    fun theNpwpStepTitleOpensTheTips() {
        ShadowChoreographer.setPaused(true)
        // As the NPWP guideline opens it with the photo taken (RegisterNpwpActivity.start).
        val start = Intent(ApplicationProvider.getApplicationContext(), RegisterNpwpActivity::class.java)
            .putExtra("KEY_NPWP_OWNERSHIP", com.evvetra.crowdfund.v3.app.domain.entity.enummodel.NpwpOwnership.PERSONALY_OWNED)
            .putExtra("KEY_PHOTO", File.createTempFile("npwp", ".jpg"))
        val npwp = Robolectric.buildActivity(RegisterNpwpActivity::class.java, start).setup().get()
        assertTrue(settleUntil { clickText(npwp.window.decorView, npwp.getString(R.string.npwpTitle)) })
        assertTrue(settleUntil { windows().any { npwp.getString(R.string.tipsDescription) in shownTexts(it) } })
    }

    @Test
    fun theCompanyIdentityOnRecordIsSentOnNextThenTheBankStepOpens() {
        ShadowChoreographer.setPaused(true)
        LocalServer.answer("/api/v1/user/identity", """{"nama_badan": "PT Maju Jaya", "company_type": {"company_type_id": 2},
            "company_nature_business": {"company_nature_business_id": 5}, "date_of_establishment": "2010-01-02",
            "business_license": "NIB", "business_license_number": "NIB-778899", "company_source_fund": {"company_source_fund_id": 3},
            "company_income_level": {"company_income_level_id": 4}, "address": "Jl. Sudirman 9", "country": {"id": 1},
            "province": {"id": 31}, "city": {"id": 3171}, "postcode": "10220", "phone_number": "0215550000"}""")
        // As the NPWP step opens it (RegisterCompanyIdentityActivity.launch): no extras.
        val identity = Robolectric.buildActivity(RegisterCompanyIdentityActivity::class.java).setup().get()
        assertNotNull(LocalServer.request("/api/v1/user/identity"))
        // The business field and the income are picked from the server's lists.
        LocalServer.answer("/api/v1/company-nature-business", """{"data":[{"company_nature_business_id":9,"company_nature_business_name":"Dagang"}]}""")
        LocalServer.answer("/api/v1/company-income-levels", """{"data":[{"company_income_level_id":8,"company_income_level_name":"Besar"}]}""")
        assertTrue(settleUntil { tapFieldIcon(identity.window.decorView, identity.getString(resources.ResourceIds.title_business_field)) })
        assertTrue(settleUntil { windows().any { clickText(it, "Dagang") } })
        assertTrue(settleUntil { tapFieldIcon(identity.window.decorView, identity.getString(resources.ResourceIds.title_company_income)) })
        assertTrue(settleUntil { windows().any { clickText(it, "Besar") } })
        // "Next" (tapped until the record has reached the form) sends the company on record with the picks.
        var put: okhttp3.mockwebserver.RecordedRequest? = null
        assertTrue(settleUntil {
            clickText(identity.window.decorView, identity.getString(R.string.nextLabel))
            put = LocalServer.request("/api/v1/user/identity", 1)
            put != null
        })
        val body = put!!.body.readUtf8()
        assertTrue(body, put!!.method == "PUT" && "PT Maju Jaya" in body && "NIB-778899" in body && "10220" in body &&
            "\"company_nature_business\":9" in body && "\"company_income_level\":8" in body)
        assertTrue(settleUntil { shadowOf(identity).peekNextStartedActivity() != null })
        assertEquals(RegisterLenderCompanyBankActivity::class.java.name, shadowOf(identity).nextStartedActivity.component?.className)
    }
}
