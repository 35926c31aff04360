package com.evvetra.crowdfund.v2.ui.tormerio

import androidx.test.ext.junit.runners.AndroidJUnit4
import com.evvetra.crowdfund.LENDER_PROFILE
import com.evvetra.crowdfund.LocalServer
import com.evvetra.crowdfund.MyApplication
import com.evvetra.crowdfund.R
import com.evvetra.crowdfund.clickText
import com.evvetra.crowdfund.idleUntil
import com.evvetra.crowdfund.logIn
import com.evvetra.crowdfund.shownTexts
import com.evvetra.crowdfund.windows
import android.view.View
import com.evvetra.crowdfund.v2.ui.tormerio.corporate.update.form.TormeRioCorporateUpdateFormActivity
import com.evvetra.crowdfund.v3.app.ui.setting.SettingActivityV3
import com.evvetra.lender.ui.home.HomeLenderActivity
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer

/** A verified company lender with a company beneficial owner updates the owner's data from the settings; the success page leads home. */
@RunWith(AndroidJUnit4::class)
class BeneficialOwnerUpdateTest {

    @Test
    fun theSettingsRowOpensTheUpdateFormWhichSendsTheUpdate() {
        ShadowChoreographer.setPaused(true)
        val config = FirebaseRemoteConfig.getInstance()
            .setDefaultsAsync(mapOf<String, Any>("kyc_update" to """{"value":false,"min_android_version":"0.0.1"}"""))
        assertTrue(idleUntil { config.isComplete })
        // The company lender logs in and opens the settings from the "other" tab.
        val profile = LENDER_PROFILE.replace("\"INDIVIDUAL\"", "\"COMPANY\"").replace("\"has_bo\": false", "\"has_bo\": true, \"bo_type\": \"b\"")
        val home = Robolectric.buildActivity(HomeLenderActivity::class.java, logIn(profile = profile)).setup().get()
        assertTrue(idleUntil { MyApplication.getInstance().buildUserProfile().uuid == "u-7" }) // the home's first tab has loaded the profile
        assertTrue(clickText(home.findViewById(app.resources4.ResourceIds.bottomNavigation), home.getString(R.string.lender_menu_other)))
        // The tab's settings row opens the settings once the tab has the profile.
        assertTrue(idleUntil { clickText(home.window.decorView, home.getString(R.string.account_setting)); shadowOf(home).peekNextStartedActivity() != null })
        val settings = Robolectric.buildActivity(SettingActivityV3::class.java, shadowOf(home).nextStartedActivity).setup().get()
        val row = settings.getString(R.string.setting_name)
        assertTrue(idleUntil { row in shownTexts(settings.window.decorView) })

        // The row first checks with the server that the profile may be changed.
        LocalServer.answer("/users/profile", """{"data":{"id":7,"uuid":"u-7","user_type":{"name":"COMPANY"}}}""")
        // The form's pickers load their choices; the owner's stored data picks one of each.
        LocalServer.answer("/company-types", """{"data":[{"company_type_id":2,"company_type_name":"PT"}]}""")
        LocalServer.answer("/api/v1/company-nature-business", """{"data":[{"company_nature_business_id":4,"company_nature_business_name":"Dagang"}]}""")
        LocalServer.answer("/company-income-levels", """{"data":[{"company_income_level_id":5,"company_income_level_name":"Besar"}]}""")
        LocalServer.answer("/company-source-funds", """{"data":[{"company_source_fund_id":6,"company_source_fund_name":"Laba"}]}""")
        LocalServer.answer("/provinces", """[{"id":31,"province_name":"DKI Jakarta"}]""")
        LocalServer.answer("/cities", """[{"id":3171,"city_name":"Jakarta Selatan"}]""")
        LocalServer.answer("/api/v1/bo/relationship", """{"data":[{"name":"OWNER","value":"Pemilik"}]}""")
        LocalServer.answer("/api/v1/bo/7", """{"id":3,"bo_relationship":"OWNER","identity_number":"3171234567890123","full_name":"Budi",
            "gender":1,"phone_number":"81234567890","email":"bo@example.com","nama_badan":"PT Satu","jenis_badan":"2",
            "company_nature_business":{"company_nature_business_id":4},"tgl_pendirian":"2020-01-01","business_license":"NIB",
            "business_license_number":"NIB-1","office_address":"Jl. Satu","office_province":{"id":31},"office_city":{"id":3171},
            "office_postcode":"12345","pic_title":"Direktur","company_income_level":{"company_income_level_id":5},
            "company_source_fund":{"company_source_fund_id":6},"npwp_number":"123456789012345"}""")
        assertTrue(clickText(settings.window.decorView, row))
        assertTrue(idleUntil { shadowOf(settings).peekNextStartedActivity() != null })
        val next = shadowOf(settings).nextStartedActivity
        assertEquals(TormeRioCorporateUpdateFormActivity::class.java.name, next.component?.className)
        val form = Robolectric.buildActivity(TormeRioCorporateUpdateFormActivity::class.java, next).setup().get()
        // The form loads the owner's data it offers to change.
        assertNotNull(LocalServer.request("/api/v1/bo/7"))
        assertTrue(idleUntil { "PT Satu" in shownTexts(form.window.decorView) && "Jakarta Selatan" in shownTexts(form.window.decorView) })

        // Submitting asks to accept the agreement, then sends the changed data.
        LocalServer.answer("/api/v1/bo", "\"Beneficial Owner data need approval\"")
        form.findViewById<View>(R.id.submitButton).performClick()
        val accept = form.getString(R.string.ok)
        assertTrue(shownTexts(form.window.decorView).toString(), idleUntil { windows().any { clickText(it, accept) } })
        val update = LocalServer.request("/api/v1/bo")!!
        assertEquals("PUT", update.method)
        val sent = update.body.readUtf8()
        assertTrue(sent.contains("PT Satu"))
        // The relationship goes out as its code, not as its label.
        assertTrue(sent, sent.contains("\"bo_relationship\":\"OWNER\""))
        assertTrue(idleUntil { shadowOf(form).peekNextStartedActivity() != null })
        val success = shadowOf(form).nextStartedActivity
        assertEquals(TormeRioUpdateSuccessActivity::class.java.name, success.component?.className)
        // The success page's button goes to the lender home.
        val done = Robolectric.buildActivity(TormeRioUpdateSuccessActivity::class.java, success).setup().get()
        done.findViewById<View>(app.resources4.ResourceIds.layout_left).performClick()
        assertEquals("com.evvetra.lender.ui.home.HomeLenderActivity", shadowOf(done).nextStartedActivity.component?.className)
    }
}
