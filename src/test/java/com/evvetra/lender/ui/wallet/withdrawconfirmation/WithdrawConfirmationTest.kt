package com.evvetra.lender.ui.wallet.withdrawconfirmation

import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.evvetra.crowdfund.LocalServer
import com.evvetra.crowdfund.MyApplication
import com.evvetra.crowdfund.clickText
import com.evvetra.crowdfund.idleUntil
import com.evvetra.crowdfund.shownTexts
import com.evvetra.crowdfund.windows
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowChoreographer

/**
 * The withdrawal confirmation, opened as the withdraw screen opens it: it shows the amounts and the destination, and
 * Next sends the withdrawal (amount and transfer type, under an idempotency key) and shows the success sheet.
 */
@RunWith(AndroidJUnit4::class)
class WithdrawConfirmationTest {

    @Test
    fun showsTheWithdrawalAndSendsIt() {
        ShadowChoreographer.setPaused(true)
        LocalServer.answer("/users/profile", """{"data":{"id":7,"uuid":"u-7"}}""")
        LocalServer.answer("/withdrawal/user/withdraw", "{}")
        val state = WithdrawConfirmationState(95000.0, "BCA 1234567", 100000.0, 5000.0, "BIFAST", "BI-FAST", 0.0)
        val intent = Intent(ApplicationProvider.getApplicationContext(), WalletWithdrawConfirmationActivity::class.java).putExtra("KEY_STATE", state)
        val root = Robolectric.buildActivity(WalletWithdrawConfirmationActivity::class.java, intent).setup().get().window.decorView

        assertTrue(idleUntil { shownTexts(root).containsAll(listOf("Rp95.000", "BCA 1234567", "Rp100.000", "Rp5.000")) })
        assertTrue(clickText(root, "Next button text"))
        val sent = LocalServer.request("/withdrawal/user/withdraw")
        assertNotNull(sent)
        assertEquals("""{"withdraw_amount":100000.0,"transfer_type":"BIFAST"}""", sent!!.body.readUtf8())
        assertNotNull(sent.getHeader("Idempotency-Key"))
        assertTrue(idleUntil { windows().any { shownTexts(it).contains("V4 desc congratulations") } })
    }

    @Test
    fun openingTheScreenAgainBuildsItFromAnInjectorOfItsOwn() {
        ShadowChoreographer.setPaused(true)
        val app = ApplicationProvider.getApplicationContext<MyApplication>()
        val state = WithdrawConfirmationState(95000.0, "BCA 1234567", 100000.0, 5000.0, "BIFAST", "BI-FAST", 0.0)
        val intent = Intent(app, WalletWithdrawConfirmationActivity::class.java).putExtra("KEY_STATE", state)
        val closed = Robolectric.buildActivity(WalletWithdrawConfirmationActivity::class.java, intent).setup()
        val first = app.syncStore
        closed.pause().stop().destroy()
        // The screen opened again is not injected from the injector bound to the closed one.
        Robolectric.buildActivity(WalletWithdrawConfirmationActivity::class.java, intent).setup()
        assertNotSame(first, app.syncStore)
    }
}
