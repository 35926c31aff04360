package com.evvetra.crowdfund.view.individual

import android.content.Intent
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.resources4.ResourceIds
import com.evvetra.crowdfund.LocalServer
import com.evvetra.crowdfund.MyApplication
import com.evvetra.crowdfund.R
import com.evvetra.crowdfund.idleUntil
import com.evvetra.crowdfund.shownTexts
import com.evvetra.crowdfund.v2.data.model.user.userprofile.UserProfileResponseModel
import com.evvetra.crowdfund.view.individual.individualcorporatecorrection.IndividualCorporateCorrectionFragment
import com.evvetra.crowdfund.view.individual.individualpersonalcorrection.IndividualPersonalCorrectionFragment
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.robolectric.shadows.ShadowToast
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowChoreographer

/**
 * Correcting rejected KYC data: the correction screen opens as the inbox opens it for a lender whose data was rejected
 * (individual or company form, whose document rows ask for the upload), or on its intro, from which the lender may skip to the form.
 */
@RunWith(AndroidJUnit4::class)
class KycCorrectionTest {

    private fun fragments(manager: FragmentManager): List<Fragment> =
        manager.fragments.flatMap { listOf(it) + fragments(it.childFragmentManager) }

    private fun signedIn(type: String) = MyApplication.getInstance().saveUserProfile(Gson().fromJson(
        """{"id":7,"uuid":"u-7","email":"lender@example.com","fname":"Ayu","lname":"Sari","full_name":"Ayu Sari","company_name":"","email_verified":true,"is_tnc_agree":true,"identity_filled":true,"bank_data_filled":true,"badan_filled":false,"signature_filled":true,"rdl_data_filled":true,"bo_identity_filled":true,"any_unsigned_document":false,"t_minus_two_status":false,"have_lanvira_id":true,"have_lanvira_id_chosen":true,"is_allow_transaction":true,"correction_exist":"USER","status":{"name":"DATA_NEEDS_TO_BE_CHANGED"},"user_type":{"name":"$type"},"user_preference":{"name":"LENDER"},"details":{"identity_number":"3171","registered_phone_number":"0812","phone_number_verified":true,"has_bo":true,"bo_type":"p","otp_enabled":false}}""",
        UserProfileResponseModel::class.java))

    private fun open(page: Int) = Robolectric.buildActivity(IndividualCorrectionActivity::class.java,
        Intent(ApplicationProvider.getApplicationContext(), IndividualCorrectionActivity::class.java).putExtra("PAGE", page)).setup().get()

    /** The company form's option lists, which come from the master data. */
    private fun masterData() {
        LocalServer.answer("/api/v1/company-nature-business",
            """{"data": [{"company_nature_business_id": 3, "company_nature_business_name": "Perdagangan"}], "total": 1}""")
        LocalServer.answer("/company-income-levels",
            """{"data": [{"company_income_level_id": 2, "company_income_level_name": "1-5 M"}], "total": 1}""")
        listOf("/company-types", "/company-source-funds").forEach { LocalServer.answer(it, """{"data": [], "total": 0}""") }
    }

    @Test
    fun anIndividualLenderCorrectsTheirPersonalData() {
        ShadowChoreographer.setPaused(true)
        signedIn("INDIVIDUAL")
        // As InboxLenderActivity opens it for an individual lender.
        val activity = open(59)
        // The correction form for an individual lender's own data.
        assertTrue(idleUntil { fragments(activity.supportFragmentManager).any { it is IndividualPersonalCorrectionFragment } })
    }

    @Test
    fun anIndividualLenderCanSkipTheCorrectionIntroToTheForm() {
        ShadowChoreographer.setPaused(true)
        signedIn("INDIVIDUAL")
        // As the lender home's status bar opens it for an individual: PAGE 1, the intro first.
        val activity = open(1)
        val intro = fragments(activity.supportFragmentManager).single { it is CorrectionIntroFragment }
        intro.requireView().findViewById<View>(ResourceIds.listHeaderId).performClick()
        assertTrue(idleUntil { fragments(activity.supportFragmentManager).any { it is IndividualPersonalCorrectionFragment && it.isVisible } })
    }

    @Test
    fun aCompanyLenderCorrectsTheCorporateData() {
        ShadowChoreographer.setPaused(true)
        signedIn("COMPANY")
        masterData()
        // As InboxLenderActivity opens it for a company lender: PAGE 58.
        val activity = open(58)
        assertTrue(idleUntil { fragments(activity.supportFragmentManager).any { it is IndividualCorporateCorrectionFragment && it.isVisible } })
        // The tax-card row asks for the document to upload.
        activity.findViewById<View>(ResourceIds.blockThree).performClick()
        val title = activity.getString(R.string.upload_npwp_title_text)
        assertTrue(idleUntil { fragments(activity.supportFragmentManager).any {
            it is DocumentUploadDialog && it.dialog?.isShowing == true && title in shownTexts(it.dialog!!.window!!.decorView)
        } })
    }

    @Test
    fun aCompanyLendersDocumentCountsAsUploadedOnlyWhenItsOwnUploadSucceeds() {
        ShadowChoreographer.setPaused(true)
        signedIn("COMPANY")
        masterData()
        val activity = open(58)
        assertTrue(idleUntil { fragments(activity.supportFragmentManager).any { it is IndividualCorporateCorrectionFragment && it.isVisible } })
        val form = fragments(activity.supportFragmentManager).filterIsInstance<IndividualCorporateCorrectionFragment>().single()
        val photo = java.io.File(activity.cacheDir, "card.jpg").apply {
            outputStream().use { android.graphics.Bitmap.createBitmap(40, 30, android.graphics.Bitmap.Config.ARGB_8888).compress(android.graphics.Bitmap.CompressFormat.JPEG, 90, it) } }
        val uploaded = { idleUntil { form.requireView().findViewById<View>(ResourceIds.progressBar).visibility == View.GONE } }
        val submit = { ShadowToast.reset(); activity.findViewById<View>(ResourceIds.blockOne).performClick(); ShadowToast.getTextOfLatestToast() }

        // The selfie upload fails: submit still asks for the selfie.
        LocalServer.answer("/uploader/user/identity", """{"message":"failed"}""", 500)
        form.uploadSelfieImage(photo)
        assertTrue(uploaded())
        assertEquals(activity.getString(R.string.lender_corporate_selfie_image_uploaded_text), submit())

        // The selfie goes up, then the identity card and the tax card at once: each answer counts for its own card.
        LocalServer.answer("/uploader/user/identity", "{}")
        form.uploadSelfieImage(photo)
        assertTrue(uploaded())
        form.uploadKtpImage(photo)
        form.uploadNpwpImage(photo)
        val askedForCard = activity.getString(R.string.lender_corporate_identity_photo_uploaded_text)
        assertTrue(idleUntil { submit() != askedForCard })
    }
}
