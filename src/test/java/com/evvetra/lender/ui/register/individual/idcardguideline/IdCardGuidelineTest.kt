package com.evvetra.lender.ui.register.individual.idcardguideline

import android.Manifest
import android.app.Activity
import android.app.Application
import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import com.evvetra.crowdfund.LocalServer
import com.evvetra.crowdfund.clickText
import com.evvetra.crowdfund.v3.app.ui.frontcamera.FrontCameraXActivity
import com.evvetra.crowdfund.v3.app.ui.rearcamera.RearCameraxActivity
import com.evvetra.lender.ui.register.individual.identity.RegisterLenderIndividualIdentityActivity
import java.io.File
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.navigation.IndividualVerificationHelper
import com.evvetra.crowdfund.idleUntil
import com.evvetra.crowdfund.shownTexts
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowDialog
import resources.StringResources

/** Registering as an individual lender starts with the identity-card guideline, whose card and selfie photos are uploaded. */
@RunWith(AndroidJUnit4::class)
class IdCardGuidelineTest {

    @Test
    fun theVerificationStepOpensTheIdCardGuidelineWhosePhotosAreUploaded() {
        ShadowChoreographer.setPaused(true)
        // As VerificationOTPActivity / the wallet / the home banners open it.
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        IndividualVerificationHelper().openIdCardGuideline(host)
        val intent = shadowOf(host).nextStartedActivity
        assertEquals(IdCardGuidelineActivity::class.java.name, intent.component?.className)

        val guideline = Robolectric.buildActivity(IdCardGuidelineActivity::class.java, intent).setup().get()
        val confirm = guideline.getString(StringResources.guideline_confirm)
        // The guideline is a prompt dialog over the screen.
        assertTrue(idleUntil { ShadowDialog.getLatestDialog()?.window?.decorView?.let { confirm in shownTexts(it) } == true })

        // Confirmed, the rear camera opens; the card photo it returns is uploaded as the identity card (its OCR runs only
        // for a signed-in individual's profile), then the selfie camera opens; the selfie is uploaded and the identity form opens.
        shadowOf(ApplicationProvider.getApplicationContext<Application>()).grantPermissions(Manifest.permission.CAMERA)
        LocalServer.answer("/api/v1/uploader/user/identity", "{}")
        assertTrue(clickText(ShadowDialog.getLatestDialog()!!.window!!.decorView, confirm))
        assertTrue(idleUntil { shadowOf(guideline).peekNextStartedActivity() != null })
        val camera = shadowOf(guideline).nextStartedActivity
        assertEquals(RearCameraxActivity::class.java.name, camera.component?.className)
        val card = File.createTempFile("ktp", ".jpg").apply { writeBytes(byteArrayOf(1, 2, 3)) }
        shadowOf(guideline).receiveResult(camera, Activity.RESULT_OK, Intent().putExtra("result", card))
        assertTrue("identity_card" in LocalServer.request("/api/v1/uploader/user/identity")!!.body.readUtf8())
        assertTrue(idleUntil { shadowOf(guideline).peekNextStartedActivity() != null })
        val selfieCamera = shadowOf(guideline).nextStartedActivity
        assertEquals(FrontCameraXActivity::class.java.name, selfieCamera.component?.className)
        val selfie = File.createTempFile("selfie", ".jpg").apply { writeBytes(byteArrayOf(4, 5, 6)) }
        shadowOf(guideline).receiveResult(selfieCamera, Activity.RESULT_OK, Intent().putExtra("result", selfie))
        assertTrue("selfie" in LocalServer.request("/api/v1/uploader/user/identity")!!.body.readUtf8())
        assertTrue(idleUntil { shadowOf(guideline).peekNextStartedActivity() != null })
        assertEquals(RegisterLenderIndividualIdentityActivity::class.java.name,
            shadowOf(guideline).nextStartedActivity.component?.className)
    }
}
