package com.evvetra.lender.ui.bo.register.company.idcardguideline

import android.Manifest
import android.app.Application
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.resources.ResourceIdBlockF
import com.evvetra.crowdfund.clickText
import com.evvetra.crowdfund.idleUntil
import com.evvetra.crowdfund.shownTexts
import com.evvetra.crowdfund.v3.app.ui.rearcamera.RearCameraxActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowDialog

/** A beneficial owner's (company) ID-card guideline: it asks for the camera, and its OK opens the rear camera. */
@RunWith(AndroidJUnit4::class)
class BoCompanyIdCardGuidelineTest {

    @Test
    fun theGuidelineAsksForTheCameraThenOpensIt() {
        ShadowChoreographer.setPaused(true)
        shadowOf(ApplicationProvider.getApplicationContext<Application>()).grantPermissions(Manifest.permission.CAMERA)
        val guideline = Robolectric.buildActivity(IdCardGuidelineActivity::class.java).setup().get()
        val message = guideline.getString(ResourceIdBlockF.cameraPermissionDescription)
        fun dialog() = ShadowDialog.getLatestDialog()?.window?.decorView
        assertTrue(idleUntil { dialog()?.let { message in shownTexts(it) } == true })
        assertTrue(clickText(dialog()!!, guideline.getString(android.R.string.ok)))
        assertTrue(idleUntil { shadowOf(guideline).peekNextStartedActivity() != null })
        assertEquals(RearCameraxActivity::class.java.name, shadowOf(guideline).nextStartedActivity.component?.className)
    }
}
