/*
 * Declares the graph's public surface as a plain interface: getters that hand out repositories,
 * use cases, Retrofit clients and platform helpers, and void methods that take an activity,
 * fragment, dialog, service or other object created outside the graph so the implementing class
 * can fill it. It holds no state and no logic, so every result depends on that implementation.
 * Several getter types match what the factories in this package produce, such as AccountSettings,
 * StringResolver, MessageProvider, UriFileSource and CrashlyticsLogger.
 */
package app.di2;

import com.evvetra.analytic.domain.AnalyticManager;
import com.evvetra.core.domain.usecase.UseCase;
import com.evvetra.crowdfund.MyApplication;
import com.evvetra.crowdfund.v2.ui.facility.cashloan.lanvira.LanviraIntroFragment;
import com.evvetra.crowdfund.v2.ui.user.lender.corporate.correction.signature.LenderCorporateCorrectionLanviraSigningFragment;
import com.evvetra.crowdfund.v2.ui.user.login.LoginActivity;
import com.evvetra.crowdfund.v2.ui.user.register.fingerprint.RegisterFingerprintActivity;
import com.evvetra.crowdfund.v3.MyFirebaseMessagingService;
import com.evvetra.crowdfund.v3.app.domain.repository.DeactiveAccountRepository;
import com.evvetra.crowdfund.v3.app.domain.repository.MisaLioRepository;
import com.evvetra.crowdfund.v3.app.domain.repository.UserRepository;
import com.evvetra.crowdfund.v3.app.domain.usecase.biometric.BiometricUseCaseProduct;
import com.evvetra.crowdfund.v3.app.domain.usecase.biometric.GetStatusBiometricUseCase;
import com.evvetra.crowdfund.v3.app.ui.acceptnewagreement.AcceptNewAgreementActivity;
import com.evvetra.crowdfund.v3.app.ui.changeemail.submission.ChangeEmailFragment;
import com.evvetra.crowdfund.v3.app.ui.changepassword.submission.ChangePasswordFragment;
import com.evvetra.crowdfund.v3.app.ui.choosearea.ChooseAreaBottomSheet;
import com.evvetra.crowdfund.v3.app.ui.correction.agreement.IndividualCorrectionAgreementFragment;
import com.evvetra.crowdfund.v3.app.ui.dashboard.HomeGuestDashboardFragment;
import com.evvetra.crowdfund.v3.app.ui.downloadfeature.DownloadFeatureActivity;
import com.evvetra.crowdfund.v3.app.ui.home.HomeGuestActivity;
import com.evvetra.crowdfund.v3.app.ui.onboarding.OnBoardingActivity;
import com.evvetra.crowdfund.v3.app.ui.other.OtherGuestFragment;
import com.evvetra.crowdfund.v3.app.ui.placeofbirth.PlaceOfBirthFragment;
import com.evvetra.crowdfund.v3.app.ui.rearcamera.RearCameraxActivity;
import com.evvetra.crowdfund.v3.app.ui.register.RegisterActivity;
import com.evvetra.crowdfund.v3.app.ui.register.chooseaccounttype.ChooseAccountTypeActivity;
import com.evvetra.crowdfund.v3.app.ui.register.verificationotp.verificationemail.VerificationEmailBottomsheet;
import com.evvetra.crowdfund.v3.app.ui.register.verificationotp.verificationphonenumber.VerificationPhoneNumberBottomsheet;
import com.evvetra.crowdfund.v3.app.ui.registeragreement.RegisterAgreementActivity;
import com.evvetra.crowdfund.v3.app.ui.renewpassword.RenewPasswordActivity;
import com.evvetra.crowdfund.v3.app.ui.settingbasedev.SettingBaseDevActivity;
import com.evvetra.crowdfund.v3.app.ui.webview.WebViewActivity;
import com.evvetra.crowdfund.view.help.help.HelpFragment;
import com.evvetra.crowdfund.view.help.helpcontent.HelpContentActivity;
import com.evvetra.crowdfund.view.individual.individualcorporatecorrection.IndividualCorporateCorrectionFragment;
import com.evvetra.crowdfund.view.individual.individualedit.IndividualEditActivity;
import com.evvetra.crowdfund.view.individual.individualpreviewphototaked.IndividualPreviewPhotoTakedFragment;
import com.evvetra.crowdfund.view.my.MyActivity;
import com.evvetra.crowdfund.view.my.mybankaccount.MyBankAccountFragment;
import com.evvetra.crowdfund.view.my.myreport.MyReportFragment;
import com.evvetra.crowdfund.view.settings.SettingsIndividualFragment;
import com.evvetra.crowdfund.view.splashscreen.SplashScreenActivity;
import com.evvetra.navigation.PageNavigator;

import retrofit2.Retrofit;

import app.auth.AllowUpdateUserDataUseCase;
import portfolio.factory.CheckIdentityUseCase;
import app.usecase.master.DocumentTypeUseCase;
import app.auth.LogoutUseCase;
import app.upload.UploadIdentityUseCase;
import biometric.BiometricDialogFragment;
import app.filter.HomeCampaignListFragment;
import app.config.RemoteConfigSource;
import app.contract.AccountSettings;
import app.contract.StringResolver;
import app.contract.UriFileSource;
import app.core.CoreUseCase;
import analytics.CoreAnalyticManager;
import app.ui2.FragmentCallbacks;
import app.dalrelin.DalreLinFragment;
import app.factory3.GetLanguageUseCase;
import app.location.GetCityUseCase;
import app.location.GetProvinceUseCase;
import app.platform.CrashlyticsLogger;
import app.usecase.masterdata.CitizenshipUseCase;
import app.usecase.masterdata.GenderUseCase;
import app.usecase.masterdata.GetEducationUseCase;
import app.usecase.masterdata.GetReligionUseCase;
import app.usecase.masterdata.NpwpOwnershipUseCase;
import app.usecase.masterdata.RelationshipItemsUseCase;
import message.MessageProvider;
import app.network.INetworkClient;
import app.config.url.UrlSelector;
import contract.SchedulerProvider;
import ui.signature.LoginDigitalSignatureDialog;
import app.notif.AutomaticNotifUseCase;
import app.version2.CheckNewVersionRecommendUseCase;
import app.usecase.master.GetMonthlyIncomeUseCase;
import app.usecase.master.GetFeaturedUseCase;
import app.usecase.master.GetItemsUseCase;
import app.usecase.master.GetSourceOfFundUseCase;
import app.usecase.master.GetFundPurposeUseCase;
import app.usecase.master.GetBankUseCase;
import app.contactus.viewmodel.VirtualAccountFragment;
import com.evvetra.lender.domain.repository.WalletRepository;

/**
 * Adding a member obliges the implementing class to supply it, since nothing here has a default
 * body.
 */
public interface AppComponent {

    LogoutUseCase getLogoutUseCase();

    /**
     * The void inject overloads are picked by the static type of the argument, so pass the
     * concrete class declared here; call them before the target reads any member they are meant to
     * set.
     */
    void inject(ChangePasswordFragment changePasswordFragment);

    void inject(LenderCorporateCorrectionLanviraSigningFragment lenderCorporateCorrectionLanviraSigningFragment);

    void inject(MyActivity myActivity);

    CheckIdentityUseCase getCheckIdentityUseCase();

    void inject(RegisterActivity registerActivity);

    void inject(WebViewActivity webViewActivity);

    GetCityUseCase getCityUseCase();

    void inject(LanviraIntroFragment lanviraIntroFragment);

    PageNavigator getNavigator();

    /**
     * AnalyticManager here and CoreAnalyticManager from getCoreAnalyticManager are separate types
     * from different packages; callers must ask for the one their code expects.
     */
    AnalyticManager getAnalyticManager();

    GetFeaturedUseCase getFeaturedUseCase();

    UploadIdentityUseCase getUploadIdentityUseCase();

    /**
     * Uses its own name instead of an inject overload, so call sites must use this exact name; the
     * Application object exists before any activity, so this can run at app start.
     */
    void injectMyApplication(MyApplication myApplication);

    /**
     * The parameter type is written fully qualified because its package is not imported above.
     */
    void inject(app.ixlarex.IxlaRexUploader ixlaRexUploader);

    void inject(BiometricDialogFragment biometricDialogFragment);

    void inject(HomeGuestDashboardFragment homeGuestDashboardFragment);

    RemoteConfigSource getRemoteConfigSource();

    CoreAnalyticManager getCoreAnalyticManager();

    void inject(ChooseAccountTypeActivity chooseAccountTypeActivity);

    GetProvinceUseCase getProvinceUseCase();


    void inject(AcceptNewAgreementActivity acceptNewAgreementActivity);

    /**
     * Returns GetReligionUseCase under this name; find the use case by its return type, not the
     * method name.
     */
    GetReligionUseCase getMasterPersonalOptionsUseCase();

    UserRepository getUserRepository();

    // The location, bank and personal master data the lender registration screens read (app.di3 graph).
    com.evvetra.crowdfund.v3.app.domain.repository.MasterLocationRepository getMasterLocationRepository();

    com.evvetra.crowdfund.v3.app.domain.repository.BankRepository getBankRepository();

    com.evvetra.crowdfund.v3.app.domain.repository.MasterPersonalRepository getMasterPersonalRepository();

    // The fingerprint-login store the lender "other" tab's view model reads (app.di3 graph).
    app.biometric.BiometricUserDao getBiometricUserDao();

    UrlSelector getUrlSelector();

    StringResolver getStringResolver();

    void inject(HelpContentActivity helpContentActivity);

    void inject(DalreLinFragment dalreLinFragment);


    void inject(RegisterAgreementActivity registerAgreementActivity);

    AccountSettings getAccountSettings();

    void inject(IndividualPreviewPhotoTakedFragment individualPreviewPhotoTakedFragment);

    void inject(RegisterFingerprintActivity registerFingerprintActivity);

    /**
     * Like injectMyApplication, injectSplashScreenActivity and injectOnBoardingActivity, this is a
     * named injector rather than an inject overload.
     */
    void injectHomeGuestActivity(HomeGuestActivity homeGuestActivity);

    /**
     * CoreUseCase and the UseCase from getUseCase are declared as different types; pick by what
     * the caller needs.
     */
    CoreUseCase getCoreUseCase();


    /**
     * MessageProvider is the type ContextScopedFactory builds from a Context via
     * CoreModule.messageProvider.
     */
    MessageProvider getMessageProvider();

    void inject(RenewPasswordActivity renewPasswordActivity);

    void inject(LoginDigitalSignatureDialog loginDigitalSignatureDialog);


    void inject(ChangeEmailFragment changeEmailFragment);

    /**
     * Hands out GetSourceOfFundUseCase under this name.
     */
    GetSourceOfFundUseCase getNewsUseCase();

    void inject(IndividualCorporateCorrectionFragment individualCorporateCorrectionFragment);

    void inject(SettingBaseDevActivity settingBaseDevActivity);

    /**
     * Returns GetEducationUseCase, not a type whose name matches the method.
     */
    GetEducationUseCase getMasterPersonalListUseCase();

    BiometricUseCaseProduct getBiometricUseCase();

    void inject(IndividualEditActivity individualEditActivity);

    /**
     * The plain UseCase binding, the same type CoreUseCaseFactory assembles from AccountSettings,
     * RemoteConfigSource and CrashlyticsLogger.
     */
    UseCase getUseCase();

    void inject(HelpFragment helpFragment);


    void inject(IndividualCorrectionAgreementFragment individualCorrectionAgreementFragment);

    NpwpOwnershipUseCase getNpwpOwnershipUseCase();


    void inject(VirtualAccountFragment virtualAccountFragment);

    /**
     * Returns GetFundPurposeUseCase under this name.
     */
    GetFundPurposeUseCase getProjectsUseCase();

    /**
     * GetItemsUseCase here and GetBankUseCase from getItemUseCase differ in method name by one
     * letter only, so check the spelling at call sites.
     */
    GetItemsUseCase getItemsUseCase();




    CitizenshipUseCase getCitizenshipUseCase();


    void inject(RearCameraxActivity rearCameraxActivity);

    /**
     * Returns MisaLioRepository; MisaLioApiServiceFactory in this package builds a
     * MisaLioApiService from Retrofit.
     */
    MisaLioRepository getKycRepository();

    GenderUseCase getGenderUseCase();

    /**
     * Returns GetMonthlyIncomeUseCase under this name.
     */
    GetMonthlyIncomeUseCase getBannersUseCase();

    void inject(SettingsIndividualFragment settingsIndividualFragment);

    void inject(VerificationEmailBottomsheet verificationEmailBottomsheet);



    /**
     * One of three Retrofit getters, with getRetrofit and getSecondaryRetrofit; they share a
     * return type and carry no qualifier here, so which client each gives is set only by the
     * implementation.
     */
    Retrofit getAuthRetrofit();

    void inject(LoginActivity loginActivity);

    void inject(DownloadFeatureActivity downloadFeatureActivity);

    RelationshipItemsUseCase getRelationshipItemsUseCase();

    void inject(PlaceOfBirthFragment placeOfBirthFragment);

    void inject(HomeCampaignListFragment homeCampaignListFragment);


    void inject(ChooseAreaBottomSheet chooseAreaBottomSheet);


    void inject(MyBankAccountFragment myBankAccountFragment);

    /**
     * Returns the SchedulerProvider under this name, separate from the coroutine
     * DispatcherProvider below.
     */
    SchedulerProvider getConfigSource();

    /**
     * This and the SessionStorage getter name their types fully qualified instead of importing
     * them.
     */
    app.coroutines.DispatcherProvider getDispatcherProvider();

    app.storage.SessionStorage getSessionStorage();

    /**
     * DeactiveApiServiceFactory in this package builds the DeactiveApiService from Retrofit; this
     * getter hands out the repository type instead.
     */
    DeactiveAccountRepository getDeactiveAccountRepository();

    Retrofit getRetrofit();

    /**
     * The CrashlyticsLogger that ComponentDependencyFactory reads from CoreModule has this type.
     */
    CrashlyticsLogger getCrashlyticsLogger();

    void inject(VerificationPhoneNumberBottomsheet verificationPhoneNumberBottomsheet);

    /**
     * A second biometric getter; GetStatusBiometricUseCase and the BiometricUseCaseProduct from
     * getBiometricUseCase are separate types.
     */
    GetStatusBiometricUseCase getBiometricStatusUseCase();


    FragmentCallbacks getFragmentCallbacks();

    /**
     * Returns GetBankUseCase despite the singular item name.
     */
    GetBankUseCase getItemUseCase();

    AllowUpdateUserDataUseCase getAllowUpdateUserDataUseCase();

    DocumentTypeUseCase getDocumentTypeUseCase();



    /**
     * Takes a messaging service rather than a screen; the platform creates the service itself, so
     * its dependencies can only be set through inject rather than a constructor.
     */
    void inject(MyFirebaseMessagingService myFirebaseMessagingService);

    INetworkClient getNetworkClient();

    Retrofit getSecondaryRetrofit();

    /**
     * UriFileSource is the type ContextDataFactory builds from a Context via
     * CoreModule.uriFileSource.
     */
    UriFileSource getUriFileSource();

    void inject(MyReportFragment myReportFragment);

    void injectSplashScreenActivity(SplashScreenActivity splashScreenActivity);

    CheckNewVersionRecommendUseCase getCheckNewVersionRecommendUseCase();


    WalletRepository getWalletRepository();

    void inject(OtherGuestFragment otherGuestFragment);

    GetLanguageUseCase getLanguageUseCase();

    void injectOnBoardingActivity(OnBoardingActivity onBoardingActivity);

    AutomaticNotifUseCase getAutomaticNotifUseCase();

    void inject(com.evvetra.crowdfund.view.autoinvestment.list.AutoInvestTermsAndConditionActivity autoInvestTermsAndConditionActivity);
}
