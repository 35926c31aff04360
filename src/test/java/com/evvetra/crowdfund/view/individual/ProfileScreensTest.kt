package com.evvetra.crowdfund.view.individual

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.evvetra.crowdfund.view.individual.individualedit.IndividualEditActivity
import com.evvetra.crowdfund.view.my.MyActivity
import com.evvetra.crowdfund.view.my.mybankaccount.MyBankAccountFragment
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric

/**
 * The profile screens open on the page their callers ask for with PAGE: the KYC onboarding's specimen signature
 * (after the digital signature), the profile editor's tax-number page (settings) and the bank-account page.
 */
@RunWith(AndroidJUnit4::class)
class ProfileScreensTest {

    private fun shows(screen: Class<out Activity>, page: Int, fragment: Class<out Fragment>) {
        val intent = Intent(ApplicationProvider.getApplicationContext(), screen)
            .putExtras(Bundle().apply { putInt("PAGE", page) })
        val activity = Robolectric.buildActivity(screen, intent).setup().get() as FragmentActivity
        val shown = activity.supportFragmentManager.fragments
        assertTrue("$screen $page: $shown", shown.any { fragment.isInstance(it) && it.isVisible })
    }

    @Test
    fun eachScreenShowsThePageItsCallerAsksFor() {
        shows(IndividualActivity::class.java, 98, SpecimenSignatureFragment::class.java)
        shows(IndividualEditActivity::class.java, 20, IndividualNpwpFragment::class.java)
        shows(MyActivity::class.java, 35, MyBankAccountFragment::class.java)
    }
}
