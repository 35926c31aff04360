package com.evvetra.crowdfund.view.autoinvestment.add

import android.app.Activity
import android.view.View
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.evvetra.crowdfund.LocalServer
import com.evvetra.crowdfund.R
import com.evvetra.crowdfund.clickText
import com.evvetra.crowdfund.idleUntil
import com.evvetra.crowdfund.shownTexts
import com.evvetra.crowdfund.view.autoinvestment.list.AutoInvestTermsAndConditionActivity
import com.google.gson.JsonParser
import okhttp3.mockwebserver.RecordedRequest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/**
 * Adding an auto-investment: the form loads credit behaviours, its pickers list the server's categories and
 * collaterals and hand the choice back, Terms opens the terms page, Submit records the agreement and sends the
 * criteria, and success leads back to the list.
 */
@RunWith(AndroidJUnit4::class)
class AutoInvestmentAddFlowTest {

    // AutoInvestmentActivity starts it without extras.
    private fun openForm() = Robolectric.buildActivity(AutoInvestmentAddActivityV3::class.java).setup().get()

    /** Fills every field of the criteria but the rate, with terms of 1 to 12 months. */
    private fun fillAllButTheRate(form: AutoInvestmentAddActivityV3) {
        val b = form.viewBinding
        val terms = form.resources.getStringArray(R.array.installmentLengths)
        b.inputOne.editText.setText("Modal Usaha Aman")
        b.inputTwo.editText.setText("5000000")
        b.inputThree.editText.setText("1000000")
        b.dropDownSeven.setTextViewContent(terms[0])
        b.dropDownFour.setTextViewContent(terms[3])
        b.checkBoxFive.isChecked = true
    }

    @Test
    fun formLoadsBehavioursAndOpensTheCategoryPicker() {
        val form = openForm()
        assertNotNull(LocalServer.request("/credit-behaviours"))

        assertTrue(form.findViewById<View>(R.id.dropDownCategories).performClick())
        val picker = shadowOf(form).nextStartedActivityForResult
        assertEquals(AutoInvestCampaignCategoriesActivityV3::class.java.name, picker.intent.component!!.className)
        assertEquals(101, picker.requestCode)

        LocalServer.answer("/campaigns/categories", """[{"id": 3, "category_name": "Pertanian"}, {"id": 5, "category_name": "Perikanan"}]""")
        val categories = Robolectric.buildActivity(AutoInvestCampaignCategoriesActivityV3::class.java, picker.intent).setup().get()
        assertTrue(idleUntil { shownTexts(categories.window.decorView).containsAll(listOf("Pertanian", "Perikanan")) })
        assertTrue(categories.findViewById<View>(R.id.layoutHeader).performClick())
        assertEquals(Activity.RESULT_OK, shadowOf(categories).resultCode)
    }

    @Test
    fun collateralPickerListsTheServersCollateralsAndTheFormShowsTheChoice() {
        val form = openForm()
        assertTrue(form.findViewById<View>(R.id.dropDownCollateral).performClick())
        val picker = shadowOf(form).nextStartedActivityForResult
        assertEquals(102, picker.requestCode)

        LocalServer.answer("/campaigns/campaign-collaterals", """[{"collateral_name": "Sertifikat Hak Milik", "collateral_type": "SHM"},
            {"collateral_name": "BPKB Kendaraan", "collateral_type": "BPKB"}]""")
        val collateral = Robolectric.buildActivity(AutoInvestCollateralActivityV3::class.java, picker.intent).setup().get()
        val root = collateral.window.decorView
        assertTrue(idleUntil { shownTexts(root).containsAll(listOf("Sertifikat Hak Milik", "BPKB Kendaraan")) })
        clickText(root, "Sertifikat Hak Milik") // toggles the row's checkbox (no click listener, so it answers false)
        assertTrue(collateral.findViewById<View>(R.id.container).performClick())

        val result = shadowOf(collateral)
        assertEquals(Activity.RESULT_OK, result.resultCode)
        shadowOf(form).receiveResult(picker.intent, result.resultCode, result.resultIntent)
        assertEquals("Sertifikat Hak Milik", form.viewBinding.dropDownOne.textViewContent)
    }

    @Test
    fun termsOpenTheAutoLendingTermsPage() {
        val form = openForm()
        assertTrue(form.findViewById<View>(R.id.textTermsAndConditions).performClick())
        val next = shadowOf(form).nextStartedActivity
        assertEquals(AutoInvestTermsAndConditionActivity::class.java.name, next.component!!.className)

        val terms = Robolectric.buildActivity(AutoInvestTermsAndConditionActivity::class.java, next).setup().get()
        val url = shadowOf(terms.viewBinding.webView).lastLoadedUrl
        assertTrue(url, url.contains("/ketentuan-auto-lending?view=mobile&lang="))
    }

    @Test
    fun submitRecordsTheAgreementThenSendsTheCriteria() {
        val form = openForm()
        fillAllButTheRate(form)
        form.viewBinding.dropDownSix.setTextViewContent("8.0")
        LocalServer.answer("/user/auto-investment-agreement", "\"OK\"")
        LocalServer.answer("/auto-invest/user-criteria", "\"Berhasil\"")

        assertTrue(form.findViewById<View>(R.id.buttonSubmit).performClick())
        val agreement = JsonParser.parseString(LocalServer.request("/user/auto-investment-agreement")!!.body.readUtf8()).asJsonObject
        assertTrue(agreement["auto_invest_agreement"].asBoolean)
        var criteria: RecordedRequest? = null
        assertTrue(idleUntil { criteria = LocalServer.request("/auto-invest/user-criteria", 1); criteria != null })
        val sent = JsonParser.parseString(criteria!!.body.readUtf8()).asJsonObject
        assertEquals("Modal Usaha Aman", sent["criterion_name"].asString)
        assertEquals(5000000, sent["auto_investment_amount_planned"].asInt)
        assertEquals(1, sent["min_installment_length"].asInt)
        assertEquals(12, sent["max_installment_length"].asInt)
        assertTrue(idleUntil { shadowOf(form).peekNextStartedActivity() != null })
        assertEquals(AutoInvestAddSuccessActivityV3::class.java.name, shadowOf(form).nextStartedActivity.component!!.className)
    }

    @Test
    fun submitWithoutARateSendsNothing() {
        val form = openForm()
        fillAllButTheRate(form)

        assertTrue(form.findViewById<View>(R.id.buttonSubmit).performClick())
        assertNull(LocalServer.request("/user/auto-investment-agreement", 1))
    }

    @Test
    fun successDoneOpensTheAutoInvestmentList() {
        // The form starts it without extras once the server accepts the criteria.
        val success = Robolectric.buildActivity(AutoInvestAddSuccessActivityV3::class.java).setup().get()
        assertTrue(success.findViewById<View>(R.id.btnDone).performClick())
        assertEquals(
            "com.evvetra.lender.ui.autoinvestment.AutoInvestmentActivity",
            shadowOf(success).nextStartedActivity.component!!.className
        )
    }
}
