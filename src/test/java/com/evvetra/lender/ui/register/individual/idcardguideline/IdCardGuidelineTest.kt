package com.evvetra.lender.ui.register.individual.idcardguideline

import android.app.Activity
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

/** Registering as an individual lender starts with the identity-card guideline. */
@RunWith(AndroidJUnit4::class)
class IdCardGuidelineTest {

    @Test
    fun theVerificationStepOpensTheIdCardGuideline() {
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
    }
}
