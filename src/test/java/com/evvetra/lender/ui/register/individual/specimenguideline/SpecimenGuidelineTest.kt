package com.evvetra.lender.ui.register.individual.specimenguideline

import android.Manifest
import android.app.Activity
import android.app.Application
import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.resources4.ResourceIds2
import com.evvetra.crowdfund.LocalServer
import com.evvetra.crowdfund.clickText
import com.evvetra.crowdfund.idleUntil
import com.evvetra.crowdfund.shownTexts
import com.evvetra.crowdfund.v3.app.ui.rearcamera.RearCameraxActivity
import com.evvetra.lender.ui.register.lanvira.RegisterLanviraActivity
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer

/** An individual lender's specimen-signature step, after the fund account: its guideline opens the rear camera,
 * the photo taken is uploaded as the digital signature and the Lanvira step opens. */
@RunWith(AndroidJUnit4::class)
class SpecimenGuidelineTest {

    @Test
    fun theSignaturePhotoIsUploadedThenLanviraOpens() {
        ShadowChoreographer.setPaused(true)
        shadowOf(ApplicationProvider.getApplicationContext<Application>()).grantPermissions(Manifest.permission.CAMERA)
        // As RegisterLenderIndividualRdlActivity opens it once the fund account is saved.
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        SpecimenGuidelineActvitity.start(host)
        val intent = shadowOf(host).nextStartedActivity
        assertEquals(SpecimenGuidelineActvitity::class.java.name, intent.component?.className)

        val specimen = Robolectric.buildActivity(SpecimenGuidelineActvitity::class.java, intent).setup().get()
        val root = specimen.window.decorView
        assertTrue(idleUntil { specimen.getString(ResourceIds2.guidelineTitle) in shownTexts(root) })
        assertTrue(clickText(root, specimen.getString(ResourceIds2.nextButtonLabel)))
        assertTrue(idleUntil { shadowOf(specimen).peekNextStartedActivity() != null })
        val camera = shadowOf(specimen).nextStartedActivity
        assertEquals(RearCameraxActivity::class.java.name, camera.component?.className)

        // The photo of the signature comes back from the camera: it is uploaded, then the Lanvira step opens.
        LocalServer.answer("/api/v1/uploader/user/identity", "{}")
        val photo = File.createTempFile("specimen", ".png").apply { writeBytes(byteArrayOf(1, 2, 3)) }
        shadowOf(specimen).receiveResult(camera, Activity.RESULT_OK, Intent().putExtra("result", photo))
        val upload = LocalServer.request("/api/v1/uploader/user/identity")
        assertTrue(upload != null && "digital_signature" in upload.body.readUtf8())
        assertTrue(idleUntil { shadowOf(specimen).peekNextStartedActivity() != null })
        assertEquals(RegisterLanviraActivity::class.java.name, shadowOf(specimen).nextStartedActivity.component?.className)
    }
}
