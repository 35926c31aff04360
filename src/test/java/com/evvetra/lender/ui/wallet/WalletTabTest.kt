package com.evvetra.lender.ui.wallet

import android.content.Intent
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.evvetra.crowdfund.LocalServer
import com.evvetra.crowdfund.R
import com.evvetra.crowdfund.v2.ui.user.login.LoginActivity
import com.evvetra.crowdfund.v3.app.ui.register.chooseaccounttype.ChooseAccountTypeActivity
import com.evvetra.crowdfund.v3.lender.domain.enums.LenderMenuEnum
import com.evvetra.lender.ui.home.HomeLenderActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** The wallet tab: a guest's wallet (app.wallet2) offers login or registration; the lender's asks the server for the balance. */
@RunWith(AndroidJUnit4::class)
class WalletTabTest {

    /** No screen in the tree hosts the guest wallet yet (the guest home has no wallet tab), so it is hosted as a tab would host it. */
    @Test
    fun aGuestsWalletLeadsToLoginOrRegistration() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, app.wallet2.WalletFragment.create()).commitNow()

        activity.findViewById<View>(R.id.loginButton).performClick()
        val login = shadowOf(activity).nextStartedActivity
        assertEquals(LoginActivity::class.java.name, login.component!!.className)
        assertEquals(4, login.getIntExtra("PAGE", 0))

        activity.findViewById<View>(R.id.registerButton).performClick()
        assertEquals(ChooseAccountTypeActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }

    @Test
    fun theLenderHomesWalletTabAsksForTheBalance() {
        val intent = Intent(ApplicationProvider.getApplicationContext(), HomeLenderActivity::class.java)
            .putExtra(HomeLenderActivity.KEY_MENU, LenderMenuEnum.BALANCE)
        Robolectric.buildActivity(HomeLenderActivity::class.java, intent).setup()
        assertNotNull(LocalServer.request("/api/v1/users/fund-invest"))
    }
}
