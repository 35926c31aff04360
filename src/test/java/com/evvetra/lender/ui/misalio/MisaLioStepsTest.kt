package com.evvetra.lender.ui.misalio

import android.app.Activity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.identity.MisaLio
import com.evvetra.crowdfund.LocalServer
import com.evvetra.crowdfund.idleUntil
import com.evvetra.crowdfund.v3.app.domain.entity.enummodel.MisaLioStatus
import com.evvetra.lender.ui.misalio.bottomsheet.submit.KycSubmitConfirmationBottomSheet
import com.evvetra.lender.ui.misalio.lender.individual.ktp.DocumentIdentityFragment
import com.evvetra.lender.ui.misalio.root.MisaLioActivity
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer

/**
 * The periodic KYC update (MisaLio): its steps find the next one by their menu entry and open it by the entry's deep link.
 */
@RunWith(AndroidJUnit4::class)
class MisaLioStepsTest {

    private fun fragments(manager: FragmentManager): List<Fragment> =
        manager.fragments.flatMap { listOf(it) + fragments(it.childFragmentManager) }

    @Test
    fun aCorrectionOpensTheFirstStepToCorrect() {
        ShadowChoreographer.setPaused(true)
        // An individual lender whose own data was rejected.
        LocalServer.answer("/users/profile",
            """{"data":{"id":7,"uuid":"u-7","user_type":{"name":"INDIVIDUAL"},"details":{"rejection_user":"KTP tidak terbaca"}}}""")
        // As MisaLioConfirmationBottomSheet opens it with the KYC status it loaded.
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        MisaLioActivity.launch(host, MisaLio(status = MisaLioStatus.NEED_CORRECTION))
        val activity = Robolectric.buildActivity(MisaLioActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()

        // Every section is to be corrected: the first one, the identity card, opens.
        assertTrue(idleUntil { fragments(activity.supportFragmentManager).any { it is DocumentIdentityFragment } })
        assertFalse(fragments(activity.supportFragmentManager).any { it is KycSubmitConfirmationBottomSheet })
    }
}
