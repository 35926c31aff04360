package com.evvetra.crowdfund.v2.ui.tormerio

import android.app.Activity
import android.content.Intent
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.form.FormOptionsViewModel
import com.evvetra.crowdfund.LocalServer
import com.evvetra.crowdfund.R
import com.evvetra.crowdfund.idleUntil
import com.evvetra.crowdfund.v2.ui.tormerio.corporate.registration.document.TormeRioCorporateUploadDocumentActivity
import com.evvetra.crowdfund.v2.ui.tormerio.corporate.registration.form.TormeRioCorporateRegisterFormActivity
import com.evvetra.crowdfund.v2.ui.tormerio.corporate.registration.form.TormeRioCorporateRegisterFormFragment
import com.evvetra.crowdfund.v2.ui.tormerio.corporate.registration.information.TormeRioCorporateBenefitsActivity
import com.evvetra.crowdfund.v2.ui.tormerio.personal.registration.document.TormeRioPersonalUploadDocumentActivity
import com.evvetra.crowdfund.v2.ui.tormerio.personal.registration.information.TormeRioBenefitsPersonalActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer

/** Registering a beneficial owner, as IndividualChooseDataTypeFragment starts it (no extras). */
@RunWith(AndroidJUnit4::class)
class BeneficialOwnerRegistrationTest {

    private fun <T : Activity> open(screen: Class<T>): T =
        Robolectric.buildActivity(screen, Intent(ApplicationProvider.getApplicationContext(), screen)).setup().get()

    private fun nextScreen(activity: Activity, tapped: Int): String? {
        activity.findViewById<android.view.View>(tapped).performClick()
        return shadowOf(activity).nextStartedActivity?.component?.className
    }

    @Test
    fun aPersonalOwnerGoesOnToUploadTheDocuments() {
        ShadowChoreographer.setPaused(true)
        val benefits = open(TormeRioBenefitsPersonalActivity::class.java)
        assertEquals(TormeRioPersonalUploadDocumentActivity::class.java.name, nextScreen(benefits, R.id.uploadDocument))
    }

    @Test
    fun aCompanyOwnerGoesOnToUploadTheDocumentsThenFillsTheForm() {
        ShadowChoreographer.setPaused(true)
        // The steps screen shows which steps are done: the company's profile and its (empty) owner record.
        LocalServer.answer("/users/profile", """{"data":{"id":7,"bo_identity_filled":false}}""")
        LocalServer.answer("/api/v1/bo/0", "{}")
        val benefits = open(TormeRioCorporateBenefitsActivity::class.java)
        assertEquals(TormeRioCorporateUploadDocumentActivity::class.java.name, nextScreen(benefits, R.id.uploadDocumentMenu))
        // After both documents, the upload screen replaces itself with the form screen, which hosts the form.
        val form: FragmentActivity = open(TormeRioCorporateRegisterFormActivity::class.java)
        assertTrue(form.supportFragmentManager.fragments.any { it is TormeRioCorporateRegisterFormFragment })
    }

    /** The company form's business fields fail to load: the form stays up, its list empty (tapping it loads again). */
    @Test
    fun aCompanyOwnersFormStaysOpenWhenBusinessFieldsFailToLoad() {
        ShadowChoreographer.setPaused(true)
        LocalServer.answer("/api/v1/bo/relationship", """{"data":[]}""")
        LocalServer.answer("/api/v1/company-nature-business", """{"message":"Terjadi gangguan"}""", 500)
        val form: FragmentActivity = open(TormeRioCorporateRegisterFormActivity::class.java)
        val fragment = form.supportFragmentManager.fragments.first { it is TormeRioCorporateRegisterFormFragment }
        val options = ViewModelProvider(fragment)[FormOptionsViewModel::class.java]
        assertTrue(idleUntil { options.businessFields.value != null })
        assertEquals(emptyList<Any>(), options.businessFields.value)
    }
}
