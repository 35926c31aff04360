package com.evvetra.crowdfund.view.individual

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.EditText
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import app.resources4.ResourceIds
import com.evvetra.crowdfund.MyApplication
import com.evvetra.crowdfund.R
import com.evvetra.crowdfund.idleUntil
import com.evvetra.crowdfund.sent
import com.evvetra.crowdfund.shownTexts
import com.evvetra.crowdfund.v2.data.model.user.userprofile.UserProfileResponseModel
import com.evvetra.crowdfund.v3.app.ui.changeemail.ChangeEmailActivity
import com.evvetra.crowdfund.v3.app.ui.setting.SettingActivityV3
import com.google.gson.Gson
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.evvetra.crowdfund.view.individual.individualedit.IndividualEditActivity
import com.evvetra.crowdfund.view.my.MyActivity
import com.evvetra.crowdfund.view.my.mybankaccount.MyBankAccountFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.dalrelin.DalreLinFragment
import app.resources4.ResourceIds2
import com.evvetra.crowdfund.LocalServer
import com.evvetra.crowdfund.windows
import content.ContentFragment
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/**
 * The profile screens open on the page their callers ask for with PAGE: the KYC onboarding's specimen signature
 * (after the digital signature), the profile editor's tax-number page (settings) and the bank-account page; the
 * profile editor's company forms, and its password and e-mail pages, which confirm before they send; the e-mail
 * change's done screen leads back to the e-mail settings; the company identity form picks the company type and the
 * company contact page sends its contact for confirmation; the lender's identity form picks country, province and city,
 * and once confirmed sends the identity (PUT user/identity) and shows the done page; the bank-account page picks the
 * bank and once confirmed sends the account, shows the server's message and closes.
 */
@RunWith(AndroidJUnit4::class)
class ProfileScreensTest {

    private fun shows(screen: Class<out Activity>, page: Int, fragment: Class<out Fragment>) {
        val intent = Intent(ApplicationProvider.getApplicationContext(), screen)
            .putExtras(Bundle().apply { putInt("PAGE", page) })
        val activity = Robolectric.buildActivity(screen, intent).setup().get() as FragmentActivity
        val shown = activity.supportFragmentManager.fragments
        assertTrue("$screen $page: $shown", shown.any { fragment.isInstance(it) && it.isVisible })
    }

    @Test
    fun eachScreenShowsThePageItsCallerAsksFor() {
        shows(IndividualActivity::class.java, 98, SpecimenSignatureFragment::class.java)
        shows(IndividualEditActivity::class.java, 20, IndividualNpwpFragment::class.java)
        shows(MyActivity::class.java, 35, MyBankAccountFragment::class.java)
        shows(MyActivity::class.java, 203, ContentFragment::class.java)
    }

    private fun views(root: View): List<View> =
        listOf(root) + ((root as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())

    /** Waits for the open dialog's list to show [text], then taps that row. */
    private fun pick(text: String) {
        var row: View? = null
        assertTrue(text, idleUntil {
            row = windows().flatMap(::views).filterIsInstance<RecyclerView>().flatMap { list ->
                list.measure(1080, 1920); list.layout(0, 0, 1080, 1920)
                (0 until (list.adapter?.itemCount ?: 0)).mapNotNull { list.findViewHolderForAdapterPosition(it)?.itemView }
            }.firstOrNull { text in shownTexts(it) }
            row != null
        })
        row!!.performClick()
    }

    @Test
    fun theLendersIdentityFormPicksCountryProvinceAndCity() {
        // Settings' identity row opens the editor on PAGE 19; an individual lender gets the identity form.
        MyApplication.getEvvetraPreference().apply {
            putString("USER_TYPE_NAME", "INDIVIDUAL")
            putString("PREFERENCE_NAME", "LENDER")
        }
        LocalServer.answer("/countries", """[{"id": 1, "country_name": "Indonesia"}]""")
        LocalServer.answer("/provinces", """[{"id": 31, "country_id": 1, "province_name": "Jawa Barat"}]""")
        LocalServer.answer("/cities", """[{"id": 3273, "province_id": 31, "city_name": "Kota Bandung"}]""")
        val intent = Intent(ApplicationProvider.getApplicationContext(), IndividualEditActivity::class.java)
            .putExtras(Bundle().apply { putInt("PAGE", 19) })
        val activity = Robolectric.buildActivity(IndividualEditActivity::class.java, intent).setup().get()
        val form = activity.supportFragmentManager.fragments.filterIsInstance<DalreLinFragment>().single().requireView()

        // The position field opens the position picker (the gender picker's dialog).
        form.findViewById<View>(ResourceIds.addressLabel).performClick()
        assertTrue(idleUntil { activity.supportFragmentManager.fragments.any { it is gender.picker.GenderDialogFragment && it.dialog?.isShowing == true } })
        activity.supportFragmentManager.fragments.filterIsInstance<gender.picker.GenderDialogFragment>().single().dismiss()
        form.findViewById<View>(ResourceIds.phoneLabel).performClick()
        assertTrue(idleUntil { windows().any { activity.getString(ResourceIds2.title_select_country) in shownTexts(it) } })
        pick("Indonesia")
        form.findViewById<View>(ResourceIds.countryLabel).performClick()
        pick("Jawa Barat")
        assertTrue(LocalServer.request("/provinces")!!.path!!.endsWith("country_id=1"))
        form.findViewById<View>(ResourceIds.cityLabel).performClick()
        pick("Kota Bandung")
        assertTrue(LocalServer.request("/cities")!!.path!!.endsWith("province_id=31"))
        assertTrue(idleUntil { shownTexts(form).containsAll(listOf("Indonesia", "Jawa Barat", "Kota Bandung")) })
    }


    @Test
    fun theLendersSavedIdentityIsSentAgainAfterConfirmingAndTheDoneScreenShows() {
        // Settings' identity row opens the editor on PAGE 19; the form shows the identity on record.
        signedIn("INDIVIDUAL", "LENDER")
        LocalServer.answer("/users/profile", """{"data":{"id":7,"uuid":"u-7","user_type":{"name":"INDIVIDUAL"}}}""")
        LocalServer.answer("/user/identity", """{"identity_number":"3171234567890001","full_name":"Ayu Sari","gender":2,"pob":"Bandung",
            "dob":"1990-05-17","address":"Jl. Merdeka 1","province":{"id":31,"province_name":"Jawa Barat"},"city":{"id":3273,"city_name":"Kota Bandung"},
            "postcode":"40111","phone_number":"081234567890","identity_image":"ktp.jpg","occupation":{"occupation_id":5,"occupation_name":"Karyawan"},
            "business_field":"Perdagangan","position":"Staf","office_address":"Jl. Asia Afrika 2"}""")
        val activity = Robolectric.buildActivity(IndividualEditActivity::class.java,
            Intent(ApplicationProvider.getApplicationContext(), IndividualEditActivity::class.java).putExtra("PAGE", 19)).setup().get()
        val form = activity.supportFragmentManager.fragments.filterIsInstance<DalreLinFragment>().single().requireView()
        assertTrue(idleUntil { "Kota Bandung" in shownTexts(form) })

        // The lender changes the address and saves; the data confirmation's confirm sends the identity.
        form.findViewById<EditText>(ResourceIds.nameInput).setText("Jl. Braga 9")
        form.findViewById<View>(ResourceIds.sectionTwo).performClick()
        assertTrue(dialogShowing(activity, activity.getString(R.string.bottom_sheet_confirm_title)))
        fragments(activity.supportFragmentManager).filterIsInstance<ConfirmDataDialog>().single().requireView()
            .findViewById<View>(ResourceIds.row).performClick()
        val put = sent("/user/identity", "PUT")!!
        assertTrue(put, listOf("\"identity_number\":\"3171234567890001\"", "\"address\":\"Jl. Braga 9\"", "\"city\":3273",
            "\"phone_number\":\"81234567890\"", "\"occupation\":5").all { it in put })
        assertTrue(idleUntil { activity.supportFragmentManager.fragments.any { it is ChangeEmailFragment3 && it.isVisible } })
    }

    @Test
    fun aFailedIdentityPhotoUploadKeepsTheLenderOnTheIdentityForm() {
        signedIn("INDIVIDUAL", "LENDER")
        val activity = Robolectric.buildActivity(IndividualEditActivity::class.java,
            Intent(ApplicationProvider.getApplicationContext(), IndividualEditActivity::class.java).putExtra("PAGE", 19)).setup().get()
        val fragment = activity.supportFragmentManager.fragments.filterIsInstance<DalreLinFragment>().single()
        val loading = fragment.requireView().findViewById<View>(ResourceIds.progressBar)
        assertTrue(idleUntil { loading.visibility == View.GONE })
        val photo = java.io.File(activity.cacheDir, "ktp.jpg").apply {
            outputStream().use { android.graphics.Bitmap.createBitmap(40, 30, android.graphics.Bitmap.Config.ARGB_8888).compress(android.graphics.Bitmap.CompressFormat.JPEG, 90, it) } }

        // The identity card photo upload fails: the lender stays on the form, saving still asks for the photo and the
        // server's message shows.
        LocalServer.answer("/uploader/user/identity", """{"message":"failed"}""", 500)
        fragment.onIdentityPhotoSelected(photo)
        assertTrue(idleUntil { loading.visibility == View.GONE })
        fragment.requireView().findViewById<View>(ResourceIds.sectionTwo).performClick()
        assertTrue(idleUntil { ShadowToast.getTextOfLatestToast() == activity.getString(ResourceIds2.error_identity_photo_not_uploaded) })
        assertTrue(shadowOf(activity).nextStartedActivity == null && !activity.isFinishing && ShadowToast.showedToast("failed"))
    }

    @Test
    fun theBankAccountPagePicksTheBank() {
        // Settings' bank row opens MyActivity on PAGE 35; its bank field opens the bank picker.
        LocalServer.answer("/banks", """{"data": [{"id": 14, "name": "Bank Central Asia"}]}""")
        val intent = Intent(ApplicationProvider.getApplicationContext(), MyActivity::class.java)
            .putExtras(Bundle().apply { putInt("PAGE", 35) })
        val activity = Robolectric.buildActivity(MyActivity::class.java, intent).setup().get()
        val form = activity.supportFragmentManager.fragments.filterIsInstance<MyBankAccountFragment>().single().requireView()
        form.findViewById<View>(ResourceIds.form_layout).performClick()
        pick("Bank Central Asia")
        assertTrue(idleUntil { "Bank Central Asia" in shownTexts(form) })

        // Holder and number typed, submit asks to confirm; confirming sends the bank account (once the KYC state allows it).
        signedIn("INDIVIDUAL", "LENDER")
        LocalServer.answer("/users/profile", """{"data":{"id":7,"uuid":"u-7","user_type":{"name":"INDIVIDUAL"}}}""")
        LocalServer.answer("/user/identity", "\"Rekening bank tersimpan\"")
        form.findViewById<EditText>(ResourceIds.first_input).setText("Ayu Sari")
        form.findViewById<EditText>(ResourceIds.second_input).setText("1234567890")
        form.findViewById<View>(ResourceIds.confirmButton).performClick()
        assertTrue(dialogShowing(activity, activity.getString(R.string.bottom_sheet_confirm_title)))
        fragments(activity.supportFragmentManager).filterIsInstance<ConfirmDataDialog>().single().requireView()
            .findViewById<View>(ResourceIds.row).performClick()
        val put = sent("/user/identity", "PUT")!!
        assertTrue(put, listOf("\"bank\":14", "\"bank_name\":\"Bank Central Asia\"", "\"bank_account_holder\":\"Ayu Sari\"",
            "\"bank_account_number\":\"1234567890\"").all { it in put })
        // The server's message is shown and the page closes.
        assertTrue(idleUntil { ShadowToast.getTextOfLatestToast() == "Rekening bank tersimpan" && activity.isFinishing })
    }

    @Test
    fun theBankAccountPageStopsLoadingWhenTheKycStateRefusesTheUpdate() {
        signedIn("INDIVIDUAL", "LENDER")
        LocalServer.answer("/users/profile", """{"data":{"id":7,"uuid":"u-7","user_type":{"name":"INDIVIDUAL"},"kyc_update_status":{"name":"NOT_UPDATED"}}}""")
        val activity = Robolectric.buildActivity(MyActivity::class.java,
            Intent(ApplicationProvider.getApplicationContext(), MyActivity::class.java).putExtra("PAGE", 35)).setup().get()
        val form = activity.supportFragmentManager.fragments.filterIsInstance<MyBankAccountFragment>().single().requireView()
        val loading = form.findViewById<View>(ResourceIds.progress_bar)
        assertTrue(idleUntil { loading.visibility == View.GONE })
        form.findViewById<EditText>(ResourceIds.first_input).setText("Ayu Sari")
        form.findViewById<EditText>(ResourceIds.second_input).setText("1234567890")
        form.findViewById<View>(ResourceIds.confirmButton).performClick()
        assertTrue(dialogShowing(activity, activity.getString(R.string.bottom_sheet_confirm_title)))
        fragments(activity.supportFragmentManager).filterIsInstance<ConfirmDataDialog>().single().requireView()
            .findViewById<View>(ResourceIds.row).performClick()
        assertTrue(loading.visibility == View.VISIBLE)
        assertTrue(idleUntil { loading.visibility == View.GONE })
    }

    private fun signedIn(type: String, preference: String) = MyApplication.getInstance().saveUserProfile(Gson().fromJson(
        """{"id":7,"uuid":"u-7","email":"lender@example.com","fname":"Ayu","lname":"Sari","full_name":"Ayu Sari","company_name":"PT Maju","email_verified":true,"is_tnc_agree":true,"identity_filled":true,"bank_data_filled":true,"badan_filled":true,"signature_filled":true,"rdl_data_filled":true,"bo_identity_filled":true,"any_unsigned_document":false,"t_minus_two_status":false,"have_lanvira_id":true,"have_lanvira_id_chosen":true,"is_allow_transaction":true,"status":{"name":"VERIFIED","value":"VERIFIED"},"user_type":{"name":"$type","value":"$type"},"user_preference":{"name":"$preference","value":"$preference"},"details":{"identity_number":"3171","registered_phone_number":"0812","phone_number_verified":true,"has_bo":false,"bo_type":"","otp_enabled":false}}""",
        UserProfileResponseModel::class.java))

    private fun dialogShowing(activity: FragmentActivity, text: String) = idleUntil {
        fragments(activity.supportFragmentManager).filterIsInstance<DialogFragment>().any { d ->
            d.dialog?.isShowing == true && text in shownTexts(d.dialog!!.window!!.decorView)
        }
    }

    private fun fragments(manager: FragmentManager): List<Fragment> =
        manager.fragments.flatMap { listOf(it) + fragments(it.childFragmentManager) }

    @Test
    fun theProfileEditorShowsTheCompanyFormsAndConfirmsEmailAndPasswordChanges() {
        // Settings opens the data page (19): a company lender edits the corporate identity, a company borrower the company form.
        signedIn("COMPANY", "LENDER")
        shows(IndividualEditActivity::class.java, 19, CorporateIdentityFragment::class.java)
        signedIn("COMPANY", "BORROWER")
        shows(IndividualEditActivity::class.java, 19, CompanyFormFragment::class.java)

        // The password page asks to confirm the change before sending it.
        val password = Robolectric.buildActivity(IndividualEditActivity::class.java,
            Intent(ApplicationProvider.getApplicationContext(), IndividualEditActivity::class.java).putExtra("PAGE", 17)).setup().get()
        password.findViewById<EditText>(ResourceIds.emailInput).setText("old-secret1")
        password.findViewById<EditText>(ResourceIds.nameInput).setText("new-secret1")
        password.findViewById<View>(ResourceIds.headerLayout).performClick()
        assertTrue(dialogShowing(password, password.getString(R.string.titlePasswordChange)))

        // The e-mail page does the same for a new address.
        val email = Robolectric.buildActivity(IndividualEditActivity::class.java,
            Intent(ApplicationProvider.getApplicationContext(), IndividualEditActivity::class.java).putExtra("PAGE", 18)).setup().get()
        email.findViewById<EditText>(ResourceIds.secondInput).setText("new@example.com")
        email.findViewById<EditText>(ResourceIds.thirdInput).setText("secret123")
        email.findViewById<View>(ResourceIds.formHeaderLayout).performClick()
        assertTrue(dialogShowing(email, email.getString(R.string.bottom_sheet_confirm_title)))
    }

    @Test
    fun theEmailChangeDoneScreenLeadsBackToTheEmailSettings() {
        val activity = Robolectric.buildActivity(ChangeEmailActivity::class.java).setup().get()
        // As ChangeEmailFragment does once the new address is accepted.
        activity.openFragment(ChangeEmailFragment3.newInstance(), Bundle().apply { putString(ChangeEmailFragment3.fromKey, "changeEmail") })
        assertTrue(idleUntil { activity.supportFragmentManager.fragments.any { it is ChangeEmailFragment3 && it.isVisible } })

        activity.findViewById<View>(ResourceIds.twoRelativeLeft).performClick()
        assertTrue(activity.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        assertEquals(SettingActivityV3::class.java.name, shadowOf(activity).resultIntent.component?.className)
    }

    @Test
    fun theCompanyFormsPickTheCompanyTypeAndSendTheContactForConfirmation() {
        // The company lender's identity form: its company-type field lists the server's company types.
        signedIn("COMPANY", "LENDER")
        LocalServer.answer("/company-types", """{"data": [{"company_type_id": 2, "company_type_name": "Perseroan Terbatas"}]}""")
        val identity = Robolectric.buildActivity(IndividualEditActivity::class.java,
            Intent(ApplicationProvider.getApplicationContext(), IndividualEditActivity::class.java).putExtra("PAGE", 19)).setup().get()
        val form = identity.supportFragmentManager.fragments.filterIsInstance<CorporateIdentityFragment>().single().requireView()
        form.findViewById<View>(ResourceIds.titleLabel).performClick()
        pick("Perseroan Terbatas")
        assertTrue(idleUntil { "Perseroan Terbatas" in shownTexts(form) })

        // Settings' contact row (PAGE 24): the contact person's name and number go to the data confirmation.
        val contact = Robolectric.buildActivity(IndividualEditActivity::class.java,
            Intent(ApplicationProvider.getApplicationContext(), IndividualEditActivity::class.java).putExtra("PAGE", 24)).setup().get()
        val page = contact.supportFragmentManager.fragments.filterIsInstance<ui.corporate.contact.CorporateEditContactFragment>().single().requireView()
        page.findViewById<EditText>(ResourceIds.emailInput).setText("Budi Santoso")
        page.findViewById<EditText>(ResourceIds.passwordInput).setText("081234567890")
        page.findViewById<View>(ResourceIds.formContainer).performClick()
        assertTrue(idleUntil { contact.supportFragmentManager.fragments.any { it is ConfirmDataDialog && it.dialog?.isShowing == true } })
    }

    /** The tax-number page's mask: backspace at the end of a 14-digit number takes its last digit off. */
    @Test
    fun backspaceTakesTheLastDigitOffTheTaxNumber() {
        val intent = Intent(ApplicationProvider.getApplicationContext(), IndividualEditActivity::class.java)
            .putExtras(Bundle().apply { putInt("PAGE", 20) })
        val npwp = Robolectric.buildActivity(IndividualEditActivity::class.java, intent).setup().get()
            .findViewById<EditText>(R.id.npwp_number_edit_text)
        npwp.setText("12345678901234")
        assertEquals("12.345.678.9-012.34_", npwp.text.toString())
        npwp.text.delete(npwp.length() - 1, npwp.length())
        assertEquals("12.345.678.9-012.3__", npwp.text.toString())
    }
}
