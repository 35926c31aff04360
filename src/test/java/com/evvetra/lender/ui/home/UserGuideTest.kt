package com.evvetra.lender.ui.home

import android.content.Context
import android.content.Intent
import android.view.ViewGroup
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.evvetra.crowdfund.R
import com.evvetra.crowdfund.v3.app.router.routes.HostFragmentActivityRoute
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric

/** The user guide: its host, opened by class name with the route's guide type, shows that guide's pages, also after the phone turns; the image closes it. */
@RunWith(AndroidJUnit4::class)
class UserGuideTest {

    @Test
    fun hostShowsTheGuideItIsAskedFor() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        val intent = Intent().setClassName(context, HostFragmentActivityRoute.hostActivityClassName)
            .putExtra(HostFragmentActivityRoute.fragmentTypeKey, HostFragmentActivityRoute.Companion.FragmentType.USER_GUIDE_REFERRAL.ordinal)
        val controller = Robolectric.buildActivity(HostFragmentActivity::class.java, intent).setup()
        val guide = { controller.get().supportFragmentManager.findFragmentById(R.id.fragmentHolder) as UserGuideFragment }
        assertEquals(1, (guide().requireView() as ViewGroup).childCount)

        // Turning the phone recreates the guide, which shows its pages again.
        controller.recreate()
        assertEquals(1, (guide().requireView() as ViewGroup).childCount)

        val activity = controller.get()
        activity.findViewById<android.view.View>(R.id.imageId).performClick()
        assertTrue(activity.isFinishing)
    }
}
