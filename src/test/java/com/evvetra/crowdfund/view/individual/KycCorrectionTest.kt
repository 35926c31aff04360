package com.evvetra.crowdfund.view.individual

import android.content.Intent
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.evvetra.crowdfund.MyApplication
import com.evvetra.crowdfund.idleUntil
import com.evvetra.crowdfund.v2.data.model.user.userprofile.UserProfileResponseModel
import com.evvetra.crowdfund.view.individual.individualpersonalcorrection.IndividualPersonalCorrectionFragment
import com.google.gson.Gson
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowChoreographer

/** Correcting rejected KYC data: the correction screen opens as the inbox opens it for a lender whose data was rejected. */
@RunWith(AndroidJUnit4::class)
class KycCorrectionTest {

    private fun fragments(manager: FragmentManager): List<Fragment> =
        manager.fragments.flatMap { listOf(it) + fragments(it.childFragmentManager) }

    private fun signedIn(json: String) = MyApplication.getInstance()
        .saveUserProfile(Gson().fromJson(json, UserProfileResponseModel::class.java))

    @Test
    fun anIndividualLenderCorrectsTheirPersonalData() {
        ShadowChoreographer.setPaused(true)
        signedIn("""{"id":7,"uuid":"u-7","email":"lender@example.com","fname":"Ayu","lname":"Sari","full_name":"Ayu Sari","company_name":"","email_verified":true,"is_tnc_agree":true,"identity_filled":true,"bank_data_filled":true,"badan_filled":false,"signature_filled":true,"rdl_data_filled":true,"bo_identity_filled":true,"any_unsigned_document":false,"t_minus_two_status":false,"have_lanvira_id":true,"have_lanvira_id_chosen":true,"is_allow_transaction":true,"correction_exist":"USER","status":{"name":"DATA_NEEDS_TO_BE_CHANGED"},"user_type":{"name":"INDIVIDUAL"},"user_preference":{"name":"LENDER"},"details":{"identity_number":"3171","registered_phone_number":"0812","phone_number_verified":true,"has_bo":true,"bo_type":"p","otp_enabled":false}}""")
        // As InboxLenderActivity opens it for an individual lender.
        val intent = Intent(ApplicationProvider.getApplicationContext(), IndividualCorrectionActivity::class.java)
            .putExtra("PAGE", 59)
        val activity = Robolectric.buildActivity(IndividualCorrectionActivity::class.java, intent).setup().get()
        // The correction form for an individual lender's own data.
        assertTrue(idleUntil { fragments(activity.supportFragmentManager).any { it is IndividualPersonalCorrectionFragment } })
    }
}
