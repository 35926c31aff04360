package com.evvetra.lender.ui.register.company.idcardguideline

import android.Manifest
import android.app.Activity
import android.app.Application
import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.resources.ResourceIdBlockF
import com.evvetra.crowdfund.LocalServer
import com.evvetra.crowdfund.clickText
import com.evvetra.crowdfund.idleUntil
import com.evvetra.crowdfund.shownTexts
import com.evvetra.crowdfund.v3.app.ui.frontcamera.FrontCameraXActivity
import com.evvetra.crowdfund.v3.app.ui.rearcamera.RearCameraxActivity
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowDialog

/** A company lender's ID-card step, after the bank step: its guideline opens the rear camera,
 * the card photo is uploaded and the selfie camera opens. */
@RunWith(AndroidJUnit4::class)
class CompanyIdCardGuidelineTest {

    @Test
    fun theCardPhotoIsUploadedThenTheSelfieCameraOpens() {
        ShadowChoreographer.setPaused(true)
        shadowOf(ApplicationProvider.getApplicationContext<Application>()).grantPermissions(Manifest.permission.CAMERA)
        // As RegisterLenderCompanyBankActivity opens it once the bank is saved.
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        IdCardGuidelineActivity.launch(host)
        val intent = shadowOf(host).nextStartedActivity
        assertEquals(IdCardGuidelineActivity::class.java.name, intent.component?.className)

        val guideline = Robolectric.buildActivity(IdCardGuidelineActivity::class.java, intent).setup().get()
        val message = guideline.getString(ResourceIdBlockF.q2)
        fun dialog() = ShadowDialog.getLatestDialog()?.window?.decorView
        assertTrue(idleUntil { dialog()?.let { message in shownTexts(it) } == true })
        assertTrue(clickText(dialog()!!, guideline.getString(android.R.string.ok)))
        assertTrue(idleUntil { shadowOf(guideline).peekNextStartedActivity() != null })
        val camera = shadowOf(guideline).nextStartedActivity
        assertEquals(RearCameraxActivity::class.java.name, camera.component?.className)

        // The card photo comes back from the camera: it is uploaded as the identity card, then the selfie camera opens.
        LocalServer.answer("/api/v1/uploader/user/identity", "{}")
        val photo = File.createTempFile("ktp", ".jpg").apply { writeBytes(byteArrayOf(1, 2, 3)) }
        shadowOf(guideline).receiveResult(camera, Activity.RESULT_OK, Intent().putExtra("result", photo))
        val upload = LocalServer.request("/api/v1/uploader/user/identity")
        assertTrue(upload != null && "identity_card" in upload.body.readUtf8())
        assertTrue(idleUntil { shadowOf(guideline).peekNextStartedActivity() != null })
        assertEquals(FrontCameraXActivity::class.java.name, shadowOf(guideline).nextStartedActivity.component?.className)
    }
}
