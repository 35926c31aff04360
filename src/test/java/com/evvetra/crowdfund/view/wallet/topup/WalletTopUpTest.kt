package com.evvetra.crowdfund.view.wallet.topup

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.evvetra.crowdfund.LocalServer
import com.evvetra.crowdfund.MyApplication
import com.evvetra.crowdfund.R
import com.evvetra.lender.ui.home.HomeLenderActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import android.widget.EditText
import app.resources4.ResourceIds
import androidx.recyclerview.widget.RecyclerView
import app.wallet.topup.WalletTopUpFragment
import com.evvetra.crowdfund.clickText
import com.evvetra.crowdfund.idleUntil
import com.evvetra.crowdfund.logIn
import org.junit.Test
import topup.VirtualAccountFragment
import topup.VirtualAccountInstructionsFragment
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** Top-up from the lender's wallet tab: the lender picks a bank, enters an amount and the top-up is asked of the server,
 * then the account to pay into shows; a bank beside a fixed account shows its instructions (without one, the top-up info), and CIMB
 * opens the bank's payment page, whose success address shows the top-up's status. */
@RunWith(AndroidJUnit4::class)
class WalletTopUpTest {

    private fun views(root: View): List<View> =
        listOf(root) + ((root as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())

    @Test
    fun theWalletTabsTopUpSendsTheAmountForTheChosenBank() {
        // A verified lender logs in; the home's first tab loads the profile the wallet tab reads.
        val home = Robolectric.buildActivity(HomeLenderActivity::class.java, logIn()).setup().get()
        assertTrue(idleUntil { MyApplication.getInstance().buildUserProfile().uuid == "u-7" })
        assertTrue(clickText(home.findViewById(ResourceIds.bottomNavigation), home.getString(R.string.lender_menu_balance)))
        assertTrue(idleUntil { home.findViewById<View>(R.id.headerLayout) != null })

        home.findViewById<View>(R.id.headerLayout).performClick()
        val topUp = shadowOf(home).nextStartedActivity
        assertEquals(WalletTopUpActivity::class.java.name, topUp.component!!.className)

        LocalServer.answer("/fixedva/users/u-7", """{"data": {"bank_code": "BNI", "account_number": "8808", "account_name": "Lender"}}""")
        LocalServer.answer("/api/v1/users/fund-invest", """{"deposit": 50000}""")
        val activity = Robolectric.buildActivity(WalletTopUpActivity::class.java, topUp).setup().get()
        var banks: RecyclerView? = null
        assertTrue(idleUntil {
            banks = views(activity.window.decorView).filterIsInstance<RecyclerView>().firstOrNull { (it.adapter?.itemCount ?: 0) > 1 }
            banks?.run { measure(1080, 1920); layout(0, 0, 1080, 1920); findViewHolderForAdapterPosition(1) } != null
        })
        banks!!.findViewHolderForAdapterPosition(2)!!.itemView.performClick() // Mandiri (BCA is left out beside a BNI fixed account)

        assertTrue(idleUntil { activity.supportFragmentManager.findFragmentById(R.id.fragmentContainer) is WalletTopUpFragment })
        activity.findViewById<EditText>(ResourceIds.formInput).setText("150000")
        LocalServer.answer("/users/deposit/topup", """{"invoice_code": "INV-9", "available_banks": [{"bank_code": "BRI", "bank_account_number": "88771234"},
            {"bank_code": "Mandiri", "bank_account_number": "89085555"}]}""")
        LocalServer.answer("/users/checkout/final", "\"OK\"")
        activity.findViewById<View>(ResourceIds.secondButton).performClick()
        val body = LocalServer.request("/users/deposit/topup")!!.body.readUtf8()
        assertTrue(body, "150000" in body && "u-7" in body)
        // The checkout of the invoice for Mandiri, then Mandiri's virtual account to pay into.
        assertTrue(idleUntil { activity.supportFragmentManager.findFragmentById(R.id.fragmentContainer) is VirtualAccountFragment })
        assertTrue(LocalServer.request("/users/checkout/final")!!.body.readUtf8().let { "INV-9" in it && "MANDIRI" in it })
        assertTrue(com.evvetra.crowdfund.shownTexts(activity.window.decorView).containsAll(listOf("89085555", "Rp150.000")))
    }

    /** Waits for the bank list and taps its row at [position] (rows show the banks' logos). */
    private fun tapBank(activity: WalletTopUpActivity, position: Int) {
        var row: View? = null
        assertTrue(idleUntil {
            row = views(activity.window.decorView).filterIsInstance<RecyclerView>().firstOrNull { (it.adapter?.itemCount ?: 0) > 1 }
                ?.run { measure(1080, 1920); layout(0, 0, 1080, 1920); findViewHolderForAdapterPosition(position)?.itemView }
            row != null
        })
        row!!.performClick()
    }

    @Test
    fun aFixedAccountBankShowsItsInstructionsAndOtherwiseTheTopUpInfo() {
        MyApplication.getEvvetraPreference().apply {
            putString("UUID", "lender-1")
            putString("STATUS_VALUE", "VERIFIED")
        }
        // As WalletTopUpActivity.launch opens it from the dashboard.
        val intent = Intent(ApplicationProvider.getApplicationContext(), WalletTopUpActivity::class.java).putExtra("BACK_HOME", true)
        LocalServer.answer("/fixedva/users/lender-1", """{"data": {"bank_code": "BNI", "account_number": "8808123", "account_name": "Lena"}}""")
        val withAccount = Robolectric.buildActivity(WalletTopUpActivity::class.java, intent).setup().get()
        tapBank(withAccount, 0) // Permata (BCA is left out beside a BNI fixed account)
        assertTrue(idleUntil { withAccount.supportFragmentManager.findFragmentById(R.id.fragmentContainer) is VirtualAccountInstructionsFragment })
        assertTrue(com.evvetra.crowdfund.shownTexts(withAccount.window.decorView).contains("8808123"))

        LocalServer.answer("/fixedva/users/lender-1", """{"data": null}""")
        val without = Robolectric.buildActivity(WalletTopUpActivity::class.java, intent).setup().get()
        tapBank(without, 0) // Permata
        assertTrue(idleUntil { com.evvetra.crowdfund.windows().any { "Top up via Permata" in com.evvetra.crowdfund.shownTexts(it) } })

        // CIMB pays by the bank's own page: the closed payment's redirect opens in the top-up's web page.
        LocalServer.answer("/api/v1/users/fund-invest", """{"deposit": 50000}""")
        LocalServer.answer("/payments/midtrans/charge/close", """{"redirect_url": "https://localhost/cimb/pay/77"}""")
        val cimb = Robolectric.buildActivity(WalletTopUpActivity::class.java, intent).setup().get()
        tapBank(cimb, 5) // CIMB
        assertTrue(idleUntil { cimb.supportFragmentManager.findFragmentById(R.id.fragmentContainer) is WalletTopUpFragment })
        cimb.findViewById<EditText>(ResourceIds.formInput).setText("200000")
        cimb.findViewById<View>(ResourceIds.secondButton).performClick()
        assertTrue(idleUntil { cimb.supportFragmentManager.findFragmentById(R.id.fragmentContainer) is topup.WebViewFragment })
        val page = views(cimb.window.decorView).filterIsInstance<android.webkit.WebView>().single()
        assertEquals("https://localhost/cimb/pay/77", shadowOf(page).lastLoadedUrl)
        val close = LocalServer.request("/payments/midtrans/charge/close")!!.body.readUtf8()
        assertTrue(close, "cimb_clicks" in close && "200000" in close)
        // The bank's page ends on the success address: the top-up's status is fetched and shown.
        LocalServer.answer("/transactions/TRX-9", """{"amount": 200000, "transaction_code": "TRX-9", "transaction_status": "SUCCESS"}""")
        shadowOf(page).webViewClient.shouldOverrideUrlLoading(page, "https://www.lender-portal.example/pilih-metode-pembayaran/sukses/TRX-9")
        assertTrue(idleUntil { cimb.supportFragmentManager.findFragmentById(R.id.fragmentContainer) is app.wallet.topup.WalletTopUpStatusFragment
            && com.evvetra.crowdfund.shownTexts(cimb.window.decorView).any { "Rp200.000" in it } })
    }

    @Test
    fun theAccountToPayIntoOpenedWithoutABankShowsTheHolder() {
        LocalServer.answer("/user/identity", """{"user_type": "INDIVIDUAL", "full_name": "Lena Sari"}""")
        val intent = Intent(ApplicationProvider.getApplicationContext(), WalletTopUpActivity::class.java).putExtra("BACK_HOME", true)
        val activity = Robolectric.buildActivity(WalletTopUpActivity::class.java, intent).setup().get()
        activity.showFragment(VirtualAccountFragment.newInstance(), "WALLET_TOPUP_PREVIEW_CLOSE")
        assertTrue(idleUntil { com.evvetra.crowdfund.shownTexts(activity.window.decorView).any { "Lena Sari" in it } })
    }
}
