package com.evvetra.lender.ui.misalio.tormerio

import android.Manifest
import android.app.Activity
import android.app.Application
import android.net.Uri
import android.os.Looper
import android.view.View
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.address.AddressInput
import app.company.TormeRioIndividual
import bank.owner.BankTormeRioCompanyModel
import com.evvetra.crowdfund.v3.app.domain.entity.enummodel.MailingAddress
import com.evvetra.lender.ui.misalio.tormerio.corporate.corpaddress.CorporateAddressViewModel
import com.evvetra.lender.ui.misalio.tormerio.corporate.corpbank.MisaLioTormeRioCorporateBankViewModel
import com.evvetra.lender.ui.misalio.tormerio.individual.address.TormeRioAddressViewModel
import com.evvetra.lender.ui.misalio.tormerio.individual.bank.KycTormeRioBankViewModel
import com.evvetra.lender.ui.misalio.tormerio.individual.occupation.KycTormeRioOccupationViewModel
import form.BeneficialOwnerBankInput
import model.CorporateAddressInput
import app.binding.ToolbarShimmerBinding
import app.ui2.SingleUseHolder
import app.identity.MisaLio
import app.resources.ResourceIds
import com.evvetra.crowdfund.LocalServer
import com.evvetra.crowdfund.R
import com.evvetra.crowdfund.clickText
import com.evvetra.crowdfund.idleUntil
import com.evvetra.lender.ui.misalio.assertEachSavesAgainAfterItsProfileRequestFailed
import com.evvetra.lender.ui.misalio.screenInjector
import com.evvetra.crowdfund.windows
import com.evvetra.crowdfund.v3.app.domain.entity.enummodel.BoType
import com.evvetra.crowdfund.v3.app.domain.entity.enummodel.MisaLioStatus
import com.evvetra.crowdfund.v3.app.domain.entity.enummodel.UserType
import com.evvetra.lender.ui.misalio.root.MisaLioActivity
import com.evvetra.lender.ui.misalio.tormerio.corporate.corpaddress.KycCorporateTormeRioAddressFragment
import com.evvetra.lender.ui.misalio.tormerio.corporate.corpbank.KycCorporateTormeRioBankFragment
import com.evvetra.lender.ui.misalio.tormerio.corporate.corpidentity.KycCorporateTormeRioIdentityFragment
import com.evvetra.lender.ui.misalio.tormerio.corporate.corpnpwp.KycCorporateTormeRioNpwpFragment
import com.evvetra.lender.ui.misalio.tormerio.corporate.picidentity.KycCorporateTormeRioPicIdentityFragment
import com.evvetra.lender.ui.misalio.tormerio.corporate.piciktp.KycCorporateBenenficialOwnerPicKtpFragment
import com.evvetra.lender.ui.misalio.tormerio.individual.address.KycTormeRioAddressFragment
import com.evvetra.lender.ui.misalio.tormerio.individual.bank.KycTormeRioBankFragment
import com.evvetra.lender.ui.misalio.tormerio.individual.identity.KycTormeRioIdentityFragment
import com.evvetra.lender.ui.misalio.tormerio.individual.ktp.KycTormeRioKtpFragment
import com.evvetra.lender.ui.misalio.tormerio.individual.npwp.KycTormeRioNpwpFragment
import com.evvetra.lender.ui.misalio.tormerio.individual.occupation.KycTormeRioOccupationFragment
import java.io.File
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import router.BeneficialOwnerRouter
import java.time.Duration

/**
 * The KYC update of a company lender's beneficial owner (TormeRio): a correction of the owner opens the owner's
 * first section, and each section's menu entry leads to the next one, whose screen opens; a section whose save failed at
 * the profile saves again.
 */
@RunWith(AndroidJUnit4::class)
class KycTormeRioUpdateTest {

    /** The correction of a company lender's [boType] owner, whose profile [details] say why it was turned down, as MisaLioConfirmationBottomSheet opens it with the KYC status and owner type it loaded: its nav host. */
    private fun openCorrection(boType: BoType, details: String = """{"rejection_bo":"NPWP tidak terbaca"}"""): NavHostFragment {
        ShadowChoreographer.setPaused(true)
        LocalServer.answer("/users/profile", """{"data":{"id":8,"uuid":"u-8","user_type":{"name":"COMPANY"},"details":$details}}""")
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        MisaLioActivity.launch(host, MisaLio(status = MisaLioStatus.NEED_CORRECTION, boType = boType))
        val activity = Robolectric.buildActivity(MisaLioActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()
        return activity.supportFragmentManager.findFragmentById(ResourceIds.navHostFragment) as NavHostFragment
    }

    private fun walkOwnerSections(boType: BoType, first: Class<out Fragment>, firstTitle: Int,
                                  router: (Fragment) -> BeneficialOwnerRouter, next: List<Class<out Fragment>>) {
        val navHost = openCorrection(boType)
        val activity = navHost.requireActivity()
        fun current(): Fragment? = navHost.childFragmentManager.primaryNavigationFragment
        fun shown(type: Class<*>) = idleUntil { type.isInstance(current()) && current()?.view?.isAttachedToWindow == true }

        assertTrue(first.simpleName, shown(first))
        val owners = router(current()!!)
        var title = activity.getString(firstTitle)
        // As each section does when it is saved: the next enabled entry's title is the deep link it opens.
        for (step in next) {
            title = owners.buildRoute(title, UserType.COMPANY)!!
            navHost.navController.navigate(Uri.parse(title))
            assertTrue(step.simpleName, shown(step))
        }
    }

    @Test
    fun aCompanyOwnerCorrectionWalksEveryOwnerSection() = walkOwnerSections(BoType.COMPANY,
        KycCorporateTormeRioNpwpFragment::class.java,
        R.string.kyc_client_update_menu_list_beneficial_owner_company_pic_taxation_title,
        { (it as KycCorporateTormeRioNpwpFragment).beneficialRouter },
        listOf(KycCorporateTormeRioIdentityFragment::class.java, KycCorporateTormeRioAddressFragment::class.java,
            KycCorporateBenenficialOwnerPicKtpFragment::class.java, KycCorporateTormeRioPicIdentityFragment::class.java,
            KycCorporateTormeRioBankFragment::class.java))

    @Test
    fun anIndividualOwnerCorrectionWalksEveryOwnerSection() = walkOwnerSections(BoType.INDIVIDUAL,
        KycTormeRioKtpFragment::class.java,
        R.string.kyc_client_update_menu_list_beneficial_owner_individual_personal_identity_title,
        { (it as KycTormeRioKtpFragment).beneficialRouter },
        listOf(KycTormeRioNpwpFragment::class.java, KycTormeRioIdentityFragment::class.java,
            KycTormeRioOccupationFragment::class.java, KycTormeRioAddressFragment::class.java,
            KycTormeRioBankFragment::class.java))

    @Test
    fun theOwnerOccupationStepAsksForThePickedTiersPositionOnce() {
        val navHost = openCorrection(BoType.INDIVIDUAL)
        fun current(): Fragment? = navHost.childFragmentManager.primaryNavigationFragment
        assertTrue(idleUntil { current() is KycTormeRioKtpFragment && current()?.view?.isAttachedToWindow == true })
        LocalServer.answer("/api/v1/position-business-field", """{"position":"Staf","business_fields":"Perbankan Umum"}""")
        // The occupation step with a tier picked, as the tier picker hands it over.
        navHost.navController.navigate(R.id.kycTormeRioOccupationFragment, android.os.Bundle().apply { putString("dataOccupation",
            """{"occupationName":"Karyawan Swasta","bcaCode":1,"occupationId":1,"idTier2":11,"idTier3":111}""") })
        assertTrue(idleUntil { current() is KycTormeRioOccupationFragment && current()?.view?.isAttachedToWindow == true })
        // Its position and business field are asked for once, not again when the step resumes.
        assertNotNull(LocalServer.request("/api/v1/position-business-field"))
        assertNull(LocalServer.request("/api/v1/position-business-field", 2))
    }

    @Test
    fun theOwnerPicIdentitySubmitButtonSavesAndItsCancelButtonAsksToCancel() {
        val navHost = openCorrection(BoType.COMPANY)
        val activity = navHost.requireActivity()
        fun current(): Fragment? = navHost.childFragmentManager.primaryNavigationFragment
        fun shown(type: Class<*>) = idleUntil { type.isInstance(current()) && current()?.view?.isAttachedToWindow == true }

        assertTrue(shown(KycCorporateTormeRioNpwpFragment::class.java))
        val owners = (current() as KycCorporateTormeRioNpwpFragment).beneficialRouter
        // Taxation, then identity, address and the PIC's KTP: the fourth entry after taxation is the PIC's identity.
        var title = activity.getString(R.string.kyc_client_update_menu_list_beneficial_owner_company_pic_taxation_title)
        repeat(4) { title = owners.buildRoute(title, UserType.COMPANY)!! }
        navHost.navController.navigate(Uri.parse(title))
        assertTrue(shown(KycCorporateTormeRioPicIdentityFragment::class.java))
        val screen = current() as KycCorporateTormeRioPicIdentityFragment
        fun cancelSheet() = screen.childFragmentManager.findFragmentByTag("cancelConfirmation")

        // Submit saves the form: it does not ask whether to cancel the update.
        screen.requireView().findViewById<View>(ResourceIds.submitButton).performClick()
        idleUntil { cancelSheet() != null }
        assertNull(cancelSheet())
        // Cancel asks whether to cancel the update.
        screen.requireView().findViewById<View>(ResourceIds.cancelButton).performClick()
        assertTrue(idleUntil { cancelSheet() != null })
    }

    @Test
    fun anOwnerNpwpPhotoTakenAfterGoingBackToTheSectionIsSent() {
        shadowOf(ApplicationProvider.getApplicationContext<Application>()).grantPermissions(Manifest.permission.CAMERA)
        val navHost = openCorrection(BoType.INDIVIDUAL)
        val activity = navHost.requireActivity()
        fun current(): Fragment? = navHost.childFragmentManager.primaryNavigationFragment
        fun shown(type: Class<*>) = idleUntil { type.isInstance(current()) && current()?.view?.isAttachedToWindow == true }

        assertTrue(shown(KycTormeRioKtpFragment::class.java))
        val owners = (current() as KycTormeRioKtpFragment).beneficialRouter
        val npwpTitle = owners.buildRoute(
            activity.getString(R.string.kyc_client_update_menu_list_beneficial_owner_individual_personal_identity_title),
            UserType.COMPANY)!!
        navHost.navController.navigate(Uri.parse(npwpTitle))
        assertTrue(shown(KycTormeRioNpwpFragment::class.java))
        val npwp = current() as KycTormeRioNpwpFragment
        // The user opens the next section and comes back: the NPWP screen's view is made again.
        navHost.navController.navigate(Uri.parse(owners.buildRoute(npwpTitle, UserType.COMPANY)!!))
        assertTrue(shown(KycTormeRioIdentityFragment::class.java))
        navHost.navController.popBackStack()
        assertTrue(shown(KycTormeRioNpwpFragment::class.java))

        // As the edit button's answer does: the retake sheet; the user takes a new photo and the camera returns it.
        npwp.viewModel.routeLiveData.value = SingleUseHolder("misalio/8")
        assertTrue(idleUntil { windows().any { clickText(it, activity.getString(R.string.yes_remove_photo)) } })
        assertTrue(idleUntil { shadowOf(activity).peekNextStartedActivityForResult() != null })
        @Suppress("DEPRECATION")
        npwp.onActivityResult(123, Activity.RESULT_OK, null)
        // The photo is compressed off the main thread and handed back to it.
        repeat(20) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); Thread.sleep(50) }
        npwp.requireView().findViewById<View>(ResourceIds.actionButton).performClick()

        // The photo just taken is what is saved.
        assertTrue(npwp.viewModel.npwpPhotoUri.orEmpty(), npwp.viewModel.npwpPhotoUri.orEmpty().startsWith("file:"))
    }

    @Test
    fun anIndividualOwnerWithNothingStoredYetSavesTheIdCardPhotoAndGoesOn() {
        val navHost = openCorrection(BoType.INDIVIDUAL, """{"rejection_bo":"KTP tidak terbaca","bo_type":"p"}""")
        val activity = navHost.requireActivity()
        fun current(): Fragment? = navHost.childFragmentManager.primaryNavigationFragment
        assertTrue("ktp " + current(), idleUntil { current() is KycTormeRioKtpFragment && current()?.view?.isAttachedToWindow == true })

        // The photo the camera took, as the fragment keeps it once compressed.
        val photo = File(activity.cacheDir, "ktp.jpg").apply { writeBytes(byteArrayOf(1, 2, 3)) }
        KycTormeRioKtpFragment::class.java.getDeclaredField("ktpFile").apply { isAccessible = true }.set(current(), photo)
        ToolbarShimmerBinding.bind(current()!!.requireView()).actionButton.performClick()
        assertTrue("next " + current(), idleUntil { current() is KycTormeRioNpwpFragment && current()?.view?.isAttachedToWindow == true })
    }

    @Test
    fun eachOwnerSectionSavesAgainAfterItsProfileRequestFailed() {
        ShadowChoreographer.setPaused(true)
        // No profile is kept on the device and the server sends none (it answers 404): each section's save stops at the
        // profile request. The sections' view models, as their screens get them.
        val injector = screenInjector()
        val companyBank = KycCorporateTormeRioBankFragment().also(injector::injectKycCorporateTormeRioBankFragment)
            .viewModelFactory.create(MisaLioTormeRioCorporateBankViewModel::class.java)
        val companyAddress = KycCorporateTormeRioAddressFragment().also(injector::injectKycCorporateTormeRioAddressFragment)
            .viewModelFactory.create(CorporateAddressViewModel::class.java)
        val occupation = KycTormeRioOccupationFragment().also(injector::injectKycTormeRioOccupationFragment)
            .viewModelFactory.create(KycTormeRioOccupationViewModel::class.java)
        val bank = KycTormeRioBankFragment().also(injector::injectKycTormeRioBankFragment)
            .viewModelFactory.create(KycTormeRioBankViewModel::class.java)
        val address = KycTormeRioAddressFragment().also(injector::injectKycTormeRioAddressFragment)
            .viewModelFactory.create(TormeRioAddressViewModel::class.java)
        assertEachSavesAgainAfterItsProfileRequestFailed(mapOf<String, () -> Unit>(
            "company bank" to { companyBank.saveBank(BankTormeRioCompanyModel(14, "BCA", "PT Maju Jaya", "1234567890")) },
            "company address" to { companyAddress.saveCompanyAddress(CorporateAddressInput("Jl. Sudirman 1", "31",
                "DKI Jakarta", "3171", "Jakarta Selatan", "12190", "081234567890", null)) },
            "occupation" to {
                occupation.occupationTier1Id = 2
                occupation.updateOccupation(TormeRioIndividual(occupationName = "Ibu Rumah Tangga"))
            },
            "bank" to { bank.saveBankInput(BeneficialOwnerBankInput(14, "BCA", "Budi Santoso", "1234567890")) },
            "address" to {
                address.populateFromAddress(AddressInput("Jl. Melati 1", "001002", "31", "DKI Jakarta", "3171",
                    "Jakarta Selatan", "317101", "Tebet", "3171011001", "Tebet Barat", "12810", true, null, null, null, null,
                    null, null, null, null, null, null, null, "081234567890", null, null, null, null, null, null, null, null,
                    MailingAddress.KTP))
            },
        ))
    }
}
