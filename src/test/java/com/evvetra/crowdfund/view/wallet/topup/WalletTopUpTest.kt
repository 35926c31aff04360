package com.evvetra.crowdfund.view.wallet.topup

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.evvetra.crowdfund.LocalServer
import com.evvetra.crowdfund.MyApplication
import com.evvetra.crowdfund.R
import com.evvetra.crowdfund.v3.lender.domain.enums.LenderMenuEnum
import com.evvetra.lender.ui.home.HomeLenderActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import android.widget.EditText
import app.resources4.ResourceIds
import androidx.recyclerview.widget.RecyclerView
import app.wallet.topup.WalletTopUpFragment
import com.evvetra.crowdfund.idleUntil
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** Top-up from the lender's wallet tab: the lender picks a bank, enters an amount and the top-up is asked of the server. */
@RunWith(AndroidJUnit4::class)
class WalletTopUpTest {

    private fun views(root: View): List<View> =
        listOf(root) + ((root as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())

    @Test
    fun theWalletTabsTopUpSendsTheAmountForTheChosenBank() {
        MyApplication.getEvvetraPreference().apply {
            putString("UUID", "lender-1")
            putBoolean("EMAIL_VERIFIED", true)
            putString("STATUS_NAME", "VERIFIED")
            putString("STATUS_VALUE", "VERIFIED")
            putString("PREFERENCE_NAME", "LENDER")
            putBoolean("IS_ALLOW_TRANSACTION", true)
        }
        val intent = Intent(ApplicationProvider.getApplicationContext(), HomeLenderActivity::class.java)
            .putExtra(HomeLenderActivity.KEY_MENU, LenderMenuEnum.BALANCE)
        val home = Robolectric.buildActivity(HomeLenderActivity::class.java, intent).setup().get()

        home.findViewById<View>(R.id.headerLayout).performClick()
        val topUp = shadowOf(home).nextStartedActivity
        assertEquals(WalletTopUpActivity::class.java.name, topUp.component!!.className)

        LocalServer.answer("/fixedva/users/lender-1", """{"data": {"bank_code": "BNI", "account_number": "8808", "account_name": "Lender"}}""")
        LocalServer.answer("/api/v1/users/fund-invest", """{"deposit": 50000}""")
        val activity = Robolectric.buildActivity(WalletTopUpActivity::class.java, topUp).setup().get()
        var banks: RecyclerView? = null
        assertTrue(idleUntil {
            banks = views(activity.window.decorView).filterIsInstance<RecyclerView>().firstOrNull { (it.adapter?.itemCount ?: 0) > 1 }
            banks?.run { measure(1080, 1920); layout(0, 0, 1080, 1920); findViewHolderForAdapterPosition(1) } != null
        })
        banks!!.findViewHolderForAdapterPosition(1)!!.itemView.performClick() // BRI (BCA is left out beside a BNI fixed account)

        assertTrue(idleUntil { activity.supportFragmentManager.findFragmentById(R.id.fragmentContainer) is WalletTopUpFragment })
        activity.findViewById<EditText>(ResourceIds.formInput).setText("150000")
        activity.findViewById<View>(ResourceIds.secondButton).performClick()
        val body = LocalServer.request("/users/deposit/topup")!!.body.readUtf8()
        assertTrue(body, "150000" in body && "lender-1" in body)
    }
}
