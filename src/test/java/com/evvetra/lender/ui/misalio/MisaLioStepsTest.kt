package com.evvetra.lender.ui.misalio

import android.app.Activity
import android.graphics.Rect
import android.net.Uri
import android.os.Looper
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.navigation.Navigation
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.contact.LenderContactModel
import app.lender.address.AddressLenderIndividualModel
import bankinput.BankInput
import com.evvetra.crowdfund.v3.app.domain.entity.enummodel.MailingAddress
import com.evvetra.lender.ui.misalio.lender.individual.address.MisaLioLenderIndividualAddressViewModel
import com.evvetra.lender.ui.misalio.lender.individual.bank.MisaLioLenderBankViewModel
import com.evvetra.lender.ui.misalio.lender.individual.emailcontact.EmailContactViewModel
import com.evvetra.lender.ui.misalio.lender.individual.occupation.KycOccupationViewModel
import occupation.OccupationLenderIndividualModel
import app.identity.MisaLio
import com.evvetra.crowdfund.LocalServer
import com.evvetra.crowdfund.R
import com.evvetra.crowdfund.clickText
import com.evvetra.crowdfund.idleUntil
import com.evvetra.crowdfund.sent
import com.evvetra.crowdfund.settleUntil
import com.evvetra.crowdfund.shownTexts
import com.evvetra.crowdfund.startApp
import com.evvetra.crowdfund.tap
import com.evvetra.crowdfund.windows
import com.evvetra.crowdfund.v2.component.CustomInputHintBox
import com.evvetra.crowdfund.v3.app.domain.entity.enummodel.MisaLioStatus
import com.evvetra.design.component.akseleranedittext2.EvvetraEditText2
import com.evvetra.lender.ui.misalio.bottomsheet.MisaLioConfirmationBottomSheet
import com.evvetra.lender.ui.misalio.bottomsheet.submit.KycSubmitConfirmationBottomSheet
import com.evvetra.lender.ui.misalio.lender.individual.address.KycAddressContactFragment
import com.evvetra.lender.ui.misalio.lender.individual.bank.KycAccountBankFragment
import com.evvetra.lender.ui.misalio.lender.individual.emailcontact.KycEmailContactFragment
import com.evvetra.lender.ui.misalio.lender.individual.ktp.DocumentIdentityFragment
import com.evvetra.lender.ui.misalio.lender.individual.npwp.DocumentNpwpFragment
import com.evvetra.lender.ui.misalio.lender.individual.occupation.KycOccupationFragment
import com.evvetra.lender.ui.misalio.lender.individual.personalidentity.KycPersonalIdentityFragment
import com.evvetra.lender.ui.misalio.occupationtier.tier1.KycOccupationTier1Fragment
import com.evvetra.lender.ui.misalio.occupationtier.tier2.KycOccupationTier2Fragment
import com.evvetra.lender.ui.misalio.occupationtier.tier3.KycOccupationTier3Fragment
import com.evvetra.lender.ui.misalio.option.KycOptionUpdateDataFragment
import com.evvetra.lender.ui.misalio.option.MisaLioOptionViewModel
import com.evvetra.lender.ui.misalio.root.MisaLioActivity
import kyc.dialog.KycDialogs
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer

/**
 * The periodic KYC update (MisaLio): its steps find the next one by their menu entry and open it by the entry's deep link;
 * the sheets that start and end it; a step whose save failed at the profile saves again.
 */
@RunWith(AndroidJUnit4::class)
class MisaLioStepsTest {

    private fun fragments(manager: FragmentManager): List<Fragment> =
        manager.fragments.flatMap { listOf(it) + fragments(it.childFragmentManager) }

    private fun sheetShows(activity: AppCompatActivity, text: String) = idleUntil {
        fragments(activity.supportFragmentManager).filterIsInstance<DialogFragment>()
            .any { d -> d.dialog?.window?.decorView?.let { text in shownTexts(it) } == true }
    }

    @Test
    fun aCorrectionOpensTheFirstStepToCorrect() {
        ShadowChoreographer.setPaused(true)
        // An individual lender whose own data was rejected.
        LocalServer.answer("/users/profile",
            """{"data":{"id":7,"uuid":"u-7","user_type":{"name":"INDIVIDUAL"},"details":{"rejection_user":"KTP tidak terbaca"}}}""")
        // As MisaLioConfirmationBottomSheet opens it with the KYC status it loaded.
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        MisaLioActivity.launch(host, MisaLio(status = MisaLioStatus.NEED_CORRECTION))
        val activity = Robolectric.buildActivity(MisaLioActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()

        // Every section is to be corrected: the first one, the identity card, opens.
        assertTrue(idleUntil { fragments(activity.supportFragmentManager).any { it is DocumentIdentityFragment } })
        assertFalse(fragments(activity.supportFragmentManager).any { it is KycSubmitConfirmationBottomSheet })
    }

    @Test
    fun eachIndividualStepOpensByItsMenuTitle() {
        ShadowChoreographer.setPaused(true)
        LocalServer.answer("/users/profile", """{"data":{"id":7,"uuid":"u-7","user_type":{"name":"INDIVIDUAL"}}}""")
        LocalServer.answer("/api/v2/occupations", """{"data":[{"occupation_id":1,"occupation_name":"Karyawan Swasta",
            "occupation_tier2":[{"occupation_id":11,"occupation_name":"Perbankan",
            "occupation_tier3":[{"occupation_id":111,"occupation_name":"Teller"}]}]}]}""")
        LocalServer.answer("/api/v1/position-business-field", """{"position":"Staf","business_fields":"Perbankan Umum"}""")
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        MisaLioActivity.launch(host)
        val activity = Robolectric.buildActivity(MisaLioActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()
        fun shown(type: Class<out Fragment>) = settleUntil {
            fragments(activity.supportFragmentManager).any { type.isInstance(it) && it.isResumed && it.requireView().isShown }
        }
        // The profile loaded, the data options show first.
        assertTrue(shown(KycOptionUpdateDataFragment::class.java))
        val nav = Navigation.findNavController(activity, app.resources.ResourceIds.navHostFragment)
        // Each step opens as the step before it opens it: by its menu title's deep link.
        mapOf(
            R.string.kyc_client_update_menu_list_lender_individual_taxation_title to DocumentNpwpFragment::class.java,
            R.string.kyc_client_update_menu_list_lender_individual_personal_identity_title to KycPersonalIdentityFragment::class.java,
            R.string.kyc_client_update_menu_list_lender_individual_contact_title to KycAddressContactFragment::class.java,
            R.string.kyc_client_update_menu_list_lender_individual_bank_account_title to KycAccountBankFragment::class.java,
            R.string.kyc_client_update_menu_list_lender_individual_email_title to KycEmailContactFragment::class.java,
            R.string.kyc_client_update_menu_list_lender_individual_occupation_title to KycOccupationFragment::class.java,
        ).forEach { (title, step) ->
            nav.navigate(Uri.parse(activity.getString(title)))
            assertTrue(step.simpleName, shown(step))
        }
        // Tapping the occupation step's field opens the occupation tiers; a pick with sub-tiers goes a tier down.
        val occupation = fragments(activity.supportFragmentManager).filterIsInstance<KycOccupationFragment>().single()
        assertTrue(occupation.requireView().findViewById<EvvetraEditText2>(app.resources.ResourceIds.form_first_input)
            .findViewById<View>(com.evvetra.crowdfund.R.id.root).performClick())
        assertTrue(shown(KycOccupationTier1Fragment::class.java))
        val root = activity.window.decorView
        assertTrue(settleUntil { "Karyawan Swasta" in shownTexts(root) })
        assertTrue(clickText(root, "Karyawan Swasta"))
        assertTrue(shown(KycOccupationTier2Fragment::class.java))
        assertTrue(settleUntil { "Perbankan" in shownTexts(root) })
        assertTrue(clickText(root, "Perbankan"))
        assertTrue(shown(KycOccupationTier3Fragment::class.java))
        assertTrue(settleUntil { "Teller" in shownTexts(root) })
        // Saving the pick goes back to the occupation step, which shows the occupation picked and the position the server
        // gives for it.
        assertTrue(clickText(root, "Teller"))
        val tier3 = fragments(activity.supportFragmentManager).filterIsInstance<KycOccupationTier3Fragment>().single()
        assertTrue(tier3.requireView().findViewById<View>(app.resources.ResourceIds.button).performClick())
        assertTrue(settleUntil { fragments(activity.supportFragmentManager).any { it is KycOccupationFragment && it.isResumed &&
            it.requireView().findViewById<EvvetraEditText2>(app.resources.ResourceIds.form_first_input).getEditTextContent() == "Karyawan Swasta" &&
            it.requireView().findViewById<CustomInputHintBox>(app.resources.ResourceIds.form_first_hint_box).getEditTextContent() == "Staf" } })
    }

    @Test
    fun theAddressStepListsTheCitiesOfTheProvincePickedAndTheDistrictsAndVillagesBelowEachPick() {
        ShadowChoreographer.setPaused(true)
        LocalServer.answer("/users/profile", """{"data":{"id":7,"uuid":"u-7","user_type":{"name":"INDIVIDUAL"}}}""")
        LocalServer.answer("/api/v1/provinces", """[{"id":31,"province_name":"DKI Jakarta","country_id":1}]""")
        LocalServer.answer("/api/v1/cities", """[{"id":3171,"city_name":"Jakarta Selatan"}]""")
        LocalServer.answer("/api/v1/districts", """[{"id":317101,"district_name":"Tebet","city_id":3171}]""")
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        MisaLioActivity.launch(host)
        val activity = Robolectric.buildActivity(MisaLioActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()
        assertTrue(settleUntil { fragments(activity.supportFragmentManager).any { it is KycOptionUpdateDataFragment && it.isResumed } })
        Navigation.findNavController(activity, app.resources.ResourceIds.navHostFragment)
            .navigate(Uri.parse(activity.getString(R.string.kyc_client_update_menu_list_lender_individual_contact_title)))
        assertTrue(settleUntil { fragments(activity.supportFragmentManager).any { it is KycAddressContactFragment && it.isResumed } })
        val form = app.binding.RegisterFormBinding.bind(
            fragments(activity.supportFragmentManager).filterIsInstance<KycAddressContactFragment>().single().requireView())
        // The user scrolls to a picker field and taps it, as a finger does.
        fun tapField(field: EvvetraEditText2) {
            assertTrue(settleUntil { field.isShown && field.height > 0 })
            field.requestRectangleOnScreen(Rect(0, 0, field.width, field.height), true)
            tap(field)
            shadowOf(Looper.getMainLooper()).idle()
        }
        // The user taps a picker field and chooses the one option its sheet lists; the next field's list is asked for it.
        fun pick(field: EvvetraEditText2, option: String) {
            tapField(field)
            assertTrue(option, settleUntil { windows().any { it != activity.window.decorView && clickText(it, option) } })
        }
        fun asked(path: String) = LocalServer.request(path, 2)?.requestUrl?.query
        pick(form.usernameInput, "DKI Jakarta")
        pick(form.cityInput, "Jakarta Selatan")
        assertEquals("province_id=31", asked("/api/v1/cities"))
        pick(form.captchaInput, "Tebet")
        assertEquals("city_id=3171", asked("/api/v1/districts"))
        // The domicile address, the same way down to its villages.
        form.rememberBox.isChecked = false
        pick(form.addressSection.addressInput, "DKI Jakarta")
        pick(form.addressSection.countryInput, "Jakarta Selatan")
        assertEquals("province_id=31", asked("/api/v1/cities"))
        pick(form.addressSection.firstNameInput, "Tebet")
        tapField(form.addressSection.birthInput)
        assertEquals("district_id=317101", asked("/api/v1/villages"))
        // Saving with the domicile address left empty says so under that field.
        tap(form.saveButton)
        assertTrue(settleUntil { activity.getString(R.string.empty_field_error) in shownTexts(form.addressSection.lastNameInput) })
    }

    @Test
    fun theKycSheetsShowAndTheUpdateSheetLeadsToTheUpdateSent() {
        ShadowChoreographer.setPaused(true)
        // The KYC update is switched on (Remote Config's defaults, which the app's start sets).
        startApp()
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        // As the last step does when no step is left.
        KycDialogs.showSubmitConfirmation(activity, activity.supportFragmentManager)
        assertTrue(sheetShows(activity, activity.getString(app.resources4.StringIds.submitConfirmationTitle)))
        // As the campaign page does for a lender whose KYC update is due: its button checks the KYC status.
        KycDialogs.showBlockTransactionSheet(activity, activity.supportFragmentManager)
        val button = activity.getString(app.resources4.StringIds.blockTransactionButton)
        assertTrue(sheetShows(activity, button))
        LocalServer.answer("/users/profile", """{"data":{"id":7,"uuid":"u-7","user_type":{"name":"INDIVIDUAL"},"kyc_update_status":{"name":"NOT_UPDATED"}}}""")
        LocalServer.answer("/users/kyc/details",
            """{"data":{"requested_date":"2026-12-01","deadline_days":30,"final_deadline_days":7,"status":{"name":"NOT_UPDATED"}}}""")
        LocalServer.answer("/api/v1/user/identity", """{"full_name":"Budi Santoso","email":"budi@example.com","phone_number":"81234567890",
            "bank":{"id":14,"name":"BCA"},"bank_account_holder":"Budi Santoso","bank_account_number":"1234567890"}""")
        LocalServer.answer("/api/v1/banks", """{"data":[{"id":14,"name":"BCA"}]}""")
        LocalServer.answer("/users/kyc/reset-phone-email", "{}")
        LocalServer.answer("/api/v1/user/identity-kyc", "{}")
        val sheet = fragments(activity.supportFragmentManager).filterIsInstance<MisaLioConfirmationBottomSheet>().single()
        assertTrue(clickText(sheet.dialog!!.window!!.decorView, button))
        assertNotNull(LocalServer.request("/users/kyc/details"))

        // The KYC data is kept on the device and the update opens with its data options.
        assertTrue(idleUntil { shadowOf(activity).peekNextStartedActivity() != null })
        val update = Robolectric.buildActivity(MisaLioActivity::class.java, shadowOf(activity).nextStartedActivity).setup().get()
        fun shown(type: Class<out Fragment>) = settleUntil {
            fragments(update.supportFragmentManager).any { type.isInstance(it) && it.isResumed && it.requireView().isShown }
        }
        assertTrue(shown(KycOptionUpdateDataFragment::class.java))
        // The lender picks the bank account to update and goes on to its step, which shows the account on record.
        val bankOption = update.getString(R.string.lenderBankRes)
        var option: android.widget.CheckBox? = null
        assertTrue(settleUntil { option = all(update.window.decorView).filterIsInstance<android.widget.CheckBox>().firstOrNull { it.text == bankOption }; option != null })
        option!!.isPressed = true
        option!!.performClick()
        option!!.isPressed = false
        val options = fragments(update.supportFragmentManager).filterIsInstance<KycOptionUpdateDataFragment>().single()
        assertTrue(options.requireView().findViewById<View>(app.resources.ResourceIds.secondaryButton).performClick())
        assertTrue(shown(KycAccountBankFragment::class.java))
        val bank = fragments(update.supportFragmentManager).filterIsInstance<KycAccountBankFragment>().single()
        assertTrue(settleUntil { "BCA" in shownTexts(bank.requireView()) && "1234567890" in shownTexts(bank.requireView()) })
        // Saving it is the last step: the submit sheet asks to confirm, and confirming sends the update.
        assertTrue(bank.requireView().findViewById<View>(app.resources.ResourceIds.secondaryButton).performClick())
        assertTrue(sheetShows(update, update.getString(app.resources4.StringIds.submitConfirmationTitle)))
        val submit = fragments(update.supportFragmentManager).filterIsInstance<KycSubmitConfirmationBottomSheet>().single()
        assertTrue(clickText(submit.dialog!!.window!!.decorView, update.getString(app.resources4.StringIds.submitConfirmationPrimaryButton)))
        val sent = sent("/api/v1/user/identity-kyc", "PUT")
        assertTrue("$sent", sent!!.contains("1234567890"))
    }

    @Test
    fun eachStepSavesAgainAfterItsProfileRequestFailed() {
        ShadowChoreographer.setPaused(true)
        // No profile is kept on the device and the server sends none (it answers 404): each step's save stops at the
        // profile request. The steps' view models, as their screens get them.
        val injector = screenInjector()
        val bank = KycAccountBankFragment().also(injector::injectKycAccountBankFragment)
            .viewModelFactory.create(MisaLioLenderBankViewModel::class.java)
        val occupation = KycOccupationFragment().also(injector::injectKycOccupationFragment)
            .viewModelFactory.create(KycOccupationViewModel::class.java)
        val address = KycAddressContactFragment().also(injector::injectKycAddressContactFragment)
            .viewModelFactory.create(MisaLioLenderIndividualAddressViewModel::class.java)
        val contact = KycEmailContactFragment().also(injector::injectKycEmailContactFragment)
            .viewModelFactory.create(EmailContactViewModel::class.java)
        assertEachSavesAgainAfterItsProfileRequestFailed(mapOf<String, () -> Unit>(
            "bank" to { bank.saveBankInfo(BankInput(14, "BCA", "1234567890", "Budi Santoso")) },
            "occupation" to {
                occupation.occupationId = 2
                occupation.save(OccupationLenderIndividualModel("Ibu Rumah Tangga", 2, null, null, null, null, null, null))
            },
            "address" to {
                address.saveAddress(AddressLenderIndividualModel("Jl. Melati 1", "001002", "31", "DKI Jakarta", "3171",
                    "Jakarta Selatan", "317101", "Tebet", "3171011001", "Tebet Barat", "12810", true, null, null, null, null,
                    null, null, null, null, null, null, null, MailingAddress.KTP, null, null, null, null, null, null, null))
            },
            "contact" to { contact.saveContact(LenderContactModel("budi@example.com", "081234567890", null)) },
        ))
    }

    @Test
    fun tickingTheLenderDataBoxShowsTheLenderOptionsTicked() {
        ShadowChoreographer.setPaused(true)
        // An individual lender with no KYC data kept on the device: the lender data box shows with no option below it.
        LocalServer.answer("/users/profile", """{"data":{"id":7,"uuid":"u-7","user_type":{"name":"INDIVIDUAL"}}}""")
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        MisaLioActivity.launch(host)
        val activity = Robolectric.buildActivity(MisaLioActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()
        assertTrue(settleUntil { fragments(activity.supportFragmentManager).any { it is KycOptionUpdateDataFragment && it.isResumed } })
        val options = fragments(activity.supportFragmentManager).filterIsInstance<KycOptionUpdateDataFragment>().single().requireView()
        val box = options.findViewById<android.widget.CheckBox>(app.resources.ResourceIds.firstCheckBox)
        assertTrue(settleUntil { box.isShown })
        // Ticking it lists the lender options, ticked.
        box.isPressed = true
        box.performClick()
        box.isPressed = false
        val ktpOption = activity.getString(R.string.ktpRes)
        assertTrue(settleUntil { all(options).filterIsInstance<android.widget.CheckBox>().any { it.text == ktpOption && it.isChecked } })
    }

    @Test
    fun theDataOptionsStopLoadingWhenTheProfileRequestFails() {
        ShadowChoreographer.setPaused(true)
        // No profile is kept on the device and the connection drops in the middle of the server's answer.
        LocalServer.answer("/users/profile", """{"data":{"id":7""")
        // The data options' view model, as its screen gets it, asks for the profile as the screen does when it opens.
        val options = KycOptionUpdateDataFragment().also(screenInjector()::injectKycOptionUpdateDataFragment)
            .viewModelFactory.create(MisaLioOptionViewModel::class.java)
        options.loadProfile()
        assertEquals(1, options.loadingState.value)
        assertNotNull(LocalServer.request("/users/profile"))
        assertTrue(idleUntil { options.loadingState.value == 0 })
    }

    private fun all(view: View): List<View> =
        listOf(view) + ((view as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).flatMap { all(g.getChildAt(it)) } } ?: emptyList())
}
