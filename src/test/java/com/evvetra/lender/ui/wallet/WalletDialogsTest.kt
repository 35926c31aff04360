package com.evvetra.lender.ui.wallet

import android.content.Intent
import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.evvetra.crowdfund.LocalServer
import com.evvetra.crowdfund.MyApplication
import com.evvetra.crowdfund.R
import com.evvetra.crowdfund.idleUntil
import com.evvetra.crowdfund.shownTexts
import com.evvetra.crowdfund.v3.lender.domain.enums.LenderMenuEnum
import com.evvetra.lender.ui.home.HomeLenderActivity
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowChoreographer

/** The lender wallet tab's dialogs: balance detail and summary, history row details, and the top-up / withdraw notices. */
@RunWith(AndroidJUnit4::class)
class WalletDialogsTest {

    private fun fragments(manager: FragmentManager): List<Fragment> =
        manager.fragments.flatMap { listOf(it) + fragments(it.childFragmentManager) }

    private fun openWalletTab(): HomeLenderActivity {
        ShadowChoreographer.setPaused(true)
        val intent = Intent(ApplicationProvider.getApplicationContext(), HomeLenderActivity::class.java)
            .putExtra(HomeLenderActivity.KEY_MENU, LenderMenuEnum.BALANCE)
        return Robolectric.buildActivity(HomeLenderActivity::class.java, intent).setup().get()
    }

    private inline fun <reified T : DialogFragment> opened(activity: HomeLenderActivity): T? =
        fragments(activity.supportFragmentManager).filterIsInstance<T>().firstOrNull { it.dialog?.isShowing == true }

    private inline fun <reified T : DialogFragment> shown(activity: HomeLenderActivity): T {
        assertTrue(T::class.java.simpleName, idleUntil { opened<T>(activity) != null })
        return opened<T>(activity)!!
    }

    private fun texts(dialog: DialogFragment) = shownTexts(dialog.dialog!!.window!!.decorView)

    @Test
    fun balanceIconsOpenTheDetailAndSummaryOfTheLoadedBalance() {
        LocalServer.answer("/api/v1/users/fund-invest", """{"deposit": 150000, "escrow": 0, "ongoing_investment": 50000}""")
        val activity = openWalletTab()
        // The icons do nothing until the balance has loaded.
        assertTrue(idleUntil { activity.findViewById<View>(R.id.iconOne).performClick(); opened<WalletDetailDialogFragment>(activity) != null })
        assertTrue(texts(shown<WalletDetailDialogFragment>(activity)).any { "150.000" in it })
        activity.findViewById<View>(R.id.iconFive).performClick()
        assertTrue(texts(shown<WalletSummaryDialogFragment>(activity)).any { "50.000" in it })
    }

    @Test
    fun historyRowsOpenThePayoutAndTransferDetails() {
        LocalServer.answer("/transactions/users", """{"total": 2, "data": [
            {"transaction_code": "P-1", "transaction_type": "Installment Payout", "date": "2024-01-02 10:00:00", "status": "SUCCESS", "amount": 1000},
            {"transaction_code": "T-2", "transaction_type": "Portfolio Transfer Fund", "date": "2024-01-03 10:00:00", "status": "SUCCESS", "amount": 2000}]}""")
        LocalServer.answer("/users/payouts/P-1", """{"campaign_name": "Modal Toko Sembako"}""")
        val activity = openWalletTab()
        val list = activity.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.itemListId)
        assertTrue(idleUntil { list.childCount == 2 })

        list.getChildAt(0).performClick()
        assertTrue(idleUntil { "Modal Toko Sembako" in texts(shown<PayoutDetailDialog>(activity)) })
        list.getChildAt(1).performClick()
        shown<TransferFundDialog>(activity)
        assertNotNull(LocalServer.request("/users/portfolio-transfer-fund-detail/T-2"))
    }

    @Test
    fun withdrawAndTopUpShowTheNoticeTheProfileCallsFor() {
        MyApplication.getEvvetraPreference().apply {
            putBoolean("EMAIL_VERIFIED", true); putString("STATUS_NAME", "VERIFIED"); putBoolean("IS_ALLOW_TRANSACTION", true)
            putString("PREFERENCE_NAME", "BORROWER")
        }
        val borrower = openWalletTab()
        borrower.findViewById<View>(R.id.headerLayout).performClick()
        assertTrue(borrower.getString(R.string.wallet_notice_info) in texts(shown<NoticeDialog>(borrower)))
        borrower.findViewById<View>(R.id.iconFour).performClick()
        assertTrue(borrower.getString(R.string.wallet_withdraw_lender_only_info) in texts(shown<InfoDialog>(borrower)))

        MyApplication.getEvvetraPreference().apply { putString("PREFERENCE_NAME", "LENDER"); putBoolean("ANY_UNSIGNED_DOCUMENT", true) }
        val unsigned = openWalletTab()
        unsigned.findViewById<View>(R.id.iconFour).performClick()
        assertTrue(unsigned.getString(R.string.wallet_unsigned_document_info) in texts(shown<TipDialog>(unsigned)))

        MyApplication.getEvvetraPreference().apply {
            putBoolean("ANY_UNSIGNED_DOCUMENT", false); putBoolean("T_MINUS_TWO_STATUS", true); putString("RDL_STATUS_NAME", "REJECTED_BY_USER")
        }
        val rejected = openWalletTab()
        rejected.findViewById<View>(R.id.iconFour).performClick()
        assertTrue(rejected.getString(R.string.wallet_auto_withdraw_info) in texts(shown<AutoWithdrawDialog>(rejected)))
    }
}
