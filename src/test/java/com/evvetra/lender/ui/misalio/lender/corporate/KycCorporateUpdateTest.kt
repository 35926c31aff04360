package com.evvetra.lender.ui.misalio.lender.corporate

import android.app.Activity
import android.net.Uri
import android.os.Looper
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.model.lender.AddressLenderCompanyModel
import com.evvetra.crowdfund.v3.app.domain.entity.enummodel.Gender
import com.evvetra.lender.ui.misalio.lender.corporate.corpaddress.CorporateAddressViewModel
import com.evvetra.lender.ui.misalio.lender.corporate.corpbank.KycCorporateBankViewModel
import com.evvetra.lender.ui.misalio.lender.corporate.corpemailcontact.CorporateEmailContactViewModel
import com.evvetra.lender.ui.misalio.lender.corporate.corppicidentity.CorpPicIdentityViewModel
import contact.KycUpdateMapper
import form.CompanyBankForm
import model.CompanyPicIdentityInput
import app.identity.MisaLio
import app.ui2.SingleUseHolder
import app.resources.ResourceIds
import com.evvetra.crowdfund.LocalServer
import com.evvetra.crowdfund.R
import com.evvetra.crowdfund.idleUntil
import com.evvetra.lender.ui.misalio.assertEachSavesAgainAfterItsProfileRequestFailed
import com.evvetra.lender.ui.misalio.screenInjector
import com.evvetra.crowdfund.v3.app.domain.entity.enummodel.MisaLioStatus
import com.evvetra.lender.ui.misalio.lender.corporate.corpaddress.KycCorporateAddressFragment
import com.evvetra.lender.ui.misalio.lender.corporate.corpbank.KycCorporateBankFragment
import com.evvetra.lender.ui.misalio.lender.corporate.corpemailcontact.KycCorporateEmailContactFragment
import com.evvetra.lender.ui.misalio.lender.corporate.corpidentity.KycCorporateIdentityFragment
import com.evvetra.lender.ui.misalio.lender.corporate.corpktp.KycCorporateKtpFragment
import com.evvetra.lender.ui.misalio.lender.corporate.corpnpwp.KycCorporateNpwpFragment
import com.evvetra.lender.ui.misalio.lender.corporate.corppicidentity.KycCorporatePicIdentityFragment
import com.evvetra.lender.ui.misalio.root.MisaLioActivity
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import java.time.Duration
import java.util.Date

/**
 * The KYC update of a company lender: a correction opens the company's first section, and each section's
 * entry in the company menu leads to the next one, whose screen opens; a section whose save failed at the profile saves
 * again.
 */
@RunWith(AndroidJUnit4::class)
class KycCorporateUpdateTest {

    @Test
    fun aCompanyCorrectionWalksEveryCompanySection() {
        ShadowChoreographer.setPaused(true)
        LocalServer.answer("/users/profile",
            """{"data":{"id":7,"uuid":"u-7","user_type":{"name":"COMPANY"},"details":{"rejection_user":"NPWP tidak terbaca"}}}""")
        // As MisaLioConfirmationBottomSheet opens it with the KYC status it loaded.
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        MisaLioActivity.launch(host, MisaLio(status = MisaLioStatus.NEED_CORRECTION))
        val activity = Robolectric.buildActivity(MisaLioActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()
        val navHost = activity.supportFragmentManager.findFragmentById(ResourceIds.navHostFragment) as NavHostFragment
        fun current(): Fragment? = navHost.childFragmentManager.primaryNavigationFragment
        fun shown(type: Class<*>) = idleUntil { type.isInstance(current()) && current()?.view?.isAttachedToWindow == true }

        // Every company section is to be corrected: the first, taxation, opens.
        assertTrue(shown(KycCorporateNpwpFragment::class.java))
        val router = (current() as KycCorporateNpwpFragment).lenderCompanyRouter
        var title = activity.getString(R.string.kyc_client_update_menu_list_lender_company_taxation_title)
        // As each section does when it is saved: the next enabled entry's title is the deep link it opens.
        for (next in listOf(KycCorporateIdentityFragment::class.java, KycCorporateAddressFragment::class.java,
                KycCorporateKtpFragment::class.java, KycCorporatePicIdentityFragment::class.java,
                KycCorporateBankFragment::class.java, KycCorporateEmailContactFragment::class.java)) {
            title = router.findEnabledLabel(title)!!
            navHost.navController.navigate(Uri.parse(title))
            assertTrue(next.simpleName, shown(next))
        }
        // The e-mail and contact section is the last one: after it the update is submitted.
        assertNull(router.findEnabledLabel(title))
    }

    @Test
    fun aSavedBankSectionStaysShownWhenTheUserGoesBackToIt() {
        ShadowChoreographer.setPaused(true)
        LocalServer.answer("/users/profile",
            """{"data":{"id":7,"uuid":"u-7","user_type":{"name":"COMPANY"},"details":{"rejection_user":"NPWP tidak terbaca"}}}""")
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        MisaLioActivity.launch(host, MisaLio(status = MisaLioStatus.NEED_CORRECTION))
        val activity = Robolectric.buildActivity(MisaLioActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()
        val navHost = activity.supportFragmentManager.findFragmentById(ResourceIds.navHostFragment) as NavHostFragment
        fun current(): Fragment? = navHost.childFragmentManager.primaryNavigationFragment
        fun shown(type: Class<*>) = idleUntil { type.isInstance(current()) && current()?.view?.isAttachedToWindow == true }

        assertTrue(shown(KycCorporateNpwpFragment::class.java))
        val router = (current() as KycCorporateNpwpFragment).lenderCompanyRouter
        navHost.navController.navigate(Uri.parse(router.findEnabledLabel(
            activity.getString(R.string.kyc_client_update_menu_list_lender_company_pic_identity_title))!!))
        assertTrue(shown(KycCorporateBankFragment::class.java))
        // As the view model posts when the bank details are saved: the next section, e-mail and contact, opens.
        (current() as KycCorporateBankFragment).viewModel.submitResult.value = SingleUseHolder(Any())
        assertTrue(shown(KycCorporateEmailContactFragment::class.java))

        // The user goes back to the bank section to look at it again: it stays, not sent on a second time.
        navHost.navController.popBackStack()
        assertTrue(shown(KycCorporateBankFragment::class.java))
        repeat(10) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)) }
        assertTrue(current() is KycCorporateBankFragment)
    }

    @Test
    fun eachSectionSavesAgainAfterItsProfileRequestFailed() {
        ShadowChoreographer.setPaused(true)
        // No profile is kept on the device and the server sends none (it answers 404): each section's save stops at the
        // profile request. The sections' view models, as their screens get them.
        val injector = screenInjector()
        val address = KycCorporateAddressFragment().also(injector::injectKycCorporateAddressFragment)
            .viewModelFactory.create(CorporateAddressViewModel::class.java)
        val pic = KycCorporatePicIdentityFragment().also(injector::injectKycCorporatePicIdentityFragment)
            .viewModelFactory.create(CorpPicIdentityViewModel::class.java)
        val bank = KycCorporateBankFragment().also(injector::injectKycCorporateBankFragment)
            .viewModelFactory.create(KycCorporateBankViewModel::class.java)
        val contact = KycCorporateEmailContactFragment().also(injector::injectKycCorporateEmailContactFragment)
            .viewModelFactory.create(CorporateEmailContactViewModel::class.java)
        assertEachSavesAgainAfterItsProfileRequestFailed(mapOf<String, () -> Unit>(
            "address" to { address.saveAddress(AddressLenderCompanyModel("Jl. Sudirman 1", null, null, "31", "DKI Jakarta",
                "3171", "Jakarta Selatan", "12190", null, null)) },
            "pic identity" to { pic.saveCompanyData(CompanyPicIdentityInput("3171010101900001", "Budi Santoso", Gender.MALE,
                "Jakarta", Date(0), "Direktur")) },
            "bank" to { bank.submit(CompanyBankForm(14, "BCA", "PT Maju Jaya", "1234567890")) },
            "contact" to { contact.submit(KycUpdateMapper("budi@example.com", "081234567890")) },
        ))
    }
}
