package com.evvetra.lender.ui.campaign.detail.loangrouplistdebitur

import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.evvetra.crowdfund.LocalServer
import com.evvetra.crowdfund.idleUntil
import com.evvetra.crowdfund.shownTexts
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowChoreographer

/**
 * A loan group's borrower list, opened as the campaign detail opens it (LoanGroupListDebiturActivity.start). A class of
 * its own: in one JVM a Compose screen recomposes only in the first test that shows one.
 */
@RunWith(AndroidJUnit4::class)
class LoanGroupListDebiturTest {

    /** Borrowers whose installment types the app has no label for each show their own type, not the last one read. */
    @Test
    fun eachBorrowerShowsItsOwnInstallmentType() {
        ShadowChoreographer.setPaused(true)
        LocalServer.answer("/loan-group/campaign/member/detail", """{"data": {"loans": [
            {"uuid": "l-1", "loan_request_number": "LR-1", "installment_length_approved": 3, "installment_length_type_approved": "WEEK", "effective_interest": 10, "credit_rating": "B"},
            {"uuid": "l-2", "loan_request_number": "LR-2", "installment_length_approved": 1, "installment_length_type_approved": "YEAR", "effective_interest": 12, "credit_rating": "A"}]}}""")
        val intent = Intent(ApplicationProvider.getApplicationContext(), LoanGroupListDebiturActivity::class.java)
            .putExtra("KEY_UUID", "g-1").putExtra("KEY_TOTAL_LOAN", "Rp50.000.000")
        val root = Robolectric.buildActivity(LoanGroupListDebiturActivity::class.java, intent).setup().get().window.decorView
        // The list shows its first borrower here.
        assertTrue(idleUntil { "LR-1" in shownTexts(root) })
        assertTrue(shownTexts(root).toString(), "B | 10.00% | 3 WEEK" in shownTexts(root))
    }
}
