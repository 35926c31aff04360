package com.evvetra.crowdfund.view.individual

import android.Manifest
import android.app.Activity
import android.app.Application
import android.content.Intent
import android.graphics.Bitmap
import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.resources4.ResourceIds
import com.evvetra.crowdfund.MyApplication
import com.evvetra.crowdfund.R
import com.evvetra.crowdfund.idleUntil
import com.evvetra.crowdfund.sent
import com.evvetra.crowdfund.shownTexts
import com.evvetra.crowdfund.v2.data.model.user.userprofile.UserProfileResponseModel
import com.evvetra.crowdfund.view.signature.SignatureLanviraIntroFragment
import com.google.gson.Gson
import com.evvetra.crowdfund.LocalServer
import com.evvetra.crowdfund.v3.app.ui.rearcamera.RearCameraxActivity
import com.evvetra.crowdfund.view.individual.individualpreviewphototaked.IndividualPreviewPhotoTakedFragment
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/**
 * The legacy KYC onboarding of an individual lender: the data-type chooser leads to the identity documents and their
 * upload sources (the card photo from the camera is previewed with the identity on record and sent to OCR), and the
 * bank step leads through the Lanvira intro to the digital signature.
 */
@RunWith(AndroidJUnit4::class)
class KycOnboardingTest {

    private fun fragments(manager: FragmentManager): List<Fragment> =
        manager.fragments.flatMap { listOf(it) + fragments(it.childFragmentManager) }

    private inline fun <reified T : Fragment> IndividualActivity.shown(): T? =
        fragments(supportFragmentManager).filterIsInstance<T>().lastOrNull { it.isVisible }

    @Before
    fun signedIn() {
        MyApplication.getInstance().saveUserProfile(Gson().fromJson(
            """{"id":7,"uuid":"u-7","email":"lender@example.com","fname":"Ayu","lname":"Sari","full_name":"Ayu Sari","company_name":"","email_verified":true,"is_tnc_agree":true,"identity_filled":false,"bank_data_filled":false,"badan_filled":false,"signature_filled":false,"rdl_data_filled":false,"bo_identity_filled":false,"any_unsigned_document":false,"t_minus_two_status":false,"have_lanvira_id":false,"have_lanvira_id_chosen":false,"is_allow_transaction":false,"status":{"name":"NEW","value":"NEW"},"user_type":{"name":"INDIVIDUAL","value":"INDIVIDUAL"},"user_preference":{"name":"LENDER","value":"LENDER"},"details":{"identity_number":"","registered_phone_number":"0812","phone_number_verified":true,"has_bo":false,"bo_type":"","otp_enabled":false}}""",
            UserProfileResponseModel::class.java))
    }

    @Test
    fun theChooserLeadsToTheDocumentsWhoseCardPhotoGoesToOcr() {
        // Started without a page, it opens on the data-type chooser.
        val activity = Robolectric.buildActivity(IndividualActivity::class.java).setup().get()
        val chooser = activity.shown<IndividualChooseDataTypeFragment>()!!
        chooser.requireView().findViewById<View>(ResourceIds.i2).performClick()
        assertTrue(idleUntil { activity.shown<ChooseDocumentFragment>() != null })

        // The identity card asks where the photo comes from, the selfie card likewise.
        val documents = activity.shown<ChooseDocumentFragment>()!!.requireView()
        documents.findViewById<View>(ResourceIds.cardFirst).performClick()
        val dialog = { fragments(activity.supportFragmentManager).filterIsInstance<DialogFragment>().lastOrNull { it.dialog?.isShowing == true } }
        assertTrue(idleUntil { dialog() is UploadSourceDialog })
        dialog()!!.dismiss()
        documents.findViewById<View>(ResourceIds.cardThird).performClick()
        assertTrue(idleUntil { dialog() is IndividualUploadDialog })

        // The identity card by the rear camera: its photo comes back, and the preview loads the identity on record and
        // sends the photo to OCR.
        dialog()!!.dismiss()
        shadowOf(ApplicationProvider.getApplicationContext<Application>()).grantPermissions(Manifest.permission.CAMERA)
        LocalServer.answer("/user/identity", """{"identity_number":"3171234567890001","full_name":"Ayu Sari"}""")
        LocalServer.answer("/ocr", """{"nik":"3171234567890001","name":"AYU SARI"}""")
        documents.findViewById<View>(ResourceIds.cardFirst).performClick()
        assertTrue(idleUntil { dialog() is UploadSourceDialog })
        dialog()!!.requireView().findViewById<View>(ResourceIds.leftPanel).performClick()
        val camera = shadowOf(activity).nextStartedActivity
        assertEquals(RearCameraxActivity::class.java.name, camera.component?.className)
        val photo = File(activity.externalCacheDir, "file_image_${camera.getStringExtra("TIMESTAMP")}.jpg")
        photo.outputStream().use { Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) }
        shadowOf(activity).receiveResult(camera, Activity.RESULT_OK, Intent().putExtra("result", photo))
        assertTrue(idleUntil { activity.shown<IndividualPreviewPhotoTakedFragment>() != null })
        assertTrue(sent("/user/identity", "GET") != null)
        val ocr = sent("/ocr", "POST")!!
        assertTrue(ocr, "name=\"image\"" in ocr)
        assertTrue(idleUntil { "3171234567890001" in shownTexts(activity.shown<IndividualPreviewPhotoTakedFragment>()!!.requireView()).map { it.replace(" ", "") } })
    }

    @Test
    fun theBankStepLeadsThroughTheLanviraIntroToTheDigitalSignature() {
        // As AddBankAccountFragment opens it after the bank step: PAGE 102 with the bank account.
        val intent = Intent(ApplicationProvider.getApplicationContext(), IndividualActivity::class.java)
            .putExtra("PAGE", 102).putExtra("BANK_ID", 14).putExtra("BANK_NAME", "BCA")
            .putExtra("BANK_ACCOUNT_HOLDER", "Ayu Sari").putExtra("BANK_ACCOUNT_NUMBER", "1234567890")
        val activity = Robolectric.buildActivity(IndividualActivity::class.java, intent).setup().get()
        activity.shown<SignatureLanviraIntroFragment>()!!.requireView().findViewById<View>(ResourceIds.progressContainerLayout).performClick()
        assertTrue(idleUntil { activity.shown<DigitalSignatureFragment>() != null })

        // The signature type picker offers a Lanvira signature or one's own.
        activity.shown<DigitalSignatureFragment>()!!.requireView().findViewById<View>(R.id.digital_signature_select_type).performClick()
        val picker = { fragments(activity.supportFragmentManager).filterIsInstance<DialogFragment>().lastOrNull()?.dialog?.window?.decorView }
        assertTrue(idleUntil { picker()?.let { shownTexts(it).contains(activity.getString(R.string.signature_be_signed)) } == true })
    }

    @Test
    fun aSubmitTheServerRefusesStaysOnTheChooser() {
        // Every step done: the chooser's submit sends the identity update, which the server refuses.
        LocalServer.answer("/users/profile", """{"code":200,"data":{"id":7,"uuid":"u-7","email":"lender@example.com","fname":"Ayu","lname":"Sari","full_name":"Ayu Sari","company_name":"","email_verified":true,"is_tnc_agree":true,"identity_filled":true,"bank_data_filled":true,"badan_filled":false,"signature_filled":true,"rdl_data_filled":false,"bo_identity_filled":false,"any_unsigned_document":false,"t_minus_two_status":false,"have_lanvira_id":false,"have_lanvira_id_chosen":true,"is_allow_transaction":false,"status":{"name":"NEW","value":"NEW"},"user_type":{"name":"INDIVIDUAL","value":"INDIVIDUAL"},"user_preference":{"name":"LENDER","value":"LENDER"},"details":{"identity_number":"","registered_phone_number":"0812","phone_number_verified":true,"has_bo":false,"bo_type":"","otp_enabled":false}}}""")
        LocalServer.answer("/user/identity", """{"identity_number":"3171234567890001"}""")
        val activity = Robolectric.buildActivity(IndividualActivity::class.java).setup().get()
        val chooser = activity.shown<IndividualChooseDataTypeFragment>()!!
        assertTrue(idleUntil { chooser.userIdentity != null && chooser.userProfile != null })
        LocalServer.answer("/user/identity", """{"message":"failed"}""", 500)
        val submit = chooser.binding().bodyLayout
        submit.performClick()
        assertTrue(sent("/user/identity", "PUT") != null)
        assertTrue(idleUntil { submit.isEnabled })
        assertFalse(activity.shown<RegistrationSuccessFragment>() != null || activity.shown<IndividualSuccessRegistrationFragment>() != null)
    }
}
