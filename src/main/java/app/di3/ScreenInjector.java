/*
 * Declares one contract through which app screens (activities, fragments and bottom sheets) are
 * handed over to be set up, with one void method per screen type that takes the screen instance as
 * its only argument. The nested ComponentFactory comes first: it builds a ScreenInjector from an
 * AppComponent of the neighbouring app.di2 package and an Android Context, and the inject methods
 * are then called on the result. Nothing is returned from any inject method, so a call can only
 * have effects through the object passed in or through the implementation's own state.
 */
package app.di3;

import android.content.Context;

import app.di2.AppComponent;
import com.evvetra.lender.ui.autoinvestment.AutoInvestmentActivity;
import com.evvetra.lender.ui.autoinvestment.listactive.AutoInvestmentListActiveFragment;
import com.evvetra.lender.ui.bo.register.individual.boinfo.RegisterBoIndividualInformationActivity;
import com.evvetra.lender.ui.campaign.detail.CampaignDetailActivity;
import com.evvetra.lender.ui.campaign.detail.CampaignDetailFragment;
import com.evvetra.lender.ui.campaign.detail.loangrouplistdebitur.LoanGroupListDebiturActivity;
import com.evvetra.lender.ui.campaign.detail.moreinfo.loanpurchase.CampaignDetailLoanPurchaseFragment;
import com.evvetra.lender.ui.chooseoccupation.ChooseOccupationActivity;
import com.evvetra.lender.ui.deactiveaccount.deactiveaccount.cancellation.LenderDeactiveAccountCancellationFragment;
import com.evvetra.lender.ui.deactiveaccount.deactiveaccount.otp.LenderDeactiveAccountOtpFragment;
import com.evvetra.lender.ui.deactiveaccount.deactiveaccount.submission.LenderDeactiveAccountSubmissionFragment;
import com.evvetra.lender.ui.detaildebitur.DebiturDetailActivity;
import com.evvetra.lender.ui.home.HomeDashboardFragment;
import com.evvetra.lender.ui.home.HomeLenderActivity;
import com.evvetra.lender.ui.inbox.InboxLenderActivity;
import com.evvetra.lender.ui.invest.InvestActivity;
import com.evvetra.lender.ui.invest.InvestSuccessActivity;
import com.evvetra.lender.ui.invest.agreement.InvestAgreementActivity;
import com.evvetra.lender.ui.investloangroup.InvestLoanGroupActivity;
import com.evvetra.lender.ui.investloangroupagreement.InvestLoanGroupAgreementActivity;
import com.evvetra.lender.ui.misalio.tormerio.beneficialownertype.TormeRioTypeFragment;
import com.evvetra.lender.ui.misalio.tormerio.corporate.corpaddress.KycCorporateTormeRioAddressFragment;
import com.evvetra.lender.ui.misalio.tormerio.corporate.corpbank.KycCorporateTormeRioBankFragment;
import com.evvetra.lender.ui.misalio.tormerio.corporate.corpidentity.KycCorporateTormeRioIdentityFragment;
import com.evvetra.lender.ui.misalio.tormerio.corporate.corpnpwp.KycCorporateTormeRioNpwpFragment;
import com.evvetra.lender.ui.misalio.tormerio.corporate.picidentity.KycCorporateTormeRioPicIdentityFragment;
import com.evvetra.lender.ui.misalio.tormerio.corporate.piciktp.KycCorporateBenenficialOwnerPicKtpFragment;
import com.evvetra.lender.ui.misalio.tormerio.hasbeneficialowner.HasTormeRioFragment;
import com.evvetra.lender.ui.misalio.tormerio.individual.address.KycTormeRioAddressFragment;
import com.evvetra.lender.ui.misalio.tormerio.individual.bank.KycTormeRioBankFragment;
import com.evvetra.lender.ui.misalio.tormerio.individual.identity.KycTormeRioIdentityFragment;
import com.evvetra.lender.ui.misalio.tormerio.individual.ktp.KycTormeRioKtpFragment;
import com.evvetra.lender.ui.misalio.tormerio.individual.npwp.KycTormeRioNpwpFragment;
import com.evvetra.lender.ui.misalio.tormerio.individual.occupation.KycTormeRioOccupationFragment;
import com.evvetra.lender.ui.misalio.bottomsheet.MisaLioConfirmationBottomSheet;
import com.evvetra.lender.ui.misalio.bottomsheet.submit.KycSubmitConfirmationBottomSheet;
import com.evvetra.lender.ui.misalio.correction.beneficial.KycBeneficialCorrectionFragment;
import com.evvetra.lender.ui.misalio.correction.user.KycLenderCorrectionFragment;
import com.evvetra.lender.ui.misalio.lender.corporate.corpaddress.KycCorporateAddressFragment;
import com.evvetra.lender.ui.misalio.lender.corporate.corpbank.KycCorporateBankFragment;
import com.evvetra.lender.ui.misalio.lender.corporate.corpemailcontact.KycCorporateEmailContactFragment;
import com.evvetra.lender.ui.misalio.lender.corporate.corpidentity.KycCorporateIdentityFragment;
import com.evvetra.lender.ui.misalio.lender.corporate.corpktp.KycCorporateKtpFragment;
import com.evvetra.lender.ui.misalio.lender.corporate.corpnpwp.KycCorporateNpwpFragment;
import com.evvetra.lender.ui.misalio.lender.corporate.corppicidentity.KycCorporatePicIdentityFragment;
import com.evvetra.lender.ui.misalio.lender.individual.address.KycAddressContactFragment;
import com.evvetra.lender.ui.misalio.lender.individual.bank.KycAccountBankFragment;
import com.evvetra.lender.ui.misalio.lender.individual.emailcontact.KycEmailContactFragment;
import com.evvetra.lender.ui.misalio.lender.individual.ktp.DocumentIdentityFragment;
import com.evvetra.lender.ui.misalio.lender.individual.npwp.DocumentNpwpFragment;
import com.evvetra.lender.ui.misalio.lender.individual.occupation.KycOccupationFragment;
import com.evvetra.lender.ui.misalio.lender.individual.personalidentity.KycPersonalIdentityFragment;
import com.evvetra.lender.ui.misalio.occupationtier.tier1.KycOccupationTier1Fragment;
import com.evvetra.lender.ui.misalio.occupationtier.tier2.KycOccupationTier2Fragment;
import com.evvetra.lender.ui.misalio.occupationtier.tier3.KycOccupationTier3Fragment;
import com.evvetra.lender.ui.misalio.option.KycOptionUpdateDataFragment;
import com.evvetra.lender.ui.misalio.root.MisaLioActivity;
import com.evvetra.lender.ui.misalio.verifyemail.KycLenderVerifyEmailActivity;
import com.evvetra.lender.ui.misalio.verifyphonenumber.KycLenderVerifyPhoneNumberActivity;
import com.evvetra.lender.ui.mydocument.MyDocumentActivity;
import com.evvetra.lender.ui.mydocumentlist.MyDocumentListActivity;
import com.evvetra.lender.ui.notificationsubscription.NotificationSubscriptionActivity;
import com.evvetra.lender.ui.onboardingmission.SolraDexActivity;
import com.evvetra.lender.ui.other.OtherLenderFragment;
import com.evvetra.lender.ui.portfolio.PortofolioCampaignDetailActivity;
import com.evvetra.lender.ui.portfoliolist.PortofolioInvestmentListFragment;
import com.evvetra.lender.ui.promo.PromosFragment;
import com.evvetra.lender.ui.promo.allpromo.RootAllPromoFragment;
import com.evvetra.lender.ui.promo.allpromo.fragment.evvetra.EvvetraPromoFragment;
import com.evvetra.lender.ui.promo.allpromo.fragment.all.AllPromoFragment;
import com.evvetra.lender.ui.promo.allpromo.fragment.partner.PartnerPromoFragment;
import com.evvetra.lender.ui.promo.detail.evvetra.EvvetraPromoDetailFragment;
import com.evvetra.lender.ui.promo.detail.history.PromoDetailHistoryFragment;
import com.evvetra.lender.ui.promo.detail.partner.PartnerPromoDetailFragment;
import com.evvetra.lender.ui.promo.history.PromoHistoryFragment;
import com.evvetra.lender.ui.promo.mypromo.RootMyPromoFragment;
import com.evvetra.lender.ui.promo.mypromo.fragment.evvetra.MyEvvetraPromoFragment;
import com.evvetra.lender.ui.promo.mypromo.fragment.all.MyAllPromoFragment;
import com.evvetra.lender.ui.promo.mypromo.fragment.partner.MyPartnerPromoFragment;
import com.evvetra.lender.ui.promoandmission.PromoAndMissionActivity;
import com.evvetra.lender.ui.promocountdownbanner.PromoCountDownActivity;
import com.evvetra.lender.ui.referral.home.ReferralHomeActivity;
import com.evvetra.lender.ui.referral.listfriend.ReferralListFriendActivity;
import com.evvetra.lender.ui.referral.report.ReferralMonthlyReportActivity;
import com.evvetra.lender.ui.register.company.bank.RegisterLenderCompanyBankActivity;
import com.evvetra.lender.ui.register.company.identity.RegisterCompanyIdentityActivity;
import com.evvetra.lender.ui.register.company.npwpguideline.NpwpGuideLineActivity;
import com.evvetra.lender.ui.register.company.registernpwp.RegisterNpwpActivity;
import com.evvetra.lender.ui.register.company.representative.RegisterLenderCompanyRepresentativeActivity;
import com.evvetra.lender.ui.register.individual.bank.RegisterLenderIndividualBankActivity;
import com.evvetra.lender.ui.register.individual.idcardguideline.IdCardGuidelineActivity;
import com.evvetra.lender.ui.register.individual.identity.RegisterLenderIndividualIdentityActivity;
import com.evvetra.lender.ui.register.individual.occupation.RegisterIndividualOccupationActivity;
import com.evvetra.lender.ui.register.individual.rdl.RegisterLenderIndividualRdlActivity;
import com.evvetra.lender.ui.register.individual.specimenguideline.SpecimenGuidelineActvitity;
import com.evvetra.lender.ui.register.lanvira.RegisterLanviraActivity;
import com.evvetra.lender.ui.snackbar.LenderSnackbarStatusFragment;
import com.evvetra.lender.ui.wallet.WalletFragment;
import com.evvetra.lender.ui.wallet.withdraw.WalletWithDrawActivityV2;
import com.evvetra.lender.ui.wallet.withdrawconfirmation.WalletWithdrawConfirmationActivity;

/**
 * Every member is an abstract interface method with no default body. A class implementing
 * ScreenInjector must therefore provide all of them, and adding a screen here forces every
 * implementation to add a matching method before it compiles.
 */
public interface ScreenInjector {

    /**
     * Declaration order carries no meaning, because Java binds a call by method name and argument
     * type, so a new method can go anywhere. Interface methods are implicitly public and abstract,
     * which is why none of them spell out a modifier.
     */
    void injectOtherLenderFragment(
            OtherLenderFragment otherLenderFragment);

    /**
     * The interface ties no host activity to the fragments it shows. The home activity and the
     * dashboard fragment below are separate objects with separate methods, and, as far as this
     * contract says, calling one does not stand in for the other.
     */
    void injectHomeLenderActivity(
            HomeLenderActivity homeLenderActivity);

    void injectHomeDashboardFragment(
            HomeDashboardFragment homeDashboardFragment);

    /**
     * The campaign detail fragment and the campaign detail activity come from the same package.
     * Neither can be handed to the other's method unless it is a subtype of that parameter, so
     * each needs the call named after it.
     */
    void injectCampaignDetailFragment(
            CampaignDetailFragment campaignDetailFragment);

    /**
     * The three account deactivation fragments, for the OTP, submission and cancellation steps,
     * sit in sibling packages under one deactivation package. The interface puts no order on their
     * calls, so any one of them can be set up without the others.
     */
    void injectLenderDeactiveAccountOtpFragment(
            LenderDeactiveAccountOtpFragment lenderDeactiveAccountOtpFragment);

    void injectLenderDeactiveAccountSubmissionFragment(
            LenderDeactiveAccountSubmissionFragment lenderDeactiveAccountSubmissionFragment);

    void injectLenderDeactiveAccountCancellationFragment(
            LenderDeactiveAccountCancellationFragment lenderDeactiveAccountCancellationFragment);

    void injectCampaignDetailActivity(
            CampaignDetailActivity campaignDetailActivity);

    /**
     * The loan group Debitur list and the Debitur detail screen below come from different
     * packages, campaign.detail.loangrouplistdebitur and detaildebitur. Their imports must follow
     * any move of either class.
     */
    void injectLoanGroupListDebiturActivity(
            LoanGroupListDebiturActivity loanGroupListDebiturActivity);

    void injectDebiturDetailActivity(
            DebiturDetailActivity debiturDetailActivity);

    /**
     * CampaignDetailLoanPurchaseFragment comes from the moreinfo.loanpurchase sub-package, below
     * the package of CampaignDetailFragment. It is still handled as a screen of its own with a
     * separate method.
     */
    void injectCampaignDetailLoanPurchaseFragment(
            CampaignDetailLoanPurchaseFragment campaignDetailLoanPurchaseFragment);

    /**
     * The snackbar status fragment lives in its own snackbar package rather than with any one
     * screen, so this method serves wherever that fragment type is used.
     */
    void injectLenderSnackbarStatusFragment(
            LenderSnackbarStatusFragment lenderSnackbarStatusFragment);

    /**
     * Investing has two flows, each with its own entry and agreement screens. The campaign flow
     * uses InvestActivity and InvestAgreementActivity, and the loan group flow uses
     * InvestLoanGroupActivity and InvestLoanGroupAgreementActivity further down;
     * InvestSuccessActivity near the end shares the invest package.
     */
    void injectInvestActivity(
            InvestActivity investActivity);

    void injectInvestAgreementActivity(
            InvestAgreementActivity investAgreementActivity);

    void injectInvestLoanGroupAgreementActivity(
            InvestLoanGroupAgreementActivity investLoanGroupAgreementActivity);

    /**
     * RootAllPromoFragment sits in promo.allpromo, whose fragment sub-packages hold the three
     * child fragments declared after the MyPromo children. The root and its children are set up by
     * separate calls.
     */
    void injectRootAllPromoFragment(
            RootAllPromoFragment rootAllPromoFragment);

    /**
     * PromosFragment sits at the top of the promo package, above both the all-promo and my-promo
     * roots. It has no special standing in this interface and is injected like any other screen.
     */
    void injectPromosFragment(
            PromosFragment promosFragment);

    /**
     * The MyPromo root and its children, MyAllPromoFragment, MyEvvetraPromoFragment and
     * MyPartnerPromoFragment, follow the same pattern as the all-promo screens.
     */
    void injectRootMyPromoFragment(
            RootMyPromoFragment rootMyPromoFragment);

    /**
     * Individual lender registration uses four activities, for RDL, identity, bank and occupation,
     * each in its own sub-package of register.individual. The interface does not fix the order in
     * which they are reached.
     */
    void injectRegisterLenderIndividualRdlActivity(
            RegisterLenderIndividualRdlActivity registerLenderIndividualRdlActivity);

    void injectRegisterLenderIndividualIdentityActivity(
            RegisterLenderIndividualIdentityActivity registerLenderIndividualIdentityActivity);

    void injectRegisterLenderIndividualBankActivity(
            RegisterLenderIndividualBankActivity registerLenderIndividualBankActivity);

    void injectRegisterIndividualOccupationActivity(
            RegisterIndividualOccupationActivity registerIndividualOccupationActivity);

    /**
     * Company registration mirrors the individual set with representative, identity, NPWP and bank
     * activities under register.company. RegisterNpwpActivity is in registernpwp, beside the
     * npwpguideline package of NpwpGuideLineActivity below.
     */
    void injectRegisterLenderCompanyRepresentativeActivity(
            RegisterLenderCompanyRepresentativeActivity registerLenderCompanyRepresentativeActivity);

    void injectRegisterCompanyIdentityActivity(
            RegisterCompanyIdentityActivity registerCompanyIdentityActivity);

    void injectRegisterNpwpActivity(
            RegisterNpwpActivity registerNpwpActivity);

    void injectRegisterLenderCompanyBankActivity(
            RegisterLenderCompanyBankActivity registerLenderCompanyBankActivity);

    /**
     * RegisterLanviraActivity and RegisterBoIndividualInformationActivity come from
     * register.lanvira and bo.register.individual.boinfo, outside the individual and company
     * registration packages above.
     */
    void injectRegisterLanviraActivity(
            RegisterLanviraActivity registerLanviraActivity);

    void injectRegisterBoIndividualInformationActivity(
            RegisterBoIndividualInformationActivity registerBoIndividualInformationActivity);

    /**
     * The specimen, ID card and NPWP guideline activities are separate from the registration
     * forms. SpecimenGuidelineActvitity must be written with exactly this spelling in both the
     * method name and the type, or neither the call nor the import will resolve.
     */
    void injectSpecimenGuidelineActvitity(
            SpecimenGuidelineActvitity specimenGuidelineActvitity);

    /**
     * The parameter is the IdCardGuidelineActivity imported from
     * register.individual.idcardguideline. The company class with the same simple name has its own
     * method, injectCompanyIdCardGuidelineActivity, near the end.
     */
    void injectIdCardGuidelineActivity(
            IdCardGuidelineActivity idCardGuidelineActivity);

    void injectNpwpGuideLineActivity(
            NpwpGuideLineActivity npwpGuideLineActivity);


    /**
     * PromoDetailHistoryFragment, from promo.detail.history, is a different type from
     * PromoHistoryFragment, which has its own method further down, so the two calls are not
     * interchangeable.
     */
    void injectPromoDetailHistoryFragment(
            PromoDetailHistoryFragment promoDetailHistoryFragment);

    void injectMyAllPromoFragment(
            MyAllPromoFragment myAllPromoFragment);

    void injectMyEvvetraPromoFragment(
            MyEvvetraPromoFragment myEvvetraPromoFragment);

    void injectMyPartnerPromoFragment(
            MyPartnerPromoFragment myPartnerPromoFragment);

    /**
     * These three fragments are the children of RootAllPromoFragment, each from its own package
     * under promo.allpromo.fragment. The MyPromo children above carry the same names with a My
     * prefix.
     */
    void injectAllPromoFragment(
            AllPromoFragment allPromoFragment);

    void injectEvvetraPromoFragment(
            EvvetraPromoFragment evvetraPromoFragment);

    void injectPartnerPromoFragment(
            PartnerPromoFragment partnerPromoFragment);

    /**
     * PartnerPromoDetailFragment and the detail fragment below come from separate sub-packages of
     * promo.detail and share no method.
     */
    void injectPartnerPromoDetailFragment(
            PartnerPromoDetailFragment partnerPromoDetailFragment);

    void injectEvvetraPromoDetailFragment(
            EvvetraPromoDetailFragment evvetraPromoDetailFragment);

    void injectSolraDexActivity(
            SolraDexActivity solraDexActivity);

    /**
     * MisaLioActivity is imported from misalio.root. Most of the fragments declared from here on
     * come from sub-packages of misalio, grouped as lender individual, lender corporate,
     * individual TormeRio, corporate TormeRio, correction and occupation tiers.
     */
    void injectMisaLioActivity(
            MisaLioActivity misaLioActivity);

    void injectKycOptionUpdateDataFragment(
            KycOptionUpdateDataFragment kycOptionUpdateDataFragment);

    void injectKycAccountBankFragment(
            KycAccountBankFragment kycAccountBankFragment);

    void injectKycEmailContactFragment(
            KycEmailContactFragment kycEmailContactFragment);

    void injectKycAddressContactFragment(
            KycAddressContactFragment kycAddressContactFragment);

    /**
     * DocumentNpwpFragment and DocumentIdentityFragment lack the Kyc prefix their neighbours
     * carry. They still come from the npwp and ktp packages of misalio.lender.individual and
     * belong to the same set of individual lender screens.
     */
    void injectDocumentNpwpFragment(
            DocumentNpwpFragment documentNpwpFragment);

    void injectDocumentIdentityFragment(
            DocumentIdentityFragment documentIdentityFragment);

    void injectKycOccupationFragment(
            KycOccupationFragment kycOccupationFragment);

    void injectKycPersonalIdentityFragment(
            KycPersonalIdentityFragment kycPersonalIdentityFragment);

    /**
     * The phone number and email verification screens are named as activities and sit directly
     * under misalio, in verifyphonenumber and verifyemail, rather than in its lender sub-packages.
     */
    void injectKycLenderVerifyPhoneNumberActivity(
            KycLenderVerifyPhoneNumberActivity kycLenderVerifyPhoneNumberActivity);

    void injectKycLenderVerifyEmailActivity(
            KycLenderVerifyEmailActivity kycLenderVerifyEmailActivity);

    /**
     * The wallet fragment lives in ui.wallet, while the withdraw and withdraw confirmation
     * activities come from its withdraw and withdrawconfirmation sub-packages. Each is set up by
     * its own call.
     */
    void injectWalletFragment(
            WalletFragment walletFragment);

    void injectWalletWithdrawConfirmationActivity(
            WalletWithdrawConfirmationActivity walletWithdrawConfirmationActivity);

    void injectWalletWithDrawActivityV2(
            WalletWithDrawActivityV2 walletWithDrawActivityV2);

    /**
     * AutoInvestmentActivity is in ui.autoinvestment. The list-active fragment injected further
     * down is in that package's listactive sub-package.
     */
    void injectAutoInvestmentActivity(
            AutoInvestmentActivity autoInvestmentActivity);

    /**
     * The portfolio list fragment and the portfolio campaign detail activity come from the
     * separate packages portfoliolist and portfolio. Both type names use the Portofolio spelling,
     * and callers must match it.
     */
    void injectPortofolioInvestmentListFragment(
            PortofolioInvestmentListFragment portofolioInvestmentListFragment);

    void injectPortofolioCampaignDetailActivity(
            PortofolioCampaignDetailActivity portofolioCampaignDetailActivity);

    void injectInboxLenderActivity(
            InboxLenderActivity inboxLenderActivity);

    void injectInvestLoanGroupActivity(
            InvestLoanGroupActivity investLoanGroupActivity);

    void injectAutoInvestmentListActiveFragment(
            AutoInvestmentListActiveFragment autoInvestmentListActiveFragment);

    void injectMyDocumentActivity(
            MyDocumentActivity myDocumentActivity);

    /**
     * The method name carries a Kyc prefix that the TormeRioTypeFragment type lacks, so
     * callers must use this name rather than one derived from the class.
     */
    void injectKycTormeRioTypeFragment(
            TormeRioTypeFragment tormeRioTypeFragment);

    /**
     * Like the method above, the Kyc prefix appears only in the method name, not in the
     * HasTormeRioFragment type.
     */
    void injectKycHasTormeRioFragment(
            HasTormeRioFragment hasTormeRioFragment);

    /**
     * The individual TormeRio fragments come from the ktp, address, npwp, bank, identity and
     * occupation packages under misalio.tormerio.individual. They form a set parallel to the
     * individual lender screens above.
     */
    void injectKycTormeRioKtpFragment(
            KycTormeRioKtpFragment kycTormeRioKtpFragment);

    void injectKycTormeRioAddressFragment(
            KycTormeRioAddressFragment kycTormeRioAddressFragment);

    void injectKycTormeRioNpwpFragment(
            KycTormeRioNpwpFragment kycTormeRioNpwpFragment);

    void injectKycTormeRioBankFragment(
            KycTormeRioBankFragment kycTormeRioBankFragment);

    void injectKycTormeRioIdentityFragment(
            KycTormeRioIdentityFragment kycTormeRioIdentityFragment);

    void injectKycTormeRioOccupationFragment(
            KycTormeRioOccupationFragment kycTormeRioOccupationFragment);

    /**
     * The corporate lender KYC screens come from misalio.lender.corporate. Every one of these
     * types starts with KycCorporate, and each method name is inject followed by the exact type
     * name.
     */
    void injectKycCorporateKtpFragment(
            KycCorporateKtpFragment kycCorporateKtpFragment);

    void injectKycCorporateIdentityFragment(
            KycCorporateIdentityFragment kycCorporateIdentityFragment);

    void injectKycCorporateAddressFragment(
            KycCorporateAddressFragment kycCorporateAddressFragment);

    void injectKycCorporateNpwpFragment(
            KycCorporateNpwpFragment kycCorporateNpwpFragment);

    void injectKycCorporateBankFragment(
            KycCorporateBankFragment kycCorporateBankFragment);

    void injectKycCorporatePicIdentityFragment(
            KycCorporatePicIdentityFragment kycCorporatePicIdentityFragment);

    void injectKycCorporateEmailContactFragment(
            KycCorporateEmailContactFragment kycCorporateEmailContactFragment);

    /**
     * The corporate TormeRio screens come from misalio.tormerio.corporate. The one in the piciktp
     * package is named KycCorporateBenenficialOwnerPicKtpFragment rather than using TormeRio, and
     * its method keeps that name exactly.
     */
    void injectKycCorporateTormeRioPicIdentityFragment(
            KycCorporateTormeRioPicIdentityFragment kycCorporateTormeRioPicIdentityFragment);

    void injectKycCorporateBenenficialOwnerPicKtpFragment(
            KycCorporateBenenficialOwnerPicKtpFragment kycCorporateBenenficialOwnerPicKtpFragment);

    void injectKycCorporateTormeRioIdentityFragment(
            KycCorporateTormeRioIdentityFragment kycCorporateTormeRioIdentityFragment);

    void injectKycCorporateTormeRioAddressFragment(
            KycCorporateTormeRioAddressFragment kycCorporateTormeRioAddressFragment);

    void injectKycCorporateTormeRioNpwpFragment(
            KycCorporateTormeRioNpwpFragment kycCorporateTormeRioNpwpFragment);

    void injectKycCorporateTormeRioBankFragment(
            KycCorporateTormeRioBankFragment kycCorporateTormeRioBankFragment);

    /**
     * The correction fragments come from misalio.correction, one in correction.user and one in
     * correction.beneficial. They are separate types with separate methods.
     */
    void injectKycLenderCorrectionFragment(
            KycLenderCorrectionFragment kycLenderCorrectionFragment);

    void injectKycBeneficialCorrectionFragment(
            KycBeneficialCorrectionFragment kycBeneficialCorrectionFragment);

    /**
     * The parameter type is written in full because IdCardGuidelineActivity is already imported
     * from the individual registration package, and a second single-type import with the same
     * simple name would not compile. The Company in the method name keeps it apart from
     * injectIdCardGuidelineActivity.
     */
    void injectCompanyIdCardGuidelineActivity(
            com.evvetra.lender.ui.register.company.idcardguideline.IdCardGuidelineActivity idCardGuidelineActivity);

    void injectChooseOccupationActivity(
            ChooseOccupationActivity chooseOccupationActivity);

    /**
     * The three occupation tier fragments come from misalio.occupationtier.tier1, tier2 and tier3.
     * ChooseOccupationActivity, just above, lives in ui.chooseoccupation instead.
     */
    void injectKycOccupationTier1Fragment(
            KycOccupationTier1Fragment kycOccupationTier1Fragment);

    void injectKycOccupationTier2Fragment(
            KycOccupationTier2Fragment kycOccupationTier2Fragment);

    void injectKycOccupationTier3Fragment(
            KycOccupationTier3Fragment kycOccupationTier3Fragment);

    /**
     * Two bottom sheets are injected in the same way as screens: the confirmation sheet from
     * misalio.bottomsheet and the submit confirmation sheet from its submit sub-package.
     */
    void injectMisaLioConfirmationBottomSheet(
            MisaLioConfirmationBottomSheet misaLioConfirmationBottomSheet);

    void injectKycSubmitConfirmationBottomSheet(
            KycSubmitConfirmationBottomSheet kycSubmitConfirmationBottomSheet);

    void injectPromoHistoryFragment(
            PromoHistoryFragment promoHistoryFragment);

    /**
     * From here to the end, every inject method takes a class named as an activity: promo and
     * mission, three referral screens, notification subscription, promo countdown, document list
     * and invest success.
     */
    void injectPromoAndMissionActivity(
            PromoAndMissionActivity promoAndMissionActivity);

    /**
     * The three referral activities come from the sibling packages referral.listfriend,
     * referral.home and referral.report.
     */
    void injectReferralListFriendActivity(
            ReferralListFriendActivity referralListFriendActivity);

    void injectReferralHomeActivity(
            ReferralHomeActivity referralHomeActivity);

    void injectReferralMonthlyReportActivity(
            ReferralMonthlyReportActivity referralMonthlyReportActivity);

    void injectNotificationSubscriptionActivity(
            NotificationSubscriptionActivity notificationSubscriptionActivity);

    void injectPromoCountDownActivity(
            PromoCountDownActivity promoCountDownActivity);

    void injectMyDocumentListActivity(
            MyDocumentListActivity myDocumentListActivity);

    void injectInvestSuccessActivity(
            InvestSuccessActivity investSuccessActivity);

    /**
     * Because it is nested in an interface, ComponentFactory is implicitly public and static. It
     * is referenced as ScreenInjector.ComponentFactory and can be implemented without any
     * ScreenInjector instance.
     */
    interface ComponentFactory {
        /**
         * Both inputs are given in one call, and the result is the ScreenInjector on which the
         * inject methods above are called. Context is the Android base class, so an Activity, a
         * Service or the Application object all fit this parameter.
         */
        ScreenInjector create(
                AppComponent appComponent,
                Context context);
    }
}
