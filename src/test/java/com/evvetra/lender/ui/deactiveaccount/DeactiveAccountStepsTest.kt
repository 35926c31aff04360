package com.evvetra.lender.ui.deactiveaccount

import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.evvetra.crowdfund.LocalServer
import com.evvetra.crowdfund.MyApplication
import com.evvetra.crowdfund.R
import com.evvetra.crowdfund.idleUntil
import com.evvetra.crowdfund.shownTexts
import com.evvetra.design.bottomsheet.confirmationbottomsheet.ConfirmationBottomSheet
import com.evvetra.lender.ui.deactiveaccount.deactiveaccount.cancellation.LenderDeactiveAccountCancellationFragment
import com.evvetra.lender.ui.deactiveaccount.deactiveaccount.otp.LenderDeactiveAccountOtpFragment
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowChoreographer
import ui.bottomsheet.ReasonBottomSheet

/** Deactivating the account, opened as the settings row opens it: a chosen reason asks for the OTP step; a pending request can be cancelled. */
@RunWith(AndroidJUnit4::class)
class DeactiveAccountStepsTest {

    private fun fragments(manager: FragmentManager): List<Fragment> =
        manager.fragments.flatMap { listOf(it) + fragments(it.childFragmentManager) }

    private inline fun <reified T : DialogFragment> shownSheet(activity: LenderDeactiveAccountActivity): View {
        var sheet: T? = null
        assertTrue(T::class.java.simpleName, idleUntil {
            sheet = fragments(activity.supportFragmentManager).filterIsInstance<T>().firstOrNull { it.dialog?.isShowing == true }
            sheet != null
        })
        return sheet!!.dialog!!.window!!.decorView
    }

    /** Taps the reason field until the reason sheet opens: the field does nothing until the reasons have loaded. */
    private fun openReasons(activity: LenderDeactiveAccountActivity) = assertTrue(idleUntil {
        val open = fragments(activity.supportFragmentManager).any { it is ReasonBottomSheet }
        if (!open) activity.window.decorView.findViewById<View>(R.id.editTextInput).performClick()
        open
    })

    @Test
    fun aChosenReasonAndConfirmationLeadToTheOtpStep() {
        ShadowChoreographer.setPaused(true)
        LocalServer.answer("/users/deactivate/reasons", """{"data": [{"id": 1, "name": "Tidak membutuhkan lagi"}]}""")
        LocalServer.answer("/users/deactivate/otp/request", "{}")
        val activity = Robolectric.buildActivity(LenderDeactiveAccountActivity::class.java).setup().get()
        val root = activity.window.decorView

        openReasons(activity)
        val reasons = shownSheet<ReasonBottomSheet>(activity)
        val list = reasons.findViewById<RecyclerView>(R.id.reasonRecyclerView)
        assertTrue(idleUntil { list.childCount == 1 })
        list.getChildAt(0).performClick()
        reasons.findViewById<View>(R.id.chooseReasonButton).performClick()
        assertTrue(idleUntil { "Tidak membutuhkan lagi" in shownTexts(root) })

        root.findViewById<View>(R.id.buttonAlt).performClick()
        shownSheet<ConfirmationBottomSheet>(activity).findViewById<View>(R.id.confirmation_primary_button).performClick()
        assertNotNull(LocalServer.request("/users/deactivate/otp/request"))
        assertTrue(idleUntil { fragments(activity.supportFragmentManager).any { it is LenderDeactiveAccountOtpFragment && it.isResumed } })
    }

    @Test
    fun reasonsAnsweredWithoutDataOpenAnEmptyList() {
        ShadowChoreographer.setPaused(true)
        LocalServer.answer("/users/deactivate/reasons", """{"code": 200, "message": "OK"}""")
        val activity = Robolectric.buildActivity(LenderDeactiveAccountActivity::class.java).setup().get()
        // The reason field opens the reason list, empty, once the answer is in.
        openReasons(activity)
    }

    @Test
    fun aPendingRequestShowsItsCancellation() {
        ShadowChoreographer.setPaused(true)
        MyApplication.getEvvetraPreference().putString("DEACTIVATION_STATUS_NAME", "WAITING_FOR_APPROVAL")
        MyApplication.getEvvetraPreference().putInt("DEACTIVATION_DURATION", 2)
        val activity = Robolectric.buildActivity(LenderDeactiveAccountActivity::class.java).setup().get()
        assertTrue(fragments(activity.supportFragmentManager).toString(), idleUntil { fragments(activity.supportFragmentManager).any { it is LenderDeactiveAccountCancellationFragment && it.isResumed } })
        val cancellation = fragments(activity.supportFragmentManager).first { it is LenderDeactiveAccountCancellationFragment }
        val description = activity.getString(R.string.cancellation_deactive_account_description,
            activity.getString(R.string.cancellation_deactive_account_part_one), activity.getString(R.string.cancellation_deactive_account_part_two))
        assertTrue(description in shownTexts(cancellation.requireView()))

        cancellation.requireView().findViewById<View>(R.id.cancellation_button).performClick()
        shownSheet<ConfirmationBottomSheet>(activity).findViewById<View>(R.id.confirmation_secondary_button).performClick()
        assertNotNull(LocalServer.request("/users/deactivate/cancel"))
    }

    @Test
    fun aFailedCancellationCanBeSentAgain() {
        ShadowChoreographer.setPaused(true)
        MyApplication.getEvvetraPreference().putString("DEACTIVATION_STATUS_NAME", "WAITING_FOR_APPROVAL")
        MyApplication.getEvvetraPreference().putInt("DEACTIVATION_DURATION", 2)
        LocalServer.answer("/users/deactivate/cancel", """{"message": "Server sedang sibuk"}""", 500)
        val activity = Robolectric.buildActivity(LenderDeactiveAccountActivity::class.java).setup().get()
        assertTrue(idleUntil { fragments(activity.supportFragmentManager).any { it is LenderDeactiveAccountCancellationFragment && it.isResumed } })
        val cancellation = fragments(activity.supportFragmentManager).first { it is LenderDeactiveAccountCancellationFragment }
        val button = cancellation.requireView().findViewById<View>(R.id.cancellation_button)

        button.performClick()
        shownSheet<ConfirmationBottomSheet>(activity).findViewById<View>(R.id.confirmation_secondary_button).performClick()
        assertFalse(button.isEnabled)
        assertNotNull(LocalServer.request("/users/deactivate/cancel"))
        // The failure is reported and the user stays here, able to send the cancellation again.
        assertTrue(idleUntil { button.isEnabled })
    }
}
