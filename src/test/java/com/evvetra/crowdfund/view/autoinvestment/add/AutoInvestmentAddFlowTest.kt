package com.evvetra.crowdfund.view.autoinvestment.add

import android.view.View
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.evvetra.crowdfund.LocalServer
import com.evvetra.crowdfund.R
import com.evvetra.crowdfund.idleUntil
import com.evvetra.crowdfund.shownTexts
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** Adding an auto-investment: the form loads credit behaviours and picks categories from the server; success leads back to the list. */
@RunWith(AndroidJUnit4::class)
class AutoInvestmentAddFlowTest {

    @Test
    fun formLoadsBehavioursAndOpensTheCategoryPicker() {
        // AutoInvestmentActivity starts it without extras.
        val form = Robolectric.buildActivity(AutoInvestmentAddActivityV3::class.java).setup().get()
        assertNotNull(LocalServer.request("/credit-behaviours"))

        assertTrue(form.findViewById<View>(R.id.dropDownCategories).performClick())
        val picker = shadowOf(form).nextStartedActivityForResult
        assertEquals(AutoInvestCampaignCategoriesActivityV3::class.java.name, picker.intent.component!!.className)
        assertEquals(101, picker.requestCode)

        LocalServer.answer("/campaigns/categories", """[{"id": 3, "category_name": "Pertanian"}, {"id": 5, "category_name": "Perikanan"}]""")
        val categories = Robolectric.buildActivity(AutoInvestCampaignCategoriesActivityV3::class.java, picker.intent).setup().get()
        assertTrue(idleUntil { shownTexts(categories.window.decorView).containsAll(listOf("Pertanian", "Perikanan")) })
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
