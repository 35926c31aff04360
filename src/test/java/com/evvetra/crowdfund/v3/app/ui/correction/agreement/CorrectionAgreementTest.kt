package com.evvetra.crowdfund.v3.app.ui.correction.agreement

import android.content.Intent
import android.view.View
import android.widget.CheckBox
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.evvetra.crowdfund.LocalServer
import com.evvetra.crowdfund.MyApplication
import com.evvetra.crowdfund.R
import com.evvetra.crowdfund.idleUntil
import com.evvetra.crowdfund.shownTexts
import com.evvetra.crowdfund.v2.data.model.user.userprofile.UserProfileResponseModel
import com.evvetra.crowdfund.view.individual.IndividualCorrectionActivity
import com.evvetra.crowdfund.view.individual.individualpersonalcorrection.IndividualPersonalCorrectionFragment
import com.google.gson.Gson
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric

/** Correcting rejected KYC data before agreeing to the terms: the lender agrees first (sent to the server), then gets the form. */
@RunWith(AndroidJUnit4::class)
class CorrectionAgreementTest {

    private fun fragments(manager: FragmentManager): List<Fragment> =
        manager.fragments.flatMap { listOf(it) + fragments(it.childFragmentManager) }

    @Test
    fun aLenderWhoHasNotAgreedAgreesThenGetsTheForm() {
        MyApplication.getInstance().saveUserProfile(Gson().fromJson(
            """{"id":7,"uuid":"u-7","email":"lender@example.com","fname":"Ayu","lname":"Sari","full_name":"Ayu Sari","company_name":"","email_verified":true,"is_tnc_agree":false,"identity_filled":true,"bank_data_filled":true,"badan_filled":false,"signature_filled":true,"rdl_data_filled":true,"bo_identity_filled":true,"any_unsigned_document":false,"t_minus_two_status":false,"have_lanvira_id":true,"have_lanvira_id_chosen":true,"is_allow_transaction":true,"correction_exist":"USER","status":{"name":"DATA_NEEDS_TO_BE_CHANGED"},"user_type":{"name":"INDIVIDUAL"},"user_preference":{"name":"LENDER"},"details":{"identity_number":"3171","registered_phone_number":"0812","phone_number_verified":true,"has_bo":true,"bo_type":"p","otp_enabled":false}}""",
            UserProfileResponseModel::class.java))
        LocalServer.answer("/users/agree-tnc", "{}")
        // As InboxLenderActivity opens it for an individual lender.
        val intent = Intent(ApplicationProvider.getApplicationContext(), IndividualCorrectionActivity::class.java).putExtra("PAGE", 59)
        val activity = Robolectric.buildActivity(IndividualCorrectionActivity::class.java, intent).setup().get()
        val tick = activity.getString(R.string.i_have_agreed_to_the_above_please_make_me_a_lending_account_immediately)
        assertTrue(idleUntil { tick in shownTexts(activity.window.decorView) })

        activity.findViewById<CheckBox>(R.id.agreeCheckBoxId).isChecked = true
        activity.findViewById<View>(R.id.primaryId).performClick()
        assertNotNull(LocalServer.request("/users/agree-tnc"))
        assertTrue(idleUntil { fragments(activity.supportFragmentManager).any { it is IndividualPersonalCorrectionFragment && it.isVisible } })
    }
}
